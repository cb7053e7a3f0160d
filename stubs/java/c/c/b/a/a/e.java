package c.c.b.a.a;

/** Stand-in for the ad service's ad request, built by e.a_2 from the data in its field a. */
public class e {
    /** The request's content URL. */
    public final String n;

    e(a_2 builder) {
        this.n = builder.a.n;
    }

    public static class a_2 {
        public final Data a = new Data();

        public e a() {
            return new e(this);
        }
    }

    /** The data a request is built from. */
    public static class Data {
        public String n;
    }
}
