/*
 * Drives the intro and help pagers through their buttons and tabs, checking the current page and
 * which buttons show on each page. It also checks what the last pages start or store, and how the
 * help pager passes window insets down to its pages. Each test builds its own activities. The flag
 * stored by the intro's get-started button is read by a second intro built in the same test, so
 * the order of the two builds matters.
 */
package com.es43.manosqueunen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The intro and help pagers, their tabs and buttons, and the pager's insets. */
@RunWith(RobolectricTestRunner.class)
public class PagersTest {

    @Test
    public void introPagesWithButtonsTabsAndVideoLink() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // There is one tab child per intro page, so tapping tab 3 below lands on page 3.
        assertEquals(4, intro.tabLayout.getChildCount());
        intro.nextButton.performClick();
        assertEquals(1, intro.pager.getCurrentItem());
        // Leaving page 0 shows the previous button.
        assertEquals(View.VISIBLE, intro.previousButton.getVisibility());

        intro.tabLayout.getChildAt(3).performClick();
        assertEquals(3, intro.pager.getCurrentItem());
        // On the last of the four pages, next hides and the video link shows; tapping the link
        // starts a view intent on its address.
        assertEquals(View.INVISIBLE, intro.nextButton.getVisibility());
        assertEquals(View.VISIBLE, intro.youtubeRef.getVisibility());
        intro.youtubeRef.performClick();
        Intent video = shadowOf(intro).getNextStartedActivity();
        assertEquals("https://youtu.be/FBMSkfjgTLE", video.getDataString());

        intro.previousButton.performClick();
        assertEquals(2, intro.pager.getCurrentItem());
        // Back on page 2 the link hides again. Two more steps reach page 0, where previous hides.
        assertEquals(View.INVISIBLE, intro.youtubeRef.getVisibility());
        intro.previousButton.performClick();
        intro.previousButton.performClick();
        assertEquals(0, intro.pager.getCurrentItem());
        assertEquals(View.INVISIBLE, intro.previousButton.getVisibility());
    }

    @Test
    public void getStartedClosesTheIntroForGood() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        intro.getStartedButton.performClick();
        assertTrue(intro.isFinishing());
        // Besides finishing, get started stores isIntroOpnend as true in the myPrefs file.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("myPrefs", 0).getBoolean("isIntroOpnend", false));

        // A second intro reads that flag during setup, finishes at once and starts home instead of
        // showing its pages.
        IntroActivity again = Robolectric.buildActivity(IntroActivity.class).setup().get();
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void helpPagesShareAndExit() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        // There are six help pages, so five next taps go from page 0 to page 5, the last, where
        // next hides.
        assertEquals(6, help.introAdapter.getCount());
        for (int page = 0; page < 5; page++) {
            help.nextButton.performClick();
        }
        assertEquals(5, help.viewPager.getCurrentItem());
        assertEquals(View.INVISIBLE, help.nextButton.getVisibility());
        help.previousButton.performClick();
        assertEquals(4, help.viewPager.getCurrentItem());

        // The share button is looked up in the pager's first child view. It starts a send intent
        // whose text ends with the package id.
        help.viewPager.getChildAt(0).findViewById(R.id.btnShare).performClick();
        Intent share = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.es43.manosqueunen"));

        // On the help pager the get-started button reads Salir, and tapping it finishes help.
        assertEquals("Salir", help.getStartedButton.getText().toString());
        help.getStartedButton.performClick();
        assertTrue(help.isFinishing());
    }

    @Test
    public void pagerHandsInsetsToEachPageAndKeepsTheSmallestLeft() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        // A second page that notes each top inset it gets, before the shown page, which takes them
        List<Integer> seen = new ArrayList<>();
        View notingPage = new View(help);
        notingPage.setOnApplyWindowInsetsListener((view, insets) -> {
            seen.add(insets.getSystemWindowInsetTop());
            return insets;
        });
        // Inserted at index 0, the noting page comes before the shown page, which moves to child
        // 1; the next line relies on that index.
        help.viewPager.addView(notingPage, 0);
        help.viewPager.getChildAt(1).setFitsSystemWindows(true);

        // The inset is dispatched on the pager itself, so the pager's own listener decides what
        // each page receives.
        help.viewPager.dispatchApplyWindowInsets(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 0)).build());
        // 24 from the pager's listener; then 0, the smallest left, as the platform hands it on
        assertEquals(Arrays.asList(24, 0), seen);
    }
}
