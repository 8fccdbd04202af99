/*
 * Follows a follow message from NotifyActivity into ParkChatActivity, the daily park-talks report,
 * for role 1003. The report shows summary sentences built from counts in its reply, plus a paged
 * list of questions requested with report id 3301 as page 1 of 10. Its header opens
 * ConversationListActivity and finishes the report.
 */
package com.zalrara.jyb.view.park;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.view.ConversationListActivity;
import com.zalrara.jyb.view.NotifyActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ParkChatActivityTest {

    // A follow message of the park-talks type opens that day's report: the counts, the
    // questions asked, and the jump to the message centre.
    @Test
    public void followMessageOpensTheParkTalksReportAndItsHeaderTheMessageCentre() throws Exception {
        StandIn.serve();
        StandIn.login("1003");
        Activity follows = StandIn.open(new Intent(RuntimeEnvironment.getApplication(), NotifyActivity.class));
        // The follow list fills in after its reply. Waiting until the report title is shown means
        // row 0 is that message when it is clicked.
        StandIn.idleUntil(() -> StandIn.texts(follows).contains("本日园区洽谈汇总"));
        StandIn.row(follows.findViewById(R.id.recycler_view), 0).performClick();
        Activity report = StandIn.next(follows);
        assertTrue(report instanceof ParkChatActivity);
        StandIn.idleUntil(() -> StandIn.texts(report).contains("项目的用地需求是多少亩？"));
        // texts.toString() is the failure message, listing everything shown when a sentence is
        // missing.
        List<String> texts = StandIn.texts(report);
        assertTrue(texts.toString(), texts.containsAll(List.of(
                "近期共有12个园区向您发来洽谈申请，其中国家级园区有3个，省级园区有5个，市级园区有4个。",
                "有6个园区希望与您交换名片。", "您目前有9条消息未读，抓紧查看，以免错失和各位园区领导的合作机会哦。",
                "园区用户向您发起4次该问题", "项目预计何时开工？")));
        JSONObject asked = StandIn.request(URLConstants.API_PARK_CHAT);
        assertEquals("3301", asked.getString("reportId"));
        // optString reads pageNum and pageSize as text whether they were sent as numbers or
        // strings, giving "1 10".
        assertEquals("1 10", asked.optString("pageNum") + " " + asked.optString("pageSize"));

        StandIn.tap(report.findViewById(R.id.ll_chat_header));
        Intent centre = shadowOf(report).getNextStartedActivity();
        assertEquals(ConversationListActivity.class.getName(), centre.getComponent().getClassName());
        // The report finishes as it opens the message centre, so going back does not return to it.
        assertTrue(report.isFinishing());
    }
}
