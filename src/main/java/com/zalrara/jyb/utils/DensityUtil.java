package com.zalrara.jyb.utils;

import android.app.Activity;
import android.content.Context;

/**
 * Another name for xUtils' DensityUtil.
 */
public class DensityUtil {

    public static int dp2px(float dpValue) {
        return org.xutils.common.util.DensityUtil.dip2px(dpValue);
    }

    public static int getDisplayWidth(Context context) {
        return org.xutils.common.util.DensityUtil.getScreenWidth();
    }

    public static int getDisplayHeight(Activity activity) {
        return org.xutils.common.util.DensityUtil.getScreenHeight();
    }
}
