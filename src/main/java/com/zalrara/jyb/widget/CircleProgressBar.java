/*
 * Draws a progress ring: a pale full-circle track, with a blue arc over it that starts at the top
 * and is sized from the stored progress. setProgress clamps the value and asks for a redraw.
 * onDraw recomputes the geometry from the current size each time.
 */
package com.zalrara.jyb.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring that fills clockwise from the top with the progress, 0 to 100.
 */
public class CircleProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CircleProgressBar(Context context) {
        super(context);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * May be called off the main thread, e.g. from an upload's progress callback.
     */
    public void setProgress(int progress) {
        // Clamped to 0..100, so -5 becomes 0 and 150 becomes 100.
        this.progress = Math.max(0, Math.min(100, progress));
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = 6 * getResources().getDisplayMetrics().density;
        // Shrinking by one stroke width keeps the stroke's outer half inside the view. A 100px
        // view with an 18px stroke uses an 82px oval spanning 9 to 91.
        float size = Math.min(getWidth(), getHeight()) - stroke;
        oval.set((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.parseColor("#E5EEFF"));
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.parseColor("#0084FE"));
        // -90 degrees is the top. The sweep is 360 * progress / 100, so 25 gives 90 degrees,
        // ending at 3 o'clock; the float keeps small values from truncating.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, paint);
    }
}
