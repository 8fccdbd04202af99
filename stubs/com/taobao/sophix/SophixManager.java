// Stands in for Sophix's SophixManager: the hot-fix service can't be reached here, so every query answers that there is no patch.
package com.taobao.sophix;

public class SophixManager {
    /** The status code of a query that found no patch (the app acts only on a patch ready after a restart). */
    public static final int CODE_NO_PATCH = 0;

    private static final SophixManager INSTANCE = new SophixManager();

    private volatile PatchLoadStatusListener listener;

    public interface PatchLoadStatusListener {
        void onLoad(int mode, int code, String info, int handlePatchVersion);
    }

    private SophixManager() {
    }

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public SophixManager setPatchLoadStatusStub(PatchLoadStatusListener listener) {
        this.listener = listener;
        return this;
    }

    /** Answers on another thread, as the service would. */
    public void queryAndLoadNewPatch() {
        new Thread(() -> {
            PatchLoadStatusListener l = listener;
            if (l != null) {
                l.onLoad(0, CODE_NO_PATCH, "no patch", 0);
            }
        }).start();
    }
}
