/*
 * Receives WeChat SDK callbacks for login and sharing, acts on them, then closes itself. Each
 * incoming intent is passed to the shared WeChat API object, which calls onReq for requests coming
 * from WeChat and onResp for results of requests this app sent. A successful login yields a code
 * that getLoginInfo posts to the server. The reply either opens the bind screen or is saved by
 * saveUserInfo, which marks the user logged in. A successful share deletes the download folder and
 * may report the share to the server.
 */
package com.zalrara.jyb.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zalrara.jyb.R;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.manager.ActivityManager;
import com.zalrara.jyb.model.UserInfo;
import com.zalrara.jyb.ui.user.CodeLoginActivity;
import com.zalrara.jyb.user.BindActivity;
import com.zalrara.jyb.utils.BuriedPoindUtil;
import com.zalrara.jyb.utils.Constants;
import com.zalrara.jyb.utils.DownLoadFile;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.utils.WechatShareUtil;
import com.zalrara.jyb.utils.XLog;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;
    /**
     * Compared with the response type in onResp to tell a login result from a share result.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1;
    private static final int RETURN_MSG_TYPE_SHARE = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_share);
        // Hands the launching intent to the WeChat API, which calls back onReq or onResp on this
        // activity.
        WechatShareUtil.getInstance(this).getWXApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see this one rather than the one
        // that first created the reused activity.
        setIntent(intent);
        WechatShareUtil.getInstance(this).getWXApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        switch (baseReq.getType()) {
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
                goToGetMsg();
                break;
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                goToShowMsg((ShowMessageFromWX.Req) baseReq);
                break;
            case ConstantsAPI.COMMAND_LAUNCH_BY_WX:
                Toast.makeText(this, "launch_from_wx", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        XLog.e(baseResp.toString());
        int respType = baseResp.getType();

        // Only a successful result is acted on; cancelled or failed logins and shares go straight
        // to finish with nothing saved.
        if(baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            if(respType == RETURN_MSG_TYPE_LOGIN){
                // A login result is a SendAuth response, whose code is sent to the server to
                // obtain the user's account.
                String code = ((SendAuth.Resp)baseResp).code;

                getLoginInfo(code);
            }else if(respType == RETURN_MSG_TYPE_SHARE){
                //如果发送成功后，删除本地图片
                Utils.deleteFile(new File(DownLoadFile.getBaseFolder()));
                // The invite flag defaults to true when it was never stored, so the share is
                // reported only after it has been explicitly set to false.
                if(!SharedPrefsUtil.getBooleanPrefs(this, "is_from_invite", true)){
                    shareSuccess();
                }
            }
        }
        // Runs on every outcome; the login request started above is not waited for, and its own
        // callback also calls finish when it completes.
        finish();
    }

    // 分享成功接口
    private void shareSuccess(){
        // The same sendTime value is both sent and passed to getSignKey, so both come from one
        // read of the clock; the server's reply is ignored by the empty callback.
        JSONObject json = new JSONObject();
        long sendTime = System.currentTimeMillis();
        try {
            json.put("deviceId", Utils.getDeviceID(this));
            json.put("sendTime", sendTime);
            json.put("sign", MD5Utils.getSignKey(this, sendTime));
            json.put("channelId", SharedPrefsUtil.getStringPrefs(this, "CHANNELID"));
            json.put("userId", SharedPrefsUtil.getStringPrefs(this, "user_id"));
        } catch (JSONException e) {
            // A failed put is only logged, and the request is still sent with whatever fields were
            // already added.
            e.printStackTrace();
        }
        HttpUtils.getInstance(this).httpRequest(json, URLConstants.API_CHECK_SHARE, new IHttpInterface() {
            @Override
            public void getData(String data) {}

            @Override
            public void cancel() {}

            @Override
            public void networkErr(int errorCode) {}

            @Override
            public void finish() {}
        });
    }

    // 第三方登录
    private void getLoginInfo(String code) {
        JSONObject json = new JSONObject();
        long sendTime = System.currentTimeMillis();
        // If no token was stored and this returns null, org.json's put drops the deviceToken key
        // rather than sending a null value.
        String deviceToken = SharedPrefsUtil.getStringPrefs(this, "umeng_device_token");
        try {
            json.put("deviceId", Utils.getDeviceID(this));
            json.put("sendTime", sendTime);
            json.put("sign", MD5Utils.getSignKey(this,sendTime));
            json.put("deviceToken", deviceToken);
            json.put("wxCode", code);
            json.put("loginType", 1004);
            json.put("phoneType", Constants.PHONE_TYPE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(this).httpRequest(json, URLConstants.API_OAUTH,

                new IHttpInterface() {

                    @Override
                    public void networkErr(int errorCode) {
                    }

                    @Override
                    public void getData(String jsonData) {
                        try {
                            // A parse failure or a missing userId key throws JSONException, which
                            // shows the login-failed toast instead.
                            JSONObject obj = new JSONObject(jsonData);
                            // 判断是否是首次获取
                            String userId = obj.getString("userId");

                            // null :未绑定
                            if ("null".equals(userId)) {
                                // getString turns a JSON null into the text null, so both a null
                                // userId and that literal string reach this branch, which sends an
                                // unbound account to the bind screen instead of logging in.
                                Intent intent = new Intent(WXEntryActivity.this,
                                        BindActivity.class);
                                intent.putExtra("login_type", 1001);
                                startActivity(intent);
                            } else {// 存储本地信息
                                // User details are written before the logged-in flag is set, so
                                // the account fields are already stored once the flag reads true.
                                saveUserInfo(jsonData);
                                //登录成功后设置为true，代表已经登录
                                SharedPrefsUtil.setBooleanSharedPrefs(WXEntryActivity.this, "login_in", true);
                                //登陆成功埋点
                                BuriedPoindUtil.uploadBuriedPoint(getApplicationContext(), 2007,
                                        1, 2001);
                                // Closes any open CodeLoginActivity through ActivityManager once
                                // login succeeds.
                                ActivityManager.getInstance().finishActivity(CodeLoginActivity.class);

                                //登陆成功，上传绑定设备信息
                                BuriedPoindUtil.uploadBindDevice(getApplicationContext());

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), "登录失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void cancel() {
                    }

                    @Override
                    public void finish() {
                        // Closes this activity when HttpUtils reports that the request has
                        // finished.
                        WXEntryActivity.this.finish();
                    }
                });

    }

    /**
    * 保存登录用户信息
    */
    private void saveUserInfo(String jsonData) {
        // Parses the full reply into UserInfo and copies its fields into separate preference keys,
        // also keeping the raw JSON under user_info_json; user id and role go through
        // String.valueOf before they are stored.
        Gson gson = new Gson();
        UserInfo userInfo = gson.fromJson(jsonData, UserInfo.class);
        SharedPrefsUtil.setStringSharedPrefs(this, "user_id",
                String.valueOf(userInfo.getUserId()));
        SharedPrefsUtil.setStringSharedPrefs(this,
                "access_token",
                userInfo.getAccessToken());
        SharedPrefsUtil.setStringSharedPrefs(this,
                "user_type", userInfo.getUserType());
        SharedPrefsUtil.setStringSharedPrefs(this, "user_tel",
                userInfo.getTel());
        SharedPrefsUtil.setStringSharedPrefs(this, "user_pic",
                userInfo.getUserPict());
        SharedPrefsUtil.setStringSharedPrefs(this, "user_info_json",
                jsonData);
        SharedPrefsUtil.setStringSharedPrefs(this, "user_name",
                userInfo.getName());
        SharedPrefsUtil.setStringSharedPrefs(this, "user_title",
                userInfo.getTitle());
        SharedPrefsUtil.setStringSharedPrefs(this, "user_recommend",
                userInfo.getRecommend());
        SharedPrefsUtil.setStringSharedPrefs(this, "user_role",
                String.valueOf(userInfo.getUserRole()));
    }

    private void goToGetMsg() {
    }

    private void goToShowMsg(ShowMessageFromWX.Req showReq) {
    }
}
