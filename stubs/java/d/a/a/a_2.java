/*
 * A fixed-width, round-capped brush. Nothing here ever moves strokes into f, so undo has no effect
 * in this stub.
 */
package d.a.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import java.util.Stack;

/**
 * Replacement for the photo-editor library's brush layer: in drawing mode it draws strokes by touch
 * in its colour; e holds the strokes drawn, f those undone, and m hears of each finished stroke.
 */
public class a_2 extends View {
    public final Stack<Stroke> e = new Stack<>();
    public final Stack<Stroke> f = new Stack<>();
    public b_2 m;
    public boolean drawingMode;
    public int brushColor = Color.BLACK;
    public Stroke current;

    public a_2(Context context) {
        super(context);
    }

    public void setBrushColor(int color) {
        brushColor = color;
    }

    public void setBrushDrawingMode(boolean drawingMode) {
        this.drawingMode = drawingMode;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When drawing mode is off, the touch is not consumed, so it passes to the views beneath.
        if (!drawingMode) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new Stroke(brushColor);
                current.path.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                current.path.lineTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                current.path.lineTo(event.getX(), event.getY());
                // The finished stroke is pushed before m is told, so the listener already sees it
                // in e.
                e.push(current);
                current = null;
                if (m != null) {
                    m.c(this);
                }
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Stroke stroke : e) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
        if (current != null) {
            canvas.drawPath(current.path, current.paint);
        }
    }

    /** A stroke: its path, drawn with its paint. */
    public static class Stroke {
        public final Path path = new Path();
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Stroke(int color) {
            paint.setColor(color);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(25);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }
    }
}
