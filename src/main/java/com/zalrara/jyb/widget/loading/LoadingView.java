/*
 * Draws a two-dot loading indicator: a red and a blue view slide horizontally in opposite
 * directions by the dp_12 dimension. Each slide takes 400 ms, reverses and repeats forever. On
 * each repeat a listener alternates which dot is drawn in front, so the dots appear to pass over
 * each other. The animation starts and stops on its own when the view is attached, detached or
 * changes visibility. LoadingDialog also drives it directly through the no-argument startAnimation
 * and stopAnimation.
 */
package com.zalrara.jyb.widget.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.zalrara.jyb.R;

public class LoadingView extends RelativeLayout {

    private View viewRed, viewBlue;

    private TranslateAnimation translateAnimation, translateAnimation2;

    /**
     * Counts repeats of the blue dot's animation; its parity decides which dot is brought to front
     * next.
     */
    private int loadNum;

    private Context mContext;

    public LoadingView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.layout_loading_view, this, true);
        viewRed = findViewById(R.id.view_red);
        viewBlue = findViewById(R.id.view_blue);

        if (translateAnimation == null) {
            // Blue moves from 0 to +dp_12 on X with Y fixed; REVERSE brings it back on alternate
            // repeats and INFINITE means it never ends unless cleared.
            translateAnimation = new TranslateAnimation(0, mContext.getResources().getDimension(R.dimen.dp_12),
                    0, 0);
            translateAnimation.setDuration(400);
            translateAnimation.setRepeatCount(TranslateAnimation.INFINITE);
            translateAnimation.setRepeatMode(Animation.REVERSE);
            translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    // The first repeat (loadNum 0) puts red in front, the second (1) blue, and so
                    // on. Only the blue animation has this listener; both share the same duration
                    // and start together, so the swaps line up with the red dot's turns too.
                    if (loadNum % 2 == 0) {
                        viewRed.bringToFront();
                    } else {
                        viewBlue.bringToFront();
                    }
                    loadNum ++;
                }
            });
        }

        if (translateAnimation2 == null) {
            // Mirror of the blue slide, moving left by dp_12, so the two dots spread apart and
            // come back together.
            translateAnimation2 = new TranslateAnimation(0, -mContext.getResources().getDimension(R.dimen.dp_12),
                    0, 0);
            translateAnimation2.setDuration(400);
            translateAnimation2.setRepeatCount(TranslateAnimation.INFINITE);
            translateAnimation2.setRepeatMode(Animation.REVERSE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Runs only when both the changed view and this view itself are VISIBLE; INVISIBLE or GONE
        // on either clears the animations.
        if (visibility == View.VISIBLE && getVisibility() == View.VISIBLE) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }

    /**
     * Overload with no arguments, separate from View.startAnimation(Animation). Calling it while
     * the animation is running restarts both slides from their start. The fields are set in init,
     * so the check passes after construction.
     */
    public void startAnimation() {
        if (translateAnimation != null && translateAnimation2 != null) {
            viewBlue.startAnimation(translateAnimation);
            viewRed.startAnimation(translateAnimation2);
        }
    }

    /**
     * clearAnimation returns both dots to their untranslated positions. loadNum is not reset, so
     * the front/back alternation continues from its last parity.
     */
    public void stopAnimation() {
        if (translateAnimation != null) {
            viewBlue.clearAnimation();
        }

        if (translateAnimation2 != null) {
            viewRed.clearAnimation();
        }
    }
}
