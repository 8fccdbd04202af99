/*
 * Walks the password reset from the login screen's password panel into ForgetPwdActivity and
 * checks each request it sends. A typed number enables sending a code, and that code request
 * carries codeFlag 3. The send button then shows a countdown. A code plus a six-character password
 * enables reset, which posts to API_FORGOT_PWD and closes the screen with a success toast.
 */
package com.zalrara.jyb.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.utils.URLConstants;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A forgotten password, reset from the login screen's password panel. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest {

    // Code, new password, API_FORGOT_PWD; a short password keeps the button off
    @Test
    public void resetsForgottenPassword() throws Exception {
        StandIn.serve();
        CodeLoginActivity login = CodeLoginActivityTest.fromMineTab();
        login.mBinding.passwordLoginTv.performClick();
        login.mBinding.forgetPwdTv.performClick();
        ForgetPwdActivity forget = (ForgetPwdActivity) StandIn.next(login);

        CodeLoginActivityTest.type(forget.mBinding.numEdit, "13812345678");
        // The send button enables on the typed number alone, before any code has been requested.
        assertTrue(forget.mBinding.sendCodeTv.isEnabled());
        forget.mBinding.sendCodeTv.performClick();
        JSONObject code = StandIn.request(URLConstants.API_GET_CODE);
        assertEquals("13812345678", code.getString("tel"));
        assertEquals(3, code.getInt("codeFlag"));
        // The wait ends once the label becomes a countdown ending in "s 后重新发送"; the seconds before
        // it change every second, so they are not compared.
        StandIn.idleUntil(() -> forget.mBinding.sendCodeTv.getText().toString().endsWith("s 后重新发送"));

        forget.mBinding.codeEdit.setText("1234");
        forget.mBinding.pwdEdit.setText("abc12");
        // "abc12" keeps reset off and "abc123" turns it on, the same six-character minimum as the
        // login panel's password.
        assertFalse(forget.mBinding.resetBtn.isEnabled());
        forget.mBinding.pwdEdit.setText("abc123");
        assertTrue(forget.mBinding.resetBtn.isEnabled());
        forget.mBinding.resetBtn.performClick();
        JSONObject sent = StandIn.request(URLConstants.API_FORGOT_PWD);
        assertEquals("13812345678", sent.getString("tel"));
        assertEquals("1234", sent.getString("code"));
        assertEquals("abc123", sent.getString("pwd"));
        StandIn.idleUntil(forget::isFinishing);
        assertEquals("密码修改成功", StandIn.toast());
    }
}
