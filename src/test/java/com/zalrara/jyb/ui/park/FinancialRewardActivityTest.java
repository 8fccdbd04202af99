/*
 * Tests the fiscal reward screens reached from task 1009 of the park policy screen. A list row
 * opens FinancialDetailActivity, which requests the reward by its id and tax type and fills its
 * range rows and choice fields through mBinding. The header's right text saves: the test edits
 * fields, taps it and reads the sent body back through StandIn. The VAT and assessed-collection
 * pickers can only open once their option lists have loaded in mViewModel, so the tests wait for
 * those before tapping.
 */
package com.zalrara.jyb.ui.park;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.ui.park.update.ParkPolicyActivityTest;
import com.zalrara.jyb.utils.URLConstants;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FinancialRewardActivityTest {

    // Task 1009 lists the fiscal rewards; a reward's edited ranges and VAT choice are saved, a reversed range is refused.
    @Test
    public void taskOpensRewardsWhoseRangesAreSaved() throws Exception {
        // taskRow opens the policy task screen and taps the row for task 1009. Whatever screen
        // that row starts is returned.
        Activity rewards = ParkPolicyActivityTest.taskRow(1009);
        assertTrue(rewards instanceof FinancialRewardActivity);
        // The second row is fetched before the text check, so both tax names are looked for after
        // that row has been reached.
        StandIn.row(rewards.findViewById(R.id.financial_rv), 1);
        assertTrue(StandIn.texts(rewards).containsAll(List.of("增值税", "企业所得税")));
        StandIn.row(rewards.findViewById(R.id.financial_rv), 0).performClick();
        FinancialDetailActivity detail = (FinancialDetailActivity) StandIn.next(rewards);
        // Opening the first row sends the detail request with that row's id, 1, and tax type,
        // 1001.
        JSONObject asked = StandIn.request(URLConstants.API_FINANCIAL_DETAIL);
        assertEquals(1, asked.getInt("id"));
        assertEquals(1001, asked.getInt("taxType"));
        View range = StandIn.row(detail.mBinding.intervalRv, 0);
        // The second EditText of a range row is its upper bound. Setting it to 800 below comes
        // back as yearTaxMax 800 in the saved body.
        List<EditText> fields = StandIn.find(range, EditText.class);
        assertEquals("500", fields.get(1).getText().toString());
        assertEquals("有", detail.mBinding.vatClaimTv.getText().toString());
        assertEquals("50", detail.mBinding.itemEtPlace.getText().toString());

        // An upper bound of 50 is refused: the save shows the number toast and nothing reaches the
        // save endpoint.
        fields.get(1).setText("50");
        detail.mBinding.header.findViewById(R.id.id_header_right_text).performClick();
        assertEquals("请输入正确的数字", StandIn.toast());
        assertTrue(StandIn.sent(URLConstants.API_FINANCIAL_SAVE).isEmpty());

        fields.get(1).setText("800");
        detail.mBinding.itemEtPlace.setText("60");
        // The VAT options load asynchronously, and the picker has nothing to show until they are
        // present.
        StandIn.idleUntil(() -> detail.mViewModel.getVatList().getValue() != null);
        detail.mBinding.vatClaimTv.performClick();
        // pick confirms with the 完成 button, keeping the option already selected, and returns the
        // options listed. The second test shows 支持, the first option, still chosen after it.
        assertEquals(List.of("有", "无"), StandIn.pick("完成"));
        detail.mBinding.header.findViewById(R.id.id_header_right_text).performClick();
        // The body carries the edited retention, 60, the first range's new maximum, 800, and the
        // second range with code 1002, alongside the reward's id 1.
        JSONObject saved = StandIn.request(URLConstants.API_FINANCIAL_SAVE);
        assertEquals(1, saved.getInt("id"));
        assertEquals("60", saved.getString("localRetentionMax"));
        assertEquals("1002", saved.getJSONArray("awardExchangePeriodArray").getString(0));
        assertEquals("1001", saved.getString("inputRequest"));
        assertEquals("800", saved.getJSONArray("taxIncomeRanges").getJSONObject(0).getString("yearTaxMax"));
        assertEquals(1002, saved.getJSONArray("taxIncomeRanges").getJSONObject(1).getInt("rangeCode"));
        // The screen finishes only after the save response arrives, so the test waits rather than
        // checking at once.
        StandIn.idleUntil(detail::isFinishing);
    }

    // An income tax asks whether assessed collection is supported, instead of the VAT question.
    @Test
    public void incomeTaxAsksForAssessedCollection() throws Exception {
        Activity rewards = ParkPolicyActivityTest.taskRow(1009);
        StandIn.row(rewards.findViewById(R.id.financial_rv), 1).performClick();
        FinancialDetailActivity detail = (FinancialDetailActivity) StandIn.next(rewards);
        // The row's tax name reaches the detail screen as its title extra.
        assertEquals("企业所得税", detail.getIntent().getStringExtra("title"));
        assertEquals(View.GONE, detail.mBinding.vatClaimLayout.getVisibility());
        // The assessed-collection picker needs both its options and the loaded detail, which sets
        // the current choice, before it can be tapped.
        StandIn.idleUntil(() -> detail.mViewModel.getApprovedList().getValue() != null && detail.mViewModel.getDetailInfo().getValue() != null);
        detail.mBinding.approvedTv.performClick();
        assertEquals(List.of("支持", "不支持"), StandIn.pick("完成"));
        assertEquals("支持", detail.mBinding.approvedTv.getText().toString());
    }
}
