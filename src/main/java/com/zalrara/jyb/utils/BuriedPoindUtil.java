/*
 * Sends tracking events and a user-device binding to the server as JSON, without showing errors to
 * the user. Each request builds a fresh JSONObject with the device id, the current time and a sign
 * derived from that time, adds event-specific fields plus whatever user id or tokens are stored in
 * shared preferences, and posts it through HttpUtils.httpReqWithNoToast. uploadBuriedPoint reports
 * click counts by clickType, uploadBindDevice links a logged-in user to the device, and the two
 * record methods report a target type, id and name. Responses are at most logged; nothing is
 * retried or returned to the caller.
 */
package com.zalrara.jyb.utils;

import android.content.Context;
import android.text.TextUtils;

import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.inter.IHttpInterface;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The int constants here are registration (1xxx), login (2xxx) and password-login (3xxx) event
 * codes per their docs; numbers such as 2001 and 3001 also appear in BuriedConstants with other
 * meanings, so a code only has meaning together with the field it is sent in.
 */
public class BuriedPoindUtil {

    /**注册类型埋点
     *点击输入手机号页面后退
     */
    public static final int UPLOAD_TYPE_REG_INPUT_PHONE = 1001;
    /**
     * 验证码登录获取验证码
     */
    public static final int UPLOAD_TYPE_REG_GET_CODE = 1002;
    /**
     * 验证码登录输入验证码页面回退
     */
    public static final int UPLOAD_TYPE_REG_INPUT_CODE = 1003;
    /**
     * 验证码登录回退时点击立即登录
     */
    public static final int UPLOAD_TYPE_REG = 1004;
    /**
     * 退出注册页面
     */
    public static final int UPLOAD_TYPE_REG_BACK = 1005;
    /**
     * 关闭注册页面
     */
    public static final int UPLOAD_TYPE_REG_CLOSE = 1006;
    /**
     * 注册成功
     */
    public static final int UPLOAD_TYPE_REG_SUCCESS = 1007;
    /**登录类型埋点
     *点击登录按钮
     */
    public static final int UPLOAD_TYPE_LOGIN = 2001;
    /**
     * 登录成功
     */
    public static final int UPLOAD_TYPE_LOGIN_SUC = 2002;
    /**
     * 关闭登录页面
     */
    public static final int UPLOAD_TYPE_LOGIN_CLOSE = 2003;
    /**
     * 切换密码登录页面
     */
    public static final int UPLOAD_TYPE_LOGIN_PWD = 2004;
    /**
     * 微信登录进行注册
     */
    public static final int UPLOAD_TYPE_LOGIN_REG = 2005;
    /**
     * 微信登录回退
     */
    public static final int UPLOAD_TYPE_LOGIN_WX = 2006;
    /**
     * 微信登录成功
     */
    public static final int UPLOAD_TYPE_LOGIN_WX_SUC = 2007;
    /**
     * 微博登录回退
     */
    public static final int UPLOAD_TYPE_LOGIN_WB = 2008;
    /**
     * 微博登录成功
     */
    public static final int UPLOAD_TYPE_LOGIN_WB_SUC = 2009;
    /**密码登录类型埋点
     */
    public static final int UPLOAD_TYPE_PWD_LOGIN = 3001;
    /**
     * 密码登录成功
     */
    public static final int UPLOAD_TYPE_PWD_LOGIN_SUC = 3002;
    /**
     * 关闭密码登录页面
     */
    public static final int UPLOAD_TYPE_PWD_LOGIN_CLOSE = 3003;
    /**
     * 记录按钮点击
     */
    public static void uploadBuriedPoint(Context context, int clickType, int clickCount, int dataType) {
        JSONObject data = new JSONObject();
        // One timestamp feeds both sendTime and the sign, so the two must come from the same
        // reading for the pair to match.
        long sendTime = System.currentTimeMillis();
        // An unset device token is sent as whatever the preference helper returns for a missing
        // key.
        String deviceToken = SharedPrefsUtil.getStringPrefs(context, "umeng_device_token");
        try {
            data.put("deviceId", Utils.getDeviceID(context));
            data.put("sendTime", sendTime);
            data.put("sign", MD5Utils.getSignKey(context, sendTime));
            data.put("deviceToken", deviceToken);
            data.put("clickType",clickType);
            data.put("clickCount",clickCount);
            data.put("phoneType",Constants.PHONE_TYPE);
            data.put("dataType", dataType);//数据类型 企业端是1001 项目端是1002
            // Read through the application context rather than the passed one; the key is left out
            // entirely for a logged-out user.
            String createUserId = SharedPrefsUtil.getStringPrefs(MainApp.getInstance().getApplicationContext(), "user_id");
            if (!TextUtils.isEmpty(createUserId)){
                data.put("createUserId",createUserId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XLog.e("clickType: "+clickType+"---clickCount: "+clickCount);
        // Fire-and-forget: every callback is empty, so a response, network error or cancellation
        // is silently dropped.
        HttpUtils.getInstance(context).httpReqWithNoToast(data, URLConstants.API_BURIED_POINT, new IHttpInterface() {
            @Override
            public void getData(String str) {
            }
            @Override
            public void networkErr(int code) {
            }
            @Override
            public void finish() {
            }
            @Override
            public void cancel() {
            }
        });
    }

    /**
     * 绑定用户id 与deviceid
     * @param context
     */
    public static void uploadBindDevice(Context context) {
        String userId = SharedPrefsUtil.getStringPrefs(MainApp.getInstance().getApplicationContext(), "user_id");
        // Without a stored user id there is nothing to bind, so no request is made.
        if (TextUtils.isEmpty(userId)){
            return;
        }
        long sendTime = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(MainApp.getInstance().getApplicationContext(), "access_token");
        String deviceToken = SharedPrefsUtil.getStringPrefs(MainApp.getContext(), "umeng_device_token");
        JSONObject data = new JSONObject();
        try {
            data.put("deviceId", Utils.getDeviceID(context));
            data.put("sendTime", sendTime);
            data.put("deviceToken", deviceToken);
            data.put("userId", userId);
            data.put("phoneType", Constants.PHONE_TYPE);
            data.put("accessToken",accessToken);
            // The sign is computed last but still from the sendTime put above.
            data.put("sign", MD5Utils.getSignKey(MainApp.getInstance().getApplicationContext(), sendTime));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // As with click uploads, the response and any failure are ignored.
        HttpUtils.getInstance(context).httpReqWithNoToast(data, URLConstants.API_LABEL_USER_BIND,
                new IHttpInterface() {
                    @Override
                    public void getData(String str) {
                    }

                    @Override
                    public void networkErr(int code) {
                    }

                    @Override
                    public void finish() {
                    }

                    @Override
                    public void cancel() {
                    }
                });
    }

    /**
     * 统一埋点
     * @param targetType
     * @param targetId
     * @param targetName
     * @param submitInfo
     */
    public static void recordBuriedPoint(Context context, int targetType, String targetId, String targetName,  String submitInfo) {
        JSONObject data = new JSONObject();
        long sendTime = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(context, "access_token");
        String userId = SharedPrefsUtil.getStringPrefs(context, "user_id");
        try {
            data.put("deviceId", Utils.getDeviceID(context));
            data.put("sendTime", sendTime);
            data.put("sign", MD5Utils.getSignKey(context, sendTime));
            data.put("accessToken", accessToken);
            data.put("platformType", BuriedConstants.JYB_PLATFORM_PHONE_ANDROAID); //平台类型  安卓1001 苹果1002 PC网页1003
            data.put("targetType", targetType); //目标类型
            data.put("targetId", targetId); //目标id
            data.put("targetName", targetName); //目标名称
            data.put("idStr", ""); // 外部id

            if (!TextUtils.isEmpty(userId)) data.put("userId", userId);
            //项目签约、详情、购买时提交附加信息
            if (targetType == BuriedConstants.JYB_PROJECT_SIGN || targetType == BuriedConstants.JYB_PROJECT_DETAL || targetType == BuriedConstants.JYB_PROJECT_BUY){
                JSONObject info = new JSONObject();
                // userId here may be empty or null; org.json drops a key whose value is null.
                info.put("userId", userId);
                info.put("ipAddress",  Utils.getIP(context));
                info.put("date", DateUtils.TimeAndDate(System.currentTimeMillis()));
                info.put("projectId", targetId);
                data.put("submitInfo", info);
            }else {
                // A null submitInfo leaves the key out of the payload.
                data.put("submitInfo", submitInfo); // 用户提交数据
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 日志中不输出访问令牌
        Object loggedToken = data.remove("accessToken");
        LogUtils.e("埋点参数 ==============>" + data.toString());
        if (loggedToken != null) {
            try {
                data.put("accessToken", loggedToken);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // This log line prints only the arguments, never the token.
        XLog.e("targetType: "+targetType +"---targetId: "+targetId+"--targetName:"+targetName+"--submitInfo:"+submitInfo);
        HttpUtils.getInstance(context).httpReqWithNoToast(data, URLConstants.API_BURIED_RECORD, new IHttpInterface() {
            @Override
            public void getData(String str) {
                // The response is logged but otherwise unused.
                XLog.e("recordBuriedPoint--->"+str);
            }

            @Override
            public void networkErr(int code) {

            }

            @Override
            public void finish() {

            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * 统一埋点
     * 不需要提交用户参数的接口
     * @param targetType
     * @param targetId
     * @param targetName
     */
    public static void recordBuriedPointPark(Context context, int targetType, String targetId, String targetName) {
        // Same payload as recordBuriedPoint minus submitInfo, so no project details are attached
        // even for the project target types.
        JSONObject data = new JSONObject();
        long sendTime = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(context, "access_token");
        try {
            data.put("deviceId", Utils.getDeviceID(context));
            data.put("sendTime", sendTime);
            data.put("sign", MD5Utils.getSignKey(context, sendTime));
            data.put("accessToken", accessToken);
            data.put("platformType", BuriedConstants.JYB_PLATFORM_PHONE_ANDROAID); //平台类型 园区端安卓1001
            data.put("targetType", targetType); //目标类型
            data.put("targetId", targetId); //目标id
            data.put("targetName", targetName); //目标名称
            data.put("idStr", ""); // 外部id
            // The user id comes from the application context here, while deviceId, sign and
            // accessToken use the passed context.
            String userId = SharedPrefsUtil.getStringPrefs(MainApp.getInstance().getApplicationContext(), "user_id");
            if (!TextUtils.isEmpty(userId)) data.put("userId", userId); //用户id 未登录可不传
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XLog.e("targetType: "+targetType +"---targetId: "+targetId+"--targetName:"+targetName);
        HttpUtils.getInstance(context).httpReqWithNoToast(data, URLConstants.API_BURIED_RECORD, new IHttpInterface() {
            @Override
            public void getData(String str) {
                XLog.e("recordBuriedPoint--->"+str);
            }
            @Override
            public void networkErr(int code) {
            }
            @Override
            public void finish() {
            }
            @Override
            public void cancel() {
            }
        });
    }
}
