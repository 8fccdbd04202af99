package com.zalrara.jyb.widget.dragtagview.utils;

import android.content.Context;

public class DensityUtil {

    /** Screen width in pixels. */
    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
