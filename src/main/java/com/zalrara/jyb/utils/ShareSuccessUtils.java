/*
 * Reports a finished share to the server for the stored user. It sends device, user, token,
 * signature, item id and share type, and shows a toast when the request succeeds.
 */
package com.zalrara.jyb.utils;

import android.content.Context;
import android.text.TextUtils;

import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.inter.IHttpInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareSuccessUtils {
    public static void shareSuccess(Context context, String targetId, String shareType) {
        String uId = SharedPrefsUtil.getStringPrefs(MainApp.getInstance().getApplicationContext(), "user_id");
        // With no stored user id, the method returns and sends nothing.
        if (TextUtils.isEmpty(uId)) {
            return;
        }
        // This one timestamp feeds both sendTime and the signature, so the two stay consistent.
        long sendTime = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(MainApp.getInstance().getApplicationContext(), "access_token");
        String umengDeviceToken = SharedPrefsUtil.getStringPrefs(MainApp.getContext(), "umeng_device_token");

        JSONObject obj = new JSONObject();
        try {
            obj.put("deviceId", Utils.getDeviceID(context));
            obj.put("sendTime", sendTime);
            obj.put("deviceToken", umengDeviceToken);
            obj.put("userId", uId);
            obj.put("accessToken", accessToken);
            obj.put("sign", MD5Utils.getSignKey(MainApp.getInstance().getApplicationContext(), sendTime));
            obj.put("itemId", targetId);
            obj.put("shareType", shareType);
        } catch (JSONException e) {
            // A JSON failure is only printed. The request still goes out with whatever fields were
            // already put.
            e.printStackTrace();
        }
        HttpUtils.getInstance(context).httpReqWithNoToast(obj, URLConstants.API_SHARE_SUCCESS, new IHttpInterface() {
            @Override
            public void getData(String result) {
                // Only a successful response shows this toast. Cancel, network error and finish do
                // nothing.
                ToastUtils.showShort(context, "\u5206\u4eab\u6210\u529f\uff0c\u83b7\u5f97\u6377\u66761000\u4e2a");

            }

            @Override
            public void cancel() {

            }

            @Override
            public void networkErr(int error) {

            }

            @Override
            public void finish() {

            }
        });
    }
}
