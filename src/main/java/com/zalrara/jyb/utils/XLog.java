/*
 * Passes each error, info and debug message unchanged to the matching LogUtils method.
 */
package com.zalrara.jyb.utils;

/**
 * Another name for LogUtils.
 */
public class XLog {

    public static void e(String message) {
        LogUtils.e(message);
    }

    public static void i(String message) {
        LogUtils.i(message);
    }

    public static void d(String message) {
        LogUtils.d(message);
    }
}
