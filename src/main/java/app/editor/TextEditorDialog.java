package app.editor;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import b.b.k.e;

import com.es43.manosqueunen.R;
import com.es43.manosqueunen.VerticalSlideColorPicker;

/**
 * Bottom sheet with a text field and a color picker. Done hands the text and color to callback and
 * then runs r0.
 */
public class TextEditorDialog extends c.c.b.b.q.c_2 {
    public TextCallback callback;
    /** White until the picker gives another color. */
    public int color = Color.WHITE;

    public interface TextCallback {
        void onTextEntered(String text, int color);
    }

    /**
     * Shows a new dialog on the activity. The callback is set on the returned dialog and read only
     * when done is tapped.
     */
    public static TextEditorDialog newInstance(e activity) {
        TextEditorDialog dialog = new TextEditorDialog();
        dialog.q0(activity.m(), "TextEditorDialog");
        return dialog;
    }

    @Override
    public void p0(Dialog dialog, int style) {
        super.p0(dialog, style);
        View view = View.inflate(k(), R.layout.fragment_text_editor_dialog, null);
        dialog.setContentView(view);
        final EditText textField = view.findViewById(R.id.text_field);
        VerticalSlideColorPicker colorPicker = view.findViewById(R.id.text_color_picker);
        colorPicker.setOnColorChangeListener(new VerticalSlideColorPicker.OnColorChangeListener() {
            @Override
            public void onColorChange(int selectedColor) {
                color = selectedColor;
                textField.setTextColor(selectedColor);
            }
        });
        view.findViewById(R.id.text_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                if (callback != null) {
                    callback.onTextEntered(textField.getText().toString(), color);
                }
                TextEditorDialog.this.r0();
            }
        });
    }
}
