package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Replacement for the shrunk AndroidX fragment: A(Bundle) create, J(...) create its view, X(...)
 * view created; f() its activity, k() its context, t() its resources.
 */
public class Fragment {
    /** Set once A (create) has run. */
    public boolean E;
    Activity activity;
    String tag;

    public void A(Bundle savedInstanceState) {
        E = true;
    }

    public View J(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void X(View view, Bundle savedInstanceState) {
    }

    public final Activity f() {
        return activity;
    }

    public final Context k() {
        return activity;
    }

    public final Resources t() {
        return activity.getResources();
    }

    public final String getTag() {
        return tag;
    }
}
