/*
 * Drives a park-role user (1005) from the main screen's person tab into settings, then uses the
 * settings share row twice. The first pass shares the about-us page to a WeChat session. The
 * second opens the poster page, whose save and share steps are handed to the
 * PartPosterActivityTest helpers. StandIn.idle and StandIn.next are called between steps so each
 * screen exists before its views are touched.
 */
package com.zalrara.jyb.view;

import static com.zalrara.jyb.utils.ShareDlgUtilTest.message;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.ui.main.MainActivity;
import com.zalrara.jyb.ui.user.CodeLoginActivityTest;
import com.zalrara.jyb.utils.URLConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Settings → 分享捷园宝: the about page's share and the app's poster. */
@RunWith(RobolectricTestRunner.class)
public class ShareJYBActivityTest {

    @Test
    public void settingsSharesTheAboutPageAndTheAppPosterIsSavedAndShared() throws Exception {
        StandIn.serve();
        StandIn.weChat();
        StandIn.login("1005");
        // main() yields the main screen as reached after code login, and get() takes the activity
        // instance whose tabs are clicked below.
        MainActivity main = CodeLoginActivityTest.main().get();
        main.findViewById(R.id.navigation_person).performClick();
        StandIn.idle();
        main.findViewById(R.id.mine_setting_ll).performClick();
        Activity settings = StandIn.next(main);

        StandIn.tap(settings.findViewById(R.id.settings_share_rly));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The copy-link row is present in the settings share dialog but not shown, so this share
        // offers no link copying.
        assertFalse(dialog.findViewById(R.id.copy_ll).isShown());
        dialog.findViewById(R.id.wei_xin_friend).performClick();
        // message() turns what was captured on the WeChat side back into a request, so the asserts
        // below check what the app actually sent.
        SendMessageToWX.Req req = message(StandIn.sharedToWeChat());
        assertEquals(URLConstants.H5_ABOUT_US, ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        // Title and description are joined with one space so a single assertion covers both
        // fields.
        assertEquals("关于我们 园区与项目的对接平台", req.message.title + " " + req.message.description);
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);

        // A new share dialog is opened for the poster path, and getLatestDialog then returns this
        // new one rather than the first.
        StandIn.tap(settings.findViewById(R.id.settings_share_rly));
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_create_poster).performClick();
        Activity poster = StandIn.next(settings);
        assertTrue(poster instanceof ShareJYBActivity);
        // The poster page's own save and share view ids are passed in, because the helpers in
        // PartPosterActivityTest drive more than one poster page.
        PartPosterActivityTest.savesThePoster(poster, R.id.save_photo_tv);
        PartPosterActivityTest.sharesThePoster(poster, R.id.save_share_tv, R.id.wei_xin_friend);
    }
}
