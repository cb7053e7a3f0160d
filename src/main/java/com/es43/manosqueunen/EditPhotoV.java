/*
 * Opens the image named by the launching intent in a photo editor view and lets the user paint,
 * add text and emoji, undo, redo and save the result under DCIM/Camera. onCreate wires every
 * toolbar button and the done button to onClick, which routes by view id. setPaintMode keeps the
 * paint button, the brush drawing mode and the vertical color picker in step, and brushColor
 * carries the picked color from the picker listener to setPaintMode. Undo and redo move views
 * between the editor's lists g and h_3, and for brush strokes they also move strokes between the
 * brush view's stacks e and f. The done button checks storage permissions and then either calls
 * interstitialAd.f() or saveImage.
 */
package com.es43.manosqueunen;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.editor.ApplyPhotoAction;
import app.editor.EmojiSheetDialog;
import app.editor.EmojiTextUpdater;
import app.editor.TextEditorDialog;

import b.b.k.e;

import c.c.b.a.a.j;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import d.a.a.h;
import d.a.a.k;
import d.a.a.u;
import d.a.a.w;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.io.File;
import java.io.IOException;
import java.text.Normalizer;
import java.util.List;

public class EditPhotoV extends e implements h, View.OnClickListener, EmojiSheetDialog.EditorCallback {

    public PhotoEditorView photoEditorView;
    public k photoEditor;
    public VerticalSlideColorPicker colorPicker;
    /**
     * Holds the last color reported by the picker. It keeps the int default 0 until onColorChange
     * first runs, and setPaintMode(true) applies whatever value it has.
     */
    public int brushColor;

    public ImageButton backButton;
    public ImageButton undoButton;
    public ImageButton redoButton;
    public ImageButton stickersButton;
    public ImageButton textButton;
    public ImageButton paintButton;
    public FloatingActionButton doneButton;

