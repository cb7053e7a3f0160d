/*
 * Tests of the home screen: what a first start opens, which screen each card and menu item starts,
 * how the storage cards wait for the permission answer, and the about screen's texts. Each test
 * builds a fresh home with open(). All but the first test drain the intro start at once, so later
 * reads of the started queue see only what a click started.
 */
package com.es43.manosqueunen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import c.c.b.a.a.e;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    static MainActivity open() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Pops the oldest started intent not yet read; if nothing was started it fails with a
     * NullPointerException instead of an assertion.
     */
    static String nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstLaunchOpensIntroAndHomeHasItsAds() {
        MainActivity home = open();
        assertEquals(IntroActivity.class.getName(), nextStarted(home));
        AdView banner = home.findViewById(R.id.adView);
        // A first start has already loaded the banner with its request and given the interstitial
        // a unit id and a request.
        assertEquals("android_studio:ad_template", banner.request.n);
        assertEquals("ca-app-pub-3940256099942544/1033173712", home.interstitialAd.unitId);
        assertTrue(home.interstitialAd.request != null);
    }

    @Test
    public void cardsOpenTheirScreens() {
        MainActivity home = open();
        shadowOf(home).getNextStartedActivity();
        // Cards and expected screens pair by index. btn5 and btn7 are left out because they go
        // through the permission request tested next.
        int[] cards = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn6, R.id.btn8};
        Class<?>[] screens = {ActivityDelet.class, Months.class, Days.class, Numbers.class, Colors.class, HelpActivity.class};
        for (int i = 0; i < cards.length; i++) {
            home.findViewById(cards[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted(home));
        }
    }

    @Test
    public void storageCardsAskForPermissionsAndResumeOnTheAnswer() {
        MainActivity home = open();
        shadowOf(home).getNextStartedActivity();
        home.findViewById(R.id.btn5).performClick();
        // The request is made with code 1, which the answers below pass back.
        assertEquals(1, shadowOf(home).getLastRequestedPermission().requestCode);
        // The platform's permission dialog, then the answer
        shadowOf(home).getNextStartedActivity();
        // A granted answer to btn5's request makes home start the translate screen.
        home.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Translate.class.getName(), nextStarted(home));

        home.findViewById(R.id.btn7).performClick();
        shadowOf(home).getNextStartedActivity();
        // A denied answer to btn7's request shows a toast and starts nothing, so the started queue
        // is empty afterwards.
        home.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("¡Permisos negados!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void menuItems() {
        MainActivity home = open();
        shadowOf(home).getNextStartedActivity();
        shadowOf(home).clickMenuItem(R.id.about);
        assertEquals(About.class.getName(), nextStarted(home));

        shadowOf(home).clickMenuItem(R.id.share);
        // Share goes through a chooser that wraps the send intent; the text is checked by its
        // opening words only.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("¿Sabías que puedes crear imágenes"));

        shadowOf(home).clickMenuItem(R.id.support);
        // With no interstitial shown yet, support only shows the connection toast.
        assertEquals("Revise su conexión", ShadowToast.getTextOfLatestToast());
        e request = home.interstitialAd.request;
        // The listener's f() and a() are called directly: after f() the thank-you toast shows, and
        // after a() a new request replaces the old one, which is checked by identity.
        home.interstitialAd.listener.f();
        assertEquals("¡Gracias por apoyarme!", ShadowToast.getTextOfLatestToast());
        home.interstitialAd.listener.a();
        assertNotSame(request, home.interstitialAd.request);

        // Exit finishes home.
        shadowOf(home).clickMenuItem(R.id.exit);
        assertTrue(home.isFinishing());
    }

    @Test
    public void aboutShowsNameAndVersion() {
        About about = Robolectric.buildActivity(About.class).setup().get();
        // The version label formats the package's version name, here 1.0, into the Spanish string.
        assertEquals("Versión 1.0", ((android.widget.TextView) about.findViewById(R.id.version)).getText().toString());
        assertEquals("Acerca de", about.getTitle().toString());
    }
}
