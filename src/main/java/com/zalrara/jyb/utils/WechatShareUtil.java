/*
 * Builds WeChat share requests through the Tencent open SDK: text, images from a file or a Bitmap,
 * web pages and mini-program cards. A lazily created singleton owns the IWXAPI handle, which is
 * registered once in the constructor. The static share methods take that handle as an argument,
 * which getWXApi exposes, rather than reading the field. Each share method fills a WXMediaMessage
 * with a media object and a thumbnail byte array, wraps it in a SendMessageToWX.Req with a
 * timestamped transaction id, picks chat or Moments as the scene, and calls sendReq.
 */
package com.zalrara.jyb.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WechatShareUtil {

    private static WechatShareUtil mInstance;
    private IWXAPI mWechatApi;
    private Context mContext;

    private WechatShareUtil(Context mContext) {
        super();
        this.mContext = mContext;
        regToWechat();
    }

    /**
     * The Context passed on the first call is kept for the life of the process; later calls return
     * the same instance and ignore their argument. The lock guards creation so two threads cannot
     * build two instances.
     */
    public static WechatShareUtil getInstance(Context mContext) {
        synchronized (WechatShareUtil.class) {
            if (mInstance == null) {
                mInstance = new WechatShareUtil(mContext);
            }
        }
        return mInstance;
    }

    public IWXAPI getWXApi() {
        return mWechatApi;
    }

    public boolean isWXAppInstalled(IWXAPI iwxapi) {
        return iwxapi.isWXAppInstalled();
    }

    /**
     * Creates the API handle with signature checking enabled and registers the app id with WeChat;
     * the constructor runs this, so the singleton's handle is registered before any share call.
     * Calling it again replaces mWechatApi with a new handle.
     */
    public void regToWechat() {
        mWechatApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
        mWechatApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * 分享网页到微信
     */
    public static void sharedWebpage(Context mContext,IWXAPI api,String url,String title,String desc,String path,boolean isMoments) {
        WXWebpageObject wxWebpage = new WXWebpageObject();
        wxWebpage.webpageUrl = url;
        WXMediaMessage wxMessage = new WXMediaMessage(wxWebpage);
        wxMessage.title = title;
        wxMessage.description = desc;
        // Only a picture read from path goes through createBitmapThumbnail; the bundled logo is
        // used at its own size. A path that can't be decoded also gets the logo.
        Bitmap picture = !TextUtils.isEmpty(path) ? new BitmapFactory().decodeFile(path) : null;
        wxMessage.thumbData = Utils.bmpToByteArray(
                picture != null ? Utils.createBitmapThumbnail(picture) :
                        new BitmapFactory().decodeResource(mContext.getResources(), R.mipmap.ic_logo),
                true);
        SendMessageToWX.Req sendReq = new SendMessageToWX.Req();
        sendReq.transaction = buildTransaction("webpage");
        sendReq.message = wxMessage;
        // isMoments true posts to the Moments timeline; false sends to a chat.
        sendReq.scene = isMoments ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;

        // sendReq only reports whether the request was handed to WeChat; the user's final share
        // outcome arrives separately through the SDK's response callback.
        boolean suc = api.sendReq(sendReq);
        Log.i("ShareDebug", "share sendReq: " + suc);
    }

    /**
     * Side length in pixels of the square thumbnail used by both image share methods; images are
     * squeezed to 120 by 120 whatever their shape, so a 1200 by 600 picture shrinks ten times
     * across but only five times down.
     */
    private static final int THUMB_SIZE = 120;

    /**
     * 分享文本消息
     */
    public static void shareTextMsg(IWXAPI iwxapi, String text, boolean isMoments) {
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObject;
        msg.description = text;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("text");
        req.message = msg;
        req.scene = isMoments ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;

        iwxapi.sendReq(req);
    }

    /**
     * 分享图片消息
     */
    public static void sharedImgMsg(IWXAPI iwxapi, String imgPath, boolean isMoments) {
        XLog.e("share_img: " + imgPath);
        // A null or empty path returns without sending anything.
        if (TextUtils.isEmpty(imgPath)) return;
        //打开文件
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        // The thumbnail is scaled before the source is recycled, since a recycled bitmap can no
        // longer be drawn from.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        bitmap.recycle();
        msg.thumbData = Utils.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = isMoments ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        iwxapi.sendReq(req);
    }

    /**
     * 分享图片消息
     */
    public static void sharedBitmipMsg(IWXAPI iwxapi, Bitmap imgPath, boolean isMoments) {
        XLog.e("share_img: " + imgPath);
        if (imgPath == null) return;
        Bitmap bitmap = imgPath;
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        // The caller's bitmap is recycled here, so the caller must not draw or reuse it after this
        // call returns.
        bitmap.recycle();
        msg.thumbData = Utils.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = isMoments ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        iwxapi.sendReq(req);
    }

    /**
     * Like the Context-taking variant but always uses the bundled logo as thumbnail, loaded
     * through the application context, so no Context argument is needed.
     */
    public static void sharedWebpage(IWXAPI api, String url, String title, String desc, boolean isMoments) {
        WXWebpageObject wxWebpage = new WXWebpageObject();
        wxWebpage.webpageUrl = url;
        WXMediaMessage wxMessage = new WXMediaMessage(wxWebpage);
        wxMessage.title = title;
        wxMessage.description = desc;
        wxMessage.thumbData = Utils.bmpToByteArray(
                new BitmapFactory().decodeResource(MainApp.getContext().getResources(), R.mipmap.ic_logo),
                true);
        SendMessageToWX.Req sendReq = new SendMessageToWX.Req();
        sendReq.transaction = buildTransaction("webpage");
        sendReq.message = wxMessage;
        sendReq.scene = isMoments ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;

        api.sendReq(sendReq);
    }

    /**
     * Makes the transaction id unique per millisecond by appending the current time to the type:
     * with type "img" and a clock of 1234 ms the id is "img1234"; a null type yields just "1234".
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 小程序
     *
     * @param url         兼容低版本的网页链接
     * @param sharePath   小程序的path
     * @param shareImgUrl 小程序卡片的预览图
     * @param title       小程序消息title
     * @param desc        小程序消息desc
     */
    public static void shareMiniProgramObject(IWXAPI api, String url, String sharePath, String shareImgUrl, String title, String desc) {
        // A missing enterprise_share flag reads as false and a missing background colour as 0.
        String entH5Url = SharedPrefsUtil.getStringPrefs(MainApp.getContext(), "enterprise_h5_url");
        boolean isEnterShare = SharedPrefsUtil.getBooleanPrefs(MainApp.getContext(), "enterprise_share", false);
        int bgColor = SharedPrefsUtil.getIntPrefs(MainApp.getContext(),"enterprise_bg_color",0);
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        if(isEnterShare){
            miniProgramObj.webpageUrl = entH5Url; // 兼容低版本的网页链接
            // In enterprise mode the stored H5 link replaces url, and the colour is appended with
            // a leading ampersand, so sharePath is expected to carry a query string already:
            // "pages/home?id=7" becomes "pages/home?id=7&bg=" followed by the Utils.toRgb result.
            sharePath=sharePath+"&bg="+ Utils.toRgb(bgColor);
        }else {
            miniProgramObj.webpageUrl = url; // 兼容低版本的网页链接
        }
        XLog.e("----sharePath----"+sharePath);
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        miniProgramObj.path = sharePath;            //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;                    // 小程序消息title
        msg.description = desc;               // 小程序消息desc
        System.out.println("share_img: " + shareImgUrl);
        Bitmap bitmap = null;
        if(!TextUtils.isEmpty(shareImgUrl)){
            bitmap = BitmapFactory.decodeFile(shareImgUrl);
        }
        // A null or empty shareImgUrl, or a file that cannot be decoded, falls back to the bundled
        // share image, so bitmap is not null when scaled.
        if(bitmap == null){
            bitmap = BitmapFactory.decodeResource(MainApp.getContext().getResources(), R.mipmap.img_share_project);
        }
        // The card thumbnail is stretched to exactly 250 by 200 pixels regardless of the source's
        // proportions.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 250, 200, true);
        bitmap.recycle();
        msg.thumbData = Utils.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        // Mini-program cards always go to a chat; this method has no Moments option.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
