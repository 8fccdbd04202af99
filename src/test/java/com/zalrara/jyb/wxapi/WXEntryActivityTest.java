package com.zalrara.jyb.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.ui.user.CodeLoginActivity;
import com.zalrara.jyb.ui.user.CodeLoginActivityTest;
import com.zalrara.jyb.user.BindActivity;
import com.zalrara.jyb.utils.URLConstants;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** WeChat login: the button on CodeLoginActivity, WeChat's answer into WXEntryActivity, BindActivity. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The login screen after a tap on its WeChat button: WeChat is not installed here. */
    private static CodeLoginActivity tapWeChat() throws Exception {
        CodeLoginActivity login = CodeLoginActivityTest.fromMineTab();
        login.findViewById(R.id.wx_login_img).performClick();
        assertEquals("您还未安装微信！", StandIn.toast());
        return login;
    }

    /**
     * WeChat's answer to the auth request reaches WXEntryActivity. The served SDK refuses an
     * intent that is not from WeChat, so the answer is handed to the activity's onResp.
     */
    private static WXEntryActivity weChatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = "wechat_sdk_demo_test";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        Intent intent = new Intent(app(), WXEntryActivity.class).putExtras(bundle);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
        entry.onResp(resp);
        return entry;
    }

    // A WeChat account already bound to a phone is logged in
    @Test
    public void boundWeChatAccountLogsIn() throws Exception {
        StandIn.serve();
        CodeLoginActivity login = tapWeChat();
        Activity entry = weChatAnswers("wxcode1");
        JSONObject sent = StandIn.request(URLConstants.API_OAUTH);
        assertEquals("wxcode1", sent.getString("wxCode"));
        assertEquals(1004, sent.getInt("loginType"));
        CodeLoginActivityTest.assertLoggedIn(login);
        assertTrue(entry.isFinishing());
    }

    // A new WeChat account binds a phone number on BindActivity, which ends logged in
    @Test
    public void newWeChatAccountBindsPhone() throws Exception {
        StandIn.serve("api/userLogin/login", "{\"userId\":null}");
        CodeLoginActivity login = tapWeChat();
        BindActivity bind = (BindActivity) StandIn.next(weChatAnswers("wxcode2"));
        assertEquals("wxcode2", StandIn.request(URLConstants.API_OAUTH).getString("wxCode"));
        assertEquals(1001, bind.getIntent().getIntExtra("login_type", 0));

        EditText phone = bind.findViewById(R.id.phone_num_et);
        phone.setText("12345678901");
        StandIn.tap(bind.findViewById(R.id.send_code_tv));
        assertEquals("请输入正确的手机号", StandIn.toast());
        phone.setText("13812345678");
        StandIn.tap(bind.findViewById(R.id.send_code_tv));
        JSONObject code = StandIn.request(URLConstants.API_GET_CODE);
        assertEquals("13812345678", code.getString("tel"));
        assertEquals(6, code.getInt("codeFlag"));
        ((EditText) bind.findViewById(R.id.code_et)).setText("1234");
        StandIn.tap(bind.findViewById(R.id.login_tv));
        JSONObject sent = StandIn.request(URLConstants.API_BIND_PHONE);
        assertEquals("13812345678", sent.getString("tel"));
        assertEquals("1234", sent.getString("code"));
        CodeLoginActivityTest.assertLoggedIn(bind);
        assertTrue(login.isFinishing());
    }
}
