/*
 * Shows one article for the channel id passed in the intent inside a web view, with a native title
 * bar and a bottom bar for commenting, liking, favoriting and sharing. onCreate sends an
 * article-status request and a share-info request. The status response sets the like and favorite
 * icons and flags, the title and avatar, and the link URL that the web view loads. The page calls
 * into the activity through the JSObject bridge registered as "PAATESSAYJS". The activity calls
 * page functions through javascript: URLs after a comment is posted, when it resumes and after an
 * unfollow. Login is judged by the "user_id" shared pref; the like, favorite, comment-field and
 * several bridge actions send a user without one to CodeLoginActivity with pageType 1003.
 */
package com.zalrara.jyb.view.web;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.base.BaseWebView;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.inter.IUpdateListListener;
import com.zalrara.jyb.model.ArticleStatusBean;
import com.zalrara.jyb.model.ShareBean;
import com.zalrara.jyb.ui.park.ParkDetailActivity;
import com.zalrara.jyb.ui.user.CodeLoginActivity;
import com.zalrara.jyb.user.CelebrityDetailActivity;
import com.zalrara.jyb.utils.BuriedConstants;
import com.zalrara.jyb.utils.BuriedPoindUtil;
import com.zalrara.jyb.utils.EmojiFilterUtil;
import com.zalrara.jyb.utils.FollowDlg;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.ShareDlgUtil;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.utils.XLog;
import com.zalrara.jyb.view.InviteActivity;
import com.zalrara.jyb.view.ViewBigImgActivity;
import com.zalrara.jyb.widget.Avatar;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 名人推荐
 */
@ContentView(R.layout.activity_celebrity_rec)
public class WebCelebrityActivity extends BaseActivity {

    /**
     * Views below are bound to layout ids by the xUtils ViewInject annotation, so they are null
     * until injection runs in BaseActivity's setup.
     */
    @ViewInject(R.id.back_img)
    private ImageView backImg;
    @ViewInject(R.id.share_img)
    private ImageView shareImg;
    @ViewInject(R.id.star_iv)
    private ImageView starImg;           //收藏图标
    @ViewInject(R.id.praise_iv)
    private ImageView praiseImg;         //点赞图标
    @ViewInject(R.id.celebrity_rec_web_view)
    private BaseWebView webView;
    @ViewInject(R.id.comment_et)
    private EditText commentEt;
    @ViewInject(R.id.comment_tv)
    private TextView commentTv;
    @ViewInject(R.id.title_tv)
    private TextView titleTv;
    @ViewInject(R.id.avatar)
    private Avatar avatar;
    @ViewInject(R.id.policy_ll_write)
    private LinearLayout policy_ll_write;
    @ViewInject(R.id.linear)
    private RelativeLayout headView;
    @ViewInject(R.id.ll_policy_other)
    private LinearLayout ll_policy_other;
    @ViewInject(R.id.ll_policy_comment)
    private LinearLayout ll_policy_comment;
    @ViewInject(R.id.title_ll)
    private LinearLayout titleLl;//上下滑动出现或消失
    @ViewInject(R.id.bottom_rl)
    private LinearLayout bottom_rl;
    @ViewInject(R.id.rl_net_error)
    private RelativeLayout rl_net_error;

