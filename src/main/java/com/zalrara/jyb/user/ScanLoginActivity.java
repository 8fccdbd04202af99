/*
 * Answers a QR-code login for the code passed in as the "code" intent extra. A login tap posts
 * that code together with the stored phone number, encoded by DataUtils.encodeRequest. On success
 * it switches the texts to a finished state and sets isLogin, so the same button then just closes
 * the screen. A cancel tap posts the code to the cancel endpoint and closes the screen once that
 * succeeds. Both requests show a loading dialog that their finish callback dismisses.
 */
package com.zalrara.jyb.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.RSA.DataUtils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.widget.Header;
import com.zalrara.jyb.widget.dialog.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_scan_login)
public class ScanLoginActivity extends BaseActivity {

    @ViewInject(R.id.header)
    private Header header;
    @ViewInject(R.id.login_tv)
    private TextView loginTv;
    @ViewInject(R.id.tv_login_cancel)
    private TextView cancelTv;
    @ViewInject(R.id.tv_tip_one)
    private TextView tvTip1;
    @ViewInject(R.id.tv_tip_two)
    private TextView tvTip2;

    /**
     * Set only after a successful login reply; it turns the login button into a "done" button.
     */
    private boolean isLogin = false;

    private LoadingDialog loadingDlg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initHeader();
    }

    private void initHeader() {
        header.setTitle("扫描二维码登录");
        header.setRightTextVisibility(View.INVISIBLE);
        header.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainApp.getInstance().removeAndFinish(ScanLoginActivity.class);
            }
        });
    }

    @Event(R.id.login_tv)
    private void login(View view) {
        // Second press after success: close without sending another request.
        if (isLogin) {
            MainApp.getInstance().removeAndFinish(ScanLoginActivity.class);
            return;
        }
        String code = getIntent().getStringExtra("code");
        loadingDlg = new LoadingDialog(ScanLoginActivity.this, R.style.MyDialog, "登录中...", false, false);
        loadingDlg.show();
        JSONObject json = new JSONObject();
        System.currentTimeMillis();
        String tel = SharedPrefsUtil.getStringPrefs(this, "user_tel");
        try {
            json.put("code", code);
            json.put("mobile", DataUtils.encodeRequest(tel));
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(ScanLoginActivity.this).httpRequest(json, URLConstants.API_QR_CODE, new IHttpInterface() {
            @Override
            public void getData(String jsonData) {
                // Switches to the finished state: new tip, second tip and cancel hidden, button
                // text "完成".
                ScanLoginActivity.this.tvTip1.setText("你已在电脑上登录连接捷园宝平台");
                ScanLoginActivity.this.tvTip2.setVisibility(View.INVISIBLE);
                ScanLoginActivity.this.loginTv.setText("完成");
                ScanLoginActivity.this.cancelTv.setVisibility(View.INVISIBLE);
                isLogin = true;
            }

            @Override
            public void networkErr(int networkErrorCode) {

            }

            @Override
            public void cancel() {

            }

            @Override
            public void finish() {
                // Runs after either outcome, so the dialog never stays on screen.
                if (loadingDlg != null && loadingDlg.isShowing()) {
                    loadingDlg.dismiss();
                }
                loadingDlg = null;
            }
        });
    }

    @Event(R.id.tv_login_cancel)
    private void cancel(View view) {
        // Closes only from getData; if the request fails the screen stays open and the user can
        // retry.
        loadingDlg = new LoadingDialog(ScanLoginActivity.this, R.style.MyDialog, "取消中...", false, false);
        loadingDlg.show();
        String code = getIntent().getStringExtra("code");
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.getInstance(ScanLoginActivity.this).httpRequest(json, URLConstants.API_QR_CANCEL_CODE, new IHttpInterface() {
            @Override
            public void getData(String jsonData) {
                MainApp.getInstance().removeAndFinish(ScanLoginActivity.class);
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
                }
                loadingDlg = null;
            }
        });
    }
}
