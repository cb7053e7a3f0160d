package d.a.a;

/** Replacement for the photo-editor library's view types, each added view's tag. */
public enum z {
    TEXT,
    EMOJI
}
