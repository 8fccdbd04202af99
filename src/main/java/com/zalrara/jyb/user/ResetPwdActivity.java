/*
 * Lets the logged-in user change a password or set one for the first time. It requests an SMS code
 * for the phone number stored in shared preferences, then submits that code with the new password.
 * All three input fields share one watcher that recomputes isConfirm and the confirm button's
 * background, and resetPwd does nothing until isConfirm is true. The reply to the code request
 * sets accountType (0 change, 2 first-time set), which decides the validation rules and reveals
 * the confirm field; it also starts the 60-second resend countdown. A successful reset overwrites
 * the stored session fields and closes the screen two seconds later.
 */
package com.zalrara.jyb.user;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.UserInfo;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.ToastUtils;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.widget.Header;
import com.zalrara.jyb.widget.dialog.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_reset_pwd)
public class ResetPwdActivity extends BaseActivity {

    @ViewInject(R.id.header)
    private Header header;
    @ViewInject(R.id.phone_tv)
    private TextView phoneTv;
    @ViewInject(R.id.code_et)
    private EditText codeEt;
    @ViewInject(R.id.pwd_et)
    private EditText pwdEt;
    @ViewInject(R.id.confirm_tv)
    private TextView confirmTv;
    @ViewInject(R.id.send_code_tv)
    private TextView sendCodeTv;
    @ViewInject(R.id.view_line)
    private View view_line;

    @ViewInject(R.id.tv_not_setpaw)
    private TextView tv_not_setpaw;

    @ViewInject(R.id.pwd_sure_et)
    private EditText pwdConfirmEt;//确认密码输入框

    /**
     * Starts at 0 and changes only in the code request's networkErr callback; it picks the rule
     * set in setPwdRule and the success toast in resetPwd.
     */
    private int accountType = 0; //0 修改密码，2 设置密码
    private String resetPwdStr = "确认修改";
    private String confirmPwdStr = "确认密码";
    /**
     * Created anew on each code request and cancelled in onDestroy so ticks stop updating the
     * views of a destroyed activity.
     */
    private TimeCount mTimerCount;

    /**
     * Gate read by resetPwd; setPwdRule keeps it in step with the button background.
     */
    private boolean isConfirm = false;

    /**
     * Blocks a second code request while one is in flight; cleared in that request's finish
     * callback.
     */
    private boolean isSending = false;

    /**
     * Read in onCreate and again on each code send, then sent as "tel" in both requests.
     */
    private String phoneStr;

