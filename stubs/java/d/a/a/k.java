package d.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for the photo-editor library's editor. c_4 is the PhotoEditorView, d_4 its picture,
 * e the delete view (none here), f the brush layer, g the added views, h_3 the undone ones, i the
 * listener and j whether added views may be pinch-zoomed.
 */
public class k implements b_2 {
    public final PhotoEditorView c_4;
    public final ImageView d_4;
    public View e;
    public final a_2 f;
    public final List<View> g = new ArrayList<>();
    public final List<View> h_3 = new ArrayList<>();
    public h i;
    public final boolean j;

    /** The second argument is the builder's unused access token. */
    public k(d_2 builder, Object unused) {
        this.c_4 = builder.view;
        this.d_4 = builder.view.getSource();
        this.f = builder.view.brush;
        this.f.m = this;
        this.j = builder.e;
    }

    /** Makes the view of an added item: its text field, border frame and close icon. */
    public View b(z type) {
        final View view = LayoutInflater.from(c_4.getContext()).inflate(R.layout.view_photo_editor_text, null);
        view.setTag(type);
        view.findViewById(r.imgPhotoEditorClose).setOnClickListener(close -> {
            c_4.removeView(view);
            g.remove(view);
        });
        return view;
    }

    /** Adds text in the style given, centred on the picture and movable. */
    public void a(String text, w style) {
        f.setBrushDrawingMode(false);
        View view = b(z.TEXT);
        TextView textView = view.findViewById(r.tvPhotoEditorText);
        textView.setText(text);
        style.a(textView);
        g touchListener = new g(e, c_4, d_4, j, i);
        touchListener.p = new l(this, view.findViewById(r.frmBorder), view.findViewById(r.imgPhotoEditorClose));
        view.setOnTouchListener(touchListener);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        c_4.addView(view, params);
        g.add(view);
    }

    /** Records a stroke of the brush layer as an added view; a redone stroke leaves h_3. */
    @Override
    public void c(a_2 brush) {
        int undone = h_3.lastIndexOf(brush);
        if (undone >= 0) {
            h_3.remove(undone);
        }
        g.add(brush);
    }

    /** Draws the picture with all on it into a bitmap and writes it to path as a JPEG. */
    public void d(String path, u settings, e listener) {
        if (settings.b) {
            for (View view : g) {
                View border = view.findViewById(r.frmBorder);
                if (border != null) {
                    border.setBackground(null);
                    view.findViewById(r.imgPhotoEditorClose).setVisibility(View.GONE);
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(c_4.getWidth(), c_4.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (!settings.a) {
            canvas.drawColor(Color.WHITE);
        }
        c_4.draw(canvas);
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException exception) {
            Log.e("k", "saving " + path, exception);
        }
    }

    public static class d_2 {
        public final PhotoEditorView view;
        /** Whether added text may be pinch-zoomed. */
        public boolean e;

        public d_2(Context context, PhotoEditorView view) {
            this.view = view;
        }
    }

    /** Hears of a save. */
    public interface e {
    }
}
