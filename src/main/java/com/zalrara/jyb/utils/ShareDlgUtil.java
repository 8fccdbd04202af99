/*
 * Builds and drives a bottom-anchored share sheet that offers WeChat chat and timeline sharing,
 * copying a link, saving an image, creating a poster and, with a web view attached, a four-step
 * text-size control. Every constructor assigns its fields, then calls initShareDlg, which inflates
 * the layout and finds every view that the later setup and visibility toggles use. initSeekbar
 * must run before initFontSizeFocus and resetFontSizeFocus, because they write seekBar progress.
 * Clicks arrive in onClick, which picks a share path from shareImg, shareAbout and shareBean, then
 * records analytics from preference keys.
 */
package com.zalrara.jyb.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.base.BaseWebView;
import com.zalrara.jyb.inter.DownloadStatusListener;
import com.zalrara.jyb.model.ShareBean;
import com.zalrara.jyb.ui.park.ParkDetailActivity;
import com.zalrara.jyb.ui.project.ProjectDetailActivity;
import com.zalrara.jyb.view.InviteActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class ShareDlgUtil implements View.OnClickListener {

    /**
     * Used for inflation, resources, preferences and the screen size, so it must be a live
     * Activity.
     */
    private Activity context;
    private Bitmap bitmap;
    private BaseWebView webview = null;
    private Dialog shareDialog;
    private View shareDialogView = null;

    /**
     * Text zoom percentages. resetFontSizeFocus maps positions 0, 1, 2, 3 to S, M, L and XL in
     * that order.
     */
    public static int XL_SIZE = 140;
    public static int L_SIZE = 120;
    public static int M_SIZE = 100;
    public static int S_SIZE = 90;

    /**
     * Size labels in ascending order, indexed by fsCurPos: 0 is S and 3 is XL.
     */
    private List<TextView> fSizeTvList;
    /**
     * Selected size position, 0..3. It starts at 1 (medium), and initFontSizeFocus leaves it there
     * when the stored size matches none of the four values.
     */
    private int fsCurPos = 1;
    private SeekBar seekBar;
    /**
     * Seek bar range 0..30. The snap targets 0, 10, 20 and 29 all fall inside it.
     */
    private int maxAmount = 30;
    private TextView sSizeTv, mSizeTv, lSizeTv, llSizeTv;
    private TextView titleTv;
    /**
     * Current zoom percent. It is written to preferences under "webview_font_size" each time
     * resetFontSizeFocus runs.
     */
    private int fontSize = M_SIZE;

    private LinearLayout mWeiXinFriend, mFriendCircle, mCopyLl, mDownloadPic;
    private LinearLayout mCreatePoster;
    private CreatePosterCallBack createPosterCallBack;
    private String picPath;
    private ShareBean shareBean;
    /**
     * When true, both WeChat buttons share the bitmap. onClick checks this before shareAbout.
     */
    private boolean shareImg;
    /**
     * When true and shareImg is false, both WeChat buttons share the fixed about-us webpage
     * instead of shareBean.
     */
    private boolean shareAbout;

    /**
     * Image-sharing sheet with a web view. It restores the saved font size and applies it to the
     * web view at once. Copy is hidden when shareImg is true.
     */
    public ShareDlgUtil(Activity context, BaseWebView webview, boolean shareImg, Bitmap bitmap) {
        this.context = context;
        this.webview = webview;
        this.shareImg = shareImg;
        this.bitmap = bitmap;
        initShareDlg();
        initSeekbar();
        initFontSizeFocus();
        resetFontSizeFocus();
        if (shareImg) {
            mCopyLl.setVisibility(View.GONE);
        }

        // Save-image is shown only when the hosting activity's class name contains
        // "WebPolicyActivity".
        if (context.getComponentName().getClassName().contains("WebPolicyActivity")) {
            mDownloadPic.setVisibility(View.VISIBLE);
        }

    }

    //分享关于我们
    public ShareDlgUtil(Activity context, boolean shareAbout) {
        // Skips seek bar and font-size setup, so the size list and seek bar stay unset on this
        // path. With no web view, the title shows and the sheet is the short height.
        this.shareAbout = shareAbout;
        this.context = context;
        // The activity must implement CreatePosterCallBack, or this cast throws
        // ClassCastException.
        this.createPosterCallBack = (CreatePosterCallBack) context;
        initShareDlg();
        initData();

    }

    /**
     * Swaps the copy button for the poster button.
     */
    private void initData() {
        mCopyLl.setVisibility(View.GONE);
        mCreatePoster.setVisibility(View.VISIBLE);
    }

    /**
     * Must run after webview is assigned, because title visibility and dialog height depend on
     * whether it is null.
     */
    private void initShareDlg() {
        shareDialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        shareDialogView = LayoutInflater.from(context).inflate(R.layout.layout_share_new, null);

        mCreatePoster = (LinearLayout) shareDialogView.findViewById(R.id.ll_create_poster);
        mWeiXinFriend = (LinearLayout) shareDialogView.findViewById(R.id.wei_xin_friend);
        mFriendCircle = (LinearLayout) shareDialogView.findViewById(R.id.wei_xin_timeline);
        mDownloadPic = (LinearLayout) shareDialogView.findViewById(R.id.download_img);
        mCopyLl = (LinearLayout) shareDialogView.findViewById(R.id.copy_ll);

        sSizeTv = (TextView) shareDialogView.findViewById(R.id.fs_s_tv);
        mSizeTv = (TextView) shareDialogView.findViewById(R.id.fs_m_tv);
        lSizeTv = (TextView) shareDialogView.findViewById(R.id.fs_l_tv);
        llSizeTv = (TextView) shareDialogView.findViewById(R.id.fs_ll_tv);
        titleTv = (TextView) shareDialogView.findViewById(R.id.share_title_tv);

        // The title row appears only when there is no web view.
        if (webview == null) {
            titleTv.setVisibility(View.VISIBLE);
        } else {
            titleTv.setVisibility(View.GONE);
        }

        //企业版隐藏朋友圈、复制（隐藏分享）
        boolean enterprise = SharedPrefsUtil.getBooleanPrefs(context, "enterprise_share", false);
        // The enterprise flag in preferences hides timeline and copy. No constructor shows either
        // of them again.
        if (enterprise) {
            mFriendCircle.setVisibility(View.GONE);
            mCopyLl.setVisibility(View.GONE);
        }

        sSizeTv.setOnClickListener(this);
        mSizeTv.setOnClickListener(this);
        lSizeTv.setOnClickListener(this);
        llSizeTv.setOnClickListener(this);
        mCreatePoster.setOnClickListener(this);
        mWeiXinFriend.setOnClickListener(this);
        mFriendCircle.setOnClickListener(this);
        mDownloadPic.setOnClickListener(this);
        mCopyLl.setOnClickListener(this);

        //将布局文件id传入Dialog
        shareDialog.setContentView(shareDialogView);
        //获得Dialog的window窗口
        Window window = shareDialog.getWindow();
        // Bottom gravity with y = 0 pins the sheet to the bottom edge.
        window.setGravity(Gravity.BOTTOM);
        //获得Dialog的布局参数
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.y = 0;

        //获取窗口管理者
        WindowManager wm = context.getWindowManager();
        //获取屏幕的宽度
        Display d = wm.getDefaultDisplay();
        //获取对话框的参数值
        WindowManager.LayoutParams p = shareDialog.getWindow().getAttributes();
        shareDialog.getWindow().setAttributes(p);
        //修改Dialog的宽度，让其等于屏幕的宽度
        wlp.width = d.getWidth();
        // 155dp without a web view, 260dp with one. Width is the full display width.
        if (webview == null) {
            wlp.height = Utils.dp2px(context, 155);
        } else {
            wlp.height = Utils.dp2px(context, 260);
        }

        // Applies the width, height and offset set on wlp.
        window.setAttributes(wlp);
    }

    public void showShareDlg() {
        shareDialog.show();
    }

    /**
     * Clears the reference only when the dialog was showing. A dialog that was never shown keeps
     * its reference.
     */
    public void destroyDlg() {
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
            shareDialog = null;
        }
    }

    /**
     * Snapping happens only when the drag is released, not on every progress change.
     */
    private void initSeekbar() {
        seekBar = (SeekBar) shareDialogView.findViewById(R.id.fs_seekbar);
        seekBar.setMax(maxAmount);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                refreshView();
            }
        });
    }

    /**
     * 拖动结束后吸附到最近的字号档位
     */
    private void refreshView() {
        // Snaps the drag to the nearest step: 0-4 to 0, 5-14 to 10, 15-24 to 20, and 25 or more to
        // 29. For example, progress 17 gives position 2, progress 20 and zoom 120.
        int progress = seekBar.getProgress();
        if (progress >= 0 && progress < 5) {
            fsCurPos = 0;
            seekBar.setProgress(0); //此处的设置是为了拖动后的对齐
        } else if (progress >= 5 && progress < 15) {
            fsCurPos = 1;
            seekBar.setProgress(10);
        } else if (progress >= 15 && progress < 25) {
            fsCurPos = 2;
            seekBar.setProgress(20);
        } else if (progress >= 25) {
            fsCurPos = 3;
            seekBar.setProgress(29);
        }
        // Recolours the labels, sets progress again and persists the new size.
        resetFontSizeFocus();
    }

    /**
     * Does nothing without shareBean. It downloads the bean's image, then shares through WeChat;
     * from is true when called from the timeline button.
     */
    private void downLoadSharePic(final IWXAPI api, final boolean from) {
        if (shareBean == null) {
            return;
        }
        DownLoadFile mFile = new DownLoadFile(context, shareBean.getImageUrl(), new DownloadStatusListener() {
            @Override
            public void callback(int status) {
                // Status 0 uses the downloaded file path. Any other status shares with an empty
                // path.
                if (status == 0) {
                    picPath = DownLoadFile.getSharePicFile();
                } else {
                    picPath = "";
                }
                destroyDlg();
                // linkType 1001 shares a webpage with the image. Any other type shares only the
                // image.
                if (shareBean.getLinkType() == 1001) {
                    WechatShareUtil.sharedWebpage(context, api, shareBean.getLinkUrl(), shareBean.getArticleTitle(), shareBean.getArticleContent(), picPath, from);
                } else {
                    WechatShareUtil.sharedImgMsg(api, picPath, from);
                }
            }
        });
        mFile.downloadPicFile();
    }

    //小程序分享使用
    private void downLoadShareXPic(final IWXAPI api, final boolean from) {
        if (shareBean == null) {
            return;
        }

        boolean isXShare = SharedPrefsUtil.getBooleanPrefs(MainApp.getContext(), "share_x_from", false);
        if (isXShare || TextUtils.isEmpty(shareBean.getLinkUrl())) {
            WechatShareUtil.shareMiniProgramObject(api, shareBean.getLinkUrl(), shareBean.getWxLinkUrl(), "", shareBean.getArticleTitle(), shareBean.getArticleContent());
            return;
        } else {
            // Otherwise it downloads the image first. For linkType 1001 it passes the image path
            // into the mini-program share; other types share only the image.
            DownLoadFile mFile = new DownLoadFile(context, shareBean.getImageUrl(), new DownloadStatusListener() {
                @Override
                public void callback(int status) {
                    if (status == 0) {
                        picPath = DownLoadFile.getSharePicFile();
                    } else {
                        picPath = "";
                    }
                    destroyDlg();
                    System.out.println("path:" + picPath);
                    if (shareBean.getLinkType() == 1001) {
                        WechatShareUtil.shareMiniProgramObject(api, shareBean.getLinkUrl(), shareBean.getWxLinkUrl(), picPath, shareBean.getArticleTitle(), shareBean.getArticleContent());
                    } else {
                        WechatShareUtil.sharedImgMsg(api, picPath, from);
                    }
                }
            });
            mFile.downloadPicFile();
        }

    }

    @Override
    public void onClick(View v) {
        // Share buttons close the sheet. Size labels only move the selection and leave the sheet
        // open.
        switch (v.getId()) {
            case R.id.copy_ll:
                // Copy does nothing without a bean, and the sheet stays open.
                if (shareBean == null) {
                    return;
                }

                //分享复制文本link逻辑
                if (shareBean.getLinkType() == 1001) {
                    // linkType 1001 copies the link URL. Any other type copies the image URL.
                    Utils.copyToClipBoard(context, shareBean.getLinkUrl());
                    //分享复制文本 ImageUrl逻辑
                } else {
                    Utils.copyToClipBoard(context, shareBean.getImageUrl());
                }
                shareDialog.dismiss();
                break;
            case R.id.wei_xin_timeline:
                // The sheet closes before the install check, so it closes even when WeChat is
                // missing.
                destroyDlg();
                IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
                // Without WeChat installed, nothing is shared, reported or recorded.
                if (!InviteActivity.isWechatInstalled(context, api)) {
                    return;
                }
                // Precedence is bitmap, then about-us page, then shareBean. true targets the
                // timeline.
                if (shareImg) {
                    WechatShareUtil.sharedBitmipMsg(api, bitmap, true);
                } else if (shareAbout) {
                    WechatShareUtil.sharedWebpage(api, URLConstants.H5_ABOUT_US, context.getString(R.string.string_share_about_title), context.getString(R.string.string_share_about_content), true);
                } else {
                    downLoadSharePic(api, true);
                }
                // The share-success report goes only to logged-in users, and only from
                // ProjectDetailActivity ("1002") or ParkDetailActivity ("1001"). It is sent right
                // after the share starts, before any download finishes.
                if (Utils.isLogin(context)) {
                    if (Utils.findActivity(context).getClass().equals(ProjectDetailActivity.class)) {
                        ShareSuccessUtils.shareSuccess(context, SharedPrefsUtil.getStringPrefs(context, "targetId"), "1002");
                    }
                    if (Utils.findActivity(context).getClass().equals(ParkDetailActivity.class)) {
                        ShareSuccessUtils.shareSuccess(context, SharedPrefsUtil.getStringPrefs(context, "targetId"), "1001");
                    }
                }
                // Analytics run on every share that gets past the install check.
                buriedPoint();
                break;

            case R.id.wei_xin_friend:
                destroyDlg();
                IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
                if (!InviteActivity.isWechatInstalled(context, wxapi)) {
                    return;
                }
                if (shareImg) {
                    WechatShareUtil.sharedBitmipMsg(wxapi, bitmap, false);
                } else if (shareAbout) {
                    WechatShareUtil.sharedWebpage(wxapi, URLConstants.H5_ABOUT_US, context.getString(R.string.string_share_about_title), context.getString(R.string.string_share_about_content), false);
                } else {
                    // The chat button uses the mini-program path when "share_project_park" is set.
                    // The timeline button never uses it.
                    boolean isXShare = SharedPrefsUtil.getBooleanPrefs(context, "share_project_park", false);
                    if (isXShare) {
                        downLoadShareXPic(wxapi, false);
                    } else {
                        downLoadSharePic(wxapi, false);
                    }
                }
                if (Utils.isLogin(context)) {
                    if (Utils.findActivity(context).getClass().equals(ProjectDetailActivity.class)) {
                        ShareSuccessUtils.shareSuccess(context, SharedPrefsUtil.getStringPrefs(context, "targetId"), "1002");
                    }
                    if (Utils.findActivity(context).getClass().equals(ParkDetailActivity.class)) {
                        ShareSuccessUtils.shareSuccess(context, SharedPrefsUtil.getStringPrefs(context, "targetId"), "1001");
                    }
                }
                buriedPoint();
                break;

            // Each label sets its position directly. The seek bar and web view then follow through
            // resetFontSizeFocus.
            case R.id.fs_s_tv:
                fsCurPos = 0;
                resetFontSizeFocus();
                break;

            case R.id.fs_m_tv:
                fsCurPos = 1;
                resetFontSizeFocus();
                break;

            case R.id.fs_l_tv:
                fsCurPos = 2;
                resetFontSizeFocus();
                break;

            case R.id.fs_ll_tv:
                fsCurPos = 3;
                resetFontSizeFocus();
                break;
            case R.id.ll_create_poster:
                // The poster callback runs before the sheet closes.
                createPosterCallBack.createPoster(v);
                destroyDlg();
                break;
            case R.id.download_img:
                // Saves the bitmap passed to the constructor.
                DownLoadFile.saveImageToGallery(context, bitmap);
                destroyDlg();
                break;
        }

    }

    /**
     * Records a generic event when "targetType_share" is non-zero, then runs three activity checks
     * in a fixed order. Each check clears its own keys.
     */
    private void buriedPoint() {
        int targetType = SharedPrefsUtil.getIntPrefs(context, "targetType_share", 0);
        if (targetType != 0) {
            String targetId = SharedPrefsUtil.getStringPrefs(context, "targetId");
            String targetName = SharedPrefsUtil.getStringPrefs(context, "targetName");
            BuriedPoindUtil.recordBuriedPoint(context, targetType, targetId, targetName, "");
        }

        buriedActivityPoint();
        buriedActivityParkPoint();
        buriedActivityProjectPoint();
    }

    private void buriedActivityPoint() {
        boolean isFromActivity = SharedPrefsUtil.getBooleanPrefs(context, "home_activity_from", false);
        // Records once, then removes the keys so a later share is not attributed to this activity
        // again.
        if (isFromActivity) {
            String targetId = SharedPrefsUtil.getStringPrefs(context, "home_activity_id");
            String targetName = SharedPrefsUtil.getStringPrefs(context, "home_activity_title");
            BuriedPoindUtil.recordBuriedPoint(context, BuriedConstants.JYB_ACTIVITY_DETAIL_SHARE, targetId, targetName, "");

            SharedPrefsUtil.remove(context, "home_activity_from");
            SharedPrefsUtil.remove(context, "home_activity_id");
            SharedPrefsUtil.remove(context, "home_activity_title");
        }
    }

    private void buriedActivityParkPoint() {
        boolean isClickCardPark = SharedPrefsUtil.getBooleanPrefs(context, "home_activity_to_park", false);
        // Builds a JSON payload such as {"activityName": title, "epName": park}.
        // buriedActivityPoint runs first and may already have removed "home_activity_title", in
        // which case the title read here is "".
        if (isClickCardPark) {
            String contentId = SharedPrefsUtil.getStringPrefs(context,"home_activity_content_id");
            String targetName = SharedPrefsUtil.getStringPrefs(context, "home_activity_title");
            String epName = SharedPrefsUtil.getStringPrefs(context,"home_activity_park_name");
            Map<String, String> map = new HashMap<>(16);
            map.put("activityName", targetName);
            map.put("epName", epName);
            String buriedInfo = GsonUtils.createGsonString(map);
            BuriedPoindUtil.recordBuriedPoint(context, BuriedConstants.JYB_ACTIVITY_PARK_SHARE, contentId, "", buriedInfo);

            SharedPrefsUtil.remove(context, "home_activity_to_park");
            SharedPrefsUtil.remove(context, "home_activity_content_id");
            SharedPrefsUtil.remove(context, "home_activity_title");
            SharedPrefsUtil.remove(context, "home_activity_park_name");
        }
    }

    private void buriedActivityProjectPoint() {
        boolean isClickCardProject = SharedPrefsUtil.getBooleanPrefs(context, "home_activity_to_project", false);
        // Same pattern with "projectName". The park check runs just before and removes
        // "home_activity_content_id" and "home_activity_title" when its flag is set, so those keys
        // then read as "" here.
        if (isClickCardProject) {
            String contentId = SharedPrefsUtil.getStringPrefs(context,"home_activity_content_id");
            String targetName = SharedPrefsUtil.getStringPrefs(context,"home_activity_title");
            String projectName = SharedPrefsUtil.getStringPrefs(context,"home_activity_project_name");
            Map<String, String> map = new HashMap<>(16);
            map.put("activityName", targetName);
            map.put("projectName", projectName);
            String buriedInfo = GsonUtils.createGsonString(map);
            BuriedPoindUtil.recordBuriedPoint(context, BuriedConstants.JYB_ACTIVITY_PROJECT_SHARE, contentId, "", buriedInfo);

            SharedPrefsUtil.remove(context, "home_activity_to_project");
            SharedPrefsUtil.remove(context, "home_activity_content_id");
            SharedPrefsUtil.remove(context, "home_activity_title");
            SharedPrefsUtil.remove(context, "home_activity_project_name");
        }
    }

    /**
     * The default 100 equals M_SIZE, so a missing value selects position 1.
     */
    private void initFontSizeFocus() {
        fSizeTvList = new ArrayList<>();
        fSizeTvList.add(sSizeTv);
        fSizeTvList.add(mSizeTv);
        fSizeTvList.add(lSizeTv);
        fSizeTvList.add(llSizeTv);
        fontSize = SharedPrefsUtil.getIntPrefs(context, "webview_font_size", 100);
        if (fontSize == S_SIZE) {
            fsCurPos = 0;
        } else if (fontSize == M_SIZE) {
            fsCurPos = 1;
        } else if (fontSize == L_SIZE) {
            fsCurPos = 2;
        } else if (fontSize == XL_SIZE) {
            fsCurPos = 3;
        }
    }

    /**
     * Colours the selected label color_333 and the rest color_999, then maps the position to zoom
     * and progress. For example, position 2 gives zoom 120 and progress 20. A position outside
     * 0..3 keeps the previous fontSize but still saves it.
     */
    private void resetFontSizeFocus() {
        for (int i = 0; i < fSizeTvList.size(); i++) {
            if (fsCurPos == i) {
                fSizeTvList.get(fsCurPos).setTextColor(context.getResources().getColor(R.color.color_333));
            } else {
                fSizeTvList.get(i).setTextColor(context.getResources().getColor(R.color.color_999));
            }
        }
        if (fsCurPos == 0) {
            fontSize = S_SIZE;
            seekBar.setProgress(0);
        } else if (fsCurPos == 1) {
            fontSize = M_SIZE;
            seekBar.setProgress(10);
        } else if (fsCurPos == 2) {
            fontSize = L_SIZE;
            seekBar.setProgress(20);
        } else if (fsCurPos == 3) {
            fontSize = XL_SIZE;
            seekBar.setProgress(29);
        }
        setWebViewSize();
    }

    /**
     * Saves the size even without a web view, so the next sheet starts from it.
     */
    private void setWebViewSize() {
        SharedPrefsUtil.setIntSharedPrefs(context, "webview_font_size", fontSize);
        if (webview != null) {
            webview.getSettings().setTextZoom(fontSize);
        }
    }

    /**
     * Implemented by the hosting activity in the constructors that cast context to it.
     */
    public interface CreatePosterCallBack {
        void createPoster(View view);
    }

    /**
     * Builds the label list and reads the saved size, but does not highlight, move the seek bar or
     * apply a zoom. fsCurPos stays 1.
     */
    public ShareDlgUtil(Activity context, ShareBean shareBean) {
        this.context = context;
        this.shareBean = shareBean;
        initShareDlg();
        initSeekbar();
        fSizeTvList = new ArrayList<>();
        fSizeTvList.add(sSizeTv);
        fSizeTvList.add(mSizeTv);
        fSizeTvList.add(lSizeTv);
        fSizeTvList.add(llSizeTv);
        fontSize = SharedPrefsUtil.getIntPrefs(context, "webview_font_size", 100);

    }

    /**
     * Restores the saved size and applies it to the web view at once.
     */
    public ShareDlgUtil(Activity context, ShareBean shareBean, BaseWebView webview) {
        this.context = context;
        this.shareBean = shareBean;
        this.webview = webview;
        initShareDlg();
        initSeekbar();
        initFontSizeFocus();
        resetFontSizeFocus();

    }

    //显示生成海报按钮
    public ShareDlgUtil(Activity context, ShareBean shareBean, BaseWebView webview, boolean is) {
        this.context = context;
        this.createPosterCallBack = (CreatePosterCallBack) context;
        this.shareBean = shareBean;
        this.webview = webview;
        initShareDlg();
        initSeekbar();
        initFontSizeFocus();
        resetFontSizeFocus();
        // is shows the poster button. Its click needs the callback cast on the line above.
        if (is) {
            mCreatePoster.setVisibility(View.VISIBLE);
        }
        if (shareImg) {
            mCopyLl.setVisibility(View.GONE);
        }
    }
}
