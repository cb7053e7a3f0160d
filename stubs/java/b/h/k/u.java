/*
 * Holds platform insets in a; each getter reads them directly, unconverted.
 */
package b.h.k;

import android.view.WindowInsets;

/** Replacement for the shrunk AndroidX WindowInsetsCompat: wraps the platform's insets in a. */
public class u {
    public final WindowInsets a;

    public u(WindowInsets insets) {
        this.a = insets;
    }

    public static WindowInsets f(u insets) {
        return insets.a;
    }

    public static u g(WindowInsets insets) {
        return new u(insets);
    }

    public boolean e() {
        return a.isConsumed();
    }

    public int b() {
        return a.getSystemWindowInsetLeft();
    }

    public int d() {
        return a.getSystemWindowInsetTop();
    }

    public int c() {
        return a.getSystemWindowInsetRight();
    }

    public int a() {
        return a.getSystemWindowInsetBottom();
    }
}
