package d.a.a;

/**
 * Replacement for the photo-editor library's save settings, built by u.b_2: a keeps the
 * transparency, b clears the added views' borders and close icons before the picture is drawn.
 */
public class u {
    public final boolean a;
    public final boolean b;

    /** The second argument is the builder's unused access token. */
    public u(b_2 builder, Object unused) {
        this.a = builder.a;
        this.b = builder.b;
    }

    public static class b_2 {
        public boolean a;
        public boolean b;
    }
}
