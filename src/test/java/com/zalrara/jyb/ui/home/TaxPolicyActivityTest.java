/*
 * Covers the tax policy page opened from the park page's first quick entry. The policy and
 * park-list requests use the located district's adcode, and the list pages ten parks at a time
 * through load-more. Picking another city reloads both requests and starts the list again at page
 * 1.
 */
package com.zalrara.jyb.ui.home;

import static com.zalrara.jyb.StandIn.row;
import static com.zalrara.jyb.ui.main.HomeFragmentTest.main;
import static com.zalrara.jyb.ui.main.HomeFragmentTest.page;
import static com.zalrara.jyb.ui.main.HomeFragmentTest.pickCity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.ui.park.ParkDetailActivity;
import com.zalrara.jyb.utils.URLConstants;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The city's tax policy and its parks, from the park page's first quick entry. */
@RunWith(RobolectricTestRunner.class)
public class TaxPolicyActivityTest {

    /** A full page of ten parks, ids 101 to 110. */
    static String fullPage() {
        // Builds ten records with ids 100 + i: i = 1 gives epId 101 and name 园区1, and i = 10 gives
        // 110. A comma goes before every record but the first. A full page of ten lets load-more
        // ask for page 2.
        StringBuilder records = new StringBuilder();
        for (int i = 1; i <= 10; i++) {
            records.append(i > 1 ? "," : "").append("{\"epId\":").append(100 + i).append(",\"epName\":\"园区").append(i)
                    .append("\",\"epLevelStr\":\"省级\",\"address\":\"上海市\",\"authSt\":\"1002\"}");
        }
        return "{\"records\":[" + records + "]}";
    }

    @Test
    public void policyAndParksOfTheCityPagedAndReloadedForAnother() throws Exception {
        // The same ten-record body answers every park-list request, so each page adds ten items.
        StandIn.serve("api/ep/epCardPage", fullPage());
        HomeParkFragment park = page(main(), HomeParkFragment.class);
        StandIn.idleUntil(() -> "上海税收政策".contentEquals(park.mBinding.mapTitleTv.getText()));
        row(park.mBinding.quickRv, 0).performClick();
        Intent intent = shadowOf(park.getActivity()).getNextStartedActivity();
        TaxPolicyActivity policy = (TaxPolicyActivity) StandIn.open(intent);

        assertEquals("310110", StandIn.request(URLConstants.API_HOME_PARK_TAX_POLICY).getString("adcode"));
        JSONObject parks = StandIn.request(URLConstants.API_HOME_PARK_TAX_PARK_LIST);
        assertEquals("310110", parks.getString("adcode"));
        // Type 1001 marks the tax-policy service; the quick page for 产业基金 sends 1002.
        assertEquals(1001, parks.getInt("type"));
        assertEquals(1, parks.getInt("pageNum"));
        StandIn.idleUntil(() -> policy.mBinding.parkRv.getAdapter().getItemCount() == 10
                && "40%-50%".contentEquals(policy.mBinding.localPercentTv.getText()));
        assertTrue(StandIn.texts(policy).containsAll(List.of("上海", "上海财政奖励服务", "增值税", "个人所得税")));
        assertEquals("上海税收政策对接园区", policy.mBinding.parkTitleTv.getText().toString());

        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) policy.mBinding.refreshLayout.getChildAt(0)).autoLoadMore();
        StandIn.idleUntil(() -> policy.mBinding.parkRv.getAdapter().getItemCount() == 20);
        assertEquals(2, StandIn.request(URLConstants.API_HOME_PARK_TAX_PARK_LIST).getInt("pageNum"));

        // Row 1 holds epId 102, which is passed on as the string channel_id.
        row(policy.mBinding.parkRv, 1).performClick();
        Intent detail = shadowOf(policy).getNextStartedActivity();
        assertEquals(ParkDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("102", detail.getStringExtra("channel_id"));

        policy.mBinding.cityNameTv.performClick();
        // Picking 杭州 switches the title to its province 浙江 and the adcode to 330100.
        pickCity(policy, 0, "杭州");
        assertEquals("浙江财政奖励服务", policy.mBinding.cityTitleTv.getText().toString());
        // Three list requests by now: page 1, page 2 and page 1 again for the new city. The reload
        // brings the list back to ten items.
        StandIn.idleUntil(() -> StandIn.sent(URLConstants.API_HOME_PARK_TAX_POLICY).size() == 2
                && StandIn.sent(URLConstants.API_HOME_PARK_TAX_PARK_LIST).size() == 3);
        assertEquals("330100", StandIn.request(URLConstants.API_HOME_PARK_TAX_POLICY).getString("adcode"));
        parks = StandIn.request(URLConstants.API_HOME_PARK_TAX_PARK_LIST);
        assertEquals("330100", parks.getString("adcode"));
        assertEquals(1, parks.getInt("pageNum"));
        StandIn.idleUntil(() -> policy.mBinding.parkRv.getAdapter().getItemCount() == 10);
    }
}
