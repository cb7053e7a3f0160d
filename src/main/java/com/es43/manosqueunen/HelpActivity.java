/*
 * Shows a help screen of six question and answer pages about sign language and fingerspelling in a
 * ViewPager, with a TabLayout indicator, next and previous arrows, and an exit button that
 * finishes the activity. The pages are built from the parallel questions and answers arrays plus
 * one drawable each, then handed to HelpPagerAdapter. The arrows move the pager through
 * currentPage. A tab listener shows or hides the arrows, so the first page has no previous arrow
 * and the last has no next arrow.
 */
package com.es43.manosqueunen;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.editor.HelpPagerAdapter;
import app.editor.IntroPage;

import b.b.k.e;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HelpActivity extends e {

    public Button getStartedButton;
    public ViewPager viewPager;
    public TabLayout tabIndicator;
    public HelpPagerAdapter introAdapter;
    public TextView refYoutube;
    public ImageButton nextButton, previousButton;
    /**
     * Starts at 0 to match the first page. Each arrow press rereads it from the pager before
     * changing it, so swipes never leave it stale.
     */
    public int currentPage = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must come before setContentView, or Android throws.
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the bgtutorial status bar color apply.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getColor(R.color.bgtutorial));
        setContentView(R.layout.activity_intro);
        Objects.requireNonNull(r()).e();


        getStartedButton = findViewById(R.id.btn_get_started);
        nextButton = findViewById(R.id.btn_next);
        previousButton = findViewById(R.id.btn_previous);
        tabIndicator = findViewById(R.id.tab_indicator);
        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_animation);

        refYoutube = findViewById(R.id.ref_yt);
        refYoutube.setVisibility(View.INVISIBLE);
        getStartedButton.setText(R.string.exit);
        // Previous starts hidden because page 0 shows first.
        previousButton.setVisibility(View.INVISIBLE);


        //agregar elemento a la lista
        String[] questions = {
                "¿Qué es Lengua de Señas?",
                "¿Qué es dactilología?",
                "¿Cuando usar dactilología?",
                "¿Cuando no usar dactilología?",
                "¿Qué mano uso?",
                "¿Qué significan las flechas?"
        };

        String[] answers = {
                "Lengua de una comunidad de sordos, que consiste en una serie de signos gestuales, articulados con las manos y acompañados de expresiones faciales.",
                "Es el alfabeto que usan las personas sordas, una representación manual que componen el alfabeto de la lengua oral.",
                "1. Hacer referencia a nombres propios o siglas.\n" +
                        "2. Representar una palabra cuando no tiene signo.\n" +
                        "3. Identificar un signo cuando se presenta por primera vez.",
                "La dactilología dejará de emplearse cuando exista un signo para una palabra o concepto.",
                "Para realizar cualquier signo, se utiliza la mano dominante (derecha para los diestros, e izquierda para los zurdos).",
                "Indican el tipo de movimiento:\n" +
                        "1. Omnidireccional: Movimiento en una sola dirección.\n" +
                        "2. Bidireccional: Movimiento en ambas direcciones."
        };

        // Each page pairs questions[i] with answers[i] and one drawable. Adding a page means
        // extending both arrays and adding an item, since the arrows and the tab listener read
        // items.size().
        final List<IntroPage> items = new ArrayList<>();
        items.add(new IntroPage(questions[0], answers[0], R.drawable.ic_what_lsm));
        items.add(new IntroPage(questions[1], answers[1], R.drawable.ic_dactilologia));
        items.add(new IntroPage(questions[2], answers[2], R.drawable.ic_what_dactilologia));
        items.add(new IntroPage(questions[3], answers[3], R.drawable.ic_game));
        items.add(new IntroPage(questions[4], answers[4], R.drawable.ic_hands));
        items.add(new IntroPage(questions[5], answers[5], R.drawable.ic_arrows));


        //Preparando el viewpager
        viewPager = findViewById(R.id.screen_viewpager);
        introAdapter = new HelpPagerAdapter(this, items);
        viewPager.setAdapter(introAdapter);

        //setup tablayout with viewpager
        tabIndicator.setupWithViewPager(viewPager);


        //next button click page
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next reads the pager's position and moves one page forward. On page 5 this arrow
                // has been hidden by the tab listener.
                currentPage = viewPager.getCurrentItem();
                if (currentPage < items.size()) {
                    viewPager.setCurrentItem(++currentPage);
                }
            }
        });

        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Previous moves one page back. The tab listener hides it on page 0, so it is
                // pressed only from pages 1 to 5.
                currentPage = viewPager.getCurrentItem();
                if (currentPage < items.size()) {
                    viewPager.setCurrentItem(--currentPage);
                }
            }
        });

        TabLayout.c_2 tabListener = new TabLayout.c_2() {
            @Override
            public void b(TabLayout.g tab) {

                // Compares the tab's d with 0 and with 5, the last index. On 5 next is hidden and
                // previous is left as it was; from 1 to 4 both arrows are shown; on 0 previous is
                // hidden and next is shown. For example, moving from page 4 to 5 hides next while
                // previous stays visible.
                if (tab.d == items.size() - 1) {
                    nextButton.setVisibility(View.INVISIBLE);
                }

                if (tab.d > 0 && tab.d != items.size() - 1) {
                    nextButton.setVisibility(View.VISIBLE);
                    previousButton.setVisibility(View.VISIBLE);

                }

                if (tab.d == 0) {
                    nextButton.setVisibility(View.VISIBLE);
                    previousButton.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void a(TabLayout.g tab) {

            }

            @Override
            public void c(TabLayout.g tab) {

            }
        };
        // The listener is added to tabIndicator.F only when that list does not already hold this
        // object, so it is never registered twice.
        if (!tabIndicator.F.contains(tabListener)) {
            tabIndicator.F.add(tabListener);
        }

        // setup del boton empezar
        getStartedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });
    }
}
