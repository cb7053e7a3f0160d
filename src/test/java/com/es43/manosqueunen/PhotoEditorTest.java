/*
 * Tests the photo editor after opening it the way a user reaches it. A picture is written to
 * mounted storage and picked through home's card 7, and home's edit intent is used to build
 * EditPhotoV. The helpers send raw touches, hold a press past the long-press timeout on the main
 * looper's clock, and fill in the text dialog. The tests paint, undo and redo a stroke, add text
 * and an emoji, move and edit the emoji, and save JPEGs to the camera folder.
 */
package com.es43.manosqueunen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import d.a.a.r;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditorTest {
    /**
     * Rebuilt by openAPickedPicture before every test, so no state carries over between tests.
     */
    EditPhotoV editor;

    /** From home, with the storage permissions granted: card 7, then a picture picked in the gallery. */
    @Before
    public void openAPickedPicture() throws Exception {
        Phone.mountStorage();
        // The permissions are granted up front, so card 7 goes straight to the picker instead of
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File picture = new File(Environment.getExternalStorageDirectory(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // The picture is a blank 200 by 100 PNG; pickedPictureShows checks its width of 200.
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(home).getNextStartedActivity();
        home.findViewById(R.id.btn7).performClick();
        // The picker is started for a result and wrapped in a chooser; the pick intent sits inside
        // it as the extra intent.
        Intent picker = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        // Answering with the file's URI makes home start the editor for a result. That intent then
        // builds the editor under test.
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent edit = shadowOf(home).getNextStartedActivityForResult().intent;
        editor = Robolectric.buildActivity(EditPhotoV.class, edit).setup().visible().get();
        // Idling runs whatever setup posted to the main looper before any test reads the editor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void touch(View view, int action, float x, float y) {
        // Down time 0 and no meta state. x and y are in the coordinates of the view that receives
        // the event.
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    static void longPress(View view) {
        touch(view, MotionEvent.ACTION_DOWN, 5, 5);
        // Advances the looper's clock 100 ms past the long-press timeout, so the long-press
        // callback posted on down runs before the up event.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        touch(view, MotionEvent.ACTION_UP, 5, 5);
    }

    /** Types into the text dialog that is showing and taps done. */
    static void enterText(String text) {
        // Reads the latest dialog, so this must be called right after the dialog has opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.text_field)).setText(text);
        dialog.findViewById(R.id.text_done).performClick();
    }

    static String text(View added) {
        return ((TextView) added.findViewById(r.tvPhotoEditorText)).getText().toString();
    }

    @Test
    public void pickedPictureShows() {
        Bitmap shown = ((BitmapDrawable) editor.photoEditorView.getSource().getDrawable()).getBitmap();
        assertEquals(200, shown.getWidth());
    }

    @Test
    public void paintedStrokeUndoesAndRedoes() {
        editor.paintButton.performClick();
        assertEquals(View.VISIBLE, editor.colorPicker.getVisibility());
        // One down, move, up gesture makes one stroke. Undo and redo then move that stroke between
        // the counts checked below, while the brush view stays first in g.
        View brush = editor.photoEditor.f;
        touch(brush, MotionEvent.ACTION_DOWN, 10, 10);
        touch(brush, MotionEvent.ACTION_MOVE, 50, 50);
        touch(brush, MotionEvent.ACTION_UP, 60, 50);
        assertEquals(1, editor.photoEditor.f.e.size());
        assertEquals(1, editor.photoEditor.g.size());

        editor.undoButton.performClick();
        assertEquals(0, editor.photoEditor.f.e.size());
        assertEquals(1, editor.photoEditor.h_3.size());
        editor.redoButton.performClick();
        assertEquals(1, editor.photoEditor.f.e.size());
        assertEquals(0, editor.photoEditor.h_3.size());
        assertEquals(brush, editor.photoEditor.g.get(0));
    }

    @Test
    public void aStrokeDrawnRightAfterPaintIsOpaque() {
        editor.paintButton.performClick();
        View brush = editor.photoEditor.f;
        touch(brush, MotionEvent.ACTION_DOWN, 10, 10);
        touch(brush, MotionEvent.ACTION_UP, 60, 50);
        // The first stroke's paint must have full alpha, 255, even when it is drawn immediately
        // after paint is chosen.
        assertEquals(255, Color.alpha(editor.photoEditor.f.e.peek().paint.getColor()));
    }

    @Test
    public void textButtonAddsTextInSignsWithoutAccents() {
        editor.textButton.performClick();
        enterText("Miércoles");
        View added = editor.photoEditor.g.get(0);
        // The accent is dropped, so Miércoles shows as Miercoles, and the text view uses the sign
        // font.
        assertEquals("Miercoles", text(added));
        ScreensTest.assertSignFont(added.findViewById(r.tvPhotoEditorText));
    }

    @Test
    public void emojiLandsCentredMovesAndALongPressEditsIt() {
        editor.stickersButton.performClick();
        ((android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.rvEmoji)).getChildAt(0).performClick();
        View emoji = editor.photoEditor.g.get(0);
        assertEquals("\uD83D\uDE00", text(emoji));
        // A new emoji is centred in its parent.
        assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams) emoji.getLayoutParams()).getRule(RelativeLayout.CENTER_IN_PARENT));
        touch(emoji, MotionEvent.ACTION_DOWN, 5, 5);
        touch(emoji, MotionEvent.ACTION_MOVE, 45, 5);
        touch(emoji, MotionEvent.ACTION_UP, 45, 5);
        // A drag from x 5 to x 45 moves the emoji by translation, 5 to 45 giving 40 on x.
        assertEquals(40f, emoji.getTranslationX(), 0.01f);

        longPress(emoji);
        // An empty entry leaves the emoji as it was; a non-empty one below replaces its text.
        enterText("");
        assertEquals("\uD83D\uDE00", text(emoji));

        longPress(emoji);
        enterText("Hola");
        assertEquals("Hola", text(emoji));
    }

    @Test
    public void doneAndAClosedAdSaveAJpeg() throws Exception {
        // Done saves one JPEG under DCIM/Camera on external storage.
        editor.doneButton.performClick();
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        assertEquals(1, camera.listFiles().length);
        assertTrue(camera.listFiles()[0].getName().endsWith(".jpg"));

        Thread.sleep(5); // a save is named after its millisecond
        c.c.b.a.a.e request = editor.interstitialAd.request;
        // Calling a() on the interstitial's listener loads a new request, checked by identity, and
        // saves a second file. The pause before it keeps the two file names apart.
        editor.interstitialAd.listener.a();
        assertNotSame(request, editor.interstitialAd.request);
        assertEquals(2, camera.listFiles().length);
    }
}
