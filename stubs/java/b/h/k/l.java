package b.h.k;

import android.view.View;

/** Replacement for the shrunk AndroidX ViewCompat: G lets the view apply the insets itself. */
public class l {
    public static u G(View view, u insets) {
        return u.g(view.onApplyWindowInsets(u.f(insets)));
    }
}
