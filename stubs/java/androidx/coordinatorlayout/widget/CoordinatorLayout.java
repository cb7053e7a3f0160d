package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Replacement for the shrunk AndroidX CoordinatorLayout: a frame whose children's layout params
 * (f) hold their behaviour (c_2) in a.
 */
public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }

    public static class c_2 {
    }

    public static class f extends FrameLayout.LayoutParams {
        public c_2 a;

        public f(int width, int height) {
            super(width, height);
        }
    }
}
