package com.zalrara.jyb.utils.glide;

import android.graphics.Color;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.utils.ImageLoadUtils;

/**
 * Static helpers the data binding classes call from layout expressions.
 */
public class ImageHelper {

    public static void loadImage(ImageView imageView, String url, int placeHolder) {
        ImageLoadUtils.load(url, placeHolder, imageView);
    }

    /**
     * radius is in dp; 0 gives square corners.
     */
    public static void loadRound(ImageView imageView, String url, float radius) {
        if (radius > 0) {
            ImageLoadUtils.loadRound(url, R.mipmap.ic_img_placeholder, imageView, (int) radius);
        } else {
            ImageLoadUtils.load(url, R.mipmap.ic_img_placeholder, imageView);
        }
    }

    public static void parkDetailFormat(TextView textView, String text) {
        textView.setText(text);
    }

    /**
     * Shows text with its first count characters in the given color, e.g. the label of
     * "地方留存：50%".
     */
    public static void setFirstColor(TextView textView, String text, String color, int count) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor(color)), 0, count, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

    public static void setHtmlText(TextView textView, String html) {
        textView.setText(html == null ? "" : Html.fromHtml(html));
    }
}
