package b.b.k;

import android.app.ActionBar;

/**
 * Replacement for the shrunk app-compat action bar: the platform's bar, or nothing where the window
 * has none (a screen without a title bar).
 */
public class a {
    public final ActionBar bar;

    public a(ActionBar bar) {
        this.bar = bar;
    }

    /** Shows or hides the up arrow. */
    public void i(boolean showHomeAsUp) {
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
        }
    }

    /** Hides the bar. */
    public void e() {
        if (bar != null) {
            bar.hide();
        }
    }
}