    /**
     * Local like state. A tap flips it before its request is sent, a network error flips it back,
     * and the status response sets it true when the point flag is 1001.
     */
    private boolean isPraised = false;   //是否点过赞
    /**
     * Local favorite state, handled like isPraised. The back handlers also read it to decide
     * whether to raise "update_my_stared".
     */
    private boolean isStared = false;
    /**
     * From the "channel_id" extra, and sent in each of the five requests this activity makes: as
     * serviceId for likes and as channelId everywhere else.
     */
    private String channelId;   //帖子id
    /**
     * From the "article_id" extra. It is passed as pageId to every login redirect and sent with
     * favorites, comments and the tracking record.
     */
    private String articleId;
    /**
     * Read in onCreate before the requests that carry it, and re-read in onResume so that a login
     * done in another screen takes effect.
     */
    private String accessToken;
    /**
     * Field copy used by getPolicyStatus and for the userId query value. praiseClick, starClick
     * and uploadComment each read their own copy from prefs instead.
     */
    private String userId;         //接口参数;
    /**
     * At most one share dialog is kept; both share handlers destroy the previous one before
     * creating a new one.
     */
    private ShareDlgUtil shareDlgUtil = null;
    /**
     * Empty until the status response arrives. isArticleHost returns false while it is empty, so
     * any link followed before then is opened outside the app.
     */
    private String url = "";
    /**
     * True when the intent extra "is_from_star" says the page was opened from the
     * followed-articles list.
     */
    private boolean isFromStar = false;//是否是从关注文章切入的
    @ViewInject(R.id.view_title_line)
    private View view_title_line;
    /**
     * Null until the share-info response is parsed; the share dialogs and the bridge share methods
     * receive whatever value it holds at that moment.
     */
    private ShareBean shareBean = null;//用于分享的bean
    private ArticleStatusBean articleStatusBean = null;

    private String shareChannelId;//分享位置的id

