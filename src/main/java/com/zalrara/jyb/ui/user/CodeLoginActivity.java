/*
 * Drives a phone-number login screen with three panels: phone entry, code entry and password
 * login, swapped by visibility with slide animations. Typing in the phone field formats the number
 * into 3-4-4 digit groups. Once it holds 11 valid digits, the view model is asked whether the
 * number is registered, and its answer sets nextForRegister, which later decides whether the
 * entered code registers the user or logs them in. Sending a code is guarded by isSending and, on
 * success, starts a 60-second resend countdown. A login or register result is JSON that is parsed
 * and stored in shared preferences field by field, a sticky event is posted, and the screen
 * closes.
 */
package com.zalrara.jyb.ui.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.zalrara.jyb.R;
import com.zalrara.jyb.basic.BaseActivity;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.basic.web.CommonWebViewActivity;
import com.zalrara.jyb.databinding.ActivityCodeLoginBinding;
import com.zalrara.jyb.eventbus.EventBusUtils;
import com.zalrara.jyb.eventbus.EventMessage;
import com.zalrara.jyb.model.UserInfo;
import com.zalrara.jyb.utils.BuriedConstants;
import com.zalrara.jyb.utils.BuriedPoindUtil;
import com.zalrara.jyb.utils.CheckUtil;
import com.zalrara.jyb.utils.EaseUtils;
import com.zalrara.jyb.utils.InputTools;
import com.zalrara.jyb.utils.LogUtils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.ToastUtils;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.vm.user.CodeLoginViewModel;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 登录注册及忘记密码
 */
@CreateViewModel(viewModel = CodeLoginViewModel.class)
public class CodeLoginActivity extends BaseActivity<CodeLoginViewModel, ActivityCodeLoginBinding> {

    //判断是否已注册，登录/注册共用
    private boolean nextForRegister = true;

    /**
     * Created in initData and started only when a send succeeds; cancelled in onDestroy.
     */
    private TimeCount mTimerCount;

    /**
     * Read once from preferences in initData and passed unchanged to both code login and password
     * login.
     */
    private String umengToken;

    //从哪个栏目跳转过来的
    private String pageId;
    /**
     * Read from the launch Intent with a default of 0 and forwarded, with pageId, to
     * AuthenticationActivity when the saved user must be verified.
     */
    private int pageType;

    /**
     * Set before a code request and cleared by the getSendSuccess observer whichever way the send
     * ends, so taps arriving while a request is pending are ignored.
     */
    private boolean isSending = false;
    /**
     * Starts false, matching the masked password field; showPassWord flips it on each tap.
     */
    private boolean isPasswordShow = false;

    /**
     * @param context  页面上下文
     * @param pageId   关联ID
     * @param pageType 类型
     */
    public static void startWithPage(Context context, String pageId, int pageType) {
        LogUtils.i("pageId:" + pageId + ",pageType:" + pageType);
        // The extra keys must match the ones initView reads; pageType falls back to 0 when it is
        // absent.
        Intent intent = new Intent(context, CodeLoginActivity.class);
        intent.putExtra("pageId", pageId);
        intent.putExtra("pageType", pageType);
        context.startActivity(intent);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_code_login;
    }

    @Override
    public int getBrId() {
        return 9;
    }

    @Override
    public void initView() {
        // Both extras are read first so saveUserInfo can forward them later; a missing pageId
        // stays null.
        pageId = getIntent().getStringExtra("pageId");
        pageType = getIntent().getIntExtra("pageType", 0);
        initServiceTv();
        // initData must run before initListener: it creates mTimerCount and the observers that
        // react to the requests the listeners send.
        initData();
        initListener();
    }

