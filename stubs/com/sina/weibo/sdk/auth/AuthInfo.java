// Stands in for the Weibo SDK 4.x's AuthInfo: app key, redirect URL and scope, unused as Weibo is unreachable.
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {

    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
    }
}
