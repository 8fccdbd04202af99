/*
 * Shows a questionnaire, project or task page in a web view and, for questionnaires, fetches share
 * data and enables a share button. onCreate reads the type extra, picks the id from either
 * "qestionId" or "projectId", then builds the URL and sets up the web view; the id must be set
 * first because both getShareInfo and initWebUrl read mChannelId. The share response is stored in
 * shareBean, which the scroll callback and the share button read, so until it arrives both see
 * null. The page can call voteSubmitted through the JavaScript bridge to open a status screen and
 * close this activity.
 */
package com.zalrara.jyb.view.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.base.BaseWebView;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.ShareBean;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.ShareDlgUtil;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.utils.XLog;
import com.zalrara.jyb.view.CommitStateActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 问卷调查
 */
@ContentView(R.layout.activity_que_web)
public class QuestionSurveyWebActivity extends BaseActivity {
    @ViewInject(R.id.title_tv)
    private TextView tvTitle;
    @ViewInject(R.id.base_web_view)
    private BaseWebView webView;
    @ViewInject(R.id.share_img)
    private ImageView share_img;
    @ViewInject(R.id.view_line)
    private View view_line;
    @ViewInject(R.id.rl_net_error)
    private RelativeLayout rl_net_error;

    private String mQestionType; // 问卷类型
    private String mChannelId; // 问卷调查id
    private ShareDlgUtil shareDlgUtil = null;
    private ShareBean shareBean = null;
    private boolean showShare = false;
    private String mUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // "questionnaire" enables sharing and a parameterised URL, "task" takes its URL from the
        // "taskUrl" extra, and any other value, including a missing extra, uses the base URL
        // unchanged.
        mQestionType = getIntent().getStringExtra("qestionType");
        if ("questionnaire".equals(mQestionType)) {
            mChannelId = getIntent().getStringExtra("qestionId");
            // The share request is sent before the web view is set up; its result only reaches the
            // screen through shareBean.
            getShareInfo();
            share_img.setVisibility(View.VISIBLE);
            showShare = true;
        } else {
            mChannelId = getIntent().getStringExtra("projectId");
        }
        initWebUrl();
        initWebView();
    }

    private void initWebUrl() {
        String userId = SharedPrefsUtil.getStringPrefs(MainApp.getInstance().getApplicationContext(), "user_id");
        mUrl = URLConstants.H5_PROJECT_QUESTION;
        if ("questionnaire".equals(mQestionType)) {
            String deviceCode = Utils.getDeviceID(this);
            // With userId "u1", device "d1" and id "7", this becomes the base URL followed by
            // "&userId=u1&userDevice=d1&type=questionnaire&qestionId=7".
            mUrl = URLConstants.H5_PROJECT_QUESTION + "&userId=" + userId + "&userDevice=" + deviceCode + "&type=questionnaire&qestionId=" + mChannelId;
        }
        if ("task".equals(mQestionType)) {
            // Checked after the questionnaire case, so a "task" type always replaces whatever URL
            // was built above.
            mUrl = getIntent().getStringExtra("taskUrl");
        }
        XLog.e("linkUrl-->" + mUrl);

    }

    private void getShareInfo() {
        JSONObject jsonObject = new JSONObject();
        String userId = SharedPrefsUtil.getStringPrefs(this, "user_id");
        // sendTime is read once so the timestamp sent and the one passed to MD5Utils.getSignKey
        // are the same value.
        long sendTime = System.currentTimeMillis();
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(this));
            jsonObject.put("sendTime", sendTime);
            jsonObject.put("sign", MD5Utils.getSignKey(this, sendTime));
            jsonObject.put("userId", userId);
            jsonObject.put("type", 1004);
            jsonObject.put("channelId", mChannelId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(QuestionSurveyWebActivity.this).httpRequest(jsonObject, URLConstants.API_GET_SHARE_INFO, new IHttpInterface() {
            @Override
            public void getData(String jsonStr) {
                Gson gson = new Gson();
                // Each response replaces shareBean with the whole parsed JSON mapped onto
                // ShareBean.
                shareBean = gson.fromJson(jsonStr, ShareBean.class);
            }

            // Errors, finish and cancel do nothing, so after a failed request shareBean stays null
            // and the title and share dialog behave as if no data exists.
            @Override
            public void networkErr(int code) {

            }

            @Override
            public void finish() {

            }

            @Override
            public void cancel() {

            }
        });
    }

    private void initWebView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webView.getSettings().setSafeBrowsingEnabled(false);
        }
        webView.addProgress(QuestionSurveyWebActivity.this);
        WebSettings webSettings = webView.getSettings();
        //如果访问的页面中有JavaScript 则webView必须设置支持JavaScript
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl(mUrl);
        webView.addJavascriptInterface(new QuestionSurveyWebActivity.JSObject(this), "PAATESSAYJS");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //在WebView中加载该url
                view.loadUrl(url);
                // Returning true after loading the URL keeps every navigation, whatever its host,
                // inside this web view.
                return true;
            }

            @SuppressLint("WrongConstant")
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failed main page swaps in the error layout; failing images or scripts are
                // ignored, and nothing here switches back to the web view.
                if (request.isForMainFrame()) {
                    rl_net_error.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        webView.setOnScrollChangedCallback(new BaseWebView.OnScrollChangedCallback() {
            @Override
            public void onPageTop(int l, int t, int oldl, int oldt) {

            }

            @Override
            public void onPageEnd(int l, int t, int oldl, int oldt) {

            }

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // The threshold is 80 dp converted to pixels by Utils.dp2px; past it the article
                // title is shown if share data has arrived.
                if (shareBean != null && t > Utils.dp2px(QuestionSurveyWebActivity.this, 80)) {
                    if (!TextUtils.isEmpty(shareBean.getArticleTitle()))
                        tvTitle.setText(shareBean.getArticleTitle());
                } else tvTitle.setText("问卷调查");
            }
        });
    }

    //返回
    @Event(R.id.back_llt)
    private void closeBack(View view) {
        MainApp.getInstance().removeAndFinish(QuestionSurveyWebActivity.class);
    }

    //分享
    @Event(R.id.share_rlt)
    private void share(View view) {
        // showShare is only set for questionnaires, so for other types the share button does
        // nothing.
        if (!showShare) return;
        // The earlier dialog is destroyed before a new one is built, so at most one is held.
        if (shareDlgUtil != null) {
            shareDlgUtil.destroyDlg();
            shareDlgUtil = null;
        }
        // Receives whatever shareBean holds at tap time, which is null if no share response has
        // been parsed.
        shareDlgUtil = new ShareDlgUtil(this, shareBean, null);
        shareDlgUtil.showShareDlg();
        SharedPrefsUtil.setBooleanSharedPrefs(this, "share_project_park", false);
    }

    private class JSObject {
        public Context context;

        public JSObject(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void voteSubmitted() {
            XLog.e("----voteSubmitted----");
            // Opens CommitStateActivity with check_state 1008, then removes this activity so back
            // does not return to the submitted form.
            Intent intent = new Intent(QuestionSurveyWebActivity.this, CommitStateActivity.class);
            intent.putExtra("check_state", 1008);
            startActivity(intent);
            MainApp.getInstance().removeAndFinish(QuestionSurveyWebActivity.class);
        }

    }
}
