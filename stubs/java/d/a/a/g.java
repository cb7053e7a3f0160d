package d.a.a;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Replacement for the photo-editor library's touch listener of an added view: one finger moves the
 * view, two scale it where pinch-zoom is allowed; taps and long presses go to its gesture control
 * p.
 */
public class g implements View.OnTouchListener {
    public l p;
    public final boolean pinchZoom;
    public final GestureDetector gestures;
    public final ScaleGestureDetector scaler;
    public View touched;
    public float lastX = Float.NaN;
    public float lastY;

    public g(View deleteView, RelativeLayout parent, ImageView source, boolean pinchZoom, h listener) {
        this.pinchZoom = pinchZoom;
        gestures = new GestureDetector(parent.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                if (p != null) {
                    p.tap();
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent event) {
                if (p != null) {
                    p.longPress(touched);
                }
            }
        });
        scaler = new ScaleGestureDetector(parent.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = touched.getScaleX() * detector.getScaleFactor();
                touched.setScaleX(scale);
                touched.setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        touched = view;
        if (pinchZoom) {
            scaler.onTouchEvent(event);
        }
        gestures.onTouchEvent(event);
        // One finger moves the view. A finger leaving breaks the move, so that the next one only
        // takes up the position of the finger that stays.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && !Float.isNaN(lastX)) {
            view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
            view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
        }
        lastX = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? Float.NaN : event.getRawX();
        lastY = event.getRawY();
        return true;
    }
}
