/*
 * Shows a web page in a WebView with a thin progress bar, a title that appears on scrolling, and a
 * share dialog filled from a share-info request. onCreate reads the URL, flags and caseId from the
 * Intent, configures and loads the WebView, then requests share data. The response fills shareBean
 * and the title, which the share button later hands to ShareDlgUtil. Page scripts call back
 * through the JSObject bridge to open images, articles, project or park screens, or another
 * instance of this activity for PDFs. With from_type pdf the URL is wrapped in a viewer page, and
 * back and close finish the activity MainApp's pollCurAty returns instead of walking page history.
 */
package com.zalrara.jyb.view.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.base.BaseWebView;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.ShareBean;
import com.zalrara.jyb.ui.park.AllParkActivity;
import com.zalrara.jyb.ui.park.ParkDetailActivity;
import com.zalrara.jyb.ui.project.AllProjectActivity;
import com.zalrara.jyb.ui.project.ProjectDetailActivity;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.LogUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.ShareDlgUtil;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.utils.XLog;
import com.zalrara.jyb.view.SuccessfulPosterActivity;
import com.zalrara.jyb.view.ViewBigImgActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_park_web)
public class WeeklyActivity extends BaseActivity implements View.OnClickListener, ShareDlgUtil.CreatePosterCallBack {

    /**
     * Created by addProgress and updated by onProgressChanged, so addProgress must run before the
     * chrome client can report progress.
     */
    private ProgressBar mProgressBar;

    private String title;
    private String userId;
    private int caseId;
    /**
     * Holds the open_url extra and becomes null when that extra is missing; isSameHost then treats
     * every link as another host.
     */
    private String url = "";
    private boolean loadSuc = false;
    private ShareDlgUtil shareDlgUtil = null;
    /**
     * Forwarded to ShareDlgUtil with the share data each time the share button is tapped.
     */
    private boolean createPoster = false;
    /**
     * Stays null until the share-info response arrives, so tapping share earlier builds the dialog
     * with null.
     */
    private ShareBean shareBean = null;

