/*
 * Opens the special-topic poster straight from an intent carrying article, area and tab codes. It
 * checks that the detail and QR requests reuse those codes and that the topic texts render. It
 * then saves the poster twice, first with storage unmounted and then mounted. Last, it shares the
 * poster through a popup.
 */
package com.zalrara.jyb.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.PopupWindow;

import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.utils.URLConstants;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/** The special-topic poster: nothing in the app starts it, so it runs from its intent. */
@RunWith(RobolectricTestRunner.class)
public class SpecialSubjectPosterActivityTest {

    @Test
    public void posterShowsTheTopicAndIsSavedAndShared() throws Exception {
        StandIn.serve();
        // articleId is passed as an int and read back as an int. The QR request sends tabCode
        // under the key "tab".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialSubjectPosterActivity.class)
                .putExtra("articleId", 5).putExtra("adCode", "310110").putExtra("tabCode", "1001");
        Activity poster = StandIn.open(intent);
        assertEquals(5, StandIn.request(URLConstants.API_HOME_PARK_SPECIAL).getInt("articleId"));
        JSONObject qr = StandIn.request(URLConstants.API_HOME_PARK_SPECIAL_QR);
        assertEquals(5, qr.getInt("articleId"));
        assertEquals("310110", qr.getString("adCode"));
        assertEquals("1001", qr.getString("tab"));
        StandIn.idleUntil(() -> StandIn.texts(poster).containsAll(List.of("稳岗补贴政策", "2024-02-10", "中小企业")));

        // Storage starts unmounted, so the first save only shows the SD-card toast. After the
        // state is set to mounted, the second save succeeds.
        poster.findViewById(R.id.save_tv).performClick();
        assertEquals("请检查是否插入SD卡！", ShadowToast.getTextOfLatestToast());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        poster.findViewById(R.id.save_tv).performClick();
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
        // The save broadcasts a media-scan intent. Its file path must point to a non-empty file,
        // which proves the bitmap was written.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertTrue(new File(scan.getData().getPath()).length() > 0);

        // The share option closes the popup before sending, and the share library's log tag
        // records a sendReq line.
        poster.findViewById(R.id.share_tv).performClick();
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        share.getContentView().findViewById(R.id.wx_friends_layout).performClick();
        assertFalse(share.isShowing());
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(log -> log.msg.startsWith("sendReq")));
    }
}
