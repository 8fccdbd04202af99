/*
 * Opens ViewBigImgActivity with an image URL and a file name as intent extras, then checks the
 * drawable shown and what the download button does. With a URL the image is fetched and saved
 * under the img_name file name in DownLoadFile.downloadDir, followed by the 保存成功 toast. With a
 * null URL the default picture shows and saving ends with the 保存失败 toast.
 */
package com.zalrara.jyb.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.utils.DownLoadFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** A big image as a page's watchImage opens it: shown, and saved to the app's pictures folder. */
@RunWith(RobolectricTestRunner.class)
public class ViewBigImgActivityTest {

    /**
     * img_name is always policy.png here, which is the file name the save test looks for in
     * DownLoadFile.downloadDir.
     */
    private static ViewBigImgActivity open(String url) {
        return (ViewBigImgActivity) StandIn.open(new Intent(RuntimeEnvironment.getApplication(), ViewBigImgActivity.class)
                .putExtra("img_url", url).putExtra("img_name", "policy.png"));
    }

    @Test
    public void imageIsShownAndSaved() throws Exception {
        StandIn.serve();
        ViewBigImgActivity a = open("https://api.prod.example/img/policy.png");
        ImageView image = a.findViewById(R.id.image_view);
        // icon_default_one is shown while the image loads, so the image counts as loaded once the
        // drawable is no longer built from that resource.
        StandIn.idleUntil(() -> image.getDrawable() != null && shadowOf(image.getDrawable()).getCreatedFromResId() != R.mipmap.icon_default_one);
        assertTrue(StandIn.sent("img/policy.png").size() > 0);
        StandIn.tap(a.findViewById(R.id.download_iv));
        StandIn.idleUntil(() -> "保存成功".equals(StandIn.toast()));
        // The saved file must be non-empty, which proves bytes were written and not only that the
        // toast appeared.
        assertTrue(new File(DownLoadFile.downloadDir, "policy.png").length() > 0);
    }

    /** Without an image the default picture shows, and saving fails with the code's toast. */
    @Test
    public void noImageShowsDefaultAndSaveFails() throws Exception {
        StandIn.serve();
        ViewBigImgActivity a = open(null);
        // With a null URL the drawable comes from bg_main_default, not the icon_default_one
        // checked in the other test.
        assertEquals(R.mipmap.bg_main_default, shadowOf(((ImageView) a.findViewById(R.id.image_view)).getDrawable()).getCreatedFromResId());
        StandIn.tap(a.findViewById(R.id.download_iv));
        StandIn.idleUntil(() -> "保存失败".equals(StandIn.toast()));
    }
}
