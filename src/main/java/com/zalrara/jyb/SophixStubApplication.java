package com.zalrara.jyb;

import com.taobao.sophix.SophixManager;

/**
 * Hot-fix entry point. The screen that wants the patch load status sets msgDisplayListener, which
 * is handed the status message and code (12: a new patch is ready after a restart).
 */
public class SophixStubApplication {

    public static MsgDisplayListener msgDisplayListener;

    public interface MsgDisplayListener {
        void handle(String msg, int code);
    }

    static {
        SophixManager.getInstance().setPatchLoadStatusStub((mode, code, info, handlePatchVersion) -> {
            if (msgDisplayListener != null) {
                msgDisplayListener.handle(info, code);
            }
        });
    }
}
