/*
 * ViewPager page transformer that changes only the horizontal scale and logs every page position.
 */
package com.zalrara.jyb.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class ProjectTransformer implements ViewPager.PageTransformer {

    private float MIN_SCALE = 0.95f;
    private float MAX_SCALE = 1f;

    @Override
    public void transformPage(@NonNull View view, float position) {

        // Pages at position up to 1.15 get scale 0.97 (1.1 gives 0.97), and farther pages such as
        // 1.5 get MIN_SCALE, 0.95.
        if (position - 0.15f <= 1) {
            view.setScaleX(0.97f);
        } else {
            view.setScaleX(MIN_SCALE);
        }
        XLog.e("----ProjectTransformer-----"+position);

    }
}
