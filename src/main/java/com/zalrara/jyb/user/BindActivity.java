/*
 * Binds a phone number to the account through an SMS verification code and then logs the user in.
 * Two text watchers keep the isPhoneOk, isCodeOk and isCommitOk flags current and turn the
 * send-code and login buttons on or off. Sending a code posts to API_GET_CODE, and a successful
 * reply starts a 60-second TimeCount that blocks resending. Login posts to API_BIND_PHONE, saves
 * the returned user to shared preferences and closes this screen and CodeLoginActivity. The
 * isSending and isCounting flags are shared between the request callbacks, the timer and the
 * watchers.
 */
package com.zalrara.jyb.user;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.UserInfo;
import com.zalrara.jyb.ui.user.CodeLoginActivity;
import com.zalrara.jyb.utils.BuriedPoindUtil;
import com.zalrara.jyb.utils.Constants;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.widget.dialog.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 绑定手机号。
 */
@ContentView(R.layout.activity_bind)
public class BindActivity extends BaseActivity {
    @ViewInject(R.id.phone_num_et)
    private EditText phoneEt;
    @ViewInject(R.id.code_et)
    private EditText codeEt;
    @ViewInject(R.id.login_tv)
    private TextView loginTv;
    @ViewInject(R.id.send_code_tv)
    private TextView sendCodeTv;
    @ViewInject(R.id.login_phone_clear_tv)
    private ImageView phoneClearIv;

