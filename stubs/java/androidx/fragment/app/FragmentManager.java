package androidx.fragment.app;

import android.app.Activity;

/** Replacement for the shrunk AndroidX fragment manager: hosts fragments on its activity. */
public class FragmentManager {
    public final Activity activity;

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    /** Hosts the fragment on this manager's activity, under the tag. */
    public void add(Fragment fragment, String tag) {
        fragment.activity = activity;
        fragment.tag = tag;
    }
}
