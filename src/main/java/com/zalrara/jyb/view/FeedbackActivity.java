/*
 * Collects free-text feedback and posts the trimmed text to the feedback endpoint. While the user
 * types, a watcher keeps a character counter and the submit button's look and clickability in step
 * with the text. onCreate reads the isSearch extra before the watcher is attached, and submit
 * later uses it to choose the pageSource value. While a request runs, a loading dialog is shown
 * and the request's finish callback dismisses it. A successful response clears the input, which
 * goes through the watcher, resetting the counter and disabling the button.
 */
package com.zalrara.jyb.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.inter.IHttpInterface;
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

@ContentView(R.layout.activity_feedback)
public class FeedbackActivity extends BaseActivity{

    @ViewInject(R.id.header)
    private Header header;
    @ViewInject(R.id.feedback_submit_tv)
    private TextView submitTv;
    @ViewInject(R.id.count_tv)
    private TextView countTv;
    @ViewInject(R.id.feedback_et)
    private EditText feedbackEt;
    private TextWatcher watcherEt;

    private LoadingDialog loadingDlg;
    /**
     * Set from the launching intent's isSearch extra, false when absent; it is read only in
     * submit, to pick the pageSource sent with the feedback.
     */
    private boolean isSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSearch = getIntent().getBooleanExtra("isSearch",false);
        initHeader();
        initWatcher();
    }

    private void initHeader(){
        header.setTitle("意见反馈");
        header.setRightTextVisibility(View.INVISIBLE);
        // The back arrow closes this screen through the app-wide MainApp.removeAndFinish rather
        // than a plain finish call.
        header.setLeftClickListener((View v) -> MainApp.getInstance().removeAndFinish(FeedbackActivity.class));
    }

    private void initWatcher() {
        watcherEt = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enablement is decided on trimmed text, so a field holding only spaces keeps the
                // button grey and unclickable.
                if(!TextUtils.isEmpty(s.toString().trim())){
                    submitTv.setBackgroundResource(R.drawable.border_2dp_0084fe);
                    submitTv.setClickable(true);
                }else{
                    submitTv.setBackgroundResource(R.drawable.border_d3d6dc_2dp);
                    submitTv.setClickable(false);
                }
                // The counter uses the untrimmed length, e.g. two spaces then "hi" shows 4/200,
                // while the enablement checks ignore those spaces.
                countTv.setText(s.toString().length() + "/200");
                // Recomputes the same enabled state as above; when text is present it also warns
                // once the trimmed length reaches 200, and each further edit at 200 or more shows
                // the toast again.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    submitTv.setClickable(false);
                    submitTv.setBackgroundResource(R.drawable.border_d3d6dc_2dp);
                } else {
                    submitTv.setClickable(true);
                    submitTv.setBackgroundResource(R.drawable.border_2dp_0084fe);
                    if (s.toString().trim().length() >= 200) {
                        Toast.makeText(FeedbackActivity.this, "最多可输入200字。", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        };
        // Attached only after the watcher is built; setText("") in the success callback also goes
        // through it.
        feedbackEt.addTextChangedListener(watcherEt);
    }


    @Event(R.id.feedback_submit_tv)
    private void submit(View view){
        String msg = feedbackEt.getText().toString().trim();
        // Empty or blank input returns without any message.
        if(TextUtils.isEmpty(msg)){
            return;
        }
        // Length is counted in chars after trimming, so "abcdef" (6) is rejected with a toast and
        // "abcdefg" (7) goes on.
        if(msg.length() < 7){
            ToastUtils.showShort(this,"意见反馈不得少于7个字！");
            return;
        }
        // Kept in a field so the finish callback can dismiss it; a new dialog is created on every
        // submit that passes the checks.
        loadingDlg = new LoadingDialog(this, R.style.MyDialog, "检查中...", false, false);
        loadingDlg.show();
        JSONObject jsonObject = new JSONObject();
        long now = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(this, "access_token");
        String user_id = SharedPrefsUtil.getStringPrefs(this, "user_id");
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(this));
            jsonObject.put("sendTime", now);
            // The sign is derived from the same timestamp sent as sendTime, so both come from the
            // single now value.
            jsonObject.put("sign", MD5Utils.getSignKey(this, now));
            jsonObject.put("accessToken",accessToken);
            jsonObject.put("userId",user_id);
            // pageSource depends on the isSearch extra, while platformSource is the same value for
            // every request.
            if(isSearch){
                jsonObject.put("pageSource", 1007);
            }else{
                jsonObject.put("pageSource", 1001);
            }
            jsonObject.put("platformSource", 1001);
            // Content is read from the field again and trimmed, which matches msg as long as the
            // text has not changed in between.
            jsonObject.put("content", feedbackEt.getText().toString().trim());
        } catch (JSONException e) {
            // A JSON failure is only logged; the request is still sent with whatever fields were
            // put before it.
            e.printStackTrace();
        }
        HttpUtils.getInstance(this).httpRequest(jsonObject, URLConstants.API_FEEDBACK, new IHttpInterface() {
            @Override
            public void getData(String json) {
                // Clearing the field fires the watcher, which resets the counter to 0/200.
                ToastUtils.showCenterToast(FeedbackActivity.this,"意见提交成功");
                feedbackEt.setText("");
            }

            @Override
            public void cancel() {

            }

            @Override
            public void networkErr(int errorCode) {

            }

            @Override
            public void finish() {
                // The null and isShowing checks make a repeated call do nothing once the dialog is
                // gone.
                if (loadingDlg != null && loadingDlg.isShowing()) {
                    loadingDlg.dismiss();
                    loadingDlg = null;
                }
            }
        });
    }



}
