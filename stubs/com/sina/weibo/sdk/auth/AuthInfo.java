// Stands in for the Weibo SDK 4.x's AuthInfo: the app key, redirect URL and scope of an authorization,
// which go nowhere here since the Weibo service can't be reached.
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {

    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
    }
}
