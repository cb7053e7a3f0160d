package c.c.b.a.a;

/** Stand-in for the ad service's ad listener: a() the ad closed, f() it opened. */
public class c_2 {
    public void a() {
    }

    public void f() {
    }
}
