package com.es43.manosqueunen;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows its colors as a vertical bar, a spectrum unless setColors gives others. Touching or dragging
 * it picks the color shown at that height and hands it to the listener, which also gets the color at
 * the top once the bar has its size, hidden or not.
 */
public class VerticalSlideColorPicker extends View {

    public int[] colors = {Color.WHITE, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.BLACK};
    public OnColorChangeListener onColorChangeListener;
    public Paint paint = new Paint();

    public interface OnColorChangeListener {
        void onColorChange(int selectedColor);
    }

    public VerticalSlideColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        invalidate();
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        onColorChangeListener = listener;
    }

    /**
     * The color at a fraction of the bar's height (0 top, 1 bottom): the colors are spread evenly
     * down the bar and blended channel by channel between the two nearest.
     */
    public int colorAt(float fraction) {
        float scaled = Math.max(0f, Math.min(1f, fraction)) * (colors.length - 1);
        int index = Math.min((int) scaled, colors.length - 2);
        float blend = scaled - index;
        int color = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int from = (colors[index] >>> shift) & 0xFF;
            int to = (colors[index + 1] >>> shift) & 0xFF;
            color |= Math.round(from + (to - from) * blend) << shift;
        }
        return color;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        if (oldHeight == 0 && height > 0 && onColorChangeListener != null) {
            onColorChangeListener.onColorChange(colorAt(0));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int y = 0; y < getHeight(); y++) {
            paint.setColor(colorAt(y / (float) (getHeight() - 1)));
            canvas.drawRect(0, y, getWidth(), y + 1, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) && onColorChangeListener != null) {
            onColorChangeListener.onColorChange(colorAt(event.getY() / (getHeight() - 1)));
        }
        return true;
    }
}
