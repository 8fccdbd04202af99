/*
 * Draws five star paths in a row and fills each with its share of the rating by clipping a second,
 * coloured drawing. Drawing and touch share one geometry: stars of size starSize() placed 1.2
 * sizes apart. That shared spacing lets a touch's x map back to the star under it. setStar is the
 * one place the rating changes, from code or touch, and it always notifies the listener.
 */
package com.zalrara.jyb.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars filled up to the rating, fractions included. While clickable, a tap or drag sets a
 * whole-star rating of at least one.
 */
public class RatingBar extends View {

    private static final int STAR_COUNT = 5;

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float rating;
    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    /**
     * Sets the rating and reports it to the listener, as a tap does.
     */
    public void setStar(float rating) {
        // Fractions are kept, so 3.5 fills three stars and half of the fourth.
        this.rating = Math.max(0, Math.min(STAR_COUNT, rating));
        invalidate();
        if (onRatingChangeListener != null) {
            onRatingChangeListener.onRatingChange(this.rating);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without an exact size the stars are 20dp with 4dp gaps.
        int star = (int) (20 * getResources().getDisplayMetrics().density);
        // The wanted width is five stars plus four gaps of star / 5. At density 2 that is a 40px
        // star and 8px gaps, so 200 + 32 = 232px plus padding. resolveSize lets an exact or
        // smaller parent size win.
        int width = resolveSize(star * STAR_COUNT + star / 5 * (STAR_COUNT - 1) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(star + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private float starSize() {
        // Stars and gaps span 5 + 4 * 0.2 = 5.8 star widths. The star size is the smaller of what
        // fits across and the inner height.
        float byWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (STAR_COUNT + (STAR_COUNT - 1) * 0.2f);
        return Math.min(byWidth, getHeight() - getPaddingTop() - getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = starSize();
        // Zero or negative before layout, or when the padding exceeds the view; nothing is drawn
        // then.
        if (size <= 0) {
            return;
        }
        buildStar(size);
        // Centres the row vertically in the inner height.
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * size * 1.2f;
            canvas.save();
            canvas.translate(left, top);
            paint.setColor(Color.parseColor("#E0E0E0"));
            canvas.drawPath(star, paint);
            // fill is the share of star i that is covered: a rating of 3.5 gives 1, 1, 1, 0.5, 0.
            float fill = Math.max(0, Math.min(1, rating - i));
            if (fill > 0) {
                // The clip keeps only the left fill fraction. restore() then undoes both this clip
                // and the translate before the next star.
                canvas.clipRect(0, 0, size * fill, size);
                paint.setColor(Color.parseColor("#FFB400"));
                canvas.drawPath(star, paint);
            }
            canvas.restore();
        }
    }

    /** Five-pointed star inscribed in a size x size square. */
    private void buildStar(float size) {
        star.reset();
        float c = size / 2;
        for (int i = 0; i < 10; i++) {
            // Ten points alternate between the outer radius c and the inner radius 0.4c, every 36
            // degrees, starting straight up. The outer points span y = 0 to about 1.81c, so the
            // 0.1c shift roughly centres the star in the square.
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? c : c * 0.4f;
            float x = (float) (c + r * Math.cos(angle));
            float y = (float) (c + r * Math.sin(angle) + c * 0.1f);
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When not clickable, the event goes to the parent and the bar is display-only.
        if (!isClickable()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            float size = starSize();
            // Each star slot is 1.2 sizes wide, and ceil maps x to the slot it lands in. With size
            // 40 the slot is 48, so x = 100 gives 2.08, which becomes 3 stars. Touches left of the
            // first star clamp to 1; touches right of the last clamp to 5.
            int count = (int) Math.ceil((event.getX() - getPaddingLeft()) / (size * 1.2f));
            count = Math.max(1, Math.min(STAR_COUNT, count));
            // setStar runs only on a change, so a drag within one star does not repeat the
            // callback. A fractional rating set from code never equals an int, so the first touch
            // always updates it.
            if (count != rating) {
                setStar(count);
            }
        }
        // Consuming the down event is what lets the following move events of the drag arrive here.
        return true;
    }
}
