package b.h.k;

import android.view.View;

/** Replacement for the shrunk AndroidX OnApplyWindowInsetsListener. */
public interface i {
    u a(View view, u insets);
}
