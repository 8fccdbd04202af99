/*
 * Tests the request path screens use, against answers set with StandIn.serve. It covers
 * ApiCall.postCall with ApiCallback subclasses, and HttpUtils.httpRequest with an IHttpInterface.
 * Each test serves a body for a path and makes one call. It then idles until a callback has filled
 * one of the two slots in got, and asserts on that result, the recorded request body, the latest
 * toast or the next started activity. A fresh AdActivity is the caller for every test, and the
 * HttpUtils singleton is reset before each test so it takes that activity.
 */
package com.zalrara.jyb.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.base.AdActivity;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.BannerAdBean;
import com.zalrara.jyb.model.VersionInfo;
import com.zalrara.jyb.ui.user.CodeLoginActivity;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.StandInServer;

/** The rules every screen's server call rests on, through ApiCall and HttpUtils as screens call them. */
@RunWith(RobolectricTestRunner.class)
public class ApiCallTest {

    private Activity screen;
    /**
     * Slot 0 holds what a success handed on; slot 1 holds the failure, as a "code msg" string, a
     * bare code or "finish". The waits stop as soon as either slot is non-null, so a test that
     * calls twice must clear slot 0 in between.
     */
    private final Object[] got = new Object[2];

    @Before
    public void openScreen() throws Exception {
        // setup() takes the activity through create, start and resume, so toasts and activity
        // starts from it can be read back.
        screen = Robolectric.buildActivity(AdActivity.class).setup().get();
        // HttpUtils keeps the first caller's context for the life of the process: start one here.
        java.lang.reflect.Field instance = HttpUtils.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        // Nulling the static field makes the next getInstance build a new instance around this
        // test's screen, not one from an earlier test.
        instance.set(null, null);
    }

    /**
     * The Class given to the ApiCallback constructor decides the result type in the tests below:
     * BannerAdBean.class yields a List of BannerAdBean, while null lets a plain msg string
     * through.
     */
    private <T> ApiCallback<T> callback(Class<?> entity) {
        return new ApiCallback<T>(entity) {
            @Override
            public void onSuccess(T result) {
                got[0] = result;
            }

            @Override
            public void onFailure(int code, String errString) {
                got[1] = code + " " + errString;
            }
        };
    }

    /**
     * Every call sends pageNumb 1, which the signing test finds again in the body next to the
     * fields the client adds.
     */
    private void call(String url, ApiCallback<?> callback) throws InterruptedException {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNumb", 1);
        new ApiCall().postCall(url, params, callback);
        // Returns only once a success or a failure has been recorded, so the assertions after a
        // call read a finished result.
        StandIn.idleUntil(() -> got[0] != null || got[1] != null);
    }

    private static String toastText() {
        // Reads the text from the toast's toast_tv view, so the latest toast must carry a view for
        // this to work.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv)).getText().toString();
    }

