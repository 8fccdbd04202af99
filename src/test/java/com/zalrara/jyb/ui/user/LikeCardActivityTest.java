/*
 * Checks LikeCardActivity in two ways: opened from the Mine tab once a saved card has loaded, and
 * opened directly as a new, empty card. The first test waits for the saved values to fill the
 * bound views, changes two pickers and one demand tag, and gets an industry back from
 * LeaderIndustryActivity by delivering that screen's result to the card by hand. It then reads the
 * codes posted to API_EPP_SAVE. The second test shows that a new card sends no API_EPP_ECHO
 * request and that submit follows whether a demand tag is selected. Views without ids are reached
 * through the binding's generated mboundView fields by name.
 */
package com.zalrara.jyb.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.databinding.ActivityLikeCardBinding;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.view.park.LeaderIndustryActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The project preference card, shown with what was saved, edited and sent. */
@RunWith(RobolectricTestRunner.class)
public class LikeCardActivityTest {

    /**
     * The view is looked up by its field name as a string, so a renamed layout view breaks only
     * when this runs.
     */
    private static String text(Object binding, String view) {
        return ((TextView) StandIn.field(binding, view)).getText().toString();
    }

    @Test
    public void savedCardIsShownEditedWithAnIndustryAndSent() throws Exception {
        StandIn.serve();
        StandIn.login("1005");
        Activity main = StandIn.tab(R.id.navigation_person);
        main.findViewById(R.id.tv_like_card).performClick(); // Mine's 项目喜好卡
        Activity card = StandIn.next(main);
        ActivityLikeCardBinding b = StandIn.field(card, "mBinding");
        // All five conditions are waited on together, so no check below reads a view before its
        // value has been filled.
        StandIn.idleUntil(() -> "电子设备制造".equals(b.industryTv.getText().toString()) && b.demandRv.getChildCount() == 3
                && !text(b, "mboundView1").isEmpty() && !text(b, "mboundView3").isEmpty() && !text(b, "mboundView6").isEmpty());
        assertEquals("项目喜好卡", StandIn.texts(b.header).get(0));
        assertEquals("分公司", text(b, "mboundView1"));
        assertEquals("100万", text(b, "mboundView2"));
        assertEquals("1000万", text(b, "mboundView3"));
        assertEquals("是", text(b, "mboundView5"));
        assertEquals("否", text(b, "mboundView6"));
        assertEquals("6", text(b, "mboundView7"));
        assertEquals("希望有研发团队", text(b, "mboundView8"));

        // The user changes the register type and the minimum tax, adds 土地 and picks industries.
        ((View) StandIn.field(b, "mboundView1")).performClick();
        // Option 0 is chosen and confirmed with 完成; it then shows as 独立法人 and is saved as
        // expectRegisteredForm 1001.
        StandIn.pick("完成", 0); // 独立法人
        StandIn.idle();
        ((View) StandIn.field(b, "mboundView2")).performClick();
        // Option 1 for the minimum tax, 500万, is later sent as taxDemandsMin 1002.
        StandIn.pick("完成", 1); // 500万
        StandIn.idle();
        assertEquals("独立法人", text(b, "mboundView1"));
        // Tapping the second demand row's title, 土地, turns it on; the saved demand list then reads
        // 1001,1002,1003.
        b.demandRv.getChildAt(1).findViewById(R.id.title_tv).performClick();
        b.industryTv.performClick();
        // The industry picker is only recorded, not launched, so the test opens it from the same
        // intent and later hands its result back by hand.
        Intent started = shadowOf(card).getNextStartedActivity();
        assertEquals(LeaderIndustryActivity.class.getName(), started.getComponent().getClassName());
        Activity industries = StandIn.open(started);
        ExpandableListView groups = industries.findViewById(R.id.park_ex_listview);
        StandIn.idleUntil(() -> groups.getExpandableListAdapter().getGroupCount() == 2);
        // Group 1 is the second of the two groups; expanding it lays out its child tags so that
        // 数据服务 can be found.
        groups.expandGroup(1);
        StandIn.idleUntil(() -> StandIn.texts(groups).contains("数据服务"));
        for (TextView tag : StandIn.find(groups, TextView.class)) {
            if ("数据服务".equals(tag.getText().toString())) {
                ((View) tag.getParent()).performClick();
            }
        }
        industries.findViewById(R.id.header_tv_right).performClick();
        assertTrue(industries.isFinishing());
        // Robolectric does not pass the result across by itself, so the picker's result code and
        // intent are handed to the card as the answer to the recorded intent.
        shadowOf(card).receiveResult(started, shadowOf(industries).getResultCode(), shadowOf(industries).getResultIntent());
        StandIn.idle();
        assertEquals("数据服务", b.industryTv.getText().toString());

        b.submit.performClick();
        JSONObject saved = StandIn.request(URLConstants.API_EPP_SAVE);
        // The chosen 数据服务 is sent as industry code 22.
        assertEquals("22", saved.getString("expectIndustryType"));
        assertEquals("1001,1002,1003", saved.getString("expectProjectDemandType"));
        assertEquals("1001", saved.getString("expectRegisteredForm"));
        // The minimum is 1002 from option 1 picked above; the maximum, 1003, is the saved 1000万
        // left unchanged.
        assertEquals("1002", saved.getString("taxDemandsMin"));
        assertEquals("1003", saved.getString("taxDemandsMax"));
        // The saved 是 and 否 are sent as 1001 and 1002.
        assertEquals("1001", saved.getString("whetherLegalPresent"));
        assertEquals("1002", saved.getString("whetherCourseAgency"));
        assertEquals("6", saved.getString("fallGroundCycle"));
        assertEquals("希望有研发团队", saved.getString("otherDemand"));
        StandIn.idleUntil(card::isFinishing);
    }

    @Test
    public void aNewCardStartsEmptyWithSubmitOffUntilSomethingIsChosen() throws Exception {
        StandIn.serve();
        StandIn.login("1005");
        // Opened straight from an intent rather than through Mine, the card has no saved values to
        // show.
        Activity card = StandIn.open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LikeCardActivity.class));
        ActivityLikeCardBinding b = StandIn.field(card, "mBinding");
        StandIn.idleUntil(() -> b.demandRv.getChildCount() == 3);
        assertTrue(StandIn.sent(URLConstants.API_EPP_ECHO).isEmpty());
        assertEquals("", text(b, "mboundView1"));
        assertFalse(b.submit.isEnabled());
        // Tapping the first tag on and then off again switches submit on and off, so submit tracks
        // whether a tag is selected now, not whether one was ever chosen.
        b.demandRv.getChildAt(0).findViewById(R.id.title_tv).performClick();
        assertTrue(b.submit.isEnabled());
        b.demandRv.getChildAt(0).findViewById(R.id.title_tv).performClick();
        assertFalse(b.submit.isEnabled());
    }
}
