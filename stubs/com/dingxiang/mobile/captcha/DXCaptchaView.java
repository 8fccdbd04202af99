// Stands in for DingXiang's DXCaptchaView: the captcha service can't be reached here, so loading ends in a failed verification once the view is on screen.
package com.dingxiang.mobile.captcha;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.Map;

public class DXCaptchaView extends FrameLayout {
    private Runnable pending;

    public enum DXCaptchaEvent {
        DXCAPTCHA_SUCCESS, DXCAPTCHA_FAIL
    }

    public interface DXCaptchaListener {
        /** data holds "token" after a success. */
        void handleEvent(View view, DXCaptchaEvent event, Map<String, String> data);
    }

    public DXCaptchaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(String appId) {
    }

    public void startToLoad(DXCaptchaListener listener) {
        removeCallbacks(pending);
        pending = () -> listener.handleEvent(this, DXCaptchaEvent.DXCAPTCHA_FAIL, Collections.emptyMap());
        post(pending);
    }

    public void destroy() {
        removeCallbacks(pending);
        pending = null;
    }
}