    @Test
    public void resultInfoBecomesTheCallbacksTypeAndTheRequestIsSigned() throws Exception {
        // The served object reaches onSuccess parsed as VersionInfo, which the getAppVersion
        // assertion shows.
        StandIn.serve("api/appVersion/updateAppVer", "{\"haveNewVersion\":1,\"appVersion\":\"v3.0\"}");
        // These two prefs are what the body's userId and accessToken fields must echo.
        SharedPrefsUtil.setStringSharedPrefs(screen, "user_id", "42");
        SharedPrefsUtil.setStringSharedPrefs(screen, "access_token", "tok");
        // This anonymous callback names no entity class, so its VersionInfo type argument alone
        // sets the parsed type.
        call(URLConstants.API_CHECK_UPDATE, new ApiCallback<VersionInfo>() {
            @Override
            public void onSuccess(VersionInfo result) {
                got[0] = result;
            }

            @Override
            public void onFailure(int code, String errString) {
                got[1] = code;
            }
        });
        assertEquals("v3.0", ((VersionInfo) got[0]).getAppVersion());
        // The first recorded request is this call's body: it keeps the caller's pageNumb and gains
        // userId, accessToken, sign, sendTime and deviceId.
        JSONObject body = new JSONObject(StandInServer.requests().get(0).body);
        assertEquals(1, body.getInt("pageNumb"));
        assertEquals("42", body.getString("userId"));
        assertEquals("tok", body.getString("accessToken"));
        assertTrue(body.has("sign") && body.has("sendTime") && body.has("deviceId"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aCallbackNamingAnEntityClassGetsAList() throws Exception {
        // Two array items in, two BannerAdBean elements out, in the same order, as banners.get(1)
        // being b.png shows.
        StandIn.serve("api/ep/banner", "[{\"imageUrl\":\"a.png\"},{\"imageUrl\":\"b.png\"}]");
        call(URLConstants.API_HOME_BANNER_AD, callback(BannerAdBean.class));
        List<BannerAdBean> banners = (List<BannerAdBean>) got[0];
        assertEquals(2, banners.size());
        assertEquals("b.png", banners.get(1).getImageUrl());
    }

    @Test
    public void aNullResultInfoGivesAListCallbackAnEmptyList() throws Exception {
        // State 0 with a null resultInfo still counts as a success: a list callback gets an empty
        // list, not null and not a failure.
        StandIn.serve("api/ep/banner", "{\"state\":0,\"msg\":\"\",\"resultInfo\":null}");
        call(URLConstants.API_HOME_BANNER_AD, callback(BannerAdBean.class));
        assertEquals(List.of(), got[0]);
    }

    @Test
    public void anEmptyResultInfoWithAMessageDeliversTheMessage() throws Exception {
        // An empty resultInfo has nothing to parse, so onSuccess receives the msg text instead.
        StandIn.serve("api/userLogin/getCode", "{\"state\":0,\"msg\":\"验证码已发送\",\"resultInfo\":\"\"}");
        call(URLConstants.API_GET_CODE, callback(null));
        assertEquals("验证码已发送", got[0]);
    }

    @Test
    public void anErrorStateReachesOnFailureAndItsMessageIsShown() throws Exception {
        // A non-zero state other than 99 goes to onFailure with that state and msg, is toasted,
        // and never reaches onSuccess.
        StandIn.serve("api/userLogin/login", "{\"state\":3,\"msg\":\"验证码错误\",\"resultInfo\":\"\"}");
        call(URLConstants.API_LOGIN, callback(null));
        assertEquals("3 验证码错误", got[1]);
        assertNull(got[0]);
        assertEquals("验证码错误", toastText());
    }

    @Test
    public void state99ClearsTheLoginAndOpensCodeLogin() throws Exception {
        // State 99 fails the call, blanks the stored user_id, sets from_logout and starts
        // CodeLoginActivity from the screen.
        StandIn.serve("api/userLogin/login", "{\"state\":99,\"msg\":\"登录失效\"}");
        SharedPrefsUtil.setStringSharedPrefs(screen, "user_id", "42");
        call(URLConstants.API_LOGIN, callback(null));
        assertEquals("99 登录失效", got[1]);
        assertEquals("", SharedPrefsUtil.getStringPrefs(screen, "user_id"));
        assertTrue(SharedPrefsUtil.getBooleanPrefs(screen, "from_logout", false));
        assertEquals(CodeLoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Maps the HttpUtils callbacks onto got. data goes to slot 0 and a network error code to slot
     * 1. finish marks slot 1 only when nothing else arrived, so a request that ends with neither
     * still ends the wait.
     */
    private IHttpInterface httpInterface() {
        return new IHttpInterface() {
            @Override
            public void getData(String data) {
                got[0] = data;
            }

            @Override
            public void networkErr(int networkErrorCode) {
                got[1] = networkErrorCode;
            }

            @Override
            public void cancel() {
            }

            @Override
            public void finish() {
                if (got[0] == null && got[1] == null) {
                    got[1] = "finish";
                }
            }
        };
    }

    /**
     * Builds by hand the sendTime, deviceId and sign fields that ApiCall added on its own in the
     * first test; the sign is computed over the same sendTime.
     */
    private void request(String url) throws Exception {
        long sendTime = System.currentTimeMillis();
        JSONObject data = new JSONObject().put("sendTime", sendTime).put("deviceId", Utils.getDeviceID(screen))
                .put("sign", MD5Utils.getSignKey(screen, sendTime));
        HttpUtils.getInstance(screen).httpRequest(data, url, httpInterface());
        StandIn.idleUntil(() -> got[0] != null || got[1] != null);
    }

    @Test
    public void httpUtilsHandsOnResultInfoOrTheFailingState() throws Exception {
        // serve takes path and body pairs, so one call sets the answer for both requests below.
        StandIn.serve("api/ep/banner", "[{\"imageUrl\":\"a.png\"}]",
                "api/userLogin/login", "{\"state\":5,\"msg\":\"账号不存在\",\"resultInfo\":\"\"}");
        request(URLConstants.API_HOME_BANNER_AD);
        // HttpUtils hands on the resultInfo as raw JSON text, not a parsed object.
        assertEquals("[{\"imageUrl\":\"a.png\"}]", got[0]);

        got[0] = null;
        request(URLConstants.API_LOGIN);
        // For an error state, networkErr receives the state itself, and the msg shows as the
        // latest toast's text.
        assertEquals(5, got[1]);
        assertEquals("账号不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void httpUtilsState99OpensCodeLoginAndBlanksTheUser() throws Exception {
        // With state 99, neither getData nor networkErr is called; only finish fills slot 1, while
        // user_id is blanked and CodeLoginActivity starts.
        StandIn.serve("api/userLogin/login", "{\"state\":99,\"msg\":\"\",\"resultInfo\":\"\"}");
        SharedPrefsUtil.setStringSharedPrefs(screen, "user_id", "42");
        request(URLConstants.API_LOGIN);
        assertEquals("finish", got[1]);
        assertEquals("", SharedPrefsUtil.getStringPrefs(screen, "user_id"));
        assertEquals(CodeLoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
