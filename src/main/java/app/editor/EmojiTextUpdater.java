/*
 * Replaces the text and color of an existing editor text view with the result of the text dialog,
 * then calls updateViewLayout on photoEditor.c_4 with the view's current params. It does nothing
 * when the view has no tvPhotoEditorText, is not in photoEditor.g, or the new text is null or
 * empty.
 */
package app.editor;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.es43.manosqueunen.EditPhotoV;

import d.a.a.k;
import d.a.a.r;
import d.a.a.w;

public class EmojiTextUpdater implements TextEditorDialog.TextCallback {
    public final EditPhotoV editor;
    public final View anchorView;

    public EmojiTextUpdater(EditPhotoV editPhotoV, View view) {
        this.editor = editPhotoV;
        this.anchorView = view;
    }

    @Override
    public void onTextEntered(String text, int color) {
        w style = new w();
        style.a.put(w.a_2.COLOR, color);
        k photoEditor = this.editor.photoEditor;
        View view = this.anchorView;
        if (photoEditor == null) {
            // Throws a NullPointerException when the editor has no photoEditor yet.
            throw null;
        }
        TextView textView = view.findViewById(r.tvPhotoEditorText);
        if (textView == null || !photoEditor.g.contains(view) || TextUtils.isEmpty(text)) {
            return;
        }
        textView.setText(text);
        style.a(textView);
        photoEditor.c_4.updateViewLayout(view, view.getLayoutParams());
        int index = photoEditor.g.indexOf(view);
        if (index > -1) {
            // Stores the same view back at the index it was found at, so g's contents stay the
            // same.
            photoEditor.g.set(index, view);
        }
    }
}
