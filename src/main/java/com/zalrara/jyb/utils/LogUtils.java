/*
 * Gates Logger calls behind the static isDebug flag, so i, d and e forward to Logger only while
 * that flag is true.
 */
package com.zalrara.jyb.utils;

import com.orhanobut.logger.Logger;

public class LogUtils {
    private static boolean isDebug;
    public static void i(String message) {
        if (isDebug) {
            Logger.i(message);
        }
    }

    public static void d(Object o) {
        if (isDebug) {
            Logger.d(o);
        }
    }
    public static void e(String message) {
        if (isDebug) {
            Logger.e(message);
        }
    }
}
