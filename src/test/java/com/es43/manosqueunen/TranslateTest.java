/*
 * Robolectric tests that drive the Translate screen through its views: typed text fills the sign
 * preview, the size and colour controls restyle it, and clear empties it. They also check saving:
 * done saves a PNG under DCIM/Camera once storage is mounted, and the interstitial ad's close
 * callback asks for a new ad and saves again.
 */
package com.es43.manosqueunen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import c.c.b.a.a.e;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TranslateTest {

    /**
     * Runs the activity through its lifecycle to visible, then idles the main looper so queued
     * main-thread work finishes before any assertion.
     */
    static Translate open() {
        Translate translate = Robolectric.buildActivity(Translate.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return translate;
    }

    /**
     * Sends only an ACTION_DOWN at x = 1, with y a fraction of the view's height. For example,
     * with a height of 101, fraction 1 gives y = 100 (the bottom row) and fraction 0 gives the top
     * row.
     */
    static void touch(View view, float fraction) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, fraction * (view.getHeight() - 1), 0));
    }

    @Test
    public void typedTextShowsInSignsAndControlsWork() {
        Translate translate = open();
        translate.textInput.setText("Miércoles");
        // The accent is dropped from the typed text in the preview.
        assertEquals("Miercoles", translate.signPreview.getText().toString());
        ScreensTest.assertSignFont(translate.signPreview);
        assertEquals(View.VISIBLE, translate.doneButton.getVisibility());

        translate.sizeSeekBar.setProgress(80);
        assertEquals(80f, translate.signPreview.getTextSize(), 0.01f);
        touch(translate.signColorPicker, 1f);
        // Touching the bottom of the sign colour picker picks black.
        assertEquals(Color.BLACK, translate.signPreview.getCurrentTextColor());

        Switch colorMode = (Switch) shadowOf(translate).getOptionsMenu().findItem(R.id.app_bar_switch).getActionView();
        colorMode.setChecked(true);
        assertEquals("Color de fondo", ShadowToast.getTextOfLatestToast());
        // With the switch on, the background colour picker is shown.
        assertEquals(View.VISIBLE, translate.backgroundColorPicker.getVisibility());
        touch(translate.backgroundColorPicker, 0f);
        // Touching the top of the background picker picks white, which is read back from the card
        // stub's drawable.
        assertEquals(0xFFFFFFFF, translate.textCard.card.getColor().getDefaultColor());

        translate.clearButton.performClick();
        assertEquals("", translate.signPreview.getText().toString());
        assertEquals(View.INVISIBLE, translate.doneButton.getVisibility());
    }

    @Test
    public void doneAndAClosedAdSaveTheCardOrAskAgain() throws Exception {
        Translate translate = open();
        translate.textInput.setText("Hola");
        translate.doneButton.performClick();
        // Before storage is mounted, done only asks to be pressed again, and the single file
        // counted below shows that this press saved nothing.
        assertEquals("¡Presiona nuevamente!", ShadowToast.getTextOfLatestToast());

        Phone.mountStorage();
        translate.doneButton.performClick();
        assertEquals("¡Guardado!", ShadowToast.getTextOfLatestToast());
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        assertEquals(1, camera.listFiles().length);
        assertTrue(camera.listFiles()[0].getName().endsWith(".png"));

        Thread.sleep(5); // a save is named after its millisecond
        e request = translate.interstitialAd.request;
        // Calling the stub listener's close callback stands for the ad closing: a new request must
        // be made and the card saved a second time.
        translate.interstitialAd.listener.a();
        assertNotSame(request, translate.interstitialAd.request);
        assertEquals(2, camera.listFiles().length);
    }
}
