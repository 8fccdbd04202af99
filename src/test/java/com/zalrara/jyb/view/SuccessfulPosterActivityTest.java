/*
 * Opens WeeklyActivity directly with extras that ask for a poster for case 7, then creates the
 * poster from the page's share dialog. It checks the poster page's request and its texts, then
 * saves the poster and shares it to the WeChat timeline. The share-info request is taken, and the
 * page idled, before share_btn is tapped.
 */
package com.zalrara.jyb.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.view.web.WeeklyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The successful-case poster from a campaign page's share dialog. */
@RunWith(RobolectricTestRunner.class)
public class SuccessfulPosterActivityTest {

    @Test
    public void caseSevenPosterShowsTheCaseAndIsSavedAndShared() throws Exception {
        StandIn.serve();
        StandIn.weChat();
        StandIn.login("1005");
        // WeeklyActivity offers the poster only when its intent asks for one, which no caller does.
        Activity weekly = StandIn.open(new Intent(RuntimeEnvironment.getApplication(), WeeklyActivity.class)
                .putExtra("open_url", "https://m.prod.example/case/7").putExtra("createPoster", true).putExtra("caseId", 7));
        // The share-info request is taken before the tap, and idle lets its reply settle into the
        // page before the dialog opens.
        StandIn.request(URLConstants.API_GET_SHARE_INFO);
        StandIn.idle();
        StandIn.tap(weekly.findViewById(R.id.share_btn));
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_create_poster).performClick();
        Activity poster = StandIn.next(weekly);
        // The caseId extra from the intent reaches the poster's request as caseId 7.
        assertEquals(7, StandIn.request(URLConstants.API_SUCCESSFUL_POSTER).getInt("caseId"));
        // The poster fills in only after its reply arrives, so the test idles until the headline
        // shows before checking the testimonial lines.
        StandIn.idleUntil(() -> StandIn.texts(poster).contains("成功落地零收费"));
        assertTrue(StandIn.texts(poster).containsAll(List.of("招商总监-滨江科技园", "对接高效，三周完成签约", "合伙人-华东产业研究院", "平台服务专业")));

        PartPosterActivityTest.savesThePoster(poster, R.id.poster_save_tv);
        // This poster is shared to the timeline scene rather than a session, using the page's own
        // save and share ids.
        SendMessageToWX.Req req = PartPosterActivityTest.sharesThePoster(poster, R.id.share_save_tv, R.id.wei_xin_timeline);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
    }
}
