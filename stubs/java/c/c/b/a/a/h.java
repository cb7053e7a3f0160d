package c.c.b.a.a;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for the ad service's banner view: a plain view that keeps its request and loads nothing. */
public class h extends View {
    public e request;

    public h(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(e request) {
        this.request = request;
    }
}
