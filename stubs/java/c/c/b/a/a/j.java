package c.c.b.a.a;

import android.content.Context;

/**
 * Stand-in for the ad service's interstitial ad (no ad service is rebuilt): it keeps its unit id,
 * request and listener, is never loaded and shows nothing.
 */
public class j {
    public String unitId;
    public e request;
    public c_2 listener;

    public j(Context context) {
    }

    /** Sets the ad unit id. */
    public void d(String unitId) {
        this.unitId = unitId;
    }

    /** Asks for an ad; none ever comes. */
    public void b(e request) {
        this.request = request;
    }

    public void c(c_2 listener) {
        this.listener = listener;
    }

    /** Whether an ad is loaded: never. */
    public boolean a() {
        return false;
    }

    /** Shows the loaded ad: there is none. */
    public void f() {
    }
}
