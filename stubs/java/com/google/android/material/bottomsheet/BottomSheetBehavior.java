package com.google.android.material.bottomsheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;

/** Replacement for the shrunk Material BottomSheetBehavior: D holds the sheet's callbacks. */
public class BottomSheetBehavior extends CoordinatorLayout.c_2 {
    public final ArrayList<d_2> D = new ArrayList<>();

    public abstract static class d_2 {
        /** The sheet slid to offset. */
        public abstract void a(View sheet, float offset);

        /** The sheet's state changed; 5 is hidden. */
        public abstract void b(View sheet, int state);
    }
}
