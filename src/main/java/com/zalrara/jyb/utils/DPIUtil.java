package com.zalrara.jyb.utils;

/**
 * Keeps the screen density a screen reports.
 */
public class DPIUtil {

    private static float density;

    public static void setDensity(float density) {
        DPIUtil.density = density;
    }
}
