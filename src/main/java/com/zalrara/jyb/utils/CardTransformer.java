/*
 * ViewPager page transformer that sets only horizontal scale: a page at position up to 1.15 gets
 * 0.98 (1.15 − 0.15 = 1.0 ≤ 1.0), any farther right gets MIN_SCALE 0.95.
 */
package com.zalrara.jyb.utils;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public  class CardTransformer implements ViewPager.PageTransformer {
    private float MAX_SCALE = 1.0f;
    private float MIN_SCALE = 0.95f;
    @Override
    public void transformPage(View page, float position) {
        if (position - 0.15f <= 1.0f) {
            page.setScaleX(0.98f);
        } else {
            page.setScaleX(MIN_SCALE);
        }

    }
}
