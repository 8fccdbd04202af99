package com.zalrara.jyb;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Before each test's setup (registered in META-INF/services): waits until no thread is still at a
 * request or a picture that the last test started, so that their answers reach the main looper
 * before Robolectric empties it. Otherwise one runs in the next test's setup, before its app has a
 * host, and fails it.
 */
public class LastTestSettles implements TestEnvironmentLifecyclePlugin {

    /** Frames of the app's work in flight: Rx and xUtils requests, Glide's loads. */
    private static final String[] WORK = {"io.reactivex.", "org.xutils.", "com.bumptech.glide.load.engine.DecodeJob"};

    @Override
    public void onSetupApplicationState() {
        long end = System.currentTimeMillis() + 20000;
        // Two quiet looks in a row, so that work handed to a pool just before the end is seen.
        for (int quiet = 0; quiet < 2 && System.currentTimeMillis() < end; ) {
            quiet = busy() ? 0 : quiet + 1;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private static boolean busy() {
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                for (String work : WORK) {
                    if (frame.getClassName().startsWith(work)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
