/*
 * Runs the password-reset screen: the user types a phone number, requests an SMS code, enters that
 * code and a new password, and submits. Text watchers on the three fields reformat the phone
 * number and call checkInput, which decides whether the send-code and reset buttons are enabled.
 * The view model reports send and reset results through LiveData observers. A successful send
 * starts a 60-second countdown on the send button, and a successful reset shows a toast and closes
 * the screen. The isSending flag, set in sendCode and cleared by the send observer, blocks repeat
 * requests while one is pending.
 */
package com.zalrara.jyb.ui.user;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zalrara.jyb.R;
import com.zalrara.jyb.basic.BaseActivity;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.basic.web.CommonWebViewActivity;
import com.zalrara.jyb.databinding.ActivityForgetPwdBinding;
import com.zalrara.jyb.utils.BuriedConstants;
import com.zalrara.jyb.utils.BuriedPoindUtil;
import com.zalrara.jyb.utils.CenterToastUtils;
import com.zalrara.jyb.utils.CheckUtil;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.ToastUtils;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.vm.user.ForgetPwdViewModel;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * @describe：忘记密码
 */
@CreateViewModel(viewModel = ForgetPwdViewModel.class)
public class ForgetPwdActivity extends BaseActivity<ForgetPwdViewModel, ActivityForgetPwdBinding> {

    /**
     * Set before a send-code request and cleared in the sendSuccess observer whatever the result,
     * so taps during a pending request are ignored.
     */
    private boolean isSending = false;
    /**
     * Toggled by showPassWord; false means the password field starts masked.
     */
    private boolean isPasswordShow = false;

    @Override
    public int getBrId() {
        return 21;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void initView() {
        initServiceTv();
        initObserver();
        initListener();
        // 60000 ms in total with a 1000 ms interval, so onTick updates the label about once a
        // second until onFinish.
        mTimerCount = new TimeCount(60000, 1000);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending onTick and onFinish callbacks, which would otherwise touch the
        // binding after the activity is gone.
        if (mTimerCount != null) {
            mTimerCount.cancel();
        }
        super.onDestroy();
    }

    private void initServiceTv() {
        // Only the agreement title is clickable; the colour, click and underline spans each cover
        // its full length.
        SpannableString spannableString = new SpannableString("《用户服务协议》");
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_606266)), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                CommonWebViewActivity.start(ForgetPwdActivity.this, "用户服务协议", URLConstants.API_AGREEMENT);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(clickableSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("登录/注册代表你已同意");
        spannableStringBuilder.append(spannableString);
        // A transparent highlight hides the background flash on tap, and LinkMovementMethod is
        // required for the ClickableSpan to receive clicks.
        mBinding.serviceTv.setHighlightColor(ContextCompat.getColor(this, R.color.transparent));
        mBinding.serviceTv.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.serviceTv.setText(spannableStringBuilder);
    }

    private void initObserver() {
        // A false result only clears isSending without starting the countdown, so the user can
        // retry at once.
        mViewModel.getSendSuccess().observe(this, aBoolean -> {
            if (aBoolean) {
                mTimerCount.start();
                isSending = false;
            } else {
                isSending = false;
            }
        });

        // Only a true result acts; a false result leaves the form as it is.
        mViewModel.getResetSuccess().observe(this, aBoolean -> {
            if (aBoolean) {
                CenterToastUtils.getInstance().show("密码修改成功");
                finish();
            }
        });
    }

    /**
     * The code and password fields share mCodeTextWatcher, so an edit to either re-runs checkInput
     * with the current phone. Values for the reset call come from the binding's variables, and
     * spaces are stripped from the phone before it reaches the view model.
     */
    private void initListener() {
        //返回
        mBinding.backImg.setOnClickListener(v -> finish());
        //手机号输入框
        mBinding.numEdit.addTextChangedListener(mPhoneTextWatcher);
        //验证码输入框
        mBinding.codeEdit.addTextChangedListener(mCodeTextWatcher);
        //密码输入框
        mBinding.pwdEdit.addTextChangedListener(mCodeTextWatcher);
        //清空按钮
        mBinding.clearImg.setOnClickListener(v -> mBinding.numEdit.setText(""));
        //发送验证码
        mBinding.sendCodeTv.setOnClickListener(v -> sendCode());
        //密码显示/隐藏
        mBinding.pwdShowImg.setOnClickListener(v -> showPassWord());
        //微信登录按钮
        mBinding.wxLoginImg.setOnClickListener(v -> weChatLogin());
        //重置密码按钮
        mBinding.resetBtn.setOnClickListener(v -> mViewModel.resetPassWord(mBinding.getPhone().replaceAll(" ",""),mBinding.getCode(),mBinding.getPassWord()));
    }

