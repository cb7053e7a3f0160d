package d.a.a;

import android.view.View;

/** Replacement for the photo-editor library's editor listener: a asks to edit an added view. */
public interface h {
    void a(View view);
}
