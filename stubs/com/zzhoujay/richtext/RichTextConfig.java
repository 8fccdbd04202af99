// Stands in for RichText's RichTextConfig (com.zzhoujay.richtext): the builder that puts the HTML into a TextView.
package com.zzhoujay.richtext;

import android.text.Html;
import android.widget.TextView;

import com.zzhoujay.richtext.ig.DefaultImageDownloader;
import com.zzhoujay.richtext.ig.DefaultImageGetter;

public final class RichTextConfig {

    private RichTextConfig() {
    }

    public static class RichTextConfigBuild {
        private final String html;
        private DefaultImageGetter imageGetter;
        private DefaultImageDownloader imageDownloader;

        RichTextConfigBuild(String html) {
            this.html = html;
        }

        public RichTextConfigBuild imageGetter(DefaultImageGetter imageGetter) {
            this.imageGetter = imageGetter;
            return this;
        }

        /**
         * This is used only through an image getter, so without one it is never called, whereas
         * the library falls back to its own default getter.
         */
        public RichTextConfigBuild imageDownloader(DefaultImageDownloader imageDownloader) {
            this.imageDownloader = imageDownloader;
            return this;
        }

        /** Without an image getter, images show as the platform's placeholder. */
        public void into(TextView textView) {
            Html.ImageGetter getter = imageGetter == null ? null
                    : source -> imageGetter.getDrawable(source, imageDownloader, textView);
            textView.setText(Html.fromHtml(html == null ? "" : html, getter, null));
        }
    }
}
