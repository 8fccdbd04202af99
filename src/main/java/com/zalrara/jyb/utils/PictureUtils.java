/*
 * Opens PictureSelector's full-screen external preview for a list of image URLs, wrapping each as
 * a LocalMedia path and loading through GlideEngine.
 */
package com.zalrara.jyb.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalrara.jyb.R;

import java.util.ArrayList;
import java.util.List;

public class PictureUtils {
    /**
     * 查看多张图片
     *
     * @param position     当前图片位置
     */
    public static void displayImages(Activity activity, List<String> imageUrlList, int position) {
        // The order of imageUrlList is kept, so position indexes into it: position 2 of three URLs
        // opens on the third.
        List<LocalMedia> result = new ArrayList<>();
        for (String url : imageUrlList) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(url);
            result.add(localMedia);
        }
        PictureSelector.create(activity)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)//不设置默认无下载功能
                .loadImageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(position, result);
    }

    /**
     * 查看一张图片
     *
     * @param imageUrl 图片地址
     */
    public static void displayImage(Activity activity, String imageUrl) {
        // Reuses displayImages with a one-element list, starting at position 0.
        List<String> list = new ArrayList<>();
        list.add(imageUrl);
        displayImages(activity, list, 0);
    }
}
