// Stands in for the Weibo SDK 4.x's SsoHandler: the Weibo service can't be reached here, so every authorization fails.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;

import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;

public class SsoHandler {

    public SsoHandler(Activity activity) {
    }

    public void authorizeWeb(WbAuthListener listener) {
        listener.onFailure(new WbConnectErrorMessage("-1", "Weibo service not reachable"));
    }
}
