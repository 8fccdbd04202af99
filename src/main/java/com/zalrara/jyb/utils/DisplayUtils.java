package com.zalrara.jyb.utils;

import android.app.Activity;
import android.content.Context;

/**
 * Another name for xUtils' DensityUtil.
 */
public class DisplayUtils {

    public static int dip2px(Context context, float dpValue) {
        return org.xutils.common.util.DensityUtil.dip2px(dpValue);
    }

    public static int getScreenWidth(Context context) {
        return org.xutils.common.util.DensityUtil.getScreenWidth();
    }

    public static int getWindowWidth(Activity activity) {
        return org.xutils.common.util.DensityUtil.getScreenWidth();
    }
}
