/*
 * Shows one policy article as an H5 page inside a CustomActionWebView, with a bottom bar for
 * commenting, praising, starring, sharing and claiming the policy. onCreate reads the session from
 * preferences and the article ids from the intent, then calls initWebView, getShareInfo, init and
 * getPolicyStatus; the last of these fetches the article detail and loads its link. Each server
 * call builds the same signed JSON envelope (device id, a timestamp and a sign from MD5Utils over
 * that same timestamp, user id, token) and posts it through HttpUtils, with results arriving in
 * IHttpInterface callbacks. The page calls back through JSObject, and the activity calls page
 * functions by loading javascript: URLs. The url, isPraised, isStared, mState and shareBean fields
 * are shared between these callbacks and the click handlers.
 */
package com.zalrara.jyb.view.web;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.base.BaseWebView;
import com.zalrara.jyb.inter.ActionSelectListener;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.ArticleStatusBean;
import com.zalrara.jyb.model.ShareBean;
import com.zalrara.jyb.ui.park.ParkDetailActivity;
import com.zalrara.jyb.ui.user.CodeLoginActivity;
import com.zalrara.jyb.utils.BuriedConstants;
import com.zalrara.jyb.utils.BuriedPoindUtil;
import com.zalrara.jyb.utils.EmojiFilterUtil;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.ShareDlgUtil;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.ToastUtils;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.utils.XLog;
import com.zalrara.jyb.view.InviteActivity;
import com.zalrara.jyb.view.ViewBigImgActivity;
import com.zalrara.jyb.widget.Avatar;
import com.zalrara.jyb.widget.CustomActionWebView;
import com.zalrara.jyb.widget.dialog.GetPolicyDialog;
import com.zalrara.jyb.widget.dialog.LoadingDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 产业政策详情H5
 */
@ContentView(R.layout.activity_policy_web)
public class WebPolicyActivity extends BaseActivity {

    /**
     * Request code passed with every redirect to CodeLoginActivity, so each login prompt started
     * from this screen carries the same code.
     */
    private static final int req_code = 1111;

    @ViewInject(R.id.celebrity_rec_web_view)
    private CustomActionWebView webView;
    @ViewInject(R.id.share_img)
    private ImageView shareImg;
    @ViewInject(R.id.star_iv)
    private ImageView starImg;
    @ViewInject(R.id.praise_iv)
    private ImageView praiseImg;
    @ViewInject(R.id.title_tv)
    private TextView titleTv;
    @ViewInject(R.id.back_img)
    private ImageView backImg;
    @ViewInject(R.id.avatar)
    private Avatar avatar;
    @ViewInject(R.id.comment_tv)
    private TextView commentTv;
    @ViewInject(R.id.ic_share_iv)
    private ImageView bottomShareImg;
    @ViewInject(R.id.comment_et)
    private EditText commentEt;
    @ViewInject(R.id.comment_iv)
    private ImageView ivComment;
    @ViewInject(R.id.bottom_rl)
    private LinearLayout bottom_rl;
    @ViewInject(R.id.main_rl)
    private RelativeLayout mainRl;
    @ViewInject(R.id.rl_net_error)
    private RelativeLayout rl_net_error;
    @ViewInject(R.id.view_title_line)
    private View view_title_line;

    @ViewInject(R.id.tv_get_policy)
    private TextView tvGetPolicy;
    @ViewInject(R.id.policy_ll_write)
    private LinearLayout policy_ll_write;
    @ViewInject(R.id.ll_policy_comment)
    private LinearLayout ll_policy_comment;
    @ViewInject(R.id.ll_policy_other)
    private LinearLayout ll_policy_other;
    @ViewInject(R.id.iv_icon_edit)
    private ImageView ivEdit;

