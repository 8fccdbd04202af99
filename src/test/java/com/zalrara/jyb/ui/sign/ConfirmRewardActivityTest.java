/*
 * Robolectric tests of the park-side reward terms screen for project 21. The saved sheet and the
 * period list load when the screen opens. Typed tax rows, the period wheel and the text fields end
 * up in the save request. A row with only some of its fields filled, or a blank support text,
 * stops the next step before anything is sent. Choosing no reward hides the terms and sends only
 * the project and the flag.
 */
package com.zalrara.jyb.ui.sign;

import static com.zalrara.jyb.StandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.utils.URLConstants;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Park side: the reward terms of the term sheet, as InvestmentFactory opens them for project 21. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ConfirmRewardActivityTest {

    /**
     * The helper logs in as role 1005 and passes projectId as an int extra. It waits for the cycle
     * text to show that the saved sheet has loaded, then checks that the sheet request named
     * project 21.
     */
    static ConfirmRewardActivity open() throws Exception {
        StandIn.login("1005");
        ConfirmRewardActivity a = (ConfirmRewardActivity) StandIn.open(new Intent(RuntimeEnvironment.getApplication(), ConfirmRewardActivity.class).putExtra("projectId", 21));
        idleUntil(() -> "按季度".equals(text(a, R.id.tv_cycle)));
        assertEquals(21, StandIn.request(URLConstants.API_GET_SHEEt).getInt("projectId"));
        return a;
    }

    /**
     * This reads a TextView's current text by id, which also works for the EditText fields.
     */
    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Types the three amounts of a tax row: start, end, award. */
    static void type(RecyclerView list, int row, String start, String end, String award) throws Exception {
        // The three tax lists share the same field ids, so looking them up inside the row's own
        // view keeps each value in the intended list and row.
        View v = StandIn.row(list, row);
        ((EditText) v.findViewById(R.id.et_start_amount)).setText(start);
        ((EditText) v.findViewById(R.id.et_end_amount)).setText(end);
        ((EditText) v.findViewById(R.id.et_percentage)).setText(award);
    }

    /**
     * Like type, this finds the field inside one row, because the ids repeat across the VAT, CIT
     * and IIT lists.
     */
    static String rowText(RecyclerView list, int row, int id) throws Exception {
        return ((TextView) StandIn.row(list, row).findViewById(id)).getText().toString();
    }

    /** The saved sheet and the period list load; the entered terms are saved, then the next step opens the signers. */
    @Test
    public void fillInAndSaveTerms() throws Exception {
        StandIn.serve();
        ConfirmRewardActivity a = open();
        assertEquals("地方留存部分按比例返还", text(a, R.id.et_explain));
        assertEquals("三年内不迁出", text(a, R.id.et_other));
        RecyclerView vat = a.findViewById(R.id.vat_rv), cit = a.findViewById(R.id.cit_rv), iit = a.findViewById(R.id.iit_rv);
        // The first VAT row loaded from the saved sheet runs from 100 to 500 with an award of 50.
        assertEquals("100 500 50", rowText(vat, 0, R.id.et_start_amount) + " " + rowText(vat, 0, R.id.et_end_amount) + " " + rowText(vat, 0, R.id.et_percentage));
        assertEquals("5000", rowText(cit, 1, R.id.et_end_amount));
        // The visible terms area shows that the reward option is on when the screen opens.
        assertEquals(View.VISIBLE, a.findViewById(R.id.scrollView).getVisibility());

        type(iit, 0, "10", "100", "20");
        a.findViewById(R.id.tv_cycle).performClick();
        // Index 2 on the wheel is 按年, which the save request below carries as awarePeriod 1003.
        StandIn.pick("完成", 2);
        assertEquals("按年", text(a, R.id.tv_cycle));
        ((EditText) a.findViewById(R.id.et_other)).setText("五年内不迁出");

        // The header's right text saves the sheet without moving on; this is the first of two save
        // requests.
        a.findViewById(R.id.id_header_right_text).performClick();
        JSONObject saved = StandIn.request(URLConstants.API_SAVE_SHEEt);
        // whetherFinancial is true while the terms area is shown.
        assertEquals("21 true 1003 五年内不迁出", saved.getInt("projectId") + " " + saved.getBoolean("whetherFinancial") + " " + saved.getString("awarePeriod") + " " + saved.getString("otherRequire"));
        JSONObject person = saved.getJSONArray("personTaxParams").getJSONObject(0);
        assertEquals("10 100 20", person.getInt("payTaxesBegin") + " " + person.getInt("payTaxesEnd") + " " + person.getInt("financialAward"));
        // The two corporate-tax rows loaded from the sheet are sent back unchanged.
        assertEquals(2, saved.getJSONArray("corporateTaxParams").length());
        idleUntil(() -> "保存成功".equals(StandIn.toast()));

        // Next saves the sheet again before opening the signer screen, which is why two save
        // requests are counted afterwards.
        a.findViewById(R.id.tv_next).performClick();
        ConfirmSignerActivity signers = (ConfirmSignerActivity) StandIn.next(a);
        assertEquals(21, signers.getIntent().getIntExtra("projectId", 0));
        assertEquals(2, StandIn.sent(URLConstants.API_SAVE_SHEEt).size());
    }

    /** A partly filled tax row, or no support text, gives the code's message and saves nothing. */
    @Test
    public void missingTerm() throws Exception {
        StandIn.serve();
        ConfirmRewardActivity a = open();
        // Filling only the start amount leaves the row partly filled.
        type(a.findViewById(R.id.iit_rv), 0, "10", "", "");
        a.findViewById(R.id.tv_next).performClick();
        assertEquals("请填写完整的个人税", StandIn.toast());
        // Clearing all three fields makes the row count as empty rather than partly filled, so the
        // next check is the support text.
        type(a.findViewById(R.id.iit_rv), 0, "", "", "");
        ((EditText) a.findViewById(R.id.et_explain)).setText(" ");
        a.findViewById(R.id.tv_next).performClick();
        assertEquals("请填写财政扶持说明", StandIn.toast());
        // Idling first means a late save request would be caught by the check below.
        StandIn.idle();
        assertTrue(StandIn.sent(URLConstants.API_SAVE_SHEEt).isEmpty());
    }

    /** A decimal award stays in its field but is not taken as a whole amount, so the row counts as partly filled. */
    @Test
    public void decimalAward() throws Exception {
        StandIn.serve();
        ConfirmRewardActivity a = open();
        RecyclerView iit = a.findViewById(R.id.iit_rv);
        // The values 10 and 100 are whole numbers, but 2.5 is not, so the award counts as missing.
        type(iit, 0, "10", "100", "2.5");
        assertEquals("2.5", rowText(iit, 0, R.id.et_percentage));
        a.findViewById(R.id.tv_next).performClick();
        assertEquals("请填写完整的个人税", StandIn.toast());
        StandIn.idle();
        assertTrue(StandIn.sent(URLConstants.API_SAVE_SHEEt).isEmpty());
    }

    /** "no financial reward" saves only the project and the flag, and goes on to the signers. */
    @Test
    public void noReward() throws Exception {
        StandIn.serve();
        ConfirmRewardActivity a = open();
        // Choosing no reward hides the whole terms area.
        a.findViewById(R.id.ll_no).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.scrollView).getVisibility());
        a.findViewById(R.id.tv_next).performClick();
        JSONObject saved = StandIn.request(URLConstants.API_SAVE_SHEEt);
        // The save request carries project 21 with whetherFinancial false.
        assertEquals("21 false", saved.getInt("projectId") + " " + saved.getBoolean("whetherFinancial"));
        // Neither tax parameters nor support text are sent when there is no reward.
        assertFalse(saved.has("addTaxParams") || saved.has("financialSupport"));
        assertTrue(StandIn.next(a) instanceof ConfirmSignerActivity);
    }
}