    @ViewInject(R.id.base_web_view)
    private BaseWebView webView;
    @ViewInject(R.id.title_tv)
    private TextView titleTv;
    @ViewInject(R.id.view_line)
    private View view_line;
    @ViewInject(R.id.rl_net_error)
    private RelativeLayout rl_net_error;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every creation of this screen: clears attention_refresh_Project and sets
        // is_from_invite.
        SharedPrefsUtil.setBooleanSharedPrefs(this, "attention_refresh_Project", false);
        SharedPrefsUtil.setBooleanSharedPrefs(this, "is_from_invite", true);
        userId = SharedPrefsUtil.getStringPrefs(this, "user_id");
        url = getIntent().getStringExtra("open_url");
        createPoster = getIntent().getBooleanExtra("createPoster", false);
        caseId = getIntent().getIntExtra("caseId",0);
        titleTv.setVisibility(View.VISIBLE);
        // initWebView needs url, so it runs after the extras are read; the share request follows
        // and does not wait for the page.
        initWebView();
        getShareInfo();
    }

    @Event(value = R.id.close_iv)
    private void close(View v) {
        // openPdf sets from_type to pdf, so such an instance finishes the activity returned by
        // pollCurAty rather than navigating WebView history.
        if ("pdf".equals(getIntent().getStringExtra("from_type"))) {
            MainApp.getInstance().pollCurAty().finish();
        } else {
            // Steps back through page history first and leaves the screen only when none remains.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                MainApp.getInstance().removeAndFinish(WeeklyActivity.class);
            }
        }
    }


    @Event(R.id.share_btn)
    private void share(View view) {
        // Any earlier dialog is destroyed first, so one share dialog exists at a time and it
        // always uses the latest shareBean.
        if (shareDlgUtil != null) {
            shareDlgUtil.destroyDlg();
            shareDlgUtil = null;
        }
        shareDlgUtil = new ShareDlgUtil(this, shareBean, null,createPoster);
        shareDlgUtil.showShareDlg();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Adds a 3dp horizontal bar as a child of the WebView itself, styled with the progressbar_back
     * drawable.
     */
    public void addProgress(Context context) {
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dp2px(context, 3));
        mProgressBar.setLayoutParams(layoutParams);
        Drawable drawable = context.getResources().getDrawable(R.drawable.progressbar_back);
        mProgressBar.setProgressDrawable(drawable);
        webView.addView(mProgressBar);
    }

    /**
     * Bridge registered under PAATESSAYJS; each annotated method turns arguments from page scripts
     * into an activity launch.
     */
    private class JSObject {
        public Context context;

        public JSObject(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void watchImage(String imgUrl, String imgName) {
            Intent intent = new Intent(WeeklyActivity.this, ViewBigImgActivity.class);
            intent.putExtra("img_url", imgUrl);
            intent.putExtra("img_name", imgName);
            startActivity(intent);
        }

        @JavascriptInterface
        public void linkBusinessArticle(String articleUrl, String articleId, String channelId) {
            XLog.e("--linkBusinessArticle--" + articleUrl + "---" + articleId + "---" + channelId);
            // Only the article and channel ids reach WebPolicyActivity; articleUrl appears in the
            // log alone.
            Intent intent = new Intent(context, WebPolicyActivity.class);
            intent.putExtra("article_id", articleId);
            intent.putExtra("channel_id", channelId);
            context.startActivity(intent);
        }

        @JavascriptInterface
        public void openPdf(String link) {
            // Opens another WeeklyActivity marked as pdf and copies this screen's type extra; if
            // type is absent the concatenation stores the string "null".
            Intent intent1 = new Intent(WeeklyActivity.this, WeeklyActivity.class);
            intent1.putExtra("open_url", link);
            intent1.putExtra("from_type", "pdf");
            intent1.putExtra("type", "" + getIntent().getStringExtra("type"));
            startActivity(intent1);
            XLog.e("--openPdf--" + link);
        }

        /**
         * 项目、园区包列表
         *
         * @param jsonString
         */
        @JavascriptInterface
        public void onActivityListToDetail(String jsonString) {
            try {
                // Malformed JSON or any missing key throws JSONException, which is printed, and no
                // screen opens.
                JSONObject jsonObject = new JSONObject(jsonString);
                String activityType = jsonObject.getString("activityType");
                // An activityType of "1001" opens the project detail with projectId and
                // projectName; any other value takes the park path and needs epId and epName.
                if ("1001".equals(activityType)) {
                    String projectId = jsonObject.getString("projectId");
                    String projectName = jsonObject.getString("projectName");
                    LogUtils.i("projectId:" + projectId + ",,,projectName:" + projectName);
                    Intent intent = new Intent(context, ProjectDetailActivity.class);
                    intent.putExtra("project_detail_id", projectId);
                    intent.putExtra("project_detail_name", projectName);
                    context.startActivity(intent);
                } else {
                    String epId = jsonObject.getString("epId");
                    String epName = jsonObject.getString("epName");
                    LogUtils.i("epId:" + epId + ",,,epName:" + epName);
                    Intent intent = new Intent(context, ParkDetailActivity.class);
                    // Only epId is passed on, under the channel_id key; epName goes to the log
                    // alone.
                    intent.putExtra("channel_id", epId);
                    context.startActivity(intent);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * 去项目列表
         */
        @JavascriptInterface
        public void onActivityListToProjectsPage() {
            Intent intent = new Intent(context, AllProjectActivity.class);
            startActivity(intent);
        }

        /**
         * 去园区列表
         */
        @JavascriptInterface
        public void onActivityListToParksPage() {
            Intent intent = new Intent(context, AllParkActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Implements ShareDlgUtil's CreatePosterCallBack; opens the poster screen with the caseId from
     * onCreate, which is 0 when the extra is absent.
     */
    @Override
    public void createPoster(View view) {
        SuccessfulPosterActivity.start(this,caseId);
    }

    private void initWebView() {
        // setSafeBrowsingEnabled exists only from API 26, hence the version check.
        if (Build.VERSION.SDK_INT >= 26) {
            webView.getSettings().setSafeBrowsingEnabled(false);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setDomStorageEnabled(true);
        // setMixedContentMode exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The bar is created here, before the chrome client is set and the first load begins, so
        // onProgressChanged never sees a null bar.
        addProgress(this);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // A value below 100 reshows a hidden bar, so a later navigation shows progress
                // again: 100 hides it, then 10 on the next page makes it visible at 10.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    if (mProgressBar.getVisibility() == View.GONE) {
                        mProgressBar.setVisibility(View.VISIBLE);
                    }
                    mProgressBar.setProgress(newProgress);//设置进度值
                }
            }
        });
        if ("pdf".equals(getIntent().getStringExtra("from_type"))) {
            webView.loadUrl("http://mozilla.github.io/pdf.js/web/viewer.html?file=" + Uri.encode(getUrl(), ":/"));
        } else {
            webView.loadUrl(getUrl());
        }
        // Page scripts must use the name PAATESSAYJS to reach JSObject.
        webView.addJavascriptInterface(new JSObject(this), "PAATESSAYJS");
        webView.setWebViewClient(new WebViewClient() {
            //重写shouldOverrideUrlLoading方法，同站链接在当前WebView中打开，其他站点用外部浏览器打开。
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //PDF链接不在此处加载，同站链接在当前WebView中打开
                try {
                    // Returning true for links ending in .pdf stops the WebView from loading them,
                    // and nothing else opens; a null url throws here, is printed, and falls
                    // through to the external path below.
                    if (url.endsWith(".pdf")) {
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A link on another host, or any link when url is null, is sent to an ACTION_VIEW
                // intent; a failure such as no app to handle it is printed and the link is still
                // consumed.
                if (!isSameHost(url)) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                // Same-host links load in this WebView, so they join its back history.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame failures swap the page for the error layout; failing
                // subresources such as images leave it as is.
                if (!request.isForMainFrame()) {
                    return;
                }
                loadSuc = false;
                if (webView != null) {
                    webView.setVisibility(View.GONE);
                    rl_net_error.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String readUrl) {//在结束加载网页时会回调
                super.onPageFinished(view, readUrl);
            }
        });

        webView.setOnScrollChangedCallback(new BaseWebView.OnScrollChangedCallback() {

            @Override
            public void onPageEnd(int l, int t, int oldl, int oldt) {
                // The bottom edge always shows the title and divider and the top edge hides them,
                // regardless of the 45dp threshold.
                titleTv.setVisibility(View.VISIBLE);
                view_line.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageTop(int l, int t, int oldl, int oldt) {
                titleTv.setVisibility(View.INVISIBLE);
                view_line.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // The title and divider appear only after scrolling past 45dp converted by
                // Utils.dp2px, and hide again at or above that point.
                if (t > Utils.dp2px(WeeklyActivity.this, 45)) {//bar高
                    titleTv.setVisibility(View.VISIBLE);
                    view_line.setVisibility(View.VISIBLE);
                } else {
                    titleTv.setVisibility(View.INVISIBLE);
                    view_line.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    private String getUrl() {
        return url;
    }

    private boolean isSameHost(String link) {
        if (link == null || getUrl() == null) {
            return false;
        }
        String host = Uri.parse(link).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(getUrl()).getHost());
    }


    /**
     * 获取分享信息
     */
    private void getShareInfo() {
        JSONObject jsonObject = new JSONObject();
        String userId = SharedPrefsUtil.getStringPrefs(WeeklyActivity.this, "user_id");
        String channelId = getIntent().getStringExtra("channelId");
        // The time is read once so the sendTime field and the sign built from it carry the same
        // value.
        long sendTime = System.currentTimeMillis();
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(WeeklyActivity.this));
            jsonObject.put("sendTime", sendTime);
            jsonObject.put("sign", MD5Utils.getSignKey(WeeklyActivity.this, sendTime));
            jsonObject.put("userId", userId);
            // A missing or empty channelId extra is sent as "1".
            jsonObject.put("channelId", TextUtils.isEmpty(channelId) ? "1" : channelId);
            jsonObject.put("type", getIntent().getStringExtra("type"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils http = HttpUtils.getInstance(WeeklyActivity.this);
        http.httpRequest(jsonObject, URLConstants.API_GET_SHARE_INFO, new IHttpInterface() {
            @Override
            public void finish() {

            }

            @Override
            public void getData(String json) {
                Gson gson = new Gson();
                // The title text is replaced only when the article title is non-empty; otherwise
                // the layout's existing text stays.
                shareBean = gson.fromJson(json, ShareBean.class);
                if (!TextUtils.isEmpty(shareBean.getArticleTitle())) {
                    titleTv.setText(shareBean.getArticleTitle());
                }

            }

            @Override
            public void networkErr(int errorType) {

            }

            @Override
            public void cancel() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Mirrors close(), so the back key and the close icon behave the same.
        if ("pdf".equals(getIntent().getStringExtra("from_type"))) {
            MainApp.getInstance().pollCurAty().finish();
        } else {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                MainApp.getInstance().removeAndFinish(WeeklyActivity.class);
            }
        }
    }
}