    /**
     * Cached session values, read from preferences in onCreate and read again in onResume so a
     * login done in another activity shows up when the user returns.
     */
    private String accessToken;
    private String userId;
    private String channelId;
    private String articleId;
    /**
     * Page address; it is only assigned from the article detail response in getPolicyStatus, after
     * the userId query parameter has been appended.
     */
    private String url;
    /**
     * Optimistic praise and star states. They start from intent extras, are forced to true by
     * getPolicyStatus when the server flags them, and are flipped before each request and flipped
     * back if the request fails.
     */
    private boolean isPraised = false;
    private boolean isStared = false;
    private int detailType;
    private ShareDlgUtil shareDlgUtil = null;
    private boolean isFromStar = false;
    private ArticleStatusBean articleStatusBean = null;
    private ShareBean shareBean = null;
    /**
     * Lock that keeps a second comment from being submitted while one request is in flight; HTTP
     * finish clears it.
     */
    private boolean isCommenting = false;
    private LoadingDialog loadingDlg;
    /**
     * Claim state string from the claim check response. It is null until that response arrives,
     * and the code only ever compares it with "0".
     */
    private String mState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the is_from_invite flag each time this screen is created.
        SharedPrefsUtil.setBooleanSharedPrefs(this, "is_from_invite", false);
        accessToken = SharedPrefsUtil.getStringPrefs(this, "access_token");
        userId = SharedPrefsUtil.getStringPrefs(this, "user_id");
        channelId = getIntent().getStringExtra("channel_id");
        articleId = getIntent().getStringExtra("article_id");
        // Defaults to 1001 when the extra is missing; getPolicyStatus and getShareInfo map this
        // value to request fields.
        detailType = getIntent().getIntExtra("deal_type", 1001);
        isFromStar = getIntent().getBooleanExtra("is_from_star", false);
        isPraised = getIntent().getBooleanExtra("is_praised", false);
        isStared = getIntent().getBooleanExtra("is_stared", false);
        // Order matters: initWebView needs userId already read, and getPolicyStatus is the call
        // that assigns url and loads the real page.
        initWebView();
        getShareInfo();
        init();
        getPolicyStatus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        accessToken = SharedPrefsUtil.getStringPrefs(this, "access_token");
        userId = SharedPrefsUtil.getStringPrefs(this, "user_id");
        if (!TextUtils.isEmpty(userId)) {
            // userId is inserted without quotes, so the page receives it as a raw JavaScript
            // expression; a purely numeric id arrives as a number.
            webView.loadUrl("javascript:retrunUserId(" + userId + ")");
        }

    }

    /**
     * Wires the comment box: Done on the keyboard submits, a tap checks login, a watcher recolours
     * the send text, and a layout listener swaps the bottom bar between typing mode and normal
     * mode as the soft keyboard opens or closes.
     */
    private void init() {
        commentEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true on the login path consumes the Done action. After uploadComment
                // it falls through to false, so the editor's default Done handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String userId = SharedPrefsUtil.getStringPrefs(WebPolicyActivity.this, "user_id");
                    if (TextUtils.isEmpty(userId)) {
                        Intent intent = new Intent(WebPolicyActivity.this, CodeLoginActivity.class);
                        intent.putExtra("pageId", articleId);
                        intent.putExtra("pageType", 1003);
                        startActivityForResult(intent, req_code);
                        return true;
                    }
                    uploadComment();
                }
                return false;
            }
        });
        commentEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userId = SharedPrefsUtil.getStringPrefs(WebPolicyActivity.this, "user_id");
                if (TextUtils.isEmpty(userId)) {
                    Intent intent = new Intent(WebPolicyActivity.this, CodeLoginActivity.class);
                    intent.putExtra("pageId", articleId);
                    intent.putExtra("pageType", 1003);
                    startActivityForResult(intent, req_code);
                    return;
                }
                // Without a user id, a tap sends the user to login instead of opening typing mode.
                XLog.e("emi showing: " + Utils.isSoftShowing(WebPolicyActivity.this));
                commentTv.setVisibility(View.VISIBLE);
                ll_policy_other.setVisibility(View.GONE);
            }
        });
        commentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only warns at 1000 or more characters; the text is not cut, and the toast
                // repeats on every further edit.
                if (s.toString().length() >= 1000) {
                    Toast.makeText(WebPolicyActivity.this, "您的输入已超出1000字，请修改后发送", Toast.LENGTH_SHORT).show();
                }
                // The send label turns blue as soon as there is at least one character and goes
                // back to grey when the box is emptied.
                if (s.toString().length() > 0) {
                    commentTv.setTextColor(getResources().getColor(R.color.main_blue));
                } else {
                    commentTv.setTextColor(getResources().getColor(R.color.color_ccc));
                }
            }
        });
        // The filter is constructed against commentEt and attaches itself there; no reference is
        // kept.
        new EmojiFilterUtil(this, commentEt);
        // Runs on every layout pass of the tree, so the bar state follows the keyboard even when
        // it is closed by the system back key.
        commentEt.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //判断窗口可见区域大小
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                //如果屏幕高度和Window可见区域高度差值大于整个屏幕高度的1/3，则表示软键盘显示中，否则软键盘为隐藏状态。
                int heightDifference = getWindow().getDecorView().getRootView().getHeight() - r.bottom;
                // Worked example: root height 2000 px, visible frame bottom 1200 px gives a
                // difference of 800, which is more than 2000/3 = 666, so the keyboard counts as
                // shown; a difference of 100 counts as hidden.
                boolean isKeyBoardShow = heightDifference > getWindow().getDecorView().getRootView().getHeight() / 3;
                if (isKeyBoardShow) {
                    // 处于显示状态
                    commentTv.setVisibility(View.VISIBLE);
                    ll_policy_other.setVisibility(View.GONE);
                    // Only when the claim check returned "0" does the write box replace the claim
                    // button while typing; in any other state the claim views are left as
                    // policeClainCheck set them.
                    if ("0".equals(mState)) {
                        policy_ll_write.setVisibility(View.VISIBLE);
                        tvGetPolicy.setVisibility(View.GONE);
                    }
                } else {
                    // 处于隐藏状态
                    commentTv.setVisibility(View.GONE);
                    ll_policy_other.setVisibility(View.VISIBLE);
                    if ("0".equals(mState)) {
                        policy_ll_write.setVisibility(View.GONE);
                        tvGetPolicy.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Sets up the web view: chooses between showing the write box and running a claim check,
     * applies settings, registers the selection actions, the JS bridge, link handling, error
     * handling and scroll-driven title visibility.
     */
    private void initWebView() {
        // The claim check only runs for a logged-in user opened with policy_type 1; everyone else
        // gets the plain write box straight away.
        if (TextUtils.isEmpty(userId)
                || getIntent().getIntExtra("policy_type", 0) != 1) {
            policy_ll_write.setVisibility(View.VISIBLE);
        } else {
            policeClainCheck();
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // setSafeBrowsingEnabled exists only from API 26, hence the version guard.
            webView.getSettings().setSafeBrowsingEnabled(false);
        }
        //在 android5.0上（安卓4.4以上）如果使用了https,同时http,就是混合加载
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // COMPATIBILITY_MODE lets an https page load some http sub-resources such as images,
            // where the API 21+ default would block them.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The selection menu shows these entries in this order; the listener below picks copy when
        // the tapped title matches the first entry and treats any other title as share.
        List<String> actionData = new ArrayList<>();
        actionData.add("拷贝");
        actionData.add("分享文字");
        webView.setActionList(actionData);
        webView.linkJSInterface();
        webView.addProgress(this);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setActionSelectListener(new ActionSelectListener() {
            @Override
            public void onClick(String title, String selectText) {
                // The share card is inflated for every action, including copy, though only the
                // share branch uses it.
                final View view = layoutView(selectText);
                if ("拷贝".equals(title)) {
                    ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); // 获取剪贴板管理器
                    clip.setText(selectText); // 复制
                    ToastUtils.show(WebPolicyActivity.this, "拷贝成功", Toast.LENGTH_SHORT);
                } else {
                    // Any earlier share dialog is destroyed before a new one is made so only one
                    // instance is held at a time.
                    if (shareDlgUtil != null) {
                        shareDlgUtil.destroyDlg();
                        shareDlgUtil = null;
                    }
                    shareDlgUtil = new ShareDlgUtil(WebPolicyActivity.this, null, true, viewToBitmap(view));
                    shareDlgUtil.showShareDlg();

                    // These preference values describe the shared target for whichever component
                    // reads them after the share; onDestroy resets the webpolicy flag.
                    SharedPrefsUtil.setStringSharedPrefs(WebPolicyActivity.this, "CHANNELID", channelId);
                    SharedPrefsUtil.setStringSharedPrefs(WebPolicyActivity.this, "targetId", articleId);
                    SharedPrefsUtil.setStringSharedPrefs(WebPolicyActivity.this, "targetName", titleTv.getText().toString());
                    SharedPrefsUtil.setBooleanSharedPrefs(WebPolicyActivity.this, "webpolicy", true);
                    SharedPrefsUtil.setStringSharedPrefs(WebPolicyActivity.this, "webpolic_name", getIntent().getStringExtra("tab_type"));
                }
            }
        });
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        //WebSettings.TextSize size.NORMAL=100、LARGER=150、LARGEST=200、SMALLER=75、SMALLEST小=50
        int cacheFontSize = SharedPrefsUtil.getIntPrefs(this, "webview_font_size", ShareDlgUtil.M_SIZE);
        webView.getSettings().setTextZoom(cacheFontSize);
        // In the onCreate order url has not been assigned yet, so the page that is actually shown
        // comes from the load in getPolicyStatus.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(userId)) {
            url = url + "&userId=" + userId;
        }
        XLog.e("Loading url: " + url);
        webView.loadUrl(url);
        // The page reaches JSObject through the global name PAATESSAYJS. Methods marked with
        // JavascriptInterface are called on a WebView background thread, not the UI thread.
        webView.addJavascriptInterface(new JSObject(this), "PAATESSAYJS");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links whose host equals the host of the article url stay in this web view; any
                // other link is handed to the system as an ACTION_VIEW intent. If the article url
                // is empty, pageHost is null and every link goes out.
                String host = Uri.parse(url).getHost();
                String pageUrl = WebPolicyActivity.this.url;
                String pageHost = TextUtils.isEmpty(pageUrl) ? null : Uri.parse(pageUrl).getHost();
                if (host != null && host.equals(pageHost)) {
                    view.loadUrl(url);
                    return true;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                // Returns true on both paths, so the web view never loads an outside link itself;
                // if no app can open it, the exception is only logged.
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Failed sub-resources such as images are ignored; only a failure of the main
                // document swaps the page and bottom bar for the error panel. This overload is
                // only called on API 23 and above.
                if (!request.isForMainFrame()) {
                    return;
                }
                rl_net_error.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                bottom_rl.setVisibility(View.GONE);
            }
        });
        webView.setOnScrollChangedCallback(new BaseWebView.OnScrollChangedCallback() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // The title and its divider appear once the page has scrolled past 45 dp; on a
                // density of 3 that is 135 px.
                if (t > Utils.dp2px(WebPolicyActivity.this, 45)) {
                    titleTv.setVisibility(View.VISIBLE);
                    view_title_line.setVisibility(View.VISIBLE);
                } else {
                    titleTv.setVisibility(View.INVISIBLE);
                    view_title_line.setVisibility(View.INVISIBLE);
                }
            }

            // Reaching the end always shows the title and reaching the top always hides it,
            // whatever the last scroll offset was.
            @Override
            public void onPageEnd(int l, int t, int oldl, int oldt) {
                titleTv.setVisibility(View.VISIBLE);
                view_title_line.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageTop(int i, int i1, int i2, int i3) {
                titleTv.setVisibility(View.INVISIBLE);
                view_title_line.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Event(R.id.back_img)
    private void backClick(View view) {
        // When the user was sent here from the star list and the article is no longer starred on
        // leaving, update_my_stared is set for that list. The activity that MainApp's pollCurAty
        // returns is then finished.
        setResult(Activity.RESULT_OK);
        if (isFromStar && !isStared) {
            SharedPrefsUtil.setBooleanSharedPrefs(this, "update_my_stared", true);
        }
        MainApp.getInstance().pollCurAty().finish();
    }

    @Override
    public void onBackPressed() {
        // Same exit path as the back icon, so both routes report RESULT_OK and the star flag the
        // same way.
        setResult(Activity.RESULT_OK);
        if (isFromStar && !isStared) {
            SharedPrefsUtil.setBooleanSharedPrefs(this, "update_my_stared", true);
        }
        MainApp.getInstance().pollCurAty().finish();
    }

    /**
     * Claim button: needs a logged-in user, then opens GetPolicyDialog. Its close listener
     * dismisses only when confirm is true, and submit goes to getPolicyData, which dismisses in
     * its finish callback.
     */
    @Event(R.id.tv_get_policy)
    private void getPolicy(View v) {
        if (TextUtils.isEmpty(userId)) {
            Intent intent = new Intent(this, CodeLoginActivity.class);
            intent.putExtra("pageId", articleId);
            intent.putExtra("pageType", 1003);
            startActivityForResult(intent, req_code);
            return;
        }
        new GetPolicyDialog(this, R.style.dialog_evaluation, new GetPolicyDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    dialog.dismiss();
                }
            }
        }, new GetPolicyDialog.OnSubmitListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                getPolicyData(dialog);
            }
        }).show();
    }


    /**
     * The send label goes straight to uploadComment, which does its own login and empty-text
     * checks.
     */
    @Event(R.id.comment_tv)
    private void commentTvClick(View view) {
        uploadComment();
    }

    @Event(R.id.comment_iv)
    private void commentIvClick(View view) {
        if (TextUtils.isEmpty(userId)) {
            Intent intent = new Intent(this, CodeLoginActivity.class);
            intent.putExtra("pageId", articleId);
            intent.putExtra("pageType", 1003);
            startActivityForResult(intent, req_code);
            return;
        }
        // toggleSoftInput flips the keyboard state, so this opens it when it is hidden; focus is
        // requested afterwards so typed text goes into commentEt.
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        commentEt.setFocusable(true);
        commentEt.setFocusableInTouchMode(true);
        commentEt.requestFocus();
    }

    /**
     * The top share passes the web view to ShareDlgUtil, while the bottom share passes null. Only
     * the top share also clears share_project_park.
     */
    @Event(R.id.share_img)
    private void shareClick(View view) {
        if (shareDlgUtil != null) {
            shareDlgUtil.destroyDlg();
            shareDlgUtil = null;
        }
        shareDlgUtil = new ShareDlgUtil(this, shareBean, webView);
        shareDlgUtil.showShareDlg();

        SharedPrefsUtil.setStringSharedPrefs(this, "CHANNELID", channelId);
        SharedPrefsUtil.setStringSharedPrefs(this, "targetId", articleId);
        SharedPrefsUtil.setStringSharedPrefs(this, "targetName", titleTv.getText().toString());
        SharedPrefsUtil.setBooleanSharedPrefs(this, "webpolicy", true);
        SharedPrefsUtil.setStringSharedPrefs(this, "webpolic_name", getIntent().getStringExtra("tab_type"));
        SharedPrefsUtil.setBooleanSharedPrefs(this, "share_project_park", false);
    }

    @Event(R.id.ic_share_iv)
    private void bottomShareClick(View view) {
        if (shareDlgUtil != null) {
            shareDlgUtil.destroyDlg();
            shareDlgUtil = null;
        }
        shareDlgUtil = new ShareDlgUtil(this, shareBean, null);
        shareDlgUtil.showShareDlg();

        SharedPrefsUtil.setStringSharedPrefs(this, "CHANNELID", channelId);
        SharedPrefsUtil.setStringSharedPrefs(this, "targetId", articleId);
        SharedPrefsUtil.setStringSharedPrefs(this, "targetName", titleTv.getText().toString());
        SharedPrefsUtil.setBooleanSharedPrefs(this, "webpolicy", true);
        SharedPrefsUtil.setStringSharedPrefs(this, "webpolic_name", getIntent().getStringExtra("tab_type"));
    }

    /**
     * Uses the cached userId field for the login check but reads a fresh token from preferences
     * for the request.
     */
    @Event(R.id.praise_iv)
    private void praiseClick(View view) {
        if (TextUtils.isEmpty(userId)) {
            Intent intent = new Intent(this, CodeLoginActivity.class);
            intent.putExtra("pageId", articleId);
            intent.putExtra("pageType", 1003);
            startActivityForResult(intent, req_code);
            return;
        }
        String accessToken = SharedPrefsUtil.getStringPrefs(this, "access_token");
        // The button stays disabled until finish or networkErr, so rapid taps cannot start
        // overlapping requests.
        praiseImg.setClickable(false);
        String toast;
        // The assignment flips isPraised first and then branches on the new value. Example: false
        // becomes true, the test !true is false, and the else branch shows the on icon with the
        // success toast.
        if (!(isPraised = !isPraised)) {
            praiseImg.setImageResource(R.mipmap.ic_praise);
            toast = "取消点赞";
        } else {
            praiseImg.setImageResource(R.mipmap.ic_praise_on);
            toast = "点赞成功";
        }
        JSONObject obj = new JSONObject();
        long currentTimestamp = System.currentTimeMillis();
        try {
            obj.put("deviceId", Utils.getDeviceID(WebPolicyActivity.this));
            obj.put("sendTime", currentTimestamp);
            obj.put("sign", MD5Utils.getSignKey(WebPolicyActivity.this, currentTimestamp));
            obj.put("userId", userId);
            obj.put("accessToken", accessToken);
            obj.put("serviceId", channelId);
            // Praise is keyed on channelId as serviceId with a fixed serviceType of 1002, unlike
            // star, which sends articleId and channelId.
            obj.put("serviceType", 1002);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Copied into a final local so the anonymous callback can capture it.
        String toastTip = toast;
        HttpUtils.getInstance(WebPolicyActivity.this).httpRequest(obj, URLConstants.API_PRAISE, new IHttpInterface() {
            @Override
            public void getData(String result) {
                Toast.makeText(WebPolicyActivity.this, toastTip, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void networkErr(int code) {
                praiseImg.setClickable(true);
                // On a network error the optimistic flip is undone and the icon redrawn to match
                // the restored state.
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

    /**
     * Same optimistic toggle and rollback as praiseClick, but it reads userId and the token fresh
     * from preferences and posts to the star endpoint.
     */
    @Event(R.id.star_iv)
    private void starClick(View view) {
        String userId = SharedPrefsUtil.getStringPrefs(this, "user_id");
        if (TextUtils.isEmpty(userId)) {
            Intent intent = new Intent(this, CodeLoginActivity.class);
            intent.putExtra("pageId", articleId);
            intent.putExtra("pageType", 1003);
            startActivityForResult(intent, req_code);
            return;
        }
        starImg.setClickable(false);
        String toast;
        // Flips isStared, then branches on the new value; true shows the filled icon with the
        // success toast.
        if (!(isStared = !isStared)) {
            starImg.setImageResource(R.mipmap.ic_collection);
            toast = "取消收藏";
        } else {
            starImg.setImageResource(R.mipmap.ic_collection_on);
            toast = "收藏成功";
        }

        JSONObject obj = new JSONObject();

        String accessToken = SharedPrefsUtil.getStringPrefs(this, "access_token");
        long currentTimestamp = System.currentTimeMillis();
        try {
            obj.put("deviceId", Utils.getDeviceID(WebPolicyActivity.this));
            obj.put("sendTime", currentTimestamp);
            obj.put("sign", MD5Utils.getSignKey(WebPolicyActivity.this, currentTimestamp));
            obj.put("userId", userId);
            obj.put("accessToken", accessToken);
            obj.put("articleId", articleId);
            obj.put("channelId", channelId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String toastTip = toast;
        HttpUtils.getInstance(WebPolicyActivity.this).httpRequest(obj, URLConstants.API_STAR, new IHttpInterface() {
            @Override
            public void getData(String result) {
                Toast.makeText(WebPolicyActivity.this, toastTip, Toast.LENGTH_SHORT).show();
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
     * Submits the claim for this channel. On success it shows a toast and calls the page's
     * getPoliceList() to refresh it; finish dismisses the dialog whether the request succeeded or
     * not.
     */
    private void getPolicyData(Dialog dialog) {
        String userId = SharedPrefsUtil.getStringPrefs(this, "user_id");
        long currentTimestamp = System.currentTimeMillis();
        JSONObject obj = new JSONObject();
        try {
            obj.put("deviceId", Utils.getDeviceID(this));
            obj.put("sendTime", currentTimestamp);
            obj.put("sign", MD5Utils.getSignKey(this, currentTimestamp));
            obj.put("accessToken", accessToken);
            obj.put("userId", userId);
            // The channel id is re-read from the intent extra rather than from the channelId
            // field; both come from the same extra.
            obj.put("channelId", getIntent().getStringExtra("channel_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(WebPolicyActivity.this).httpRequest(obj, URLConstants.API_POLICY_GETDATA, new IHttpInterface() {
            @Override
            public void getData(String result) {
                ToastUtils.showShort(WebPolicyActivity.this, "您已认领成功！");
                webView.loadUrl("javascript:getPoliceList()");
            }

            @Override
            public void networkErr(int code) {
            }

            @Override
            public void cancel() {
            }

            @Override
            public void finish() {
                dialog.dismiss();
            }
        });
    }

    /**
     * Fetches the article detail. The response sets the star and praise icons, the title and the
     * url, loads the page, and records a tracking point.
     */
    private void getPolicyStatus() {
        JSONObject obj = new JSONObject();
        long currentTimestamp = System.currentTimeMillis();
        try {
            obj.put("deviceId", Utils.getDeviceID(this));
            obj.put("sendTime", currentTimestamp);
            obj.put("sign", MD5Utils.getSignKey(this, currentTimestamp));
            obj.put("userId", userId);
            obj.put("accessToken", accessToken);
            // detailType 1001 or 1002 sends channelType 1002, 1003 sends 1001, and any other
            // value, such as 1004, sends no channelType.
            if (detailType == 1001 || detailType == 1002) {
                obj.put("channelType", 1002);
            } else if (detailType == 1003) {
                obj.put("channelType", 1001);
            }
            obj.put("channelId", channelId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(WebPolicyActivity.this).httpRequest(obj, URLConstants.API_ARTICLE_DETAIL, new IHttpInterface() {
            @Override
            public void getData(String result) {
                Gson gson = new Gson();
                // Gson returns null for an empty body, so the next line depends on the response
                // carrying a JSON object.
                articleStatusBean = gson.fromJson(result, ArticleStatusBean.class);
                //是否收藏
                if (articleStatusBean.getFollowFlag() == 1001) {
                    starImg.setImageResource(R.mipmap.ic_collection_on);
                    isStared = true;
                }
                //是否点赞
                if (articleStatusBean.getPointArticleFlag() == 1001) {
                    praiseImg.setImageResource(R.mipmap.ic_praise_on);
                    isPraised = true;
                }

                // getShareInfo also writes titleTv, so the title that stays is whichever of the
                // two responses arrives last.
                titleTv.setText(articleStatusBean.getTitle());

                url = articleStatusBean.getLinkUrl();
                // The userId is added with '&' as the separator. Example: a link ending in ?id=5
                // with user 42 becomes ?id=5&userId=42.
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(userId)) {
                    url = url + "&userId=" + userId;
                }
                XLog.e("URL: " + url);
                webView.loadUrl(url);
                // targetType is read from preferences, defaulting to 0. The park policy type
                // records the intent's targetName with the article title, and any other type
                // records the article title with an empty second name.
                int targetType = SharedPrefsUtil.getIntPrefs(WebPolicyActivity.this, "targetType", 0);

                //埋点
                if (targetType == BuriedConstants.JYB_DATA_PARK_POLICY) {
                    BuriedPoindUtil.recordBuriedPoint(WebPolicyActivity.this, targetType, articleId, getIntent().getStringExtra("targetName"), articleStatusBean.getTitle());
                } else {
                    BuriedPoindUtil.recordBuriedPoint(WebPolicyActivity.this, targetType, articleId, articleStatusBean.getTitle(), "");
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

    /**
     * Loads the share payload into shareBean, which the share buttons and the JS share methods
     * read; until it arrives they get null. It also sets the title.
     */
    private void getShareInfo() {
        JSONObject obj = new JSONObject();

        String userId = SharedPrefsUtil.getStringPrefs(this, "user_id");
        long currentTimestamp = System.currentTimeMillis();
        try {
            obj.put("deviceId", Utils.getDeviceID(this));
            obj.put("sendTime", currentTimestamp);
            obj.put("sign", MD5Utils.getSignKey(this, currentTimestamp));
            obj.put("userId", userId);
            obj.put("accessToken", accessToken);
            // detailType 1004 requests share type 1001; every other value, including the default
            // 1001, requests 1002.
            if (detailType == 1004) {
                //第一个大标签
                obj.put("type", 1001);
            } else {
                //第二个大标签
                obj.put("type", 1002);
            }
            obj.put("channelId", channelId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(WebPolicyActivity.this).httpRequest(obj, URLConstants.API_GET_SHARE_INFO, new IHttpInterface() {
            @Override
            public void getData(String result) {
                Gson gson = new Gson();
                shareBean = gson.fromJson(result, ShareBean.class);

                titleTv.setText(shareBean.getArticleTitle());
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

    /**
     * 上报评论
     */
    private void uploadComment() {
        // Re-checks login itself because it is reachable from the send label, from keyboard Done
        // and from nowhere else that checks first.
        final String userId = SharedPrefsUtil.getStringPrefs(this, "user_id");
        if (TextUtils.isEmpty(userId)) {
            Intent intent = new Intent(this, CodeLoginActivity.class);
            intent.putExtra("pageId", articleId);
            intent.putExtra("pageType", 1003);
            startActivityForResult(intent, req_code);
            return;
        }
        if (isCommenting) {     // 评论中状态
            return;
        }
        // The lock is taken before the empty-text check, so that path has to release it again or
        // comments would stay blocked.
        isCommenting = true;    // 使用"评论中"状态锁避免重复提交
        // trim means a comment of only spaces is treated as empty and rejected.
        String comment = commentEt.getText().toString().trim();
        if (TextUtils.isEmpty(comment)) {
            Toast.makeText(this, "请输入评论内容", Toast.LENGTH_SHORT).show();
            isCommenting = false;
            return;
        }
        JSONObject obj = new JSONObject();
        long currentTimestamp = System.currentTimeMillis();
        try {
            obj.put("deviceId", Utils.getDeviceID(this));
            obj.put("sendTime", currentTimestamp);
            obj.put("sign", MD5Utils.getSignKey(this, currentTimestamp));
            obj.put("userId", userId);
            obj.put("accessToken", accessToken);
            obj.put("comment", comment);
            obj.put("articleId", articleId);
            obj.put("channelId", channelId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(WebPolicyActivity.this).httpRequest(obj, URLConstants.API_ADD_COMMENT, new IHttpInterface() {
            @Override
            public void getData(String result) {
                // On success the box is cleared, which also greys the send label through the
                // watcher, and the page's commentsListFun() is called to reload its comment list.
                commentEt.setText("");
                webView.loadUrl("javascript:commentsListFun()");
                Toast.makeText(WebPolicyActivity.this, "评论成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void networkErr(int code) {

            }

            @Override
            public void cancel() {
            }

            @Override
            public void finish() {
                // Released in finish so the lock is cleared after both success and failure.
                isCommenting = false;
            }
        });
    }

    /**
     * Shows a blocking loading dialog while the server reports the claim state for this channel.
     * State "0" shows the claim button and comment row; any other state shows the write box and
     * hides both.
     */
    private void policeClainCheck() {
        loadingDlg = new LoadingDialog(this, R.style.MyDialog, "加载中...", false, false);
        loadingDlg.show();
        String userId = SharedPrefsUtil.getStringPrefs(this, "user_id");
        long currentTimestamp = System.currentTimeMillis();
        JSONObject obj = new JSONObject();
        try {
            obj.put("deviceId", Utils.getDeviceID(this));
            obj.put("sendTime", currentTimestamp);
            obj.put("sign", MD5Utils.getSignKey(this, currentTimestamp));
            obj.put("accessToken", accessToken);
            obj.put("userId", userId);
            obj.put("channelId", getIntent().getStringExtra("channel_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(WebPolicyActivity.this).httpRequest(obj, URLConstants.API_POLICE_CLAIN_CHECK, new IHttpInterface() {
            @Override
            public void getData(String result) {
                try {
                    JSONObject jsonObj = new JSONObject(result);
                    // getString throws if "state" is missing; the catch below then leaves mState
                    // and the views as they were.
                    mState = jsonObj.getString("state");
                    if ("0".equals(mState)) {
                        policy_ll_write.setVisibility(View.GONE);
                        tvGetPolicy.setVisibility(View.VISIBLE);
                        ll_policy_comment.setVisibility(View.VISIBLE);
                    } else {
                        policy_ll_write.setVisibility(View.VISIBLE);
                        tvGetPolicy.setVisibility(View.GONE);
                        ll_policy_comment.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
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
                // The dialog is dismissed and the reference dropped in finish, so it closes on
                // success, error and cancel alike.
                if (loadingDlg != null && loadingDlg.isShowing()) {
                    loadingDlg.dismiss();
                }
                loadingDlg = null;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dialogs are closed before the web view is destroyed, so none of them is still on screen
        // when the activity goes away.
        if (shareDlgUtil != null) {
            shareDlgUtil.destroyDlg();
            shareDlgUtil = null;
        }
        if (loadingDlg != null && loadingDlg.isShowing()) {
            loadingDlg.dismiss();
        }
        loadingDlg = null;
        webView.destroy();
        super.onDestroy();
        // Resets the webpolicy flag that the share handlers set to true.
        SharedPrefsUtil.setBooleanSharedPrefs(this, "webpolicy", false);
    }

    /**
     * Bridge exposed to page JavaScript as PAATESSAYJS. Each method starts activities or share
     * flows on behalf of the page; context is the activity passed in initWebView.
     */
    private class JSObject {
        public Context context;

        public JSObject(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void pointPraiseAndCollectionAndroid() {
            String userId = SharedPrefsUtil.getStringPrefs(WebPolicyActivity.this, "user_id");
            if (TextUtils.isEmpty(userId)) {
                Intent intent = new Intent(WebPolicyActivity.this, CodeLoginActivity.class);
                intent.putExtra("pageId", articleId);
                intent.putExtra("pageType", 1003);
                startActivityForResult(intent, req_code);
            }
        }

        @JavascriptInterface
        public void originalPolicyAndroid(String openUrl, String title) {
            XLog.e("originalPolicyAndroid: " + openUrl + "---" + title);
            Intent intent = new Intent(WebPolicyActivity.this, WebViewActivity.class);
            intent.putExtra("open_url", openUrl);
            intent.putExtra("title", title);
            intent.putExtra("is_from_policy", true);
            startActivity(intent);
        }

        @JavascriptInterface
        public void watchImage(String imgUrl, String imgName) {
            Intent intent = new Intent(WebPolicyActivity.this, ViewBigImgActivity.class);
            intent.putExtra("img_url", imgUrl);
            intent.putExtra("img_name", imgName);
            startActivity(intent);
        }

        @JavascriptInterface
        public void shareToFriend() {
            // A new API handle is created on each call; if the check reports the app as not
            // installed, nothing is shared.
            IWXAPI wxAPI = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
            if (!InviteActivity.isWechatInstalled(context, wxAPI)) {
                return;
            }
            // The final argument is false for a friend share here and true for the circle share
            // below; shareBean comes from getShareInfo.
            Utils.downLoadSharePic(WebPolicyActivity.this, wxAPI, shareBean, false);
        }

        @JavascriptInterface
        public void shareToFriendCircle() {
            IWXAPI wxAPI = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
            if (!InviteActivity.isWechatInstalled(context, wxAPI)) {
                return;
            }
            Utils.downLoadSharePic(WebPolicyActivity.this, wxAPI, shareBean, true);
        }

        // 跳转园区详情
        @JavascriptInterface
        public void jumpParkingDetails(String parkingId, String log, String lat) {
            XLog.e("园区详情： " + parkingId + "---" + log + "---" + lat);
            Intent intent = new Intent(WebPolicyActivity.this, ParkDetailActivity.class);
            // Only parkingId is passed on; the coordinates are logged but not used.
            intent.putExtra("channel_id", parkingId);
            startActivity(intent);
        }

        // 跳转推广文章
        @JavascriptInterface
        public void gotoRecommendArticle(String channelType, String channelId, String articleId, String linkUrl) {
            XLog.e("推荐文章： " + channelType + "---" + channelId + "---" + articleId + "---" + linkUrl);
            // Integer.parseInt throws NumberFormatException for a non-numeric or null channelType,
            // which would end this call before any activity starts.
            int channelTypeInt = Integer.parseInt(channelType);
            Intent intent = null;
            // Worked example: "1003" opens WebCelebrityActivity, "1005" opens WebViewActivity with
            // linkUrl, and 1001, 1002 and 1009 open another instance of this activity. Any
            // unlisted value leaves intent null and returns without navigating.
            switch (channelTypeInt) {
                case 1001:
                case 1002:
                case 1009:
                    intent = new Intent(WebPolicyActivity.this, WebPolicyActivity.class);
                    break;
                case 1003:
                    intent = new Intent(WebPolicyActivity.this, WebCelebrityActivity.class);
                    break;
                case 1004:
                    intent = new Intent(WebPolicyActivity.this, ParkDetailActivity.class);
                    break;
                case 1005:
                    intent = new Intent(WebPolicyActivity.this, WebViewActivity.class);
                    intent.putExtra("open_url", linkUrl);
                    break;
            }
            if (intent == null) {
                return;
            }
            // Every matched target gets the same article_id and channel_id extras; linkUrl is only
            // attached for 1005.
            intent.putExtra("article_id", articleId);
            intent.putExtra("channel_id", channelId);
            startActivity(intent);
        }

    }

    /**
     * Builds the share card for a text selection: avatar, current page title and the selected
     * text. It is returned without a parent so viewToBitmap can size it itself.
     */
    public View layoutView(String content) {
        View shareView = LayoutInflater.from(this).inflate(R.layout.layout_share_words, null);
        ImageView ivAvatar = (ImageView) shareView.findViewById(R.id.iv_share_avatar);
        TextView tvShareTitle = (TextView) shareView.findViewById(R.id.tv_share_title);
        TextView tvShareContent = (TextView) shareView.findViewById(R.id.tv_share_content);
        String icon = SharedPrefsUtil.getStringPrefs(MainApp.getInstance().getApplicationContext(), "user_pic");
        if (!TextUtils.isEmpty(icon)) {
            // Glide loads the avatar asynchronously and sets it in onResourceReady. With no saved
            // picture the default avatar is used.
            Glide.with(this).load(icon).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    ivAvatar.setImageDrawable(resource);
                }
            });
        } else {
            ivAvatar.setImageResource(R.mipmap.ic_avatar_default);
        }
        XLog.e("title--->" + titleTv.getText().toString() + "---content-->" + content);
        tvShareTitle.setText(titleTv.getText().toString());
        tvShareContent.setText(content);
        return shareView;
    }

    /**
     * Sizes the detached card to the screen width, with a height of at most the screen height,
     * then renders it. Example: a 1080 by 2340 screen with content that measures 900 px tall gives
     * a 1080 by 900 view.
     */
    public Bitmap viewToBitmap(View view) {
        WindowManager wm = getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        XLog.e("width--->" + width + "---height-->" + height);
        // A detached view has no size, so it is given the full screen bounds first and then laid
        // out again at its measured size.
        view.layout(0, 0, width, height);
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        XLog.e("view--->" + view);
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(Color.WHITE);
        return viewConversionBitmap(view);
    }

    /**
     * Draws the view onto a new bitmap of its current size. ARGB_8888 uses 4 bytes per pixel, so
     * 1080 by 900 takes 3,888,000 bytes. Bitmap.createBitmap throws if the width or height is
     * zero.
     */
    public Bitmap viewConversionBitmap(View v) {
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE); // 如果不设置canvas画布为白色，则生成透明
        // The view is laid out again at the bitmap size just before drawing so its bounds match
        // the canvas.
        v.layout(0, 0, w, h);
        v.draw(c);
        return bmp;
    }

}
