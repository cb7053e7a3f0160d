package d.a.a;

/** Replacement for the photo-editor library's array resources. */
public final class p {
    public static final int photo_editor_emoji = R.array.photo_editor_emoji;
}
