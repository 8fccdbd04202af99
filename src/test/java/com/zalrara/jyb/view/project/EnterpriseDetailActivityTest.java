/*
 * Tests an institution's profile screen, started straight from an intent carrying an institution
 * id, a project id and a project name. After login and load it checks the detail request and
 * header texts. It then checks the evaluations page, whose tags and list load with the rest, and
 * the exchanged-parks page, which sends its request only when the ViewPager first shows it. A park
 * row opens the park detail, and the share-data request and share dialog end the test. This test
 * never calls StandIn.weChat, and the friend share ends in a not-installed toast.
 */
package com.zalrara.jyb.view.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.utils.URLConstants;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** An institution's profile, a screen that its intent starts (nothing in the app opens it). */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseDetailActivityTest {

    /**
     * Reads a TextView's current text by id; the cast fails if the id names another kind of view.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void profileInfoParksAndEvaluationsLoadAndShareOpensItsDialog() throws Exception {
        StandIn.serve();
        StandIn.login("1005");
        Activity profile = StandIn.open(new Intent(RuntimeEnvironment.getApplication(), EnterpriseDetailActivity.class)
                .putExtra("project_detail_enterprse_id", "501").putExtra("project_detail_id", "101")
                .putExtra("project_detail_name", "新能源电池材料生产基地"));
        // A non-empty title is taken as the sign the detail has been shown, before the fields
        // below are read.
        StandIn.idleUntil(() -> text(profile, R.id.tv_detail_title).length() > 0);
        // The detail request is keyed by the project_detail_enterprse_id extra, sent as
        // institutionId.
        assertEquals("501", StandIn.request(URLConstants.API_ENTERPRISE_DETAIL_INFO).getString("institutionId"));
        assertEquals("华东招商咨询有限公司", text(profile, R.id.project_tv_title));
        assertEquals("上海市浦东新区", text(profile, R.id.enterprise_tv_address));
        StandIn.idleUntil(() -> StandIn.texts(profile).containsAll(java.util.Arrays.asList("企业信息", "专注新能源项目的招商服务")));

        // The evaluations page loads with the others: the tags, then the list.
        RecyclerView evaluations = profile.findViewById(R.id.park_evaluate_listview);
        // Two adapter items mean the evaluation list has arrived, after which both the tag and
        // evaluation requests can be read back.
        StandIn.idleUntil(() -> evaluations.getAdapter().getItemCount() == 2);
        assertEquals("501", StandIn.request(URLConstants.API_ENTERPRISE_DETAIL_TAG).getString("institutionId"));
        assertEquals("501", StandIn.request(URLConstants.API_ENTERPRISE_DETAIL_EVA).getString("institutionId"));
        // The header counts the evaluations, the sum of the tags' counts (6 + 4), not the two tags.
        assertEquals("共10条评价", text(profile, R.id.enterprise_msg_count));

        // The exchanged parks load when their page is first shown.
        ViewPager pages = profile.findViewById(R.id.viewpager_project);
        // Nothing has asked for the parks yet, since their page has not been shown.
        assertTrue(StandIn.sent(URLConstants.API_ENTERPRISE_DETAIL_PARK).isEmpty());
        // Switches without animation, so page 1 is shown at once and its first load starts.
        pages.setCurrentItem(1, false);
        RecyclerView parks = profile.findViewById(R.id.recycler_detail_enterprise_park);
        StandIn.idleUntil(() -> parks.getAdapter().getItemCount() == 2);
        JSONObject park = StandIn.request(URLConstants.API_ENTERPRISE_DETAIL_PARK);
        // The first load asks for page 1.
        assertEquals("1", park.getString("pageNum"));
        // The adapter can count two items before the RecyclerView lays out its children, so the
        // test also waits for two child views before reading texts and clicking.
        StandIn.idleUntil(() -> parks.getChildCount() == 2);
        assertTrue(StandIn.texts(parks).containsAll(java.util.Arrays.asList("苏州工业园", "金牌", "合作项目：新能源电池材料生产基地")));
        parks.getChildAt(0).performClick();
        Intent parkDetail = org.robolectric.Shadows.shadowOf(profile).getNextStartedActivity();
        assertEquals(com.zalrara.jyb.ui.park.ParkDetailActivity.class.getName(), parkDetail.getComponent().getClassName());
        // The clicked park's id travels as channel_id, the extra ParkDetailActivity is opened
        // with.
        assertEquals("201", parkDetail.getStringExtra("channel_id"));

        // The share data was already requested on load, with type "1011" and the institution id as
        // channelId, so it can be read back before the share icon is tapped.
        JSONObject share = StandIn.request(URLConstants.API_GET_SHARE_INFO);
        assertEquals("1011", share.getString("type"));
        assertEquals("501", share.getString("channelId"));
        profile.findViewById(R.id.iv_detail_share).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // With no WeChat set up in this test, choosing a friend share shows the not-installed
        // toast.
        dialog.findViewById(R.id.wei_xin_friend).performClick();
        assertEquals("您还未安装微信！", StandIn.toast());
    }
}
