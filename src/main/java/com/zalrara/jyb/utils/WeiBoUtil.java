/*
 * Signs a user in with Weibo. The SSO handler runs web authorization, and on success the token and
 * uid are posted to the app's OAuth endpoint along with device and signature fields. If the reply
 * shows no linked account, the user is sent to a binding screen. Otherwise the reply is stored as
 * the logged-in user and the code-login screen is closed. Cancellation and failure are only
 * logged.
 */
package com.zalrara.jyb.utils;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.UserInfo;
import com.zalrara.jyb.ui.user.CodeLoginActivity;
import com.zalrara.jyb.user.BindActivity;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;
import com.sina.weibo.sdk.auth.sso.SsoHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class WeiBoUtil {
    private SsoHandler mSsoHandler = null;
    private Oauth2AccessToken accessToken = null;
    private Activity activity;

    public WeiBoUtil(Activity activity){
        this.activity = activity;
        mSsoHandler = new SsoHandler(activity);
    }

    public void weiboAuthorize(){
        mSsoHandler.authorizeWeb(new WbAuthListener() {

            @Override
            public void onSuccess(Oauth2AccessToken oauth2AccessToken) {
                // The token is passed straight to the server upload and is not saved locally here.
                XLog.e("oauth2AccessToken: "+oauth2AccessToken);
                uploadUid(oauth2AccessToken);
            }

            @Override
            public void cancel() {
                // 取消
                XLog.e("cancel ----------- ");
            }

            @Override
            public void onFailure(WbConnectErrorMessage e) {
                // 错误
                XLog.e("onFailure: "+e.getErrorMessage()+"  --  "+e.getErrorCode());
            }
        });
    }

    private void uploadUid(final Oauth2AccessToken accessToken){
        JSONObject param = new JSONObject();
        long time = System.currentTimeMillis();
        String umeng_device_token = SharedPrefsUtil.getStringPrefs(activity, "umeng_device_token");
        try {
            param.put("deviceId", Utils.getDeviceID(activity));
            param.put("sendTime", time);
            // The signature is computed from the same time value sent as sendTime, so the two
            // fields stay paired.
            param.put("sign", MD5Utils.getSignKey(activity, time));
            param.put("deviceToken",umeng_device_token);
            param.put("access_token",accessToken.getToken());
            param.put("uid",accessToken.getUid());
            param.put("loginType", 1005);
            param.put("phoneType", Constants.PHONE_TYPE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(activity).httpRequest(param, URLConstants.API_OAUTH, new IHttpInterface() {
            @Override
            public void getData(String str) {
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    // getString returns "null" both for a JSON null and for the literal string, so
                    // either counts as no linked account; a reply without userId throws, the
                    // exception is caught below, and nothing else happens.
                    if ("null".equals(jsonObject.getString("userId"))) {
                        Intent intent = new Intent(activity,BindActivity.class);
                        intent.putExtra("login_type",1002);
                        activity.startActivity(intent);
                    } else {
                        saveUserInfo(str);
                        // 统计第三方登录成功退出登录页面
                        BuriedPoindUtil.uploadBuriedPoint(activity.getApplicationContext(), 2009, 1, 2001);
                        MainApp.getInstance().removeAndFinish(CodeLoginActivity.class);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Finish, network error and cancel callbacks do nothing here.
            @Override
            public void finish() {

            }

            @Override
            public void networkErr(int bizId) {

            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * Parses the whole reply with Gson and copies selected fields into shared preferences, keeping
     * the raw JSON under user_info_json as well.
     */
    private void saveUserInfo(String result) {
        UserInfo userInfo = new Gson().fromJson(result, UserInfo.class);
        SharedPrefsUtil.setStringSharedPrefs(activity, "user_id", String.valueOf(userInfo.getUserId()));
        SharedPrefsUtil.setStringSharedPrefs(activity, "access_token", userInfo.getAccessToken());
        SharedPrefsUtil.setStringSharedPrefs(activity, "user_type", userInfo.getUserType());
        SharedPrefsUtil.setStringSharedPrefs(activity, "user_tel", userInfo.getTel());
        SharedPrefsUtil.setStringSharedPrefs(activity, "user_pic", userInfo.getUserPict());
        SharedPrefsUtil.setStringSharedPrefs(activity, "user_info_json", result);
        SharedPrefsUtil.setStringSharedPrefs(activity, "user_name", userInfo.getName());
        SharedPrefsUtil.setStringSharedPrefs(activity, "user_title", userInfo.getTitle());
        SharedPrefsUtil.setStringSharedPrefs(activity, "user_recommend", userInfo.getRecommend());
    }
}
