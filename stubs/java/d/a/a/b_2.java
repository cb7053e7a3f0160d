package d.a.a;

/** Replacement for the photo-editor library's brush listener: c hears of a finished stroke. */
public interface b_2 {
    void c(a_2 brush);
}
