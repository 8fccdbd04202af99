package com.zalrara.jyb;

/**
 * Hot-fix entry point. The screen that wants the patch load status sets msgDisplayListener, which
 * is handed the status message and code (12: a new patch is ready after a restart).
 */
public class SophixStubApplication {

    public static MsgDisplayListener msgDisplayListener;

    public interface MsgDisplayListener {
        void handle(String msg, int code);
    }
}
