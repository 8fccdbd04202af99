package com.zalrara.jyb.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.ui.park.ParkDetailActivity;
import com.zalrara.jyb.ui.user.CodeLoginActivityTest;
import com.zalrara.jyb.utils.FileUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.widget.dialog.ActivationInstructionsDialog;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

/** Business-card onboarding: what I am, the card, the park or institution, claiming a park. */
@RunWith(RobolectricTestRunner.class)
public class SetCardListActvityTest {

    /** The card list of a user of the role. */
    private static Activity list(String role) throws Exception {
        StandIn.serve();
        StandIn.login(role);
        return Robolectric.buildActivity(SetCardListActvity.class).setup().get();
    }

    /** The card screen that a card (or the next button) of the list opens, once the saved card shows. */
    private static Activity card(Activity list, int choice) throws Exception {
        StandIn.tap(list.findViewById(choice));
        Activity card = StandIn.next(list);
        EditText name = card.findViewById(R.id.et_set_park_name);
        StandIn.idleUntil(() -> "张三".equals(name.getText().toString()));
        assertEquals("zhangsan@example.com", ((EditText) card.findViewById(R.id.et_park_email)).getText().toString());
        return card;
    }

    /** Types a name into a form's name field and waits for the list of names found. */
    private static RecyclerView find(Activity form, int field, String name) throws Exception {
        ((EditText) form.findViewById(field)).setText(name);
        StandIn.idleUntil(() -> form.findViewById(R.id.ll_park_list).getVisibility() == View.VISIBLE);
        StandIn.idle();
        return form.findViewById(R.id.recycler_park_list);
    }

    /** Taps the form's next button and opens the result screen it starts. */
    private static Activity finish(Activity form) throws Exception {
        StandIn.tap(form.findViewById(R.id.tv_find_next));
        Activity state = StandIn.next(form);
        assertEquals(1006, state.getIntent().getIntExtra("check_state", 0));
        return state;
    }

    // A user free to choose says he is a park, keeps his saved card, picks his park among
    // those found and sends the park card as a recruiter
    @Test
    public void parkCard() throws Exception {
        Activity card = card(list("1001"), R.id.sc_find_project);
        StandIn.tap(card.findViewById(R.id.rb_sex_women));
        StandIn.tap(card.findViewById(R.id.tv_setcard_next));
        SetParkInfoActivity park = (SetParkInfoActivity) StandIn.next(card);
        RecyclerView found = find(park, R.id.et_set_park_name, "苏州");
        assertEquals("苏州", StandIn.request(URLConstants.API_SELECT_EPMNAME).getString("epName"));
        assertEquals(List.of("选择已有园区", "苏州工业园区", "苏州高新技术产业开发区"), StandIn.texts(park.findViewById(R.id.ll_park_list)));
        assertTrue(park.findViewById(R.id.tv_list_title).performClick());
        StandIn.row(found, 0).performClick();
        assertEquals("江苏省 苏州市 吴中区", ((TextView) park.findViewById(R.id.tv_set_address)).getText().toString());
        StandIn.tap(park.findViewById(R.id.tv_card_attract));
        finish(park);

        JSONObject sent = StandIn.request(URLConstants.API_CARD_PARK);
        assertEquals(1001, sent.getInt("cardLabel"));
        assertEquals("张三", sent.getString("name"));
        assertEquals(0, sent.getInt("sex"));
        assertEquals(11, sent.getInt("epId"));
        assertEquals("招商人员", sent.getString("title"));
        JSONArray fields = sent.getJSONArray("requestParam");
        assertEquals("苏州工业园区", fields.getJSONObject(0).getString("fieldValue"));
        assertEquals("320506", new JSONArray(fields.getJSONObject(1).getString("fieldValue")).getJSONObject(2).getString("adcode"));
        assertEquals("中新合作的国家级开发区", fields.getJSONObject(2).getString("fieldValue"));
        assertEquals("1007", fields.getJSONObject(3).getString("fieldValue"));
        assertEquals("https://m.prod.example/img/card.jpg", fields.getJSONObject(6).getString("fieldValue"));
    }

    // A park typed rather than picked is sent without an id, at the address chosen in the picker
    // (from the address list MainActivity saves)
    @Test
    public void newParkTakesThePickedAddress() throws Exception {
        StandIn.serve();
        File address = new File(FileUtil.EXTER_DIR + "address.txt");
        CodeLoginActivityTest.main();
        StandIn.idleUntil(address::exists);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetParkInfoActivity.class)
                .putExtra("card_name", "张三").putExtra("card_sex", 1).putExtra("card_email", "zhangsan@example.com");
        SetParkInfoActivity park = (SetParkInfoActivity) StandIn.open(intent);
        ((EditText) park.findViewById(R.id.et_set_park_name)).setText("新园");
        ((EditText) park.findViewById(R.id.et_park_intro)).setText("新建的产业园");
        // The addresses are parsed on a thread of their own; the picker opens once it is done.
        StandIn.idleUntil(() -> StandIn.<Thread>field(park, "thread") != null && !StandIn.<Thread>field(park, "thread").isAlive());
        StandIn.tap(park.findViewById(R.id.tv_set_address));
        StandIn.pick("确定", 1, 1, 0);
        assertEquals("浙江省  宁波市 海曙区", ((TextView) park.findViewById(R.id.tv_set_address)).getText().toString());
        finish(park);

