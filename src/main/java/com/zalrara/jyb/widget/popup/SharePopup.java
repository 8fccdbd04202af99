/*
 * Shows a bottom share sheet with four actions: make a poster, share to the timeline, share to
 * friends and copy the link. The bitmap constructor sets `onlyImage`, so both share buttons send
 * that bitmap directly. The `ShareBean` constructor shares a link with title, content and an
 * optional image. The `onlyWeb` and `calculateShareCircle` flags are read only when a button is
 * tapped, so they can be set after construction as long as that happens before the user taps. When
 * the bean has an image URL, the image is downloaded first and the share is sent from the download
 * callback, while the popup closes right away.
 */
package com.zalrara.jyb.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.ShareBean;
import com.zalrara.jyb.utils.DownLoadFile;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.utils.WechatShareUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class SharePopup extends PopupWindow {

    private Activity context;

    /**
     * When set, the timeline share appends `&hide=1` to the link.
     */
    private boolean calculateShareCircle = false;

    private IWXAPI wxApi;

    private ShareBean shareBean;
    private Bitmap bitmap;
    private LinearLayout wxCircleLayout, copyLayout, createPosterLayout;
    private boolean onlyImage = false;
    /**
     * Switches the friends button from the mini-program share to the webpage share.
     */
    private boolean onlyWeb = false;
    private ShareClickInterface shareClickInterface;

    /**
     * In this mode `shareBean` stays null, so the copy button does nothing.
     */
    public SharePopup(Activity context, Bitmap bitmap) {
        this.context = context;
        this.bitmap = bitmap;

        onlyImage = true;

        initView();
    }

    public SharePopup(Activity context, ShareBean shareBean) {
        this.context = context;
        this.shareBean = shareBean;

        initView();
    }

    private void initView() {
        View view = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.popup_share, null);
        setContentView(view);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.BottomAnim);
        setOutsideTouchable(true);

        // Each popup creates its own API handle, which every share path uses.
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true);

        createPosterLayout = view.findViewById(R.id.create_poster_layout);
        wxCircleLayout = view.findViewById(R.id.wx_circle_layout);
        LinearLayout wxFriendsLayout = view.findViewById(R.id.wx_friends_layout);
        copyLayout = view.findViewById(R.id.copy_layout);

        // The poster entry acts and closes only when a `ShareClickInterface` has been set.
        createPosterLayout.setOnClickListener(v -> {
            if (shareClickInterface != null) {
                shareClickInterface.createPoster();
                dismiss();
            }
        });

        wxCircleLayout.setOnClickListener(v -> {
            shareToCircle();
        });

        wxFriendsLayout.setOnClickListener(v -> {
            if (onlyWeb) {
                shareH5ToFriends();
            } else {
                shareToFriends();
            }
        });

        copyLayout.setOnClickListener(v -> {
            // The bean is null in image-only mode, so the tap is ignored and the popup stays open.
            if (shareBean == null) {
                return;
            }
            Utils.copyToClipBoard(context, shareBean.getLinkUrl());
            dismiss();
        });
    }

    private void shareToCircle() {
        if (onlyImage) {
            // The last argument is `true` on every timeline path and `false` on every friends
            // path.
            WechatShareUtil.sharedBitmipMsg(wxApi, bitmap, true);
            dismiss();
        } else {
            if (shareBean == null) {
                return;
            }
            String appShareUrl = shareBean.getLinkUrl();
            if (calculateShareCircle) {
                // For example, a link `a?id=3` becomes `a?id=3&hide=1`; the text is appended as
                // is, whatever the link already contains.
                appShareUrl = appShareUrl + "&hide=1";
            }
            String imageUrl = "";
            if (StringUtil.isNotEmpty(shareBean.getImageUrl())) {
                // Takes a final copy because `appShareUrl` may be reassigned above, and the lambda
                // can only capture an effectively final variable.
                String finalAppShareUrl = appShareUrl;
                DownLoadFile downLoadFile = new DownLoadFile(context, shareBean.getImageUrl(), i -> {
                    String imageUrl1 = "";
                    // Only a result code of `0` uses the downloaded file path; any other code
                    // still shares, but with an empty image path.
                    if (i == 0) {
                        imageUrl1 = DownLoadFile.getSharePicFile();
                    }
                    WechatShareUtil.sharedWebpage(context, wxApi, finalAppShareUrl, shareBean.getArticleTitle(),
                            shareBean.getArticleContent(), imageUrl1, true);
                });
                downLoadFile.downloadPicFile();
            } else {
                WechatShareUtil.sharedWebpage(context, wxApi, appShareUrl, shareBean.getArticleTitle(),
                        shareBean.getArticleContent(), imageUrl, true);
            }
            // Runs right after the download starts, not after it finishes; the callback keeps
            // using the captured `context` and `wxApi`.
            dismiss();
        }
    }

    private void shareH5ToFriends() {
        if (onlyImage) {
            WechatShareUtil.sharedBitmipMsg(wxApi, bitmap, false);
            dismiss();
        } else {
            if (shareBean == null) {
                return;
            }
            // Unlike the timeline path, the link is sent unchanged even when
            // `calculateShareCircle` is set.
            String appShareUrl = shareBean.getLinkUrl();
            String imageUrl = "";
            if (StringUtil.isNotEmpty(shareBean.getImageUrl())) {
                DownLoadFile downLoadFile = new DownLoadFile(context, shareBean.getImageUrl(), i -> {
                    String imageUrl1 = "";
                    if (i == 0) {
                        imageUrl1 = DownLoadFile.getSharePicFile();
                    }
                    WechatShareUtil.sharedWebpage(context, wxApi, appShareUrl, shareBean.getArticleTitle(),
                            shareBean.getArticleContent(), imageUrl1, false);
                });
                downLoadFile.downloadPicFile();
            } else {
                WechatShareUtil.sharedWebpage(context, wxApi, appShareUrl, shareBean.getArticleTitle(),
                        shareBean.getArticleContent(), imageUrl, false);
            }
            dismiss();
        }
    }

    private void shareToFriends() {
        if (onlyImage) {
            WechatShareUtil.sharedBitmipMsg(wxApi, bitmap, false);
            dismiss();
        } else {
            if (shareBean == null) {
                return;
            }
            if (StringUtil.isNotEmpty(shareBean.getImageUrl())) {
                // The friends default sends a mini-program object, which takes both `getLinkUrl()`
                // and `getWxLinkUrl()`.
                DownLoadFile downLoadFile = new DownLoadFile(context, shareBean.getImageUrl(), i -> {
                    String imageUrl = "";
                    if (i == 0) {
                        imageUrl = DownLoadFile.getSharePicFile();
                    }
                    WechatShareUtil.shareMiniProgramObject(wxApi, shareBean.getLinkUrl(), shareBean.getWxLinkUrl(),
                            imageUrl, shareBean.getArticleTitle(), shareBean.getArticleContent());
                });
                downLoadFile.downloadPicFile();
            } else {
                // With no image URL, the share is sent at once with an empty image path.
                String imageUrl = "";
                WechatShareUtil.shareMiniProgramObject(wxApi, shareBean.getLinkUrl(), shareBean.getWxLinkUrl(),
                        imageUrl, shareBean.getArticleTitle(), shareBean.getArticleContent());
            }
            dismiss();
        }
    }

    /**
     * The `hide` methods only change visibility; the hidden entries keep their listeners.
     */
    public void hidePoster() {
        createPosterLayout.setVisibility(View.GONE);
    }

    public void hideCircle() {
        wxCircleLayout.setVisibility(View.GONE);
    }

    public void hideCopy() {
        copyLayout.setVisibility(View.GONE);
    }

    /**
     * Affects only the friends button, and only when the user taps it after this call.
     */
    public void shareOnlyWeb() {
        onlyWeb = true;
    }

    public void setCalculateShareCircle() {
        calculateShareCircle = true;
    }

    public void setShareClickInterface(ShareClickInterface shareClickInterface) {
        this.shareClickInterface = shareClickInterface;
    }

    /**
     * 显示在底部。
     */
    public void showBottom(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // Dims the activity behind the popup; the overridden `dismiss` undoes this.
        Utils.backgroundAlpha(context, 0.5f);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Every share path closes through this method, so the background always returns to full
        // opacity.
        Utils.backgroundAlpha(context, 1f);
    }

    public interface ShareClickInterface {
        void createPoster();
    }
}
