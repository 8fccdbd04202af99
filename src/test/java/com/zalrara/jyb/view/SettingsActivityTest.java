/*
 * Tests the Settings screen reached from MainActivity's Mine tab, with network answers served by
 * StandIn. fromMineTab logs in, opens MainActivity, taps the Mine tab and the settings row, and
 * keeps the MainActivity controller in a field so a test can resume it afterwards. Each test taps
 * one setting and checks the requests sent, the preferences saved or cleared, the toasts and the
 * screens or dialogs started: changing and first setting a password, logout, the web pages, cache
 * clearing, dialling customer service, and the update check with its download.
 */
package com.zalrara.jyb.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.ui.main.MainActivity;
import com.zalrara.jyb.ui.user.CodeLoginActivity;
import com.zalrara.jyb.ui.user.CodeLoginActivityTest;
import com.zalrara.jyb.user.ResetPwdActivity;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;

import com.zalrara.jyb.utils.DataCleanManager;
import com.zalrara.jyb.utils.DownLoadFile;
import com.zalrara.jyb.view.web.WebViewActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Mine → Settings: changing the password, logging out, and the settings rows. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Set by fromMineTab; logsOut pauses and resumes it to see how Home reacts to the logout.
     */
    private ActivityController<MainActivity> main;

    private SettingsActivity fromMineTab() throws Exception {
        StandIn.login("1005");
        main = CodeLoginActivityTest.main();
        main.get().findViewById(R.id.navigation_person).performClick();
        // The idle lets the Mine tab's views appear before the settings row is looked up.
        StandIn.idle();
        main.get().findViewById(R.id.mine_setting_ll).performClick();
        // The cast throws ClassCastException if the row opens anything other than
        // SettingsActivity.
        return (SettingsActivity) StandIn.next(main.get());
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    // A code to the saved phone, then the new password; the answer's user is saved
    @Test
    public void changesPassword() throws Exception {
        // The answer carries a new token, token2, which the test later expects in preferences to
        // show the answer's user was saved.
        StandIn.serve("api/userLogin/changePwd", "{\"userId\":1,\"accessToken\":\"token2\",\"tel\":\"13800000000\",\"name\":\"张三\"}");
        SettingsActivity settings = fromMineTab();
        StandIn.tap(settings.findViewById(R.id.settings_reset_pwd));
        ResetPwdActivity reset = (ResetPwdActivity) StandIn.next(settings);
        // The logged-in user's phone is shown masked, keeping its first three and last four
        // digits.
        assertTrue(StandIn.texts(reset).contains("138****0000"));
        StandIn.tap(reset.findViewById(R.id.send_code_tv));
        JSONObject code = StandIn.request(URLConstants.API_GET_CODE);
        // The code request uses the saved phone, not a typed one.
        assertEquals("13800000000", code.getString("tel"));
        assertEquals(3, code.getInt("codeFlag"));
        TextView sendCode = reset.findViewById(R.id.send_code_tv);
        // Waits until the button's text ends in "s" before filling the form, so the code answer
        // has been handled first.
        StandIn.idleUntil(() -> sendCode.getText().toString().endsWith("s"));

        type(reset, R.id.code_et, "1234");
        type(reset, R.id.pwd_et, "abc123");
        StandIn.tap(reset.findViewById(R.id.confirm_tv));
        JSONObject sent = StandIn.request(URLConstants.API_RESET_PWD);
        assertEquals("1234", sent.getString("code"));
        assertEquals("abc123", sent.getString("pwd"));
        assertEquals("13800000000", sent.getString("tel"));
        // userId comes from the login and is sent as a string.
        assertEquals("1", sent.getString("userId"));
        // The token is saved only once the answer is handled, so it is polled rather than read at
        // once.
        StandIn.idleUntil(() -> "token2".equals(SharedPrefsUtil.getStringPrefs(app(), "access_token")));
        assertEquals("密码修改成功", StandIn.toast());
        StandIn.idleUntil(reset::isFinishing);
    }

    // An account with no password yet (code answer state 2) sets one, typed twice alike
    @Test
    public void firstPasswordNeedsMatchingConfirmation() throws Exception {
        // Only the code answer is served here; its state of 2 switches the screen to set-password
        // mode and shows the confirmation field.
        StandIn.serve("api/userLogin/getCode", "{\"state\":2,\"msg\":\"\",\"resultInfo\":\"\"}");
        StandIn.login("1003");
        ResetPwdActivity reset = Robolectric.buildActivity(ResetPwdActivity.class).setup().get();
        StandIn.tap(reset.findViewById(R.id.send_code_tv));
        StandIn.idleUntil(() -> reset.findViewById(R.id.pwd_sure_et).getVisibility() == View.VISIBLE);
        assertTrue(StandIn.texts(reset).contains("设置密码"));
        type(reset, R.id.code_et, "1234");
        type(reset, R.id.pwd_et, "abc123");
        type(reset, R.id.pwd_sure_et, "abc124");
        StandIn.tap(reset.findViewById(R.id.confirm_tv));
        StandIn.idle();
        // After idling, no reset request may have been sent: entries that differ are refused
        // before any network call.
        assertTrue(StandIn.sent(URLConstants.API_RESET_PWD).isEmpty());
        type(reset, R.id.pwd_sure_et, "abc123");
        StandIn.tap(reset.findViewById(R.id.confirm_tv));
        StandIn.request(URLConstants.API_RESET_PWD);
        // The toast differs from the change-password one, so the mode picks the message.
        StandIn.idleUntil(() -> "密码设置成功".equals(StandIn.toast()));
    }

    // Logout removes the user, Home comes back, and Mine asks for login again
    @Test
    public void logsOut() throws Exception {
        StandIn.serve();
        SettingsActivity settings = fromMineTab();
        StandIn.tap(settings.findViewById(R.id.settings_logout));
        JSONObject sent = StandIn.request(URLConstants.API_LOGOUT);
        assertEquals("1", sent.getString("userId"));
        // token1 is the token the login saved.
        assertEquals("token1", sent.getString("accessToken"));
        StandIn.idleUntil(settings::isFinishing);
        // Cleared keys read back as empty strings, while from_logout is set to true.
        assertEquals("", SharedPrefsUtil.getStringPrefs(app(), "user_id"));
        assertEquals("", SharedPrefsUtil.getStringPrefs(app(), "access_token"));
        assertEquals("", SharedPrefsUtil.getStringPrefs(app(), "user_role"));
        assertTrue(SharedPrefsUtil.getBooleanPrefs(app(), "from_logout", false));

        // Resuming MainActivity lets it react to the logout: the Home tab is selected again and
        // the fragment in home_frame is hidden.
        main.pause().resume();
        StandIn.idle();
        BottomNavigationView bar = main.get().findViewById(R.id.home_navigation_view);
        assertEquals(R.id.navigation_home, bar.getSelectedItemId());
        assertTrue(main.get().getSupportFragmentManager().findFragmentById(R.id.home_frame).isHidden());
        main.get().findViewById(R.id.navigation_person).performClick();
        // With the user gone, the Mine tab starts the login screen instead of showing the tab.
        assertTrue(StandIn.next(main.get()) instanceof CodeLoginActivity);
    }
    // Agreement and about pages, the cache cleared to zero, customer service dialled
    @Test
    public void pagesCacheAndService() throws Exception {
        StandIn.serve();
        java.io.File cached = new java.io.File(app().getCacheDir(), "img/pic.jpg");
        cached.getParentFile().mkdirs();
        // A 4096-byte file shows as 4KB, that is 4096 / 1024 = 4 whole kilobytes.
        java.nio.file.Files.write(cached.toPath(), new byte[4096]);
        SettingsActivity settings = fromMineTab();
        TextView cache = settings.findViewById(R.id.settings_cache_tv);
        assertEquals("4KB", cache.getText().toString());

        StandIn.tap(settings.findViewById(R.id.settings_agreement_rly));
        android.content.Intent page = shadowOf(settings).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("用户服务协议", page.getStringExtra("title"));
        assertEquals(URLConstants.API_AGREEMENT, page.getStringExtra("open_url"));
        StandIn.tap(settings.findViewById(R.id.settings_about_rly));
        page = shadowOf(settings).getNextStartedActivity();
        assertEquals("关于我们", page.getStringExtra("title"));
        assertEquals(URLConstants.H5_ABOUT_US, page.getStringExtra("open_url"));

        StandIn.tap(settings.findViewById(R.id.settings_cache_rly));
        // Clearing updates the shown size at once, deletes the file and leaves DataCleanManager
        // reporting 0KB too.
        assertEquals("0KB", cache.getText().toString());
        assertFalse(cached.exists());
        assertEquals("0KB", DataCleanManager.getTotalCacheSize(settings));

        StandIn.tap(settings.findViewById(R.id.ll_call_server));
        android.app.Dialog call = ShadowDialog.getLatestDialog();
        assertEquals("拨打： 400-000-0000", ((TextView) call.findViewById(R.id.dialog_phone_content)).getText().toString());
        // Confirming opens the dialler with a tel: URI of the shown number; the call itself is
        // left to the user.
        call.findViewById(R.id.dialog_tv_confirm).performClick();
        android.content.Intent dial = shadowOf(settings).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
    }

    // No new version gives the code's toast; a new one is downloaded (DownLoadFile) and handed to the installer
    @Test
    public void checksForUpdates() throws Exception {
        StandIn.serve();
        // Set when the class loads, as a new process would: under this test's external storage
        DownLoadFile.downloadDir = android.os.Environment.getExternalStorageDirectory() + "/jieyuanbao/";
        SettingsActivity settings = fromMineTab();
        StandIn.tap(settings.findViewById(R.id.settings_updateversion_rly));
        JSONObject check = StandIn.request(URLConstants.API_CHECK_UPDATE);
        // The check sends client type 1002 and the version name prefixed with "v".
        assertEquals(1002, check.getInt("clientPhoneType"));
        assertEquals("v" + com.zalrara.jyb.BuildConfig.VERSION_NAME, check.getString("appVersion"));
        // The default served answer reports no new version, which gives this toast.
        StandIn.idleUntil(() -> "当前已是最新版本".equals(StandIn.toast()));

        // Serving a new answer for the same path replaces the earlier one, so the second tap finds
        // a new version that is not forced.
        StandIn.serve("api/appVersion/updateAppVer", "{\"haveNewVersion\":1,\"forcedUpd\":0,\"updContent\":\"修复已知问题\","
                + "\"downloadFileUrl\":\"https://m.prod.example/app/jieyuanbao.apk\"}");
        StandIn.tap(settings.findViewById(R.id.settings_updateversion_rly));
        StandIn.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);
        android.app.AlertDialog update = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog shows the answer's updContent as its message.
        assertEquals("修复已知问题", ((TextView) update.findViewById(android.R.id.message)).getText().toString());
        update.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button starts downloading downloadFileUrl; the poll waits until a request
        // for that path has been served.
        StandIn.idleUntil(() -> !StandIn.sent("/app/jieyuanbao.apk").isEmpty());
        android.content.Intent[] install = new android.content.Intent[1];
        // The install intent is started only after the download ends, so it is polled as well.
        StandIn.idleUntil(() -> (install[0] = shadowOf(settings).getNextStartedActivity()) != null);
        assertEquals(android.content.Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The apk is saved under downloadDir with the file name from the download URL.
        assertTrue(install[0].getData().toString().endsWith("/jieyuanbao/jieyuanbao.apk"));
    }
}
