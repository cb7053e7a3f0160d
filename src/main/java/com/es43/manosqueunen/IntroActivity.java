/*
 * Shows a four-page introduction the first time the app runs, and on later launches forwards
 * straight to MainActivity. Everything is wired in onCreate. It reads the "isIntroOpnend" flag
 * from "myPrefs", builds IntroPage items from parallel title and description arrays, and gives
 * them to ScreenPagerAdapter. It also links the TabLayout dots to the ViewPager. The arrow buttons
 * move the pager, and a listener on tabLayout.F compares tab.d with the first and last item
 * indexes to decide which of next, previous and the video link are visible. markIntroOpened writes
 * the same flag that MainActivity reads.
 */
package com.es43.manosqueunen;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import b.b.k.e;

import app.editor.IntroPage;
import app.editor.ScreenPagerAdapter;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class IntroActivity extends e {

    public ViewPager pager;
    public ScreenPagerAdapter adapter;
    public Button getStartedButton;
    public ImageButton nextButton, previousButton;
    public TabLayout tabLayout;
    public TextView youtubeRef;
    public Animation buttonAnimation;
    /**
     * Overwritten from pager.getCurrentItem() at the start of every arrow click, so it is only a
     * scratch copy of the page index and never lags behind swipes.
     */
    public int currentPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before any content is added, so this has to run before
        // setContentView; requesting them later throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();

        // window statusbar customization
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The flag on the previous line is what lets setStatusBarColor take effect; without it the
        // system keeps drawing the bar background itself.
        window.setStatusBarColor(getColor(R.color.bgtutorial));
        // requireNonNull makes a null result from r() fail here, with NullPointerException, rather
        // than at the call on it.
        Objects.requireNonNull(r()).e();

        // checks preferences about intro showing on first launch
        if (getApplicationContext().getSharedPreferences("myPrefs", MODE_PRIVATE).getBoolean("isIntroOpnend", false)) {
            // finish() only schedules teardown, so the rest of onCreate still runs and inflates
            // the intro layout even on this path.
            Intent loadMain = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(loadMain);
            finish();
        }

        setContentView(R.layout.activity_intro);
        getStartedButton = findViewById(R.id.btn_get_started);
        nextButton = findViewById(R.id.btn_next);
        previousButton = findViewById(R.id.btn_previous);
        tabLayout = findViewById(R.id.tab_indicator);
        // Loaded once here and attached to youtubeRef when the last page is reached.
        buttonAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_animation);
        youtubeRef = findViewById(R.id.ref_yt);

        // the intro is marked as seen as soon as it is shown
        markIntroOpened();

        // An ACTION_VIEW intent carrying a parsed Uri lets the system choose which installed app
        // opens it.
        youtubeRef.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent watch = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/FBMSkfjgTLE"));
                startActivity(watch);
            }
        });

        // fill list screen
        youtubeRef.setVisibility(View.INVISIBLE);
        // This starting state matches what the tab listener sets for tab.d == 0: link hidden, next
        // shown, previous hidden.
        nextButton.setVisibility(View.VISIBLE);
        previousButton.setVisibility(View.INVISIBLE);

        String[] shortTitles = {
                "¿Cómo en señas?",
                "Alfabeto",
                "Dactilología",
                "Crea imágenes"
        };
        String[] shortDescriptions = {
                "El objetivo es aprender lo básico de lengua de señas, crear imágenes con el alfabeto dactilológico mexicano",
                "Aprende el alfabeto, días, meses, colores y números en lengua de señas",
                "Se implemento un 'traductor' donde podrás ver el equivalente de una o más palabras en el sistema dactilológico",
                "Crea imágenes con lengua de señas, modifica el color, tamaño y posición, guarda tus creaciones y comparte :)",
                "Se añadió el apartado de contactar con el desarrollador, para quejas o sugerencias. ¡Cualquier retroalimentación es bienvenida!"};

        // Declared final so the anonymous listeners below can capture it. Its size (4) is used by
        // both arrow bounds checks and by the last-page test in the tab listener.
        final List<IntroPage> items = new ArrayList<>();
        items.add(new IntroPage(shortTitles[0], shortDescriptions[0], R.mipmap.app_icon));
        items.add(new IntroPage(shortTitles[1], shortDescriptions[1], R.drawable.ic_abc));
        items.add(new IntroPage(shortTitles[2], shortDescriptions[2], R.drawable.btn5));
        items.add(new IntroPage(shortTitles[3], shortDescriptions[3], R.drawable.btn7));
        pager = findViewById(R.id.screen_viewpager);
        adapter = new ScreenPagerAdapter(this, items);
        pager.setAdapter(adapter);
        // Creates one tab per adapter page, so the dot indicator stays in step with swipes and
        // arrow moves.
        tabLayout.setupWithViewPager(pager);

        // button handler for next intro page
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: on page 3 of pages 0..3, 3 < 4, so the handler asks for page 4.
                // ViewPager clamps any index above count - 1, so the pager stays on 3, where this
                // button is hidden anyway.
                currentPosition = pager.getCurrentItem();

                if (currentPosition < items.size()) {
                    currentPosition++;
                    pager.setCurrentItem(currentPosition);
                }
            }
        });

        // button handler for previous intro page
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bound mirrors the next handler. Going back from page 0 asks for -1, which
                // ViewPager clamps to 0, and this button is hidden on page 0.
                currentPosition = pager.getCurrentItem();

                if (currentPosition < items.size()) {
                    currentPosition--;
                    pager.setCurrentItem(currentPosition);
                }
            }
        });

        // Only method b does anything; a and c are left empty.
        TabLayout.c_2 tabSelectedListener = new TabLayout.c_2() {
            @Override
            public void a(TabLayout.g tab) {
            }

            @Override
            public void b(TabLayout.g tab) {
                // With four items, tab.d == 3 shows and animates the link and hides next.
                // previousButton is not touched here, so it keeps the visibility it had on the
                // page before.
                if (tab.d == items.size() - 1) {
                    youtubeRef.setVisibility(View.VISIBLE);
                    nextButton.setVisibility(View.INVISIBLE);
                    youtubeRef.setAnimation(buttonAnimation);
                }

                // Middle pages (1 and 2 with four items) hide the link and show both arrows,
                // undoing what the last-page branch set.
                if (tab.d > 0 && tab.d != items.size() - 1){
                    youtubeRef.setVisibility(View.INVISIBLE);
                    nextButton.setVisibility(View.VISIBLE);
                    previousButton.setVisibility(View.VISIBLE);
                }

                if (tab.d == 0) {
                    youtubeRef.setVisibility(View.INVISIBLE);
                    nextButton.setVisibility(View.VISIBLE);
                    previousButton.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void c(TabLayout.g tab) {
            }
        };
        // register the tab listener only once
        if (!tabLayout.F.contains(tabSelectedListener)) {
            tabLayout.F.add(tabSelectedListener);
        }

        // button OK handler
        getStartedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writes the same flag that was already stored during onCreate. No activity is
                // started here; finish() only closes the intro.
                completeIntro(IntroActivity.this);
                finish();
            }
        });

    }

    /**
     * The key "isIntroOpnend" must match the spelling read in onCreate and in MainActivity
     * exactly. apply() updates the in-memory preferences at once and writes to disk in the
     * background, so a read made right after sees true.
     */
    public final void markIntroOpened() {
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("myPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isIntroOpnend", true);
        editor.apply();
    }

    /**
     * Static wrapper that only delegates to markIntroOpened on the given activity.
     */
    public static void completeIntro(IntroActivity introActivity) {
        introActivity.markIntroOpened();
    }

}
