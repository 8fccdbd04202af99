/*
 * Wraps two jobs: a multipart file upload over xUtils and a set of Glide image loads into an
 * ImageView. The upload posts the file with user, time, device, sign and token fields. It then
 * hands the server's resultInfo string, or an error code, to the given IHttpInterface. Every load
 * method shows the same placeholder resource while loading, on a null URL and on failure, and
 * caches the fetched data on disk. The load methods differ only in the bitmap transformation
 * applied before display.
 */
package com.zalrara.jyb.utils;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.widget.RoundedCornersTransform;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.common.util.DensityUtil;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * @description 此处为图片加载管理，可替换第三方图片加载
 */
public class ImageLoadUtils {

    /**
     * Posts asynchronously and returns at once. The outcome reaches callback later: getData when a
     * non-empty resultInfo arrives, networkErr when the transport fails.
     */
    public static void xutils3Upload(String url, String userId, File file, String accessToken,
                                     String sign, long sendTime, String deviceId,
                                     final IHttpInterface callback) {
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("upload", file);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("sendTime", "" + sendTime);
        params.addBodyParameter("deviceId", deviceId);
        params.addBodyParameter("sign", sign);
        params.addBodyParameter("accessToken", accessToken);
        // only the url is logged, the body carries the access token and sign
        XLog.i("params==" + url);

        // Multipart encoding lets the file go as a binary part beside the text fields. The connect
        // timeout is 3600 * 1000 = 3,600,000 ms, one hour.
        params.setMultipart(true);
        params.setConnectTimeout(3600 * 1000);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                String resultInfo = null;
                Log.i("xionghy", "xutils.upload: " + result);
                try {
                    // A body that is not JSON, or that lacks a resultInfo key, throws
                    // JSONException, which is only printed, so the caller gets neither getData nor
                    // networkErr. An empty resultInfo is dropped the same way.
                    JSONObject jsonObject = new JSONObject(result);
                    resultInfo = jsonObject.getString("resultInfo");
                    if (!TextUtils.isEmpty(resultInfo)) {
                        callback.getData(resultInfo);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    onFinished();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ex.printStackTrace();
                Log.i("xionghy", "xutils.upload-err: " + ex.getMessage());
                // Transport errors report 1, as HttpUtils does.
                callback.networkErr(1);
            }

            // Cancellation is ignored, so a cancelled upload notifies the caller of nothing.
            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                Log.i("xionghy", "xutils.upload - finish. ");
            }
        });
    }

    /**
     * DiskCacheStrategy.DATA stores the downloaded source data rather than the transformed bitmap,
     * so the same URL loaded by another method here with a different transformation can reuse the
     * cached file.
     */
    public static void load(String url, int placeHolder, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .fallback(placeHolder) //load为null时
                .placeholder(placeHolder) //默认图
                .error(placeHolder) //下载失败
                .centerCrop() //保持宽高比
                .diskCacheStrategy(DiskCacheStrategy.DATA);
        Glide.with(MainApp.getContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * Same as the three-argument load, with R.mipmap.ic_img_placeholder fixed as the placeholder,
     * fallback and error image.
     */
    public static void load(String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .fallback(R.mipmap.ic_img_placeholder) //load为null时
                .placeholder(R.mipmap.ic_img_placeholder) //默认图
                .error(R.mipmap.ic_img_placeholder) //下载失败
                .centerCrop() //保持宽高比
                .diskCacheStrategy(DiskCacheStrategy.DATA);
        Glide.with(MainApp.getContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * radius is in dp and is turned into pixels by DensityUtil.dip2px. CenterCrop runs before
     * RoundedCorners so the corners are rounded on the cropped bitmap; in the other order the crop
     * would cut the rounded corners away.
     */
    public static void loadRound(String url, int placeHolder, ImageView imageView, int radius) {
        RequestOptions options = new RequestOptions()
                .fallback(placeHolder) //load为null时
                .placeholder(placeHolder) //默认图
                .error(placeHolder) //下载失败
                .transforms(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(radius))) //圆角
                .diskCacheStrategy(DiskCacheStrategy.DATA);
        Glide.with(MainApp.getContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * FitCenter replaces CenterCrop, so the whole image is scaled to fit inside the view with
     * nothing cut off, and the corners of that fitted bitmap are the ones rounded.
     */
    public static void loadRoundFit(String url, int placeHolder, ImageView imageView, int radius) {
        RequestOptions options = new RequestOptions()
                .fallback(placeHolder) //load为null时
                .placeholder(placeHolder) //默认图
                .error(placeHolder) //下载失败
                .transforms(new FitCenter(), new RoundedCorners(DensityUtil.dip2px(radius))) //圆角
                .diskCacheStrategy(DiskCacheStrategy.DATA);
        Glide.with(MainApp.getContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * Rounds only the corners chosen by the flags passed to RoundedCornersTransform.setNeedCorner,
     * here true, true, false, false, after center-cropping. radius is again in dp.
     */
    public static void loadRoundPortion(String url, int placeHolder, ImageView imageView, int radius) {
        RoundedCornersTransform transform = new RoundedCornersTransform(MainApp.getContext(), DensityUtil.dip2px(radius));
        transform.setNeedCorner(true, true, false, false);
        RequestOptions options = new RequestOptions()
                .fallback(placeHolder) //load为null时
                .placeholder(placeHolder) //默认图
                .error(placeHolder) //下载失败
                .transforms(new CenterCrop(), transform) //圆角
                .diskCacheStrategy(DiskCacheStrategy.DATA);
        Glide.with(MainApp.getContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * The options carry no crop; the separate bitmapTransform(CircleCrop) applied afterwards crops
     * the image to a circle.
     */
    public static void loadCircle(String url, int placeHolder, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .fallback(placeHolder) //load为null时
                .placeholder(placeHolder) //默认图
                .error(placeHolder) //下载失败
                .diskCacheStrategy(DiskCacheStrategy.DATA);
        Glide.with(MainApp.getContext())
                .load(url)
                .apply(options)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageView);
    }
}