    private LoadingDialog loadingDlg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        header.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainApp.getInstance().removeAndFinish(ResetPwdActivity.class);
            }
        });
        header.setRightTextVisibility(View.INVISIBLE);
        //隐藏中间部分手机号的显示
        phoneStr = SharedPrefsUtil.getStringPrefs(this, "user_tel");
        // Only an 11-character number is masked, e.g. "12345678901" becomes "123****8901"; any
        // other length leaves the text view unchanged.
        if (!TextUtils.isEmpty(phoneStr) && phoneStr.length() == 11) {
            phoneTv.setText(phoneStr.substring(0, 3) + "****" + phoneStr.substring(7, phoneStr.length()));
        }
        confirmTv.setText(resetPwdStr);
        header.setTitle("修改密码");
        initData();
    }

    @Override
    protected void onDestroy() {
        if (mTimerCount != null) {
            mTimerCount.cancel();
        }
        super.onDestroy();
    }

    private void initData() {
        // All three fields share one watcher, so an edit to any of them re-evaluates the button.
        codeEt.addTextChangedListener(mTextWather);
        pwdEt.addTextChangedListener(mTextWather);
        pwdConfirmEt.addTextChangedListener(mTextWather);  //密码确认输入框
    }

    private TextWatcher mTextWather = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every edit, keeping isConfirm current without a separate submit-time
            // check.
            setPwdRule();
        }
    };

    /**
     * 设置规则
     */
    private void setPwdRule() {
        String pwdStr = pwdEt.getText().toString().trim();
        String codeStr = codeEt.getText().toString().trim();
        String pwdStrComfirm = pwdConfirmEt.getText().toString().trim();   //确认密码的输入框

        // Change mode needs a trimmed code of exactly 4 characters and a password of at least 6;
        // the confirm field is ignored. For example, code "1234" with password "abc12" (5
        // characters) leaves the button disabled.
        if(accountType == 0){  //修改密码
            if (!TextUtils.isEmpty(pwdStr) && !TextUtils.isEmpty(codeStr) && codeStr.length() == 4 && pwdStr.length() >= 6) {
                isConfirm = true;
                confirmTv.setBackgroundResource(R.drawable.login_bg);
            } else {
                isConfirm = false;
                confirmTv.setBackgroundResource(R.drawable.login_bg_unclickable);
            }
        }else if(accountType == 2){  //设置新密码（2）
            // Set mode also needs the confirm field to have at least 6 characters and to equal the
            // password exactly after trimming.
            if (!TextUtils.isEmpty(pwdStrComfirm) &&!TextUtils.isEmpty(pwdStr) && !TextUtils.isEmpty(codeStr) && codeStr.length() == 4 && pwdStr.length() >= 6 && pwdStrComfirm.length()>=6 && pwdStr.equals(pwdStrComfirm) ) {
                isConfirm = true;
                confirmTv.setBackgroundResource(R.drawable.login_bg);
            } else {
                isConfirm = false;
                confirmTv.setBackgroundResource(R.drawable.login_bg_unclickable);
            }
        }

    }

    @Event(R.id.send_code_tv)
    private void sendCode(View view) {
        // 发送验证码
        sendCode("");
    }

    @Event(R.id.confirm_tv)
    private void resetPwd(View view) {
        // A press on the disabled-looking button returns silently, without a toast.
        if (!isConfirm) {
            return;
        }
        loadingDlg = new LoadingDialog(ResetPwdActivity.this, R.style.MyDialog, "提交中...", false, false);
        loadingDlg.show();

        JSONObject json = new JSONObject();
        String userId = SharedPrefsUtil.getStringPrefs(this, "user_id");
        String accessToken = SharedPrefsUtil.getStringPrefs(this, "access_token");
        // The same timestamp goes into "time" and into the sign computation, so both carry the
        // same value.
        long time = System.currentTimeMillis();

        try {
            json.put("accessToken", accessToken);
            json.put("deviceId", Utils.getDeviceID(this));
            json.put("time", time);
            json.put("sign", MD5Utils.getSignKey(ResetPwdActivity.this, time));
            json.put("userId", userId);
            json.put("code", codeEt.getText().toString().trim());
            json.put("pwd", pwdEt.getText().toString().trim());
            json.put("tel", phoneStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The finish callback dismisses the loading dialog; only getData stores data and closes
        // the screen.
        HttpUtils.getInstance(ResetPwdActivity.this).httpRequest(json, URLConstants.API_RESET_PWD, new IHttpInterface() {
            @Override
            public void getData(String jsonData) {
                // 重置成功，将数据存起来
                saveUserInfo(jsonData);
                // The toast wording follows the mode the code request reported.
                if (accountType == 2) {
                    ToastUtils.showCenterToast(ResetPwdActivity.this, "密码设置成功");
                } else if (accountType == 0) {
                    ToastUtils.showCenterToast(ResetPwdActivity.this, "密码修改成功");
                }
                // The two-second delay leaves time for the toast to show before the activity is
                // removed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MainApp.getInstance().removeAndFinish(ResetPwdActivity.class);
                    }
                }, 2000);
            }

            @Override
            public void networkErr(int networkErrorCode) {

            }

            @Override
            public void cancel() {

            }

            @Override
            public void finish() {
                if (loadingDlg != null && loadingDlg.isShowing()) {
                    loadingDlg.dismiss();
                    loadingDlg = null;
                }
            }
        });
    }

    /**
     * Parses the reply as UserInfo and overwrites the stored session fields, including the access
     * token and the raw JSON; the numeric userId is stored as its string form.
     */
    private void saveUserInfo(String jsonData) {
        Gson gson = new Gson();
        UserInfo info = gson.fromJson(jsonData, UserInfo.class);
        SharedPrefsUtil.setStringSharedPrefs(this, "user_id", String.valueOf(info.getUserId()));
        SharedPrefsUtil.setStringSharedPrefs(this, "access_token", info.getAccessToken());
        SharedPrefsUtil.setStringSharedPrefs(this, "user_type", info.getUserType());
        SharedPrefsUtil.setStringSharedPrefs(this, "user_tel", info.getTel());
        SharedPrefsUtil.setStringSharedPrefs(this, "user_pic", info.getUserPict());
        SharedPrefsUtil.setStringSharedPrefs(this, "user_name", info.getName());
        SharedPrefsUtil.setStringSharedPrefs(this, "user_info_json", jsonData);
        SharedPrefsUtil.setStringSharedPrefs(this, "user_title", info.getTitle());
        SharedPrefsUtil.setStringSharedPrefs(this, "user_recommend", info.getRecommend());
    }

    private void sendCode(String authCode) {
        // Re-entrancy guard: repeated taps while a request is pending are ignored.
        if (isSending) {
            return;
        }
        isSending = true;
        phoneStr = SharedPrefsUtil.getStringPrefs(this, "user_tel");
        // 60 seconds in total with a tick every second; it is started only after the server
        // replies.
        mTimerCount = new TimeCount(60 * 1000, 1000);
        //封装验证码
        JSONObject json = new JSONObject();
        long sendTime = System.currentTimeMillis();
        try {
            json.put("deviceId", Utils.getDeviceID(this));
            json.put("sendTime", sendTime);
            json.put("sign", MD5Utils.getSignKey(ResetPwdActivity.this, sendTime));
            json.put("codeFlag", 3);
            json.put("tel", phoneStr);
            json.put("dxToken", authCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(ResetPwdActivity.this).httpRequestForCode(json, URLConstants.API_GET_CODE, new IHttpInterface() {

            @Override
            public void getData(String jsonData) {
                // On a plain success the countdown starts, but the form mode stays as it was.
                mTimerCount.start();
            }

            @Override
            public void networkErr(int networkErrorCode) {
                // Error codes 0 and 2 are treated as "code sent" and become the mode; any other
                // code leaves accountType unchanged and shows the failure toast.
                if (networkErrorCode == 0 || networkErrorCode == 2) {
                    accountType = networkErrorCode;
                }
                if (networkErrorCode == 2) {  //第一次设置密码
                    confirmTv.setText(confirmPwdStr);
                    header.setTitle("设置密码");
                    // Reveals the confirm field, its hint text and the divider, which stay visible
                    // for the rest of this screen's life.
                    pwdConfirmEt.setVisibility(View.VISIBLE);
                    tv_not_setpaw.setVisibility(View.VISIBLE);
                    view_line.setVisibility(View.VISIBLE);
                    // 验证码发送成功
                    mTimerCount.start();

                }else if(networkErrorCode == 0){  //修改密码
                    // 改变确认按钮文字
                    confirmTv.setText(resetPwdStr);
                    header.setTitle("修改密码");
                    // 验证码发送成功
                    mTimerCount.start();
                }
                else {
                    Toast.makeText(ResetPwdActivity.this, "发送验证码失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void cancel() {

            }

            @Override
            public void finish() {
                // Re-enables sending whatever the outcome, although the countdown keeps the button
                // unclickable while it runs.
                isSending = false;
                if (loadingDlg != null && loadingDlg.isShowing()) {
                    loadingDlg.dismiss();
                }
                loadingDlg = null;
            }
        });
    }

    /* 定义一个倒计时的内部类 */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            sendCodeTv.setText("重新发送");
            sendCodeTv.setClickable(true);
            sendCodeTv.setBackgroundResource(R.drawable.login_bg);
            sendCodeTv.setTextColor(getResources().getColor(R.color.white));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            sendCodeTv.setTextColor(getResources().getColor(R.color.color_666));
            sendCodeTv.setBackgroundResource(R.drawable.code_tv_bg);
            sendCodeTv.setClickable(false);
            sendCodeTv.setText(millisUntilFinished / 1000 + "s");
        }
    }

}