    /**
     * Reads the login values first because getPolicyStatus and getShareInfo put them in their
     * request bodies. The page itself is loaded later, from inside the status response.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears "is_from_invite" on every entry to this screen.
        SharedPrefsUtil.setBooleanSharedPrefs(this, "is_from_invite", false);
        accessToken = SharedPrefsUtil.getStringPrefs(this, "access_token");
        userId = SharedPrefsUtil.getStringPrefs(this, "user_id");
        // Resets the page-reported follow flag; only attenFlag sets it true again during this
        // visit.
        SharedPrefsUtil.setBooleanSharedPrefs(WebCelebrityActivity.this,
                "attention_state_h5", false);
        channelId = getIntent().getStringExtra("channel_id");     //帖子id
        articleId = getIntent().getStringExtra("article_id");     //收藏id
        isFromStar = getIntent().getBooleanExtra("is_from_star", false);
        XLog.e("channelId: " + channelId + "  articleId: " + articleId);
        getPolicyStatus();
        getShareInfo();
        policy_ll_write.setVisibility(View.VISIBLE);
        init();
        initWebView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        accessToken = SharedPrefsUtil.getStringPrefs(this, "access_token");
        userId = SharedPrefsUtil.getStringPrefs(this, "user_id");
        if (!TextUtils.isEmpty(userId)) {
            // Pushes the user id to the page. The id is placed unquoted as the argument, so an id
            // of 42 produces the call retrunUserId(42).
            webView.loadUrl("javascript:retrunUserId(" + userId + ")");
        }
    }

    private void init() {
        // In both branches the listener returns false, so the editor keeps its default handling of
        // the Done action.
        commentEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_DONE) {
                    if (TextUtils.isEmpty(SharedPrefsUtil.getStringPrefs(WebCelebrityActivity.this, "user_id"))) {
                        Intent intent = new Intent(WebCelebrityActivity.this, CodeLoginActivity.class);
                        intent.putExtra("pageId", articleId);
                        intent.putExtra("pageType", 1003);
                        startActivity(intent);
                        return false;
                    } else {
                        uploadComment();
                    }
                }
                return false;
            }
        });
        // A tap by a logged-in user switches the bottom bar to its send state: the send label is
        // shown and the other buttons are hidden.
        commentEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(SharedPrefsUtil.getStringPrefs(WebCelebrityActivity.this, "user_id"))) {
                    Intent intent = new Intent(WebCelebrityActivity.this, CodeLoginActivity.class);
                    intent.putExtra("pageId", articleId);
                    intent.putExtra("pageType", 1003);
                    startActivity(intent);
                } else {
                    commentTv.setVisibility(View.VISIBLE);
                    ll_policy_other.setVisibility(View.GONE);
                }
            }
        });

        commentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only warns at 1000 or more characters; the text itself is not cut, and
                // uploadComment sends whatever is there.
                if (editable.toString().length() >= 1000) {
                    Toast.makeText(WebCelebrityActivity.this, "您的输入已超出1000字，请修改后发送", Toast.LENGTH_SHORT).show();
                }
                // The send label turns blue once there is any text and goes back to grey when the
                // field is empty.
                if (editable.toString().length() > 0) {
                    commentTv.setTextColor(getResources().getColor(R.color.main_blue));
                } else {
                    commentTv.setTextColor(getResources().getColor(R.color.color_ccc));
                }
            }
        });
        // The filter object is built for its effect on commentEt; no reference to it is kept here.
        new EmojiFilterUtil(this, commentEt);
        // Detects the soft keyboard from layout changes: the part of the root view below the
        // visible frame is taken as the keyboard. With a root height of 1920, a frame bottom of
        // 1000 leaves 920, more than 640, so it counts as open. A frame bottom of 1850 leaves 70,
        // so it counts as closed and the like, favorite and share buttons come back.
        commentEt.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                final Rect rect = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                int heightDifference = screenHeight - rect.bottom;
                boolean visible = heightDifference > screenHeight / 3;
                if (visible) {      //打开键盘
                    commentTv.setVisibility(View.VISIBLE);
                    ll_policy_other.setVisibility(View.GONE);
                } else {
                    commentTv.setVisibility(View.GONE);
                    ll_policy_other.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * webview 初始化
     */
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled", "ClickableViewAccessibility"})
    private void initWebView() {
        // Safe Browsing is turned off on API 26 and above, where the setting exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webView.getSettings().setSafeBrowsingEnabled(false);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        // Text zoom comes from the "webview_font_size" pref and defaults to ShareDlgUtil.M_SIZE;
        // the top share button passes this web view to the share dialog.
        int textZoom = SharedPrefsUtil.getIntPrefs(WebCelebrityActivity.this, "webview_font_size", ShareDlgUtil.M_SIZE);
        webView.getSettings().setTextZoom(textZoom);
        webView.addProgress(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above, compatibility mode lets the WebView load some insecure
            // sub-resources on secure pages instead of blocking all of them.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Both overrides only call super, so titles and progress get the default handling.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
            }
        });
        // Page script reaches the JSObject methods through the global name PAATESSAYJS; only
        // methods marked @JavascriptInterface are exposed.
        webView.addJavascriptInterface(new JSObject(this), "PAATESSAYJS");
        // Returning true in all cases means the WebView never follows a link by itself. An http or
        // https link on the same host as the article is loaded here, and anything else, such as a
        // tel: link or another host, goes to openExternally.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isArticleHost(url)) {
                    view.loadUrl(url);
                } else {
                    openExternally(url);
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // The WebResourceRequest overload exists from API 23 and reports failures of any
                // resource. A main-frame failure hides the page and the bottom bar and shows the error view.
                if (!request.isForMainFrame()) {
                    return;
                }
                rl_net_error.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                bottom_rl.setVisibility(View.GONE);
            }
        });

        // Past 45dp of scroll the title bar and its divider appear. Scrolling back below that does
        // nothing; only onPageTop hides them again. Both states set the same two icons.
        webView.setOnScrollChangedCallback(new BaseWebView.OnScrollChangedCallback() {
            @Override
            public void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
                if (top > Utils.dp2px(WebCelebrityActivity.this, 45)) {
                    titleLl.setVisibility(View.VISIBLE);
                    backImg.setImageResource(R.mipmap.icon_left_back);
                    shareImg.setImageResource(R.mipmap.icon_more_gray);
                    view_title_line.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageTop(int left, int top, int oldLeft, int oldTop) {
                // INVISIBLE rather than GONE keeps the title bar's space in the layout, so the
                // views around it do not move.
                titleLl.setVisibility(View.INVISIBLE);
                backImg.setImageResource(R.mipmap.icon_left_back);
                shareImg.setImageResource(R.mipmap.icon_more_gray);
                view_title_line.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onPageEnd(int left, int top, int oldLeft, int oldTop) {

            }
        });
    }

    /**
     * Exposes the web view to outside callers; within this file it is read directly through the
     * field.
     */
    public WebView getWebView() {
        return webView;
    }

    private boolean isArticleHost(String target) {
        // The article URL and the target must both be non-empty; before the status response
        // arrives this returns false for every link.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(target)) {
            return false;
        }
        Uri base = Uri.parse(url);
        Uri next = Uri.parse(target);
        String scheme = next.getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return false;
        }
        // Hosts are compared case-insensitively; a base URL without a host never matches.
        return base.getHost() != null && base.getHost().equalsIgnoreCase(next.getHost());
    }

    /**
     * Hands the link to whatever app handles ACTION_VIEW for it; when no app does, the link is
     * only logged and the user stays on the page.
     */
    private void openExternally(String target) {
        if (TextUtils.isEmpty(target)) {
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(target)));
        } catch (ActivityNotFoundException e) {
            XLog.e("no activity for: " + target);
        }
    }

    @Event(R.id.back_img)
    private void backClick(View view) {
        // Hides the keyboard before finishing so it does not stay up over the previous screen.
        Utils.hideSoftKeyboard(WebCelebrityActivity.this);
        // Raises "update_my_stared" only when the page was opened from the followed list and the
        // article is no longer favorited.
        if (isFromStar && !isStared) {
            SharedPrefsUtil.setBooleanSharedPrefs(this, "update_my_stared", true);
        }
        // Finishes the activity returned by MainApp's pollCurAty rather than calling finish() on
        // this one directly.
        MainApp.getInstance().pollCurAty().finish();
    }

    @Override
    public void onBackPressed() {
        // Same steps as backClick; super.onBackPressed() is not called, so the default back
        // handling never runs.
        Utils.hideSoftKeyboard(WebCelebrityActivity.this);
        if (isFromStar && !isStared) {
            SharedPrefsUtil.setBooleanSharedPrefs(this, "update_my_stared", true);
        }
        MainApp.getInstance().pollCurAty().finish();
    }

    @Event(R.id.comment_tv)
    private void commentTvClick(View view) {
        // Posts straight away; uploadComment reads user_id from prefs on its own.
        uploadComment();
    }

    /**
     * 分享按钮，顶部
     */
    @Event(R.id.share_img)
    private void shareClick(View view) {
        // Replaces any open dialog so that at most one share dialog is alive at a time.
        if (shareDlgUtil != null) {
            shareDlgUtil.destroyDlg();
            shareDlgUtil = null;
        }
        // The top button passes the web view to the dialog; the bottom button passes null.
        shareDlgUtil = new ShareDlgUtil(this, shareBean, webView);
        shareDlgUtil.showShareDlg();

        // The tracking prefs are written after the dialog is shown. "webpolicy" stays true until
        // onDestroy clears it, and "webpolic_name" takes the "tab_type" extra, which may be null.
        SharedPrefsUtil.setStringSharedPrefs(this, "CHANNELID", channelId);//记录埋点
        SharedPrefsUtil.setIntSharedPrefs(view.getContext(), "targetType_share", BuriedConstants.JYB_DATA_LEADER_SHARE);
        SharedPrefsUtil.setBooleanSharedPrefs(this, "webpolicy", true);
        SharedPrefsUtil.setStringSharedPrefs(this, "webpolic_name", getIntent().getStringExtra("tab_type"));
    }

    //分享按钮，底部
    @Event(R.id.bottom_share)
    private void bottomShareClick(View view) {
        if (shareDlgUtil != null) {
            shareDlgUtil.destroyDlg();
            shareDlgUtil = null;
        }
        shareDlgUtil = new ShareDlgUtil(this, shareBean, null);
        shareDlgUtil.showShareDlg();

        SharedPrefsUtil.setStringSharedPrefs(this, "CHANNELID", channelId);//记录埋点
        SharedPrefsUtil.setIntSharedPrefs(view.getContext(), "targetType_share", BuriedConstants.JYB_DATA_LEADER_SHARE);
        SharedPrefsUtil.setBooleanSharedPrefs(this, "webpolicy", true);
        SharedPrefsUtil.setStringSharedPrefs(this, "webpolic_name", getIntent().getStringExtra("tab_type"));

        // Only the bottom button also clears "share_project_park".
        SharedPrefsUtil.setBooleanSharedPrefs(this, "share_project_park", false);

    }

    //点赞
    @Event(R.id.praise_iv)
    private void praiseClick(View view) {
        // The local userId hides the field of the same name; the login check uses the value stored
        // now.
        String userId = SharedPrefsUtil.getStringPrefs(this, "user_id");
        if (TextUtils.isEmpty(userId)) {
            Intent intent = new Intent(this, CodeLoginActivity.class);
            intent.putExtra("pageId", articleId);
            intent.putExtra("pageType", 1003);
            startActivity(intent);
            return;
        }
        // The button stays disabled until the request's finish callback, so repeated taps cannot
        // start overlapping toggles.
        praiseImg.setClickable(false);
        // The icon and flag change before the server answers. networkErr undoes both, and getData
        // only shows the toast chosen here.
        isPraised = !isPraised;
        String toastTip;
        if (isPraised) {
            praiseImg.setImageResource(R.mipmap.ic_praise_on);
            toastTip = "点赞成功";
            SharedPrefsUtil.setIntSharedPrefs(this, "praise", 1); //1点赞，2取消
        } else {
            praiseImg.setImageResource(R.mipmap.ic_praise);
            toastTip = "取消点赞";
            SharedPrefsUtil.setIntSharedPrefs(this, "praise", 2); //1点赞，2取消
        }
        // Stores the liked channel in the "channelId" pref next to the "praise" action code.
        SharedPrefsUtil.setStringSharedPrefs(this, "channelId", channelId);
        JSONObject obj = new JSONObject();
        long timeStamp = System.currentTimeMillis();
        try {
            obj.put("deviceId", Utils.getDeviceID(this));
            obj.put("sendTime", timeStamp);
            obj.put("sign", MD5Utils.getSignKey(this, timeStamp));
            obj.put("userId", userId);
            obj.put("accessToken", accessToken);
            obj.put("serviceType", 1002);
            obj.put("serviceId", channelId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Each request body carries the device id, the send time and a signature built by MD5Utils
        // from that same time value.
        HttpUtils.getInstance(this).httpRequest(obj, URLConstants.API_PRAISE, new IHttpInterface() {
            @Override
            public void getData(String responseData) {
                Toast.makeText(WebCelebrityActivity.this, toastTip, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void networkErr(int code) {
                // Undoing the earlier toggle restores the icon that matches the flag as it was
                // before the tap.
                praiseImg.setClickable(true);
                isPraised = !isPraised;
                if (isPraised) {
                    praiseImg.setImageResource(R.mipmap.ic_praise_on);
                } else {
                    praiseImg.setImageResource(R.mipmap.ic_praise);
                }
            }

            @Override
            public void cancel() {

            }

            @Override
            public void finish() {
                praiseImg.setClickable(true);
            }
        });
    }

    //收藏
    @Event(R.id.star_iv)
    private void starClick(View view) {
        // Same flow as praiseClick, but no prefs are written and the request goes to API_STAR with
        // the article and channel ids.
        String userId = SharedPrefsUtil.getStringPrefs(this, "user_id");
        if (TextUtils.isEmpty(userId)) {
            Intent intent = new Intent(this, CodeLoginActivity.class);
            intent.putExtra("pageId", articleId);
            intent.putExtra("pageType", 1003);
            startActivity(intent);
            return;
        }
        starImg.setClickable(false);
        // Optimistic toggle; networkErr below flips it back. back handling reads this flag to
        // decide whether to raise "update_my_stared".
        isStared = !isStared;
        String toastTip;
        if (isStared) {
            starImg.setImageResource(R.mipmap.ic_collection_on);
            toastTip = "收藏成功";
        } else {
            starImg.setImageResource(R.mipmap.ic_collection);
            toastTip = "取消收藏";
        }
        JSONObject obj = new JSONObject();
        long timeStamp = System.currentTimeMillis();
        try {
            obj.put("deviceId", Utils.getDeviceID(this));
            obj.put("sendTime", timeStamp);
            obj.put("sign", MD5Utils.getSignKey(this, timeStamp));
            obj.put("userId", userId);
            obj.put("accessToken", accessToken);
            obj.put("articleId", articleId);
            obj.put("channelId", channelId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(this).httpRequest(obj, URLConstants.API_STAR, new IHttpInterface() {
            @Override
            public void getData(String responseData) {
                Toast.makeText(WebCelebrityActivity.this, toastTip, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void networkErr(int code) {
                starImg.setClickable(true);
                isStared = !isStared;
                if (isStared) {
                    starImg.setImageResource(R.mipmap.ic_collection_on);
                } else {
                    starImg.setImageResource(R.mipmap.ic_collection);
                }
            }

            @Override
            public void cancel() {

            }

            @Override
            public void finish() {
                starImg.setClickable(true);
            }
        });
    }

    /**
     * js 方法
     */
    private class JSObject {
        /**
         * The activity passed in at registration, used for prefs and for creating the WX API
         * instance.
         */
        public Context context;

        public JSObject(Context context) {
            this.context = context;
        }

        /**
         * 点赞与收藏的JS点击事件，未登录时跳转登录
         */
        @JavascriptInterface
        public void pointPraiseAndCollectionAndroid() {
            // Only the not-logged-in case is handled natively; for a logged-in user this call does
            // nothing.
            if (TextUtils.isEmpty(SharedPrefsUtil.getStringPrefs(WebCelebrityActivity.this, "user_id"))) {
                Intent intent = new Intent(WebCelebrityActivity.this, CodeLoginActivity.class);
                intent.putExtra("pageId", articleId);
                intent.putExtra("pageType", 1003);
                startActivity(intent);
            }
        }

        /**
         * Sends the user to login with no check, since the page calls this only when it wants a
         * login.
         */
        @JavascriptInterface
        public void attentionNOLogin() {
            Intent intent = new Intent(WebCelebrityActivity.this, CodeLoginActivity.class);
            intent.putExtra("pageId", articleId);
            intent.putExtra("pageType", 1003);
            startActivity(intent);
        }

        /**
         * 是否取消关注
         */
        @JavascriptInterface
        public void cancelAttention() {
            // Bridge methods run on a WebView background thread while loadUrl must run on the UI
            // thread, so the page callback is posted through webView.
            new FollowDlg(WebCelebrityActivity.this, new IUpdateListListener() {
                @Override
                public void updateList() {
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            webView.loadUrl("javascript:cancelAttentionSuccess()");
                        }
                    });
                }
            }).show();
        }

        /**
         * 分享给好友
         */
        @JavascriptInterface
        public void shareToFriend() {
            // Returns without any message when the app is not installed. Otherwise the share
            // picture is fetched with shareBean, which is still null if share info has not
            // arrived.
            IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
            boolean isWXInstall = InviteActivity.isWechatInstalled(context, api);
            if (!isWXInstall) {
                return;
            }
            Utils.downLoadSharePic(WebCelebrityActivity.this, api, shareBean, false);
        }

        /**
         * 分享到朋友圈
         */
        @JavascriptInterface
        public void shareToFriendCircle() {
            // Same as shareToFriend except that the last argument is true, which selects the
            // friend circle as the comment above says.
            IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
            boolean isWXInstall = InviteActivity.isWechatInstalled(context, api);
            if (!isWXInstall) {
                return;
            }
            Utils.downLoadSharePic(WebCelebrityActivity.this, api, shareBean, true);
        }

        @JavascriptInterface
        public void attenFlag(String flag) {
            SharedPrefsUtil.setBooleanSharedPrefs(context, "attention_state_h5", true);
            SharedPrefsUtil.setBooleanSharedPrefs(context, "attention_state_list", true);
            XLog.e("flag: " + flag);
            if ("1001".equals(flag)) {
                SharedPrefsUtil.setBooleanSharedPrefs(context, "attention_state", true);
            } else {
                SharedPrefsUtil.setBooleanSharedPrefs(context, "attention_state", false);
            }
        }

        /**
         * 查看头部资料
         */
        @JavascriptInterface
        public void gotoCelebrityDetail(String id) {
            // An empty id is ignored. Otherwise the id is turned into an Integer for the
            // "custom_id" extra, and a user without a login is sent to login first.
            if (TextUtils.isEmpty(id)) {
                return;
            }
            if (TextUtils.isEmpty(SharedPrefsUtil.getStringPrefs(WebCelebrityActivity.this, "user_id"))) {
                Intent intent = new Intent(WebCelebrityActivity.this, CodeLoginActivity.class);
                intent.putExtra("pageId", articleId);
                intent.putExtra("pageType", 1003);
                startActivity(intent);
            } else {
                Intent intent = new Intent(WebCelebrityActivity.this, CelebrityDetailActivity.class);
                intent.putExtra("custom_id", Integer.valueOf(id));
                startActivity(intent);
            }
        }

        /**
         * 查看大图
         */
        @JavascriptInterface
        public void watchImage(String imgUrl, String imgName) {
            // Passes the page's image URL and name unchanged to the full-screen image viewer.
            Intent i = new Intent(WebCelebrityActivity.this, ViewBigImgActivity.class);
            i.putExtra("img_url", imgUrl);
            i.putExtra("img_name", imgName);
            startActivity(i);
        }

        /**
         * Maps the page's type code to a screen: 1001, 1002, 1008 and 1009 open WebPolicyActivity,
         * 1003 opens another instance of this activity, 1004 opens ParkDetailActivity, and 1005
         * opens WebViewActivity with targetUrl as "open_url". Any other code opens nothing. The
         * channelId and articleId parameters hide the fields, so the extras carry the recommended
         * article's ids, not this page's.
         */
        @JavascriptInterface
        public void gotoRecommendArticle(String type, String channelId, String articleId, String targetUrl) {
            Intent intent = null;
            XLog.e("推荐文章： " + type + "---" + channelId + "---" + articleId + "---" + targetUrl);
            int articleType = Integer.parseInt(type);
            if (articleType == 1001 || articleType == 1002 ||
                    articleType == 1008 || articleType == 1009) {
                intent = new Intent(WebCelebrityActivity.this, WebPolicyActivity.class);
            } else if (articleType == 1003) {
                intent = new Intent(WebCelebrityActivity.this, WebCelebrityActivity.class);
            } else if (articleType == 1004) {
                intent = new Intent(WebCelebrityActivity.this, ParkDetailActivity.class);
            } else if (articleType == 1005) {
                intent = new Intent(WebCelebrityActivity.this, WebViewActivity.class);
                intent.putExtra("open_url", targetUrl);
            }
            if (intent != null) {
                intent.putExtra("article_id", articleId);
                intent.putExtra("channel_id", channelId);
                startActivity(intent);
            }
        }
    }

    //获取分享信息
    private void getShareInfo() {
        // Loads the share data for this channel. On success shareBean is replaced and the title
        // shows the article title when that title is non-empty; errors are ignored and shareBean
        // stays as it was.
        JSONObject obj = new JSONObject();
        long timeStamp = System.currentTimeMillis();
        try {
            obj.put("deviceId", Utils.getDeviceID(this));
            obj.put("sendTime", timeStamp);
            obj.put("sign", MD5Utils.getSignKey(this, timeStamp));
            obj.put("type", 1002);
            obj.put("accessToken", accessToken);
            obj.put("channelId", channelId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(this).httpRequest(obj, URLConstants.API_GET_SHARE_INFO, new IHttpInterface() {
            @Override
            public void getData(String responseData) {
                Gson gson = new Gson();
                shareBean = gson.fromJson(responseData, ShareBean.class);
                if (shareBean != null && !TextUtils.isEmpty(shareBean.getArticleTitle())) {
                    titleTv.setText(shareBean.getArticleTitle());
                }
            }

            @Override
            public void networkErr(int code) {

            }

            @Override
            public void cancel() {

            }

            @Override
            public void finish() {

            }
        });
    }

    private void uploadComment() {
        // Text is trimmed first, so a comment made only of whitespace is refused with a prompt.
        String content = commentEt.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "请输入评论内容", Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject obj = new JSONObject();
        String userId = SharedPrefsUtil.getStringPrefs(this, "user_id");
        long timeStamp = System.currentTimeMillis();
        try {
            obj.put("deviceId", Utils.getDeviceID(this));
            obj.put("sendTime", timeStamp);
            obj.put("sign", MD5Utils.getSignKey(this, timeStamp));
            obj.put("userId", userId);
            obj.put("accessToken", accessToken);
            obj.put("comment", content);
            obj.put("channelId", channelId);
            obj.put("articleId", articleId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(this).httpRequest(obj, URLConstants.API_ADD_COMMENT, new IHttpInterface() {
            @Override
            public void getData(String responseData) {
                // On success the field is cleared and the page is asked to reload its comment list
                // through commentsListFun. On a network error the typed text is kept.
                commentEt.setText("");
                Toast.makeText(WebCelebrityActivity.this, "评论成功", Toast.LENGTH_SHORT).show();
                webView.loadUrl("javascript:commentsListFun()");
            }

            @Override
            public void networkErr(int code) {

            }

            @Override
            public void cancel() {

            }

            @Override
            public void finish() {

            }
        });
    }

    //获取收藏和点赞的状态信息
    private void getPolicyStatus() {
        // Uses the userId and accessToken fields read in onCreate, so the status reflects the
        // login that held when the page opened.
        JSONObject obj = new JSONObject();
        long timeStamp = System.currentTimeMillis();
        try {
            obj.put("deviceId", Utils.getDeviceID(this));
            obj.put("sendTime", timeStamp);
            obj.put("sign", MD5Utils.getSignKey(this, timeStamp));
            obj.put("userId", userId);
            obj.put("accessToken", accessToken);
            obj.put("channelId", channelId);
            obj.put("channelType", 1001);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(this).httpRequest(obj, URLConstants.API_ARTICLE_DETAIL, new IHttpInterface() {
            @Override
            public void getData(String responseData) {
                Gson gson = new Gson();
                articleStatusBean = gson.fromJson(responseData, ArticleStatusBean.class);
                if (articleStatusBean == null) {
                    return;
                }
                // The flags are only ever set to true here; any value other than 1001 leaves the
                // false defaults.
                if (articleStatusBean.getFollowFlag() == 1001) {
                    starImg.setImageResource(R.mipmap.ic_collection_on);
                    isStared = true;
                }
                if (articleStatusBean.getPointArticleFlag() == 1001) {
                    praiseImg.setImageResource(R.mipmap.ic_praise_on);
                    isPraised = true;
                }
                if (!TextUtils.isEmpty(articleStatusBean.getHeadUrl())) {
                    avatar.setImage(articleStatusBean.getHeadUrl());
                }
                // The status title overwrites the label. getShareInfo also sets it, so whichever
                // response arrives last decides the text, provided the share title is non-empty.
                titleTv.setText(articleStatusBean.getTitle());
                avatar.setImage(articleStatusBean.getHeadUrl());

                // The user id is appended with "&", so the link is expected to carry a query
                // already: a link ending in ?id=7 with user 42 becomes ?id=7&userId=42. The stored
                // url is also the base that isArticleHost compares hosts against.
                url = articleStatusBean.getLinkUrl();
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(userId)) {
                    url += ("&userId=" + userId);
                }
                webView.loadUrl(url);

                // Records a view of this article under the leader-article tracking type, with its
                // id and title.
                BuriedPoindUtil.recordBuriedPoint(WebCelebrityActivity.this,
                        BuriedConstants.JYB_DATA_LEADER_ARTICLE, articleId, articleStatusBean.getTitle(), "");
            }

            @Override
            public void networkErr(int code) {

            }

            @Override
            public void cancel() {

            }

            @Override
            public void finish() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the "webpolicy" flag that either share button sets while this screen is open.
        SharedPrefsUtil.setBooleanSharedPrefs(this, "webpolicy", false);
    }
}
