/*
 * Decides whether this scroll view takes over a touch gesture by measuring how far the finger has
 * moved from where it went down against the system touch slop. Movement inside the slop, or
 * movement that is mostly horizontal, is left to child views. Vertical movement beyond the slop is
 * taken by this view, and its ancestors are told not to intercept. Each constructor reads the slop
 * before any touch event can arrive.
 */
package com.zalrara.jyb.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class CommonScrollView extends ScrollView {
    /**
     * Touch slop in pixels, scaled for screen density; a move must exceed it on at least one axis
     * before its direction is judged.
     */
    private int slop;

    public CommonScrollView(Context context) {
        super(context);
        setSlop(context);
    }

    public CommonScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSlop(context);
    }

    public CommonScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSlop(context);
    }

    private int touch;

    /**
     * Screen coordinates recorded on ACTION_DOWN only, so each move is measured from the start of
     * the gesture: a finger going down at y=100 and then reaching 103 and 130 gives dy of 3 and
     * then 30.
     */
    private float lastY;
    private float lastX;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The superclass still sees every event so ScrollView keeps its own drag state; its answer
        // is returned only for actions not overridden below, such as DOWN and CANCEL.
        boolean intercept = super.onInterceptTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getRawX();
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // With slop 8: dx=20, dy=5 goes to the children; dx=5, dy=5 stays inside the slop
                // and is not intercepted either.
                float dx = Math.abs(ev.getRawX() - lastX);
                float dy = Math.abs(ev.getRawY() - lastY);
                if (dx > slop || dy > slop) {
                    // Strictly more horizontal goes to children; a tie counts as vertical and is
                    // intercepted.
                    if (dx > dy) {
                        intercept = false;
                    } else {
                        // vertical movement: keep the gesture in this scroll view
                        requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                } else {
                    intercept = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A finger lift is never intercepted, so a tap or a short gesture reaches the
                // child it started on.
                intercept = false;
                break;
        }
        return intercept;
    }

    private void setSlop(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        //获取坐标系的最小滑动距离
        slop = configuration.getScaledTouchSlop();
    }
}
