package b.h.d;

import android.app.Activity;

/** Replacement for the shrunk AndroidX ActivityCompat: requests permissions on the platform. */
public class a_2 {
    public static void h(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