    private TextWatcher codeEtWatcher;
    private TextWatcher phoneEtWatcher;
    private LoadingDialog loadingDlg = null; // 正在加载
    private boolean isPhoneOk = false; //手机号码正确
    private boolean isCodeOk=false; //验证码是否正确
    private boolean isCommitOk=false; //是否可提交，需要手机号码正确，且验证码正确
    private boolean isWechatLogin=false; //是否微信登录
    private boolean isSending=false; //是否正在发送验证码
    private boolean isCounting = false; //是否在倒计时
    private TimeCount mTimerCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "login_type" extra defaults to 1001, so such an intent takes the WeChat
        // branch. The flag only chooses which event code (2007 or 2009) is uploaded after a
        // successful bind.
        int loginType = getIntent().getIntExtra("login_type", 1001);
        if (1001==loginType){
            isWechatLogin=true;
        }
        initWatcher();
        // The timer is built once and reused: 60000 ms in 1000 ms ticks. Each successful code
        // request calls start() on it again.
        mTimerCount = new TimeCount(60000, 1000);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching this activity's views after it is
        // destroyed.
        if (mTimerCount != null)
            mTimerCount.cancel();
        super.onDestroy();
    }

    //添加输入框的监听
    private void initWatcher() {
        phoneEtWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon uses the untrimmed text, so a field holding only spaces still
                // shows it.
                if (!TextUtils.isEmpty(editable.toString())) {
                    phoneClearIv.setVisibility(View.VISIBLE);
                } else {
                    phoneClearIv.setVisibility(View.INVISIBLE);
                }
                // The number counts as valid only when its trimmed length is exactly 11. No digit
                // check is made here; sendCode applies Utils.isPhoneValid before any request.
                if (!TextUtils.isEmpty(editable.toString().trim()) && editable.toString().trim().length() == 11) {
                    isPhoneOk= true;

                    // While the countdown runs, editing the number must not re-enable sending, so
                    // the button stays grey until TimeCount.onFinish.
                    if (!isCounting) {
                        sendCodeTv.setClickable(true);
                        sendCodeTv.setTextColor(getResources().getColor(R.color.main_blue));
                    }else{
                        sendCodeTv.setClickable(false);
                        sendCodeTv.setTextColor(getResources().getColor(R.color.colorText));
                    }
                    // The login button is recomputed here as well as in the code watcher, so it
                    // enables whichever field becomes valid last.
                    if (isPhoneOk && isCodeOk){
                        loginTv.setBackgroundResource(R.drawable.login_bg);
                        loginTv.setClickable(true);
                        isCommitOk=true;
                    }else{
                        loginTv.setBackgroundResource(R.drawable.login_bg_unclickable);
                        loginTv.setClickable(false);
                        isCommitOk=false;
                    }
                } else {
                    // On an invalid number both buttons are disabled, whether or not a countdown
                    // is running.
                    isPhoneOk= false;
                    loginTv.setBackgroundResource(R.drawable.login_bg_unclickable);
                    loginTv.setClickable(false);
                    sendCodeTv.setClickable(false);
                    sendCodeTv.setTextColor(getResources().getColor(R.color.colorText));
                }
            }
        };
        phoneEt.addTextChangedListener(phoneEtWatcher);

        codeEtWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                // The code is accepted at four or more trimmed characters. For example, "1234"
                // enables login when the phone is valid, and "123" does not.
                if (!TextUtils.isEmpty(editable.toString().trim()) && editable.toString().trim().length() >= 4) {
                    isCodeOk=true;
                    if (isPhoneOk){
                        loginTv.setBackgroundResource(R.drawable.login_bg);
                        loginTv.setClickable(true);
                        isCommitOk=true;
                    }else{
                        loginTv.setBackgroundResource(R.drawable.login_bg_unclickable);
                        loginTv.setClickable(false);
                        isCommitOk=false;
                    }
                } else {
                    isCodeOk=false;
                    loginTv.setBackgroundResource(R.drawable.login_bg_unclickable);
                    loginTv.setClickable(false);
                }
            }
        };
        codeEt.addTextChangedListener(codeEtWatcher);
    }

    @Event(R.id.login_back_tv)
    private void loginBack(View view){
        MainApp.getInstance().removeAndFinish(BindActivity.class);
    }

    @Event(R.id.login_phone_clear_tv)
    private void phoneClear(View view){
        // Clearing the text also fires the phone watcher, which hides this icon and sets isPhoneOk
        // to false. The explicit disabling below leaves the login button off either way.
        phoneEt.setText("");
        loginTv.setBackgroundResource(R.drawable.login_bg_unclickable);
        loginTv.setClickable(false);
    }

    @Event(R.id.send_code_tv)
    private void sendCodeClick(View view){
        // An empty dxToken is sent because this screen has no token of its own to supply.
        sendCode("");
    }

    // 登录
    @Event(R.id.login_tv)
    private void login(View view) {
        // isCommitOk is set only by the watchers, so taps on the login button are ignored until
        // both fields have passed.
        if (!isCommitOk)
            return;
        bindLogin();
    }

    private void bindLogin() {
        // This re-check uses the raw text, whereas the watcher uses trimmed text. For example, "12
        // " passes the watcher check but fails here.
        if (TextUtils.isEmpty(codeEt.getText().toString()) || codeEt.getText().toString().length() < 4) {
            Toast.makeText(this, "请输入正确的验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog is shown before the request and dismissed only in the finish callback.
        loadingDlg = new LoadingDialog(this, R.style.MyDialog, "登录中...", false,false);
        loadingDlg.show();

        JSONObject jsonObject = new JSONObject();
        // The same timestamp goes into both sendTime and the sign computed by MD5Utils, so the two
        // values stay paired.
        long time = System.currentTimeMillis();
        String token= SharedPrefsUtil.getStringPrefs(this,"umeng_device_token");
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(this));
            jsonObject.put("sendTime", time);
            jsonObject.put("sign", MD5Utils.getSignKey(this, time));
            jsonObject.put("deviceToken", token);
            // loginType is always 1002 here, whatever "login_type" the intent carried. codeFlag 6
            // matches the value sent when the code was requested.
            jsonObject.put("loginType", 1002);
            jsonObject.put("phoneType", Constants.PHONE_TYPE);
            jsonObject.put("tel", phoneEt.getText().toString().trim());
            jsonObject.put("code", codeEt.getText().toString().trim());
            jsonObject.put("codeFlag", 6);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(this).httpRequest(jsonObject, URLConstants.API_BIND_PHONE, new IHttpInterface() {
            @Override
            public void getData(String result) {
                // The user data and the "login_in" flag are stored before the event uploads and
                // before both screens are closed.
                saveUserInfo(result);
                SharedPrefsUtil.setBooleanSharedPrefs(BindActivity.this, "login_in", true);
                if (isWechatLogin){
                    BuriedPoindUtil.uploadBuriedPoint(getApplicationContext(),2007, 1, 2001);
                }else{
                    BuriedPoindUtil.uploadBuriedPoint(getApplicationContext(),2009, 1, 2001);
                }
                BuriedPoindUtil.uploadBindDevice(getApplicationContext());
                MainApp.getInstance().removeAndFinish(CodeLoginActivity.class);
                MainApp.getInstance().removeAndFinish(BindActivity.class);
            }

            @Override
            public void networkErr(int errorCode) {

            }

            @Override
            public void cancel() {
            }

            @Override
            public void finish() {
                // Clearing the reference lets the next bindLogin create a fresh dialog.
                if (loadingDlg != null && loadingDlg.isShowing())
                    loadingDlg.dismiss();
                loadingDlg = null;
            }
        });
    }

    // 发送验证码
    private void sendCode(String token) {
        // Three guards run in order: the 11-character check, the full validity check with a toast,
        // and then a request already in flight.
        if (!isPhoneOk)
            return;
        if(!Utils.isPhoneValid(phoneEt.getText().toString().trim())){
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (isSending)
            return;
        // isSending is set before the request and reset only in finish, so taps made while the
        // request is pending do nothing.
        isSending=true;
        JSONObject jsonObject = new JSONObject();
        long time = System.currentTimeMillis();
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(this));
            jsonObject.put("sendTime", time);
            jsonObject.put("sign", MD5Utils.getSignKey(this, time));
            jsonObject.put("codeFlag", 6);
            jsonObject.put("tel", phoneEt.getText().toString().trim());
            jsonObject.put("dxToken", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(this).httpRequest(jsonObject, URLConstants.API_GET_CODE, new IHttpInterface() {

            @Override
            public void getData(String result) {
                // The countdown starts only on a successful reply. After a network error the
                // button stays usable for another attempt.
                mTimerCount.start();
                isCounting=true;
            }

            @Override
            public void networkErr(int errorCode) {

            }

            @Override
            public void cancel() {
            }

            @Override
            public void finish() {
                isSending=false;
            }
        });
    }

    // 计时器
    class TimeCount extends CountDownTimer {
        TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval); // 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            // The send button is re-enabled only if the current number is still valid; otherwise
            // the phone watcher enables it later.
            sendCodeTv.setText("获取验证码");
            if (isPhoneOk) {
                sendCodeTv.setClickable(true);
                sendCodeTv.setTextColor(getResources().getColor(R.color.main_blue));
            }
            isCounting=false;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            sendCodeTv.setClickable(false);
            // The label shows whole seconds left. For example, 45000 ms remaining shows "45s".
            sendCodeTv.setText((millisUntilFinished / 1000) + "s");
            sendCodeTv.setTextColor(getResources().getColor(R.color.colorText));
        }
    }

    // 把用户对象保存，后面要用到的信息
    private void saveUserInfo(String result) {
        Gson gson=new Gson();
        // The whole response is parsed into UserInfo, and the raw string is also kept under
        // "user_info_json". Numeric fields are stored as strings through String.valueOf.
        UserInfo user = gson.fromJson(result, UserInfo.class);
        SharedPrefsUtil.setStringSharedPrefs(BindActivity.this, "user_id", String.valueOf(user.getUserId()));
        SharedPrefsUtil.setStringSharedPrefs(BindActivity.this, "access_token", user.getAccessToken());
        SharedPrefsUtil.setStringSharedPrefs(BindActivity.this, "user_type", user.getUserType());
        SharedPrefsUtil.setStringSharedPrefs(BindActivity.this, "user_tel", user.getTel());
        SharedPrefsUtil.setStringSharedPrefs(BindActivity.this, "user_pic", user.getUserPict());
        SharedPrefsUtil.setStringSharedPrefs(BindActivity.this, "user_info_json", result);
        SharedPrefsUtil.setStringSharedPrefs(BindActivity.this, "user_name", user.getName());
        SharedPrefsUtil.setStringSharedPrefs(BindActivity.this, "user_title", user.getTitle());
        SharedPrefsUtil.setStringSharedPrefs(BindActivity.this, "user_recommend", user.getRecommend());
        SharedPrefsUtil.setStringSharedPrefs(BindActivity.this, "user_role", String.valueOf(user.getUserRole()));
    }
}