        JSONObject sent = StandIn.request(URLConstants.API_CARD_PARK);
        assertFalse(sent.has("epId"));
        assertEquals("园区负责人", sent.getString("title"));
        JSONArray picked = new JSONArray(sent.getJSONArray("requestParam").getJSONObject(1).getString("fieldValue"));
        assertEquals("宁波市", picked.getJSONObject(1).getString("name"));
        assertEquals("330203", picked.getJSONObject(2).getString("adcode"));
    }

    // A project role's choice is set to institution; he picks his position and his
    // company among those found (not before: the form says so) and sends the institution card
    @Test
    public void institutionCard() throws Exception {
        Activity list = list("1003");
        StandIn.tap(list.findViewById(R.id.sc_find_project));
        assertNull(shadowOf(list).getNextStartedActivity());
        Activity card = card(list, R.id.tv_set_next);
        StandIn.tap(card.findViewById(R.id.tv_setcard_next));
        SetInstitutionActivity institution = (SetInstitutionActivity) StandIn.next(card);
        StandIn.idleUntil(() -> !StandIn.<List<?>>field(institution, "officeList").isEmpty());
        StandIn.tap(institution.findViewById(R.id.office_tv));
        StandIn.pick("完成", 1);
        assertEquals("销售经理", ((TextView) institution.findViewById(R.id.office_tv)).getText().toString());
        RecyclerView found = find(institution, R.id.et_set_institution_name, "苏州");
        assertEquals("苏州", StandIn.request(URLConstants.API_SELECT_INSTITUTION_NEW).getString("keyword"));
        StandIn.tap(institution.findViewById(R.id.tv_find_next));
        assertEquals("请选择企业", StandIn.toast());
        StandIn.row(found, 0).performClick();
        assertEquals("科技企业孵化与融资服务", ((TextView) institution.findViewById(R.id.et_institution_intro)).getText().toString());
        finish(institution);

        JSONObject sent = StandIn.request(URLConstants.API_COMPANY_SUBMIT);
        assertEquals(21, sent.getInt("companyId"));
        assertEquals(1001, sent.getInt("dataType"));
        assertEquals("1002", sent.getString("title"));
        assertEquals("张三", sent.getString("userName"));
        assertEquals("科技企业孵化与融资服务", sent.getString("introduce"));
        assertEquals("https://m.prod.example/img/card.jpg", sent.getString("cardPicture"));
    }

    // A user of another kind sends his card from the card screen; a malformed email is
    // refused first
    @Test
    public void otherCardIsSubmitted() throws Exception {
        Activity card = card(list("1001"), R.id.sc_not_find);
        assertEquals(View.GONE, card.findViewById(R.id.tv_setcard_next).getVisibility());
        ((EditText) card.findViewById(R.id.et_park_email)).setText("zhangsan@");
        StandIn.tap(card.findViewById(R.id.tv_setcard_submit));
        assertEquals("请输入符合规定的邮箱地址", StandIn.toast());
        ((EditText) card.findViewById(R.id.et_park_email)).setText("zhangsan@example.org");
        StandIn.tap(card.findViewById(R.id.tv_setcard_submit));
        JSONObject sent = StandIn.request(URLConstants.API_CARD_LOOK);
        assertEquals(1003, sent.getInt("cardLabel"));
        assertEquals("zhangsan@example.org", sent.getString("email"));
        StandIn.idleUntil(card::isFinishing);
        assertNull(shadowOf(card).getNextStartedActivity());
    }

    // A saved card of a woman is sent as she saved it, with her sex untouched
    @Test
    public void savedFemaleCardIsSubmittedAsFemale() throws Exception {
        StandIn.serve("api/userInfo/getUserCard",
                "{\"name\":\"张三\",\"email\":\"zhangsan@example.com\",\"sex\":0,\"cardImageUrl\":\"https://m.prod.example/img/card.jpg\"}");
        StandIn.login("1001");
        Activity card = card(Robolectric.buildActivity(SetCardListActvity.class).setup().get(), R.id.sc_not_find);
        assertTrue(((android.widget.RadioButton) card.findViewById(R.id.rb_sex_women)).isChecked());
        StandIn.tap(card.findViewById(R.id.tv_setcard_submit));
        assertEquals(0, StandIn.request(URLConstants.API_CARD_LOOK).getInt("sex"));
    }

    // Claiming a park: its data, the activation instructions, activation opens the park
    @Test
    public void claimPark() throws Exception {
        StandIn.serve();
        StandIn.login("1005");
        ClaimParkActivity claim = Robolectric.buildActivity(ClaimParkActivity.class).setup().get();
        TextView name = claim.findViewById(R.id.tv_claim_park_name);
        StandIn.idleUntil(() -> name.getText().length() > 0);
        assertEquals("苏州工业园区", name.getText().toString());
        assertEquals("国家级", ((TextView) claim.findViewById(R.id.tv_claim_level)).getText().toString());
        assertEquals("江苏省苏州市吴中区", ((TextView) claim.findViewById(R.id.tv_claim_address)).getText().toString());
        StandIn.tap(claim.findViewById(R.id.tv_claim_instruction));
        Dialog instructions = ShadowDialog.getLatestDialog();
        assertTrue(instructions instanceof ActivationInstructionsDialog);
        instructions.findViewById(R.id.tv_know).performClick();
        assertFalse(instructions.isShowing());

        StandIn.tap(claim.findViewById(R.id.tv_claim_bottom));
        assertEquals(11, StandIn.request(URLConstants.API_ACTIVATE_EPM).getInt("epId"));
        Activity park = StandIn.next(claim);
        assertEquals(ParkDetailActivity.class, park.getClass());
        assertEquals("11", park.getIntent().getStringExtra("channel_id"));
        assertEquals("激活成功", StandIn.toast());
    }
}
