package d.a.a;

/** Replacement for the photo-editor library's id resources, the views of an added view. */
public final class r {
    public static final int tvPhotoEditorText = R.id.tvPhotoEditorText;
    public static final int frmBorder = R.id.frmBorder;
    public static final int imgPhotoEditorClose = R.id.imgPhotoEditorClose;
}
