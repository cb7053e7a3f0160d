package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * Replacement for Material's TabLayout: a dot a page of its ViewPager, kept in step with the pager
 * both ways; the listeners in F hear c for the tab left, b for the tab selected, a for a reselected
 * tab.
 */
public class TabLayout extends LinearLayout {
    public final ArrayList<c_2> F = new ArrayList<>();
    public final ArrayList<g> tabs = new ArrayList<>();
    public ViewPager pager;
    public g selected;

    public interface c_2 {
        void b(g tab);

        void c(g tab);

        void a(g tab);
    }

    /** A tab: d is its position. */
    public static class g {
        public final int d;
        public final View view;

        g(int position, View view) {
            this.d = position;
            this.view = view;
        }
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        pager = viewPager;
        removeAllViews();
        tabs.clear();
        int size = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < viewPager.adapter.getCount(); i++) {
            final g tab = new g(i, new View(getContext()));
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.WHITE);
            tab.view.setBackground(dot);
            tab.view.setOnClickListener(view -> {
                if (tab == selected) {
                    for (c_2 listener : new ArrayList<>(F)) {
                        listener.a(tab);
                    }
                } else {
                    pager.setCurrentItem(tab.d);
                }
            });
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, size / 2, size / 2, size / 2);
            addView(tab.view, params);
            tabs.add(tab);
        }
        show(tabs.get(viewPager.getCurrentItem()));
        viewPager.pageChangeListeners.add(position -> {
            g left = selected;
            show(tabs.get(position));
            for (c_2 listener : new ArrayList<>(F)) {
                listener.c(left);
            }
            for (c_2 listener : new ArrayList<>(F)) {
                listener.b(selected);
            }
        });
    }

    /** Marks tab as the selected one: its dot full, the others faint. */
    void show(g tab) {
        selected = tab;
        for (g each : tabs) {
            each.view.setAlpha(each == tab ? 1f : 0.35f);
        }
    }
}