    private void initServiceTv() {
        String xieyi = "《用户服务协议》";
        SpannableString privateSpan = new SpannableString(xieyi);
        // The agreement title gets its own color, a click handler that opens the agreement page,
        // and an underline, each spanning the whole bracketed text.
        privateSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_606266)), 0, privateSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        privateSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                CommonWebViewActivity.start(CodeLoginActivity.this, "用户服务协议", URLConstants.API_AGREEMENT);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super is not called, so the paint's default link color is not applied and the
                // ForegroundColorSpan color stays; the ClickableSpan's own underline is switched
                // off here.
                ds.setUnderlineText(false);
            }

        }, 0, privateSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //加下划线
        UnderlineSpan underlineSpan = new UnderlineSpan();
        privateSpan.setSpan(underlineSpan, 0, privateSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder privateBuilder = new SpannableStringBuilder("登录/注册代表你已同意");
        privateBuilder.append(privateSpan);

        // LinkMovementMethod routes taps to the ClickableSpan; the transparent highlight hides the
        // tint shown while the link is pressed.
        mBinding.serviceTv.setHighlightColor(ContextCompat.getColor(this, R.color.transparent));
        mBinding.serviceTv.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.serviceTv.setText(privateBuilder);
    }

    private void initData() {
        umengToken = SharedPrefsUtil.getStringPrefs(this, "umeng_device_token");
        // 60 000 ms in total with a tick every 1 000 ms gives the one-minute resend countdown.
        mTimerCount = new TimeCount(60 * 1000, 1000);
        mViewModel.getIsRegister().observe(this, isRegister -> {
            // A registered number leads to code login. An unregistered number changes the button
            // text to an invitation to register and colors the underline #FF5247. The button still
            // stays enabled, because the same code step then registers the account.
            if (isRegister) {
                nextForRegister = false;
                mBinding.nextBtn.setEnabled(true);
                mBinding.nextBtn.setText("获取验证码");
                mBinding.phoneLine.setBackgroundColor(Color.parseColor("#EBEEF5"));
            } else {
                //未注册，提示立即注册
                nextForRegister = true;
                mBinding.nextBtn.setEnabled(true);
                mBinding.nextBtn.setText("还未注册账号？立即获取");
                mBinding.phoneLine.setBackgroundColor(Color.parseColor("#FF5247"));
            }
        });
        // A null result counts as failure: only the progress indicator is hidden and the screen
        // stays open. On success, analytics and the logged-in flag are written before
        // saveUserInfo, and finish comes last so saveUserInfo can still start
        // AuthenticationActivity from this context.
        mViewModel.getLoginResult().observe(this, s -> {
            hideProgress();
            if (s != null) {
                BuriedPoindUtil.uploadBindDevice(this);
                BuriedPoindUtil.uploadBuriedPoint(this, 2002, 1, 2001);
                BuriedPoindUtil.recordBuriedPoint(this, BuriedConstants.JYB_DATA_ENTER, "", "登录", "");
                SharedPrefsUtil.setBooleanSharedPrefs(this, "login_in", true);
                EventBusUtils.postSticky(new EventMessage<>(5000, ""));
                saveUserInfo(s);
                finish();
            }
        });
        mViewModel.getSendSuccess().observe(this, aBoolean -> {
            if (aBoolean) {
                // The countdown starts only after a confirmed send, so a failed send leaves the
                // resend text as it was.
                mTimerCount.start();
                isSending = false;
            } else {
                isSending = false;
            }
        });
        // Mirrors the login result apart from the analytics recorded; the device-binding upload
        // happens only on login.
        mViewModel.getRegisterResult().observe(this, s -> {
            hideProgress();
            if (s != null) {
                SharedPrefsUtil.setBooleanSharedPrefs(this, "login_in", true);
                BuriedPoindUtil.uploadBuriedPoint(getApplicationContext(), 1007, 1, 1001);
                BuriedPoindUtil.recordBuriedPoint(getApplicationContext(), BuriedConstants.JYB_DATA_REGISTER, "", "注册", "");
                EventBusUtils.postSticky(new EventMessage<>(5000, ""));
                saveUserInfo(s);
                finish();
            }
        });
    }

    private void initListener() {
        mBinding.numEdit.addTextChangedListener(phoneTextWatcher);
        mBinding.pwdNumEdit.addTextChangedListener(pwdPhoneTextWatcher);
        mBinding.pwdEdit.addTextChangedListener(pwdTextWatcher);
        mBinding.backImg.setOnClickListener(v -> {
            // Leaving through the back arrow clears the logged-in flag, the same as onBackPressed.
            SharedPrefsUtil.setBooleanSharedPrefs(this, "login_in", false);
            finish();
        });
        mBinding.clearImg.setOnClickListener(v -> mBinding.numEdit.setText(""));
        mBinding.pwdClearImg.setOnClickListener(v -> mBinding.pwdNumEdit.setText(""));
        mBinding.wxLoginImg.setOnClickListener(v -> weChatLogin());
        mBinding.passwordLoginTv.setOnClickListener(v -> {
            showPassWordLogin();
        });
        mBinding.nextBtn.setOnClickListener(v -> next());
        //重新发送
        mBinding.codeResendTv.setOnClickListener(v -> resendCode());
        //验证码输入完毕
        mBinding.codeEdit.setOnVerifyInputCompleteListener(input -> {
            InputTools.closeInputMethod(CodeLoginActivity.this, mBinding.codeEdit);
            showProgress();
            if (nextForRegister) {
                mViewModel.register(mBinding.getPhone().replaceAll(" ", ""), input);
            } else {
                mViewModel.codeLogin(mBinding.getPhone().replaceAll(" ", ""), input, umengToken);
            }
        });
        mBinding.pwdShowImg.setOnClickListener(v -> showPassWord());
        mBinding.codeLoginTv.setOnClickListener(v -> showCodeLogin());
        mBinding.pwdLoginBtn.setOnClickListener(v -> {
            showProgress();
            // The button is enabled only after checkPwdInput has seen a valid 11-digit phone and a
            // password of at least six characters.
            mViewModel.passWordLogin(mBinding.getPhone().replaceAll(" ", ""), mBinding.getPassWord(), umengToken);
        });
        mBinding.forgetPwdTv.setOnClickListener(v -> {
            startActivity(new Intent(this, ForgetPwdActivity.class));
        });
    }

    private TextWatcher phoneTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // count is 1 for a typed character and 0 for a deletion; pasted text has a larger
            // count and is left unformatted. The setText calls below re-enter this watcher with
            // count equal to the whole new length, which skips this block for anything longer than
            // one character, so formatting does not loop.
            if (count == 1 || count == 0) {
                String c = mBinding.numEdit.getText().toString().replace(" ", "");
                // Deleting the first digit of the second group, for example "138 1" to "138 ",
                // leaves a trailing space, which is dropped here.
                if (c.length() <= 3 && s.toString().length() == 4) {
                    mBinding.numEdit.setText(c);
                }
                // Four to seven digits become two groups, for example "13812" becomes "138 12".
                if (c.length() > 3 && c.length() < 8) {
                    mBinding.numEdit.setText(c.substring(0, 3) + " " + c.substring(3));
                }
                // Eight or more digits become three groups, for example "13812345678" becomes "138
                // 1234 5678", which is 13 characters long.
                if (c.length() > 7) {
                    mBinding.numEdit.setText(c.substring(0, 3) + " " + c.substring(3, 7) + " " + c.substring(7));
                }
                // Replacing the text resets the cursor, so it is moved back to the end.
                mBinding.numEdit.setSelection(mBinding.numEdit.getText().toString().length());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Also runs for each nested setText above, so the check sees the formatted text.
            checkPhoneInput(s.toString());
        }
    };
    private TextWatcher pwdPhoneTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Same 3-4-4 formatting as phoneTextWatcher, applied to the phone field on the
            // password panel.
            if (count == 1 || count == 0) {
                String c = mBinding.pwdNumEdit.getText().toString().replace(" ", "");
                if (c.length() <= 3 && s.toString().length() == 4) {
                    mBinding.pwdNumEdit.setText(c);
                }
                if (c.length() > 3 && c.length() < 8) {
                    mBinding.pwdNumEdit.setText(c.substring(0, 3) + " " + c.substring(3));
                }
                if (c.length() > 7) {
                    mBinding.pwdNumEdit.setText(c.substring(0, 3) + " " + c.substring(3, 7) + " " + c.substring(7));
                }
                mBinding.pwdNumEdit.setSelection(mBinding.pwdNumEdit.getText().toString().length());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Pairs the new phone text with the password held by the binding.
            checkPwdInput(s.toString(), mBinding.getPassWord());
        }
    };

    private TextWatcher pwdTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Pairs the new password with the phone held by the binding, not with the text of
            // pwdNumEdit.
            checkPwdInput(mBinding.getPhone(), s.toString());
        }
    };

    private void checkPhoneInput(String phone) {
        if (phone.length() >= 1) {
            mBinding.clearImg.setVisibility(View.VISIBLE);
        } else {
            mBinding.clearImg.setVisibility(View.GONE);
        }
        // 13 is the length of a fully formatted 11-digit number. Only then is the number validated
        // and the registration check requested; its answer re-enables the button through the
        // getIsRegister observer.
        if (phone.length() == 13) {
            if (CheckUtil.checkPhone(phone.replaceAll(" ", ""))) {
                mViewModel.checkPhone(phone.replaceAll(" ", ""));
            } else {
                mBinding.nextBtn.setEnabled(false);
                mBinding.nextBtn.setText("获取验证码");
                mBinding.phoneLine.setBackgroundColor(Color.parseColor("#FF5247"));
            }
        } else {
            mBinding.nextBtn.setEnabled(false);
            mBinding.nextBtn.setText("获取验证码");
            mBinding.phoneLine.setBackgroundColor(Color.parseColor("#EBEEF5"));
        }
    }

    private void checkPwdInput(String phone, String pwd) {
        if (StringUtil.isNotEmpty(phone) && phone.length() >= 1) {
            mBinding.pwdClearImg.setVisibility(View.VISIBLE);
        } else {
            mBinding.pwdClearImg.setVisibility(View.GONE);
        }
        if (StringUtil.isNotEmpty(pwd) && pwd.length() >= 1) {
            mBinding.pwdShowImg.setVisibility(View.VISIBLE);
        } else {
            mBinding.pwdShowImg.setVisibility(View.GONE);
        }
        // The password button needs a 13-character formatted phone that passes
        // CheckUtil.checkPhone and a password of six or more characters; any other combination
        // disables it.
        if (StringUtil.isNotEmpty(phone) && phone.length() == 13) {
            if (CheckUtil.checkPhone(phone.replaceAll(" ", ""))) {
                if (StringUtil.isNotEmpty(pwd) && pwd.length() >= 6) {
                    mBinding.pwdLoginBtn.setEnabled(true);
                } else {
                    mBinding.pwdLoginBtn.setEnabled(false);
                }
            } else {
                mBinding.pwdLoginBtn.setEnabled(false);
            }
        } else {
            mBinding.pwdLoginBtn.setEnabled(false);
        }
    }

    private void next() {
        mBinding.phoneInputLayout.setVisibility(View.GONE);
        // makeOutAnimation with false slides the phone panel out to the left, and makeInAnimation
        // with false brings the code panel in from the right; showCodeLogin passes true for the
        // reverse direction.
        mBinding.phoneInputLayout.setAnimation(AnimationUtils.makeOutAnimation(this, false));
        mBinding.sendCodeLayout.setVisibility(View.VISIBLE);
        mBinding.sendCodeLayout.setAnimation(AnimationUtils.makeInAnimation(this, false));
        // The code request goes out as soon as the panels switch, using nextForRegister as set by
        // the last registration check.
        sendCode("");
    }

    private void showPassWordLogin() {
        mBinding.phoneInputLayout.setVisibility(View.GONE);
        mBinding.phoneInputLayout.setAnimation(AnimationUtils.makeOutAnimation(this, false));
        mBinding.passwordLoginLayout.setVisibility(View.VISIBLE);
        mBinding.passwordLoginLayout.setAnimation(AnimationUtils.makeInAnimation(this, false));
    }

    private void resendCode() {
        // During the countdown onTick makes the resend text unclickable; outside it, isSending
        // still drops repeat taps while a request is pending.
        sendCode("");
    }

    private void sendCode(String code) {
        // Drops the call while a previous request has not yet been answered through
        // getSendSuccess.
        if (isSending) {
            return;
        }
        isSending = true;
        mViewModel.sendCode(mBinding.getPhone().replaceAll(" ", ""), code, nextForRegister);
        //默认进入，键盘弹起
        InputTools.openInputMethod(mBinding.codeEdit);
    }

    private void saveUserInfo(String s) {
        // Each field is copied into its own preference key, and the raw JSON is kept as well;
        // numeric values are stored as strings via String.valueOf.
        UserInfo userInfo = new Gson().fromJson(s, UserInfo.class);
        SharedPrefsUtil.setStringSharedPrefs(this, "user_id", String.valueOf(userInfo.getUserId()));
        SharedPrefsUtil.setStringSharedPrefs(this, "access_token", userInfo.getAccessToken());
        SharedPrefsUtil.setStringSharedPrefs(this, "user_type", userInfo.getUserType());
        SharedPrefsUtil.setStringSharedPrefs(this, "user_tel", userInfo.getTel());
        SharedPrefsUtil.setStringSharedPrefs(this, "user_pic", userInfo.getUserPict());
        SharedPrefsUtil.setStringSharedPrefs(this, "user_info_json", s);
        SharedPrefsUtil.setStringSharedPrefs(this, "user_name", userInfo.getName());
        SharedPrefsUtil.setStringSharedPrefs(this, "user_title", userInfo.getTitle());
        SharedPrefsUtil.setStringSharedPrefs(this, "user_recommend", userInfo.getRecommend());
        SharedPrefsUtil.setStringSharedPrefs(this, "user_role", String.valueOf(userInfo.getUserRole()));
        // Runs for every successful login or registration, before the card flag is checked.
        EaseUtils.easeUILogin(CodeLoginActivity.this, true);
        //跳转认证页面
        if ("1002".equals(userInfo.getCardFlag())) {
            AuthenticationActivity.start(this, pageId, pageType);
        }
    }

    /**
     * 微信登录
     */
    private void weChatLogin() {
        // Analytics are recorded before the install check, so they are sent even when WeChat is
        // not installed.
        BuriedPoindUtil.uploadBuriedPoint(getApplicationContext(), 2006, 1, 2001);
        BuriedPoindUtil.recordBuriedPoint(getApplicationContext(), BuriedConstants.JYB_DATA_ENTER, "", "登录", "");
        IWXAPI mIWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        // Without the WeChat app no auth request can be sent, so the user is told and the method
        // returns.
        if (!mIWXAPI.isWXAppInstalled()) {
            ToastUtils.showShort(this, "您还未安装微信！");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        // The app id is registered with WeChat before the SendAuth request for the snsapi_userinfo
        // scope is sent.
        mIWXAPI.registerApp("YOUR_WX_APP_ID");
        mIWXAPI.sendReq(req);
    }

    private void showPassWord() {
        isPasswordShow = !isPasswordShow;
        if (isPasswordShow) {
            // HideReturnsTransformationMethod shows the password as plain text;
            // PasswordTransformationMethod masks it again.
            mBinding.pwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mBinding.pwdShowImg.setImageResource(R.mipmap.ic_pwd_show);
        } else {
            mBinding.pwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mBinding.pwdShowImg.setImageResource(R.mipmap.ic_pwd_hide);
        }
    }

    private void showCodeLogin() {
        mBinding.passwordLoginLayout.setVisibility(View.GONE);
        mBinding.passwordLoginLayout.setAnimation(AnimationUtils.makeOutAnimation(this, true));
        mBinding.phoneInputLayout.setVisibility(View.VISIBLE);
        mBinding.phoneInputLayout.setAnimation(AnimationUtils.makeInAnimation(this, true));
    }

    @Override
    public void onBackPressed() {
        // Clears the logged-in flag before closing, so leaving without a login result records a
        // logged-out state.
        SharedPrefsUtil.setBooleanSharedPrefs(this, "login_in", false);
        finish();
    }

    class TimeCount extends CountDownTimer {
        TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            mBinding.codeResendTv.setText("重新发送");
            // Makes the resend text clickable again after onTick disabled it, and restores its
            // color.
            mBinding.codeResendTv.setClickable(true);
            mBinding.codeResendTv.setTextColor(getResources().getColor(R.color.main_blue));
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            mBinding.codeResendTv.setClickable(false);
            // Integer division rounds the remaining time down, for example 45 800 ms shows "45s
            // 后重新发送".
            mBinding.codeResendTv.setText(millisUntilFinished / 1000 + "s 后重新发送");
            mBinding.codeResendTv.setTextColor(getResources().getColor(R.color.color_303133));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching the binding after the activity is
        // destroyed.
        if (mTimerCount != null) {
            mTimerCount.cancel();
        }
    }

}
