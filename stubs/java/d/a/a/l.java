package d.a.a;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Replacement for the photo-editor library's gesture control of an added view: a tap shows or
 * hides its border and close icon, a long press asks the editor's listener to edit the view.
 */
public class l {
    public final k editor;
    public final FrameLayout border;
    public final ImageView close;
    public boolean selected;

    public l(k editor, FrameLayout border, ImageView close) {
        this.editor = editor;
        this.border = border;
        this.close = close;
    }

    public void tap() {
        selected = !selected;
        border.setBackgroundResource(selected ? R.drawable.photo_editor_border : 0);
        close.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    public void longPress(View view) {
        if (editor.i != null) {
            editor.i.a(view);
        }
    }
}
