package b.r;

import android.util.Log;

/** Replacement for the shrunk AndroidX error reporter: n0 logs the error it is given. */
public class t {
    public static void n0(String message, Throwable cause) {
        Log.e("t", message, cause);
    }
}
