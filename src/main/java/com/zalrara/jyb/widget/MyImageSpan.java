package com.zalrara.jyb.widget;

import android.graphics.drawable.Drawable;

/**
 * Centre-aligned image span for a drawable whose bounds the caller has set.
 */
public class MyImageSpan extends CenterAlignImageSpan {

    public MyImageSpan(Drawable drawable) {
        super(drawable);
    }
}
