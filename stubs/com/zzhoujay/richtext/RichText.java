// Stands in for RichText (com.zzhoujay.richtext): shows HTML in a TextView through android.text.Html.
package com.zzhoujay.richtext;

import android.content.Context;

import java.io.File;

public class RichText {
    static File cacheDir;

    private RichText() {
    }

    /** Downloaded images are kept under the app's cache directory from here on. */
    public static void initCacheDir(Context context) {
        cacheDir = new File(context.getCacheDir(), "richText");
        cacheDir.mkdirs();
    }

    public static RichTextConfig.RichTextConfigBuild fromHtml(String html) {
        return new RichTextConfig.RichTextConfigBuild(html);
    }

    /** The directory set by initCacheDir, or null. */
    public static File getCacheDir() {
        return cacheDir;
    }
}
