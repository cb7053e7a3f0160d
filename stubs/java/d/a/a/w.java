package d.a.a;

import android.graphics.Typeface;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/** Replacement for the photo-editor library's text style: a(TextView) applies the values in a. */
public class w {
    public final Map<a_2, Object> a = new HashMap<>();

    public enum a_2 {
        COLOR,
        FONT_FAMILY,
        TEXT_APPEARANCE
    }

    public void a(TextView textView) {
        // The appearance goes first, so that a colour or typeface of its own is not overridden.
        if (a.containsKey(a_2.TEXT_APPEARANCE)) {
            textView.setTextAppearance((Integer) a.get(a_2.TEXT_APPEARANCE));
        }
        if (a.containsKey(a_2.COLOR)) {
            textView.setTextColor((Integer) a.get(a_2.COLOR));
        }
        if (a.containsKey(a_2.FONT_FAMILY)) {
            textView.setTypeface((Typeface) a.get(a_2.FONT_FAMILY));
        }
    }
}
