/*
 * Opens a URL passed in intent extras in a web view, with a header title, a stored text size and a
 * JavaScript bridge for viewing images, opening project or park lists, dialling and opening
 * articles. Links whose host matches the starting URL's host stay in the web view; all others are
 * handed to another app through ACTION_VIEW. Both the header's back button and the system back key
 * return to MainActivity when the type extra is "start" and otherwise just finish. Opening the
 * screen also sets the "is_from_invite" preference to true and "share_project_park" to false.
 */
package com.zalrara.jyb.view.web;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.base.BaseWebView;
import com.zalrara.jyb.ui.main.MainActivity;
import com.zalrara.jyb.ui.park.AllParkActivity;
import com.zalrara.jyb.ui.project.AllProjectActivity;
import com.zalrara.jyb.utils.ShareDlgUtil;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.XLog;
import com.zalrara.jyb.view.ViewBigImgActivity;
import com.zalrara.jyb.widget.Header;
import com.zalrara.jyb.widget.dialog.CallPhoneDialog;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 描述：web
 */
@ContentView(R.layout.layout_webview)
public class WebViewActivity extends BaseActivity {
    @ViewInject(R.id.header)
    private Header header;
    @ViewInject(R.id.base_web_view)
    private BaseWebView webview;
    @ViewInject(R.id.rl_net_error)
    private RelativeLayout rl_net_error;
    private String url = "";
    private String title = "";
    private String mType; //start 启动页进入

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPrefsUtil.setBooleanSharedPrefs(WebViewActivity.this, "is_from_invite", true);
        url = getIntent().getStringExtra("open_url");
        title = getIntent().getStringExtra("title");
        mType = getIntent().getStringExtra("webview_from_type");
        initHeader();
        XLog.e("url: " + url);
        // A non-empty URL that fails Patterns.WEB_URL shows the error layout but is still loaded
        // below; a null or empty URL skips this check.
        if(!TextUtils.isEmpty(url)&&!Patterns.WEB_URL.matcher(url).matches()){
            rl_net_error.setVisibility(View.VISIBLE);
        }
        initWebView();
        SharedPrefsUtil.setBooleanSharedPrefs(WebViewActivity.this, "share_project_park", false);
    }

    private void initHeader() {

        header.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same choice as onBackPressed: MainActivity is started with a slide-back
                // animation before this activity is removed, while other types are only removed.
                if ("start".equals(mType)) {
                    Intent intent = new Intent(WebViewActivity.this, MainActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                    MainApp.getInstance().removeAndFinish(WebViewActivity.class);
                } else {
                    MainApp.getInstance().removeAndFinish(WebViewActivity.class);
                }
            }
        });
        header.setTitle(title);
        header.setRightTextVisibility(View.INVISIBLE);
    }

    private void initWebView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webview.getSettings().setSafeBrowsingEnabled(false);
        }
        webview.addProgress(WebViewActivity.this);
        WebSettings webSettings = webview.getSettings();
        //如果访问的页面中有JavaScript 则webView必须设置支持JavaScript
        webSettings.setJavaScriptEnabled(true);
        //webView字体大小
        int size = SharedPrefsUtil.getIntPrefs(WebViewActivity.this, "webview_font_size", ShareDlgUtil.M_SIZE);
        webview.getSettings().setTextZoom(size);
        webview.loadUrl(url);
        webview.addJavascriptInterface(new WebViewActivity.JSObject(WebViewActivity.this), "PAATESSAYJS");
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //同站链接在WebView中加载该url，其他站点用外部浏览器打开
                String host = Uri.parse(url).getHost();
                // The outer field is named explicitly because the parameter url shadows it; hosts
                // are compared against the starting page, not the page currently shown.
                String pageUrl = WebViewActivity.this.url;
                String pageHost = TextUtils.isEmpty(pageUrl) ? null : Uri.parse(pageUrl).getHost();
                // A "tel:" or "mailto:" link has no host, so it fails this test and goes to the
                // external intent, as does any link on another host.
                if (host != null && host.equals(pageHost)) {
                    view.loadUrl(url);
                    return true;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            }

            @SuppressLint("WrongConstant")
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only main-page failures are reported; the toast duration 0 is Toast.LENGTH_SHORT
                // passed as a literal, which is why WrongConstant is suppressed.
                if (!request.isForMainFrame()) return;
                Toast.makeText(WebViewActivity.this, "加载失败", 0).show();
                rl_net_error.setVisibility(View.VISIBLE);
                XLog.e("------------------onReceivedError-------------------");
            }
        });
        webview.setOnScrollChangedCallback(new BaseWebView.OnScrollChangedCallback() {
            @Override
            public void onPageTop(int l, int t, int oldl, int oldt) {

            }

            @Override
            public void onPageEnd(int l, int t, int oldl, int oldt) {

            }

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // super is not called, so leaving always goes through MainApp.removeAndFinish, and back
        // never steps through the web view's history.
        if ("start".equals(mType)) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            this.overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
            MainApp.getInstance().removeAndFinish(WebViewActivity.class);
        } else {
            MainApp.getInstance().removeAndFinish(WebViewActivity.class);
        }
    }

    /**
     * Exposed to page script as "PAATESSAYJS"; each annotated method runs when the page calls it
     * by name.
     */
    private class JSObject {
        public Context context;

        public JSObject(Context context) {
            this.context = context;
        }

        /**
         * 查看大图
         *
         * @param imageUrl
         */
        @JavascriptInterface
        public void watchImage(String imageUrl, String imageName) {
            // The image URL and name are passed through as given under "img_url" and "img_name".
            Intent intent = new Intent(WebViewActivity.this, ViewBigImgActivity.class);
            intent.putExtra("img_url", imageUrl);
            intent.putExtra("img_name", imageName);
            startActivity(intent);
        }

        /**
         * 条件筛选进入到项目列表
         */

        @JavascriptInterface
        public void intoProjectList() {
            startActivity(new Intent(WebViewActivity.this, AllProjectActivity.class));
        }

        /**
         * 条件筛选进入到园区列表
         */
        @JavascriptInterface
        public void intoParkList() {
            startActivity(new Intent(WebViewActivity.this, AllParkActivity.class));
        }

        /**
         * 拨打电话
         */
        @JavascriptInterface
        public void callPhone(final String phoneNum) {
            //WebView在其后台线程调用此方法，对话框须在UI线程创建
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final CallPhoneDialog callPhoneDialog = new CallPhoneDialog(WebViewActivity.this, 0, phoneNum);
                    callPhoneDialog.setOnCommonClickListener(new CallPhoneDialog.OnCommonClickListener() {
                        @Override
                        public void commonClickListener() {
                            // ACTION_DIAL only opens the dialler with the number filled in; the
                            // user still places the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
                            startActivity(intent);
                        }
                    });
                    callPhoneDialog.show();
                }
            });
        }

        /**
         * 跳转到业务百科文章详情
         */
        @JavascriptInterface
        public void linkBusinessArticle(String articleJson, String articleId, String channelId) {
            // articleJson is only logged; the article screen receives just the article and channel
            // ids, started through the activity passed into this bridge.
            XLog.e("--linkBusinessArticle--" + articleJson + "---" + articleId + "---" + channelId);
            Intent intent = new Intent(context, WebPolicyActivity.class);
            intent.putExtra("article_id", articleId);
            intent.putExtra("channel_id", channelId);
            context.startActivity(intent);
        }
    }
}
