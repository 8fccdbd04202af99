// Stands in for Umeng's UMConfigure (com.umeng.umsdk:common, whose classes the JVM here refuses to
// load): set-up of a statistics service that can't be reached, so nothing is sent.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    /** True once init has run. */
    public static boolean isInit;

    private UMConfigure() {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        isInit = true;
    }

    public static void setProcessEvent(boolean processEvent) {
    }
}
