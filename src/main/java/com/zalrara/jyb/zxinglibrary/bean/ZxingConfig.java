package com.zalrara.jyb.zxinglibrary.bean;

import java.io.Serializable;

/**
 * Options for CaptureActivity, passed in its "zxingConfig" extra.
 */
public class ZxingConfig implements Serializable {

    /**
     * Color resource of the scan frame's border.
     */
    private int frameLineColor = android.R.color.white;
    /**
     * True decodes the whole camera picture, false only the part inside the scan frame.
     */
    private boolean fullScreenScan = true;

    public int getFrameLineColor() {
        return frameLineColor;
    }

    public void setFrameLineColor(int frameLineColor) {
        this.frameLineColor = frameLineColor;
    }

    public boolean isFullScreenScan() {
        return fullScreenScan;
    }

    public void setFullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
    }
}