    /**
     * Formats the phone number in groups of 3, 4 and 4 digits separated by spaces, so typing
     * 13812345678 shows "138 1234 5678".
     */
    private TextWatcher mPhoneTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reformats only when one character is inserted or none (a deletion). The setText
            // calls below re-enter this watcher with count equal to the whole new length, which is
            // at least 3, so they do not reformat again.
            if (count == 1 || count == 0) {
                String content = mBinding.numEdit.getText().toString().replace(" ", "");
                // After deleting back to "138 " (four characters, three digits), the trailing
                // space is dropped and "138" remains.
                if (content.length() <= 3 && s.toString().length() == 4) {
                    mBinding.numEdit.setText(content);
                }
                // For 4 to 7 digits, e.g. "1381234" becomes "138 1234".
                if (content.length() > 3 && content.length() < 8) {
                    String content1 = content.substring(0, 3) + " " + content.substring(3);
                    mBinding.numEdit.setText(content1);
                }
                // For 8 or more digits, e.g. "13812345678" becomes "138 1234 5678"; the first two
                // groups are fixed at 3 and 4 digits.
                if (content.length() > 7) {
                    String content1 = content.substring(0, 3) + " " + content.substring(3, 7) + " " + content.substring(7);
                    mBinding.numEdit.setText(content1);
                }
                // Puts the cursor back at the end after the text has been replaced.
                mBinding.numEdit.setSelection(mBinding.numEdit.getText().toString().length());
            }
            //执行长度监听和EditText输入控制
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Passes the formatted text with its spaces, which is what the 13-character test in
            // checkInput expects.
            checkInput(s.toString());
        }
    };

    private TextWatcher mCodeTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Checks the phone value held by the binding, not this field's text, because both
            // buttons depend on all three fields.
            checkInput(mBinding.getPhone());
        }
    };

    /**
     * content is the formatted phone: 11 digits plus two spaces make 13 characters, so only a
     * full-length number reaches CheckUtil.checkPhone, which receives it with the spaces removed.
     * Sending needs a valid phone. Reset also needs a code of at least 4 characters and a password
     * of at least 6. Any failed test disables both buttons.
     */
    private void checkInput(String content) {
        // The clear icon shows whenever any phone text exists, whether or not the number is valid.
        if (StringUtil.isNotEmpty(content) && content.length() >= 1) {
            mBinding.clearImg.setVisibility(View.VISIBLE);
        } else {
            mBinding.clearImg.setVisibility(View.GONE);
        }

        String phone = content;
        if (StringUtil.isNotEmpty(phone) && phone.length() == 13) {
            boolean check = CheckUtil.checkPhone(content.replaceAll(" ", ""));
            if (check) {
                mBinding.sendCodeTv.setEnabled(true);
                String code = mBinding.getCode();
                String pwd = mBinding.getPassWord();
                if (StringUtil.isNotEmpty(code) && code.length() >= 4 && StringUtil.isNotEmpty(pwd) && pwd.length() >= 6) {
                    mBinding.resetBtn.setEnabled(true);
                } else {
                    mBinding.resetBtn.setEnabled(false);
                }
            } else {
                mBinding.sendCodeTv.setEnabled(false);
                mBinding.resetBtn.setEnabled(false);
            }
        } else {
            mBinding.sendCodeTv.setEnabled(false);
            mBinding.resetBtn.setEnabled(false);
        }
    }

    private TimeCount mTimerCount;

    /**
     * 发送验证码
     */
    private void sendCode() {
        // Ignores repeated taps until the view model answers the current request.
        if (isSending) {
            return;
        }
        isSending = true;
        mViewModel.sendCode(mBinding.getPhone().replaceAll(" ",""), "");
    }

    /**
     * Drives the send button's label during the resend cooldown; as an inner class it can reach
     * mBinding and the activity's resources.
     */
    class TimeCount extends CountDownTimer {
        TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            mBinding.sendCodeTv.setText("重新发送");
            mBinding.sendCodeTv.setClickable(true);
            mBinding.sendCodeTv.setTextColor(getResources().getColor(R.color.main_blue));
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // The label shows whole seconds left by integer division, e.g. 45300 ms shows "45s".
            // The button stays unclickable while ticking until onFinish makes it clickable again.
            mBinding.sendCodeTv.setClickable(false);
            mBinding.sendCodeTv.setText(millisUntilFinished / 1000 + "s 后重新发送");
            mBinding.sendCodeTv.setTextColor(getResources().getColor(R.color.color_303133));
        }
    }

    /**
     * 密码显示/隐藏
     */
    private void showPassWord() {
        // Each tap flips the flag. HideReturnsTransformationMethod shows plain text,
        // PasswordTransformationMethod masks it, and the icon follows the state.
        isPasswordShow = !isPasswordShow;
        if (isPasswordShow) {
            mBinding.pwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mBinding.pwdShowImg.setImageResource(R.mipmap.ic_pwd_show);
        } else {
            mBinding.pwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mBinding.pwdShowImg.setImageResource(R.mipmap.ic_pwd_hide);
        }
    }

    private void weChatLogin() {
        // The analytics events are recorded before the WeChat check, so they are logged even when
        // WeChat is missing.
        BuriedPoindUtil.uploadBuriedPoint(getApplicationContext(), 2006, 1, 2001);
        BuriedPoindUtil.recordBuriedPoint(getApplicationContext(), BuriedConstants.JYB_DATA_ENTER, "", "登录", "");
        IWXAPI wxapi = WXAPIFactory.createWXAPI(ForgetPwdActivity.this, "YOUR_WECHAT_APP_ID", true);
        // Without WeChat installed, a toast is shown and the screen stays open.
        if (!wxapi.isWXAppInstalled()) {
            ToastUtils.showShort(ForgetPwdActivity.this, "您还未安装微信！");
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        // The app is registered before the authorization request with the user-info scope is sent.
        // finish() then closes this screen without waiting for a reply.
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        wxapi.sendReq(req);
        finish();
    }
}
