/*
 * Turns typed text into a preview in a sign font, on a card that can be recolored, resized and
 * saved as a PNG. The TextWatcher shows the controls, strips accents and applies the lsm.ttf asset
 * typeface; hideControls hides everything again whenever the input is empty. An app-bar switch
 * sets colorMode, which decides whether the sign-color or the background-color picker is visible,
 * and each picker's listener applies colors only while it is visible. The done button calls
 * interstitialAd.f() when a() is true, and otherwise saveCardAsImage. That method snapshots the
 * card into a timestamped file and asks the media scanner to index it.
 */
package com.es43.manosqueunen;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import b.b.k.e;

import app.editor.TranslateAction;
import c.c.b.a.a.j;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.io.FileOutputStream;
import java.text.Normalizer;

public class Translate extends e {

    public j interstitialAd;
    public EditText textInput;
    public TextView signPreview;
    public ImageView clearButton;
    public VerticalSlideColorPicker signColorPicker, backgroundColorPicker;
    public SeekBar sizeSeekBar;
    public CardView textCard;
    public FloatingActionButton doneButton;
    public String inputText;
    /**
     * 0 selects the sign-color picker and 1 the background-color picker. It starts at 0, changes
     * only in the app-bar switch listener, and the TextWatcher reads it to bring back the chosen
     * picker.
     */
    public int colorMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translate);
        r().i(true);
        setTitle(getResources().getString(R.string.letters));

        textInput = findViewById(R.id.texto);
        signPreview = findViewById(R.id.lsm);
        clearButton = findViewById(R.id.clear);
        textCard = findViewById(R.id.bgTexto);
        // Read once, before any listener is attached, so the empty check further down sets only
        // the starting visibility.
        String text = textInput.getText().toString();
        sizeSeekBar = findViewById(R.id.sizeText);
        backgroundColorPicker = findViewById(R.id.colorBg);
        signColorPicker = findViewById(R.id.colorTx);
        doneButton = findViewById(R.id.done);

        interstitialAd = new j(Translate.this);
        interstitialAd.d(getResources().getString(R.string.interstitial_ad_unit_id));
        interstitialAd.b(new c.c.b.a.a.e.a_2().a());

        interstitialAd.c(new TranslateAction(this));

        // show the advertisement if it is loaded, otherwise save the card
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (interstitialAd.a())
                    interstitialAd.f();
                else
                    saveCardAsImage(Translate.this, textCard);
            }
        });

        // Background color selector
        backgroundColorPicker.setColors(getResources().getIntArray(R.array.background_colors));
        backgroundColorPicker.setOnColorChangeListener(new VerticalSlideColorPicker.OnColorChangeListener() {
            @Override
            public void onColorChange(int color) {
                // Each picker applies its color only while it is visible, so only the picker
                // chosen by the switch changes the card.
                if (backgroundColorPicker.getVisibility() == View.VISIBLE)
                    textCard.setCardBackgroundColor(color);
            }
        });

        // Signs color selector
        signColorPicker.setOnColorChangeListener(new VerticalSlideColorPicker.OnColorChangeListener() {
            @Override
            public void onColorChange(int color) {
                if (signColorPicker.getVisibility() == View.VISIBLE)
                    signPreview.setTextColor(color);
            }
        });
        // Signs text size controller
        sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setTextSize(float) takes scaled pixels, so progress 24 gives 24sp text and
                // progress 0 gives zero-size text.
                signPreview.setTextSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptying the field triggers afterTextChanged, which sees empty input and calls
                // hideControls.
                textInput.setText("");
            }
        });

        // With an empty field at creation, the card and all controls start hidden until the first
        // edit.
        if (text.isEmpty()) {
            signColorPicker.setVisibility(View.INVISIBLE);
            hideControls();
        }

        // Input text changed listener with user real time
        textInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A new Typeface is created from the asset file on every edit.
                Typeface typeface = Typeface.createFromAsset(getAssets(), "lsm.ttf");
                // Everything is shown first, and hideControls undoes this for empty input. Of the
                // two pickers, the one that the switch's colorMode chooses is shown.
                textCard.setVisibility(View.VISIBLE);
                clearButton.setVisibility(View.VISIBLE);
                sizeSeekBar.setVisibility(View.VISIBLE);
                signColorPicker.setVisibility(colorMode == 0 ? View.VISIBLE : View.INVISIBLE);
                backgroundColorPicker.setVisibility(colorMode == 1 ? View.VISIBLE : View.INVISIBLE);
                doneButton.setVisibility(View.VISIBLE);

                inputText = textInput.getText().toString();

                if (inputText.isEmpty()) {
                    hideControls();
                }

                // strip grave and acute accents
                inputText = Normalizer.normalize(inputText, Normalizer.Form.NFD);
                inputText = inputText.replaceAll("[\u0300-\u0301]", "");
                inputText = Normalizer.normalize(inputText, Normalizer.Form.NFC);

                signPreview.setTypeface(typeface);
                signPreview.setText(inputText);
            }
        });
    }

    /**
     * INVISIBLE keeps each view's layout space, so the screen does not reflow. textInput stays
     * visible so that typing can bring the controls back.
     */
    public final void hideControls() {
        backgroundColorPicker.setVisibility(View.INVISIBLE);
        signColorPicker.setVisibility(View.INVISIBLE);
        clearButton.setVisibility(View.INVISIBLE);
        textCard.setVisibility(View.INVISIBLE);
        sizeSeekBar.setVisibility(View.INVISIBLE);
        doneButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.submenu_translate, menu);
        MenuItem selector = menu.findItem(R.id.app_bar_switch);

        // Relies on the menu item's action view being a Switch; the cast fails otherwise.
        Switch colorModeSelector = (Switch) selector.getActionView();
        colorModeSelector.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Visibility is flipped at once, so the visibility guard in each color listener
                // sends the next color change to the newly chosen target.
                if (isChecked) {
                    colorMode = 1;
                    signColorPicker.setVisibility(View.INVISIBLE);
                    backgroundColorPicker.setVisibility(View.VISIBLE);
                    showStatusToast(Translate.this,"Color de fondo");
                } else {
                    colorMode = 0;
                    signColorPicker.setVisibility(View.VISIBLE);
                    backgroundColorPicker.setVisibility(View.INVISIBLE);
                    showStatusToast(Translate.this,"Color de señas");
                }
            }
        });
        // The superclass result decides whether the inflated menu is shown.
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Short-lived status toast tinted with colorPrimary, unlike showMessage, which uses
     * colorPrimaryDark and a long duration.
     */
    public static void showStatusToast(Translate translate, String statusColorMode) {
        Toast toast = Toast.makeText(translate, statusColorMode, Toast.LENGTH_SHORT);
        toast.getView().getBackground().setColorFilter(
                translate.getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        TextView view = toast.getView().findViewById(android.R.id.message);
        view.setTypeface(null, Typeface.BOLD);
        view.setTextColor(translate.getResources().getColor(R.color.white));
        toast.show();
    }

    public static void saveCardAsImage(Translate translate, CardView textCard) {
        // The corner radius is set to 0 during capture so the saved image has square corners. It
        // is restored to 10 on both the success path and the failure path.
        textCard.setRadius(0);
        Bitmap originalBitmap;
        File imageFile = null;

        try {
            // The watermark is set up before the snapshot is taken and stays that way after
            // saving.
            ImageView watermark = translate.findViewById(R.id.watermark);
            watermark.setImageDrawable(translate.getResources().getDrawable(R.mipmap.app_icon));
            watermark.setAlpha(0.4f);

            textCard.setDrawingCacheEnabled(true);
            // createBitmap copies the cache, which is needed because disabling the drawing cache
            // on the next line releases the cached bitmap.
            originalBitmap = Bitmap.createBitmap(textCard.getDrawingCache());
            textCard.setDrawingCacheEnabled(false);

            if (android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
                // The file goes under DCIM/Camera at the external storage root, and its name is
                // System.currentTimeMillis() followed by ".png".
                File saveImageDir = new File(Environment.getExternalStorageDirectory(), "/DCIM/Camera/");
                if (!saveImageDir.exists())
                    saveImageDir.mkdirs();

                imageFile = new File(saveImageDir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".png");
            }
            // Any failure from here on, including imageFile still being null because storage is
            // not mounted, lands in the catch block.
            FileOutputStream outputStream = new FileOutputStream(imageFile);

            // PNG is lossless, so the encoder ignores the quality value 100.
            originalBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (Throwable exception) {
            // On any failure the user is asked to press again, the radius is restored, and the
            // method returns before the media scanner broadcast.
            exception.printStackTrace();
            translate.showMessage("¡Presiona nuevamente!");
            textCard.setRadius(10f);
            return;
        }
        textCard.setRadius(10f);
        translate.showMessage("¡Guardado!");
        // display the image on the media scanner
        translate.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
    }

    public final void showMessage(String message) {
        Toast toast = Toast.makeText(Translate.this, message, Toast.LENGTH_LONG);
        toast.getView().getBackground().setColorFilter(getResources()
                .getColor(R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);
        TextView view = toast.getView().findViewById(android.R.id.message);
        view.setTypeface(null, Typeface.BOLD);
        view.setTextColor(getResources().getColor(R.color.white));
        // Shown at the bottom, offset 200 pixels upward, with a long duration.
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        toast.show();
    }

}
