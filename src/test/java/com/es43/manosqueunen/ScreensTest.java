/*
 * Tests the alphabet, quiz and list screens. Labels are read by id name, resolved at run time, and
 * the sign font is checked by typeface identity. The quiz test answers six rounds right and one
 * wrong, then checks that the stored level hides the new marker on both the alphabet and home.
 */
package com.es43.manosqueunen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

/** The alphabet, the quiz and the list screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest {

    /** The platform keeps one typeface an asset. */
    static void assertSignFont(TextView view) {
        // Fails if the view's typeface came from anywhere other than the lsm.ttf asset.
        assertSame(Typeface.createFromAsset(view.getContext().getAssets(), "lsm.ttf"), view.getTypeface());
    }

    static String label(Activity screen, String id) {
        // An unknown name gives id 0 and no view, so the next line fails with a
        // NullPointerException rather than an assertion.
        TextView view = screen.findViewById(screen.getResources().getIdentifier(id, "id", screen.getPackageName()));
        return view.getText().toString();
    }

    @Test
    public void alphabetShowsEachLetterInSignsAndPlainAndOpensTheQuiz() {
        ActivityDelet alphabet = Robolectric.buildActivity(ActivityDelet.class).setup().get();
        // lsm and dir ids hold the same letter, running from 2 for A to 28 for Z, with Ñ at 16.
        assertEquals("A", label(alphabet, "lsm2"));
        assertEquals("Ñ", label(alphabet, "dir16"));
        assertEquals("Z", label(alphabet, "lsm28"));
        assertEquals("Z", label(alphabet, "dir28"));
        assertSignFont(alphabet.findViewById(R.id.lsm28));
        // At the default level the new marker shows; the quiz test below hides it by raising the
        // level.
        assertEquals(View.VISIBLE, alphabet.findViewById(R.id.nuevo).getVisibility());

        alphabet.findViewById(R.id.quiz).performClick();
        assertEquals(GameActivity.class.getName(), shadowOf(alphabet).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void quizRaisesTheLevelOnRightAnswersOnly() {
        GameActivity quiz = Robolectric.buildActivity(GameActivity.class).setup().get();
        assertSignFont(quiz.signLetter);
        // The sign view shows the answer itself, only in the sign font.
        assertEquals(quiz.answer, quiz.signLetter.getText().toString());
        // Each right answer stores the stored level plus one, starting from the default of 1.
        // After six rounds that gives 2, 3, 4, 5, 6 and finally 7, which levelText shows
        // formatted.
        for (int round = 0; round < 6; round++) {
            for (Button option : quiz.options) {
                if (option.getText().toString().equals(quiz.answer)) {
                    option.performClick();
                    // The break stops the loop because the click starts a new round that rewrites
                    // these same buttons, which could otherwise be clicked again in this pass.
                    break;
                }
            }
        }
        assertEquals(7, PreferenceManager.getDefaultSharedPreferences(quiz).getInt("level", 1));
        assertEquals("Nivel 7", quiz.levelText.getText().toString());

        String answer = quiz.answer;
        for (Button option : quiz.options) {
            if (!option.getText().toString().equals(answer)) {
                // The first option that does not match is clicked as the wrong answer.
                option.performClick();
                break;
            }
        }
        assertEquals("¡Incorrecto! Intenta de nuevo", ShadowToast.getTextOfLatestToast());
        // A wrong answer keeps the round's answer and leaves the level at 7.
        assertEquals(answer, quiz.answer);
        assertEquals(7, PreferenceManager.getDefaultSharedPreferences(quiz).getInt("level", 1));

        ActivityDelet alphabet = Robolectric.buildActivity(ActivityDelet.class).setup().get();
        // With the level at 7, both the alphabet and home hide the new marker.
        assertEquals(View.INVISIBLE, alphabet.findViewById(R.id.nuevo).getVisibility());
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.INVISIBLE, home.findViewById(R.id.nuevo).getVisibility());
    }

    @Test
    public void monthsFillTheirLabels() {
        Months months = Robolectric.buildActivity(Months.class).setup().get();
        // List labels start at dir1: months run to 12, days run from Monday to 7, and numbers show
        // their own value up to 20.
        assertEquals("Enero", label(months, "dir1"));
        assertEquals("Diciembre", label(months, "dir12"));
    }

    @Test
    public void daysFillTheirLabels() {
        Days days = Robolectric.buildActivity(Days.class).setup().get();
        assertEquals("Lunes", label(days, "dir1"));
        assertEquals("Domingo", label(days, "dir7"));
    }

    @Test
    public void numbersFillTheirLabels() {
        Numbers numbers = Robolectric.buildActivity(Numbers.class).setup().get();
        assertEquals("1", label(numbers, "dir1"));
        assertEquals("20", label(numbers, "dir20"));
    }

    @Test
    public void colorsFillTheirLabels() {
        Colors colors = Robolectric.buildActivity(Colors.class).setup().get();
        assertEquals("Amarillo", label(colors, "dir1"));
        assertEquals("Rosa", label(colors, "dir12"));
        Set<String> names = new HashSet<>();
        for (int i = 1; i <= 12; i++) {
            names.add(label(colors, "dir" + i));
        }
        // The set of all twelve labels catches any colour name that is used twice.
        assertEquals("twelve different colours", 12, names.size());
    }
}
