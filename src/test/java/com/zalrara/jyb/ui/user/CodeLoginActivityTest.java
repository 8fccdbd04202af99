/*
 * Drives CodeLoginActivity under Robolectric through its number check, code, registration,
 * password, agreement-link and refusal paths, checking what the screen shows and the request
 * bodies recorded for each URLConstants endpoint. Tests reach the screen in one of three ways:
 * from MainActivity's Mine tab through fromMineTab, by building it with Robolectric, or by opening
 * it with an intent. The helpers main, fromMineTab, type and assertLoggedIn are public because
 * other tests call them: AuthenticationActivityTest uses main, and ForgetPwdActivityTest uses
 * fromMineTab and type. State that outlives one test lives in SharedPrefsUtil preferences, the
 * default EventBus and the EMClient singleton, so some tests clear sticky events or log out of
 * chat before they start.
 */
package com.zalrara.jyb.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;

import com.hyphenate.chat.EMClient;
import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.basic.web.CommonWebViewActivity;
import com.zalrara.jyb.eventbus.EventMessage;
import com.zalrara.jyb.ui.main.MainActivity;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Register and log in on CodeLoginActivity, opened by the Mine tab's login gate. */
@RunWith(RobolectricTestRunner.class)
public class CodeLoginActivityTest {

    /**
     * Robolectric's application context, used as the context for every SharedPrefsUtil read below.
     */
    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** MainActivity as the launcher leaves it, its start permissions granted. */
    public static ActivityController<MainActivity> main() {
        // The grant is made on the shared application before setup, so MainActivity finds these
        // permissions already held when it starts instead of waiting on a request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // setup() runs create, start, post-create, resume and visible, so the returned
        // controller's activity is already on screen.
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * The Mine item is tapped on a freshly set-up MainActivity, and StandIn.next returns the
     * activity that tap started.
     */
    public static CodeLoginActivity fromMineTab() throws Exception {
        MainActivity main = main().get();
        main.findViewById(R.id.navigation_person).performClick();
        // The cast makes the test fail here if the Mine tap starts any screen other than
        // CodeLoginActivity.
        return (CodeLoginActivity) StandIn.next(main);
    }

    /** Types key by key, as a keyboard does (the screen groups the number 3-4-4 as it is typed). */
    public static void type(EditText edit, String text) {
        // Appending one character at a time fires the field's text watchers once per key, so the
        // 3-4-4 grouping sees each intermediate length, which a single setText of the whole number
        // would skip.
        for (char c : text.toCharArray()) {
            edit.append(String.valueOf(c));
        }
    }

    /** The state a login saves from the answer (stubs/server/data/api/userLogin/login.json). */
    public static void assertLoggedIn(Activity login) throws Exception {
        // The answer is handled after the click returns, so the saved values are read only once
        // the screen has closed.
        StandIn.idleUntil(login::isFinishing);
        // Values come back as stored strings: registeredNumberLogsInWithCode shows userId 2 in an
        // answer saved as "2", and userRole 1001 saved as "1001".
        assertEquals("1", SharedPrefsUtil.getStringPrefs(app(), "user_id"));
        assertEquals("token1", SharedPrefsUtil.getStringPrefs(app(), "access_token"));
        assertEquals("1005", SharedPrefsUtil.getStringPrefs(app(), "user_role"));
        assertEquals("13800000000", SharedPrefsUtil.getStringPrefs(app(), "user_tel"));
        assertEquals("张三", SharedPrefsUtil.getStringPrefs(app(), "user_name"));
        // The default passed here is false, so a missing flag fails the check instead of passing
        // it.
        assertTrue(SharedPrefsUtil.getBooleanPrefs(app(), "login_in", false));
    }

    // A number that is not registered gets a code and registers; a park role logs in to chat
    @Test
    public void newNumberGetsCodeAndRegisters() throws Exception {
        // With the number check answering true, the button is labelled to offer registration, as
        // asserted below.
        StandIn.serve("api/userLogin/checkRegisterTel", "true");
        // The default EventBus is shared across tests, so an older sticky event could otherwise
        // satisfy the code-5000 check below.
        EventBus.getDefault().removeAllStickyEvents();
        // Logging the chat client out first means the getCurrentUser check below can only pass
        // through this test's own login.
        EMClient.getInstance().logout(true);
        CodeLoginActivity login = fromMineTab();
        type(login.mBinding.numEdit, "13812345678");
        // The eleven digits 13812345678 gain a space after the third and after the seventh digit,
        // which gives "138 1234 5678".
        assertEquals("138 1234 5678", login.mBinding.numEdit.getText().toString());
        // The check request carries the bare digits, without the spaces the field shows.
        assertEquals("13812345678", StandIn.request(URLConstants.API_LOGIN_CHECK_PHONE).getString("tel"));
        // The label depends on the check answer, so the test waits for the button before it reads
        // the label.
        StandIn.idleUntil(login.mBinding.nextBtn::isEnabled);
        assertEquals("还未注册账号？立即获取", login.mBinding.nextBtn.getText().toString());

        login.mBinding.nextBtn.performClick();
        // A single click both requests a code and shows the code-entry panel.
        assertEquals(View.VISIBLE, login.mBinding.sendCodeLayout.getVisibility());
        JSONObject code = StandIn.request(URLConstants.API_GET_CODE);
        assertEquals("13812345678", code.getString("tel"));
        // codeFlag marks the kind of code: 1 here for registration, 2 in
        // registeredNumberLogsInWithCode for login, and 3 in ForgetPwdActivityTest for a reset.
        assertEquals(1, code.getInt("codeFlag"));
        // No button is pressed: entering four digits in the code field is enough to send the
        // register request.
        login.mBinding.codeEdit.setText("1234");
        JSONObject register = StandIn.request(URLConstants.API_REGISTER);
        assertEquals("13812345678", register.getString("tel"));
        assertEquals("1234", register.getString("code"));
        assertLoggedIn(login);
        // The login posts a sticky EventMessage with code 5000, which stays readable on the
        // default bus after the screen has finished.
        assertEquals(5000, EventBus.getDefault().getStickyEvent(EventMessage.class).getCode());
        StandIn.request(URLConstants.API_EASE_ACCOUNT);
        // The chat login follows the account request asynchronously, so the test waits until the
        // client reports u1 as its current user.
        StandIn.idleUntil(() -> "u1".equals(EMClient.getInstance().getCurrentUser()));
        // Registration alone logs the user in, so the login endpoint must have recorded no
        // request.
        assertTrue(StandIn.sent(URLConstants.API_LOGIN).isEmpty());
    }

    // A registered number logs in with its code; cardFlag 1002 opens the authentication
    // screen, and a role that is neither park nor project does not log in to chat
    @Test
    public void registeredNumberLogsInWithCode() throws Exception {
        // cardFlag 1002 and userRole 1001 in this answer lead to the two outcomes checked below:
        // the switch to AuthenticationActivity and the absence of any chat-account request.
        StandIn.serve("api/userLogin/login", "{\"userId\":2,\"accessToken\":\"token2\",\"cardFlag\":\"1002\",\"userRole\":1001}");
        // These extras are the ones the login gate passes along; the assertions after login check
        // that they reach AuthenticationActivity unchanged.
        Intent gate = new Intent(app(), CodeLoginActivity.class).putExtra("pageId", "7").putExtra("pageType", 3);
        CodeLoginActivity login = (CodeLoginActivity) StandIn.open(gate);
        type(login.mBinding.numEdit, "13812345678");
        StandIn.idleUntil(login.mBinding.nextBtn::isEnabled);
        // For a number the default check answer treats as registered, the button asks for a login
        // code instead of offering registration.
        assertEquals("获取验证码", login.mBinding.nextBtn.getText().toString());
        login.mBinding.nextBtn.performClick();
        assertEquals(2, StandIn.request(URLConstants.API_GET_CODE).getInt("codeFlag"));
        login.mBinding.codeEdit.setText("5678");
        JSONObject sent = StandIn.request(URLConstants.API_LOGIN);
        // loginType 1002 is the code login, against 1001 for the password login in passwordLogin.
        assertEquals(1002, sent.getInt("loginType"));
        assertEquals("13812345678", sent.getString("tel"));
        assertEquals("5678", sent.getString("code"));

        Activity auth = StandIn.next(login);
        assertTrue(auth instanceof AuthenticationActivity);
        assertEquals("7", auth.getIntent().getStringExtra("pageId"));
        assertEquals(3, auth.getIntent().getIntExtra("pageType", 0));
        // The login screen finishes as it hands over, rather than staying under
        // AuthenticationActivity.
        assertTrue(login.isFinishing());
        assertEquals("2", SharedPrefsUtil.getStringPrefs(app(), "user_id"));
        assertEquals("1001", SharedPrefsUtil.getStringPrefs(app(), "user_role"));
        // No chat-account request was recorded, so role 1001 skipped the chat login.
        assertTrue(StandIn.sent(URLConstants.API_EASE_ACCOUNT).isEmpty());
    }

    // The user-agreement link
    @Test
    public void agreementLinkOpensWebPage() throws Exception {
        StandIn.serve();
        CodeLoginActivity login = Robolectric.buildActivity(CodeLoginActivity.class).setup().get();
        Spanned text = (Spanned) login.mBinding.serviceTv.getText();
        assertEquals("登录/注册代表你已同意《用户服务协议》", text.toString());
        // The first ClickableSpan in the text is the agreement link; calling its onClick directly
        // avoids working out where the span lies on screen.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(login.mBinding.serviceTv);
        // getNextStartedActivity only returns the recorded intent, so the web screen is never
        // actually created.
        Intent web = shadowOf(login).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(URLConstants.API_AGREEMENT, web.getStringExtra("url"));
    }

    // A short or malformed number leaves the button off and asks nothing
    @Test
    public void shortOrMalformedNumberSendsNothing() throws Exception {
        StandIn.serve();
        CodeLoginActivity login = Robolectric.buildActivity(CodeLoginActivity.class).setup().get();
        // Ten digits, one fewer than a full number, keep the button off.
        type(login.mBinding.numEdit, "1381234567");
        assertFalse(login.mBinding.nextBtn.isEnabled());
        // Clearing the field first means no digits or spaces from the ten typed remain when the
        // next number goes in.
        login.mBinding.numEdit.setText("");
        // Eleven digits that start with 12 are still grouped 3-4-4 but the button stays off, so
        // the check covers the number's form and not just its length.
        type(login.mBinding.numEdit, "12345678901");
        assertEquals("123 4567 8901", login.mBinding.numEdit.getText().toString());
        assertFalse(login.mBinding.nextBtn.isEnabled());
        // Idling lets any queued check run first; the empty record that follows shows that neither
        // number was sent for checking.
        StandIn.idle();
        assertTrue(StandIn.sent(URLConstants.API_LOGIN_CHECK_PHONE).isEmpty());
    }

    // Password login, through the "密码登录" panel; a short password keeps the button off
    @Test
    public void passwordLogin() throws Exception {
        StandIn.serve();
        CodeLoginActivity login = fromMineTab();
        login.mBinding.passwordLoginTv.performClick();
        assertEquals(View.VISIBLE, login.mBinding.passwordLoginLayout.getVisibility());
        type(login.mBinding.pwdNumEdit, "13812345678");
        type(login.mBinding.pwdEdit, "abc12");
        // With five characters, "abc12", the button stays off; appending "3" makes six and turns
        // it on, so six is the shortest password accepted.
        assertFalse(login.mBinding.pwdLoginBtn.isEnabled());
        type(login.mBinding.pwdEdit, "3");
        assertTrue(login.mBinding.pwdLoginBtn.isEnabled());
        login.mBinding.pwdLoginBtn.performClick();
        JSONObject sent = StandIn.request(URLConstants.API_LOGIN);
        assertEquals(1001, sent.getInt("loginType"));
        assertEquals("13812345678", sent.getString("tel"));
        // The password sent is both typed parts joined, "abc12" plus "3".
        assertEquals("abc123", sent.getString("pwd"));
        assertLoggedIn(login);
        StandIn.request(URLConstants.API_EASE_ACCOUNT);
    }

    // A refused login keeps the screen open and logged out; back leaves with login_in false
    @Test
    public void refusedLoginStaysLoggedOut() throws Exception {
        // An answer with state 1 and a msg is treated as a refusal, and the msg becomes the toast
        // this test waits for.
        StandIn.serve("api/userLogin/login", "{\"state\":1,\"msg\":\"密码错误\",\"resultInfo\":\"\"}");
        CodeLoginActivity login = Robolectric.buildActivity(CodeLoginActivity.class).setup().get();
        login.mBinding.passwordLoginTv.performClick();
        type(login.mBinding.pwdNumEdit, "13812345678");
        type(login.mBinding.pwdEdit, "abc123");
        login.mBinding.pwdLoginBtn.performClick();
        StandIn.request(URLConstants.API_LOGIN);
        StandIn.idleUntil(() -> "密码错误".equals(StandIn.toast()));
        assertFalse(login.isFinishing());
        // An empty string here shows that the refused login stored no user id.
        assertEquals("", SharedPrefsUtil.getStringPrefs(app(), "user_id"));
        // Back closes the screen without logging in, and because the read defaults to true, only a
        // stored false passes the final check.
        login.onBackPressed();
        assertTrue(login.isFinishing());
        assertFalse(SharedPrefsUtil.getBooleanPrefs(app(), "login_in", true));
    }
}
