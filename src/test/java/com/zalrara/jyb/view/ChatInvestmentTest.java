package com.zalrara.jyb.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.ui.project.InvestmentPurposeActivity;
import com.zalrara.jyb.ui.sign.ConfirmRewardActivity;
import com.zalrara.jyb.ui.sign.SignActivity;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.widget.dialog.JYBAlertDialog;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** An investment bubble in the chat (API_SHEET_INTENTION), and each branch InvestmentFactory takes by role and state. */
@RunWith(RobolectricTestRunner.class)
public class ChatInvestmentTest {

    static final String SHEET = "api/evaluate/get/termSheetIntention";

    /** Opens a group chat (park: type 1001, else a project's 1002), receives an investment bubble and taps it as the role. */
    static ChatActivity tapInvestment(String role, String group) throws Exception {
        ChatActivityTest.receiveCustom(group, "word", "type", "investment");
        ChatActivity chat = ChatActivityTest.openChat("1005".equals(role) ? role : "1003", group, "1005".equals(role) ? 1001 : 1002);
        int name = "1005".equals(role) ? R.id.tv_chat_project_name : R.id.item_tv_all_park_name;
        StandIn.idleUntil(() -> ((TextView) chat.findViewById(name)).getText().length() > 0);
        StandIn.login(role);
        ChatActivityTest.tapBubble(chat, "[word]");
        assertEquals(group, StandIn.request(URLConstants.API_SHEET_INTENTION).getString("groupId"));
        return chat;
    }

    static Intent started(Activity from) throws Exception {
        StandIn.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Project role: no intention yet, so the term-sheet template shows; confirming submits it, and the park is told. */
    @Test
    public void projectExpressesIntention() throws Exception {
        StandIn.serve();
        ChatActivity chat = tapInvestment("1003", "g903");
        InvestmentPurposeActivity purpose = (InvestmentPurposeActivity) StandIn.next(chat);
        assertEquals("https://m.prod.example/contract/template", shadowOf((android.webkit.WebView) purpose.findViewById(R.id.webview)).getLastLoadedUrl());
        assertTrue(StandIn.texts(purpose).contains("投资意向书"));
        purpose.mBinding.tvSign.performClick();
        JSONObject sent = StandIn.request(URLConstants.API_SUBMIT_INTENTION);
        assertEquals("g903 1002", sent.getString("groupId") + " " + sent.getInt("nPrompt"));
        StandIn.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof JYBAlertDialog);
        assertEquals("您的签署意向已通知园区，园区完善落地政策并签署后系统会通知您签署。",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content_tv)).getText().toString());
    }

    /** Park role: the ticked box sends nPrompt 1001; the park then fills in the term sheet. */
    @Test
    public void parkExpressesIntention() throws Exception {
        StandIn.serve();
        ChatActivity chat = tapInvestment("1005", "g9031");
        InvestmentPurposeActivity purpose = (InvestmentPurposeActivity) StandIn.next(chat);
        StandIn.find(purpose.getWindow().getDecorView(), TextView.class).stream()
                .filter(t -> t.getText().toString().equals("我已阅读并同意")).findFirst().get().performClick();
        purpose.mBinding.tvSign.performClick();
        assertEquals(1001, StandIn.request(URLConstants.API_SUBMIT_INTENTION).getInt("nPrompt"));
        Activity reward = StandIn.next(purpose);
        assertTrue(reward instanceof ConfirmRewardActivity);
        assertEquals(21, reward.getIntent().getIntExtra("projectId", 0));
    }

    /** A user whose role is no longer park or project (saved as 1001) gets "暂无此角色" and no screen. */
    @Test
    public void otherRole() throws Exception {
        StandIn.serve();
        ChatActivity chat = tapInvestment("1001", "g9032");
        StandIn.idleUntil(() -> "暂无此角色".equals(StandIn.toast()));
        assertNull(shadowOf(chat).getNextStartedActivity());
    }

    /** InvestmentFactory: a park with an intention and a sheet of state 1002 (or another) fills in the terms; 1001 or 1003 signs. */
    @Test
    public void parkWithIntentionByState() throws Exception {
        StandIn.serve(SHEET, "{\"epmSigningIntention\":true,\"termSheetStatus\":1002}");
        Intent reward = started(tapInvestment("1005", "g9033"));
        assertEquals(ConfirmRewardActivity.class.getName(), reward.getComponent().getClassName());
        StandIn.serve(SHEET, "{\"epmSigningIntention\":true,\"termSheetStatus\":1003}");
        Intent sign = started(tapInvestment("1005", "g9034"));
        assertEquals(SignActivity.class.getName(), sign.getComponent().getClassName());
        assertEquals("1 21", sign.getIntExtra("fromType", 0) + " " + sign.getIntExtra("projectId", 0));
    }

    /** InvestmentFactory: a project with an intention signs once the park has (state above 1000), else is told to wait. */
    @Test
    public void projectWithIntentionByState() throws Exception {
        StandIn.serve(SHEET, "{\"projectSigningIntention\":true,\"termSheetStatus\":1001}");
        Intent sign = started(tapInvestment("1003", "g9035"));
        assertEquals(SignActivity.class.getName(), sign.getComponent().getClassName());
        assertEquals(2, sign.getIntExtra("fromType", 0));
        StandIn.serve(SHEET, "{\"projectSigningIntention\":true,\"termSheetStatus\":1000}");
        ChatActivity chat = tapInvestment("1003", "g9036");
        StandIn.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof JYBAlertDialog);
        assertNull(shadowOf(chat).getNextStartedActivity());
    }
}