    public EmojiSheetDialog stickerDialog;
    public j interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);


        getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
        backButton = findViewById(R.id.img_photo_edit_back);
        undoButton = findViewById(R.id.img_photo_edit_undo);
        redoButton = findViewById(R.id.img_photo_edit_redo);
        stickersButton = findViewById(R.id.img_photo_edit_stickers);
        textButton = findViewById(R.id.img_photo_edit_text);
        paintButton = findViewById(R.id.img_photo_edit_paint);
        photoEditorView = findViewById(R.id.photo_editor_view);
        doneButton = findViewById(R.id.fab_photo_done);

        k.d_2 photoEditorBuilder = new k.d_2(EditPhotoV.this, photoEditorView);
        photoEditorBuilder.e = true;
        photoEditor = new k(photoEditorBuilder, null);
        photoEditor.i = this;

        colorPicker = findViewById(R.id.color_picker_view);
        colorPicker.setOnColorChangeListener(new VerticalSlideColorPicker.OnColorChangeListener() {
            @Override
            public void onColorChange(int selectedColor) {
                // The color is stored even while the picker is hidden, but the button and brush
                // change only while it is visible. A color picked while hidden takes effect at the
                // next setPaintMode(true).
                brushColor= selectedColor;
                if (colorPicker.getVisibility() == View.VISIBLE) {
                    // Builds the same rounded swatch that setPaintMode builds: corner radius 50, a
                    // zero-width stroke and the picked color as fill.
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setColor(selectedColor);
                    drawable.setCornerRadius(50);
                    drawable.setStroke(0, Color.WHITE);
                    paintButton.setBackground(drawable);
                    d.a.a.a_2 brushView = photoEditor.f;
                    // photoEditor.f can be null, so each brush access in this class checks it
                    // first.
                    if (brushView != null) {
                        brushView.setBrushColor(selectedColor);
                    }
                }
            }
        });

        backButton.setOnClickListener(this);
        undoButton.setOnClickListener(this);
        redoButton.setOnClickListener(this);
        stickersButton.setOnClickListener(this);
        textButton.setOnClickListener(this);
        paintButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);

        stickerDialog = new EmojiSheetDialog();
        // The sticker dialog reports back to this activity, which implements
        // EmojiSheetDialog.EditorCallback.
        stickerDialog.listener = this;

        interstitialAd = new j(this);
        interstitialAd.d(getResources().getString(R.string.interstitial_ad_unit_id));

        c.c.b.a.a.e adRequest = new c.c.b.a.a.e.a_2().a();
        interstitialAd.b(adRequest);
        interstitialAd.c(new ApplyPhotoAction(this));

        // The launching intent must carry the image URI as a string under "imageUri". Only an
        // IOException from reading the bitmap is caught: its message is shown in a toast and the
        // editor closes, as it has no source image.
        try {
            Intent intent = getIntent();
            Uri uri = Uri.parse(intent.getStringExtra("imageUri"));

            Bitmap bitmap = MediaStore.Images. Media.getBitmap(getContentResolver(), uri);
            photoEditorView.getSource().setImageBitmap(bitmap);

        } catch (IOException exception) {
            exception.printStackTrace();
            Toast.makeText(this, exception.getMessage(), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Switches paint mode on or off. Callers close it before the text and sticker tools, and the
     * paint button toggles it based on the picker's visibility. Opening reapplies brushColor to
     * both the brush and the button, so they match the last picked color even if it changed while
     * hidden. Closing makes the button transparent, turns brush drawing off and hides the picker
     * with INVISIBLE, so the picker keeps its layout space.
     */
    public final void setPaintMode(boolean opened) {
        if (opened) {
            d.a.a.a_2 brushView = photoEditor.f;
            if (brushView != null) {
                brushView.setBrushColor(brushColor);
            }
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(brushColor);
            drawable.setCornerRadius(50);
            drawable.setStroke(0, Color.WHITE);
            paintButton.setBackground(drawable);

            d.a.a.a_2 drawingView = photoEditor.f;
            if (drawingView != null) {
                drawingView.setBrushDrawingMode(true);
            }
            colorPicker.setVisibility(View.VISIBLE);
        } else {
            paintButton.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            d.a.a.a_2 brushView = photoEditor.f;
            if (brushView != null) {
                brushView.setBrushDrawingMode(false);
            }
            colorPicker.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_photo_edit_back:
                finish();
                break;

            // Redo takes the newest entry in h_3. If that entry is the brush view, one stroke is
            // popped from stack f back onto stack e, the view is redrawn, and the editor's c is
            // called with the brush view. This branch breaks before the removal below, so here
            // redoViews shrinks only for other views.
            case R.id.img_photo_edit_redo: {
                k editor = photoEditor;
                if (editor.h_3.size() > 0) {
                    List<View> redoViews = editor.h_3;
                    View lastView = redoViews.get(redoViews.size() - 1);
                    if (lastView instanceof d.a.a.a_2) {
                        // redo the last brush stroke
                        d.a.a.a_2 brushView = editor.f;
                        if (brushView != null) {
                            // When stack f is empty no stroke is restored, but c is still called.
                            if (!brushView.f.empty()) {
                                brushView.e.push(brushView.f.pop());
                                brushView.invalidate();
                            }
                            d.a.a.b_2 brushListener = brushView.m;
                            if (brushListener != null) {
                                ((k) brushListener).c(brushView);
                            }
                        }
                        break;
                    }
                    // Any other view leaves the redo list, goes back into the layout c_4 and is
                    // appended to g, so a later undo can take it off again.
                    redoViews.remove(redoViews.size() - 1);
                    editor.c_4.addView(lastView);
                    editor.g.add(lastView);
                }
                break;
            }

            // Undo looks at the newest entry in g. For the brush view, one stroke is popped from
            // stack e onto f and the view is redrawn. Then, through the listener cast to k, the
            // last entry of that editor's g is moved onto h_3. That entry is removed from c_4 only
            // when it is not the brush view, so the brush view stays in the layout with its
            // remaining strokes.
            case R.id.img_photo_edit_undo: {
                k editor = photoEditor;
                if (editor.g.size() > 0) {
                    List<View> addedViews = editor.g;
                    View lastView = addedViews.get(addedViews.size() - 1);
                    if (lastView instanceof d.a.a.a_2) {
                        // undo the last brush stroke
                        d.a.a.a_2 brushView = editor.f;
                        if (brushView != null) {
                            if (!brushView.e.empty()) {
                                brushView.f.push(brushView.e.pop());
                                brushView.invalidate();
                            }
                            d.a.a.b_2 brushListener = brushView.m;
                            if (brushListener != null) {
                                k brushEditor = (k) brushListener;
                                if (brushEditor.g.size() > 0) {
                                    List<View> brushAddedViews = brushEditor.g;
                                    View removedView = brushAddedViews.remove(brushAddedViews.size() - 1);
                                    if (!(removedView instanceof d.a.a.a_2)) {
                                        brushEditor.c_4.removeView(removedView);
                                    }
                                    brushEditor.h_3.add(removedView);
                                }
                            }
                        }
                        break;
                    }
                    // For example, with text views T1 and T2 added in that order, undo removes T2
                    // from g and from the layout and puts it on h_3. A following redo puts T2 back
                    // in both.
                    addedViews.remove(addedViews.size() - 1);
                    editor.c_4.removeView(lastView);
                    editor.h_3.add(lastView);
                }
                break;
            }

            case R.id.img_photo_edit_text:
                // Closing paint mode first turns brush drawing off while text is added.
                setPaintMode(false);
                TextEditorDialog dialog = TextEditorDialog.newInstance(this);
                dialog.callback = new TextEditorDialog.TextCallback() {
                    @Override
                    public void onTextEntered(String text, int color) {
                        w textPropertiesBuilder = new w();
                        textPropertiesBuilder.a.put(w.a_2.COLOR, color);
                        photoEditor.a(text, textPropertiesBuilder);
                    }
                };

                dialog.callback = new TextEditorDialog.TextCallback() {
                    @Override
                    public void onTextEntered(String text, int color) {

                        Typeface typeface = Typeface.createFromAsset(getAssets(), "lsm.ttf");

                        // Decomposes the text with NFD, strips the combining grave and acute marks
                        // U+0300 and U+0301, and recomposes the rest with NFC. So "Sábado" becomes
                        // "Sabado", while "Ñ" keeps its tilde, which is U+0303 and outside the
                        // range.
                        String decomposed = Normalizer.normalize(text, Normalizer.Form.NFD);
                        String signText = decomposed.replaceAll("[\u0300-\u0301]", "");
                        signText = Normalizer.normalize(signText, Normalizer.Form.NFC);

                        w textPropertiesBuilder = new w();
                        textPropertiesBuilder.a.put(w.a_2.COLOR, color);
                        // The dialog's color is always set, while FONT_FAMILY is set only when the
                        // asset font is non-null.
                        if (typeface != null) {
                            textPropertiesBuilder.a.put(w.a_2.FONT_FAMILY, typeface);
                        }
                        photoEditor.a(signText, textPropertiesBuilder);
                    }
                };
                break;

            case R.id.img_photo_edit_paint:
                // A visible picker means paint mode is on, so a press closes it; otherwise the
                // press opens it.
                if (colorPicker.getVisibility() == View.VISIBLE) {
                    setPaintMode(false);
                    break;
                }
                setPaintMode(true);
                break;

            case R.id.img_photo_edit_stickers:
                // Paint mode is closed before the sticker dialog's q0 is called.
                setPaintMode(false);
                stickerDialog.q0(m(),stickerDialog.getTag());
                break;

            case R.id.fab_photo_done:
                //checking write permission
                if (b.h.e.a_2.a(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || b.h.e.a_2.a(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ) {
                    b.h.d.a_2.h(this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 21);
                }

                if (b.h.e.a_2.a(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    // When interstitialAd.a() is true, f() is called in place of saveImage;
                    // otherwise the image is saved directly.
                    if (interstitialAd.a()) {
                        interstitialAd.f();
                    } else {
                        saveImage();
                    }
                }
                break;
        }
    }

    /**
     * A long press on an added emoji or text opens the text dialog, and its text and color replace
     * that view's.
     */
    @Override
    public void a(View view) {
        TextEditorDialog dialog = TextEditorDialog.newInstance(this);
        dialog.callback = new EmojiTextUpdater(this, view);
    }

    /**
     * Writes the edited photo to a new file under the external storage DCIM/Camera folder,
     * creating the folder when it is missing. The file is named "abc", then the current time in
     * milliseconds, then ".jpg". It is created empty, and its path is passed to photoEditor.d
     * together with a u built from two true flags and an anonymous k.e with no overrides.
     */
    @SuppressLint("MissingPermission")
    public final void saveImage() {

        RelativeLayout relativeLayout = findViewById(R.id.relat_lay);

        relativeLayout.setFocusable(true);



        String path = Environment.getExternalStorageDirectory().getAbsolutePath()+"/DCIM/Camera/";
        File dir = new File(path);

        // The result of mkdirs is not checked. If the folder still does not exist, createNewFile
        // throws an IOException that the catch below reports.
        if(!dir.exists())
            dir.mkdirs();

        // Two saves in the same millisecond give the same name. createNewFile then returns false
        // without throwing, and the existing path is used.
        File imageFile = new File(dir+ File.separator +"abc"+System.currentTimeMillis()+".jpg"); // Creating a new file for the edited image

        try {

            imageFile.createNewFile();

            u.b_2 saveSettings = new u.b_2();
            saveSettings.b = true;
            saveSettings.a = true;

            u settings = new u(saveSettings, null);

            photoEditor.d(imageFile.getAbsolutePath(), settings, new k.e(){});

        }
        catch (IOException exception){
            // An IOException is shown as a short toast with its background tinted colorPrimaryDark
            // and its message in bold white.
            exception.printStackTrace();
            Toast toast = Toast.makeText(this, exception.getMessage(), Toast.LENGTH_SHORT);
            toast.getView().getBackground().setColorFilter(getResources().getColor(R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);
            TextView text = toast.getView().findViewById(android.R.id.message);
            text.setTypeface(null, Typeface.BOLD);
            text.setTextColor(getResources().getColor(R.color.white));
            toast.show();
        }
    }
}
