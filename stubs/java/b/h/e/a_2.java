package b.h.e;

import android.content.Context;

/** Replacement for the shrunk AndroidX ContextCompat: checks a permission on the platform. */
public class a_2 {
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
