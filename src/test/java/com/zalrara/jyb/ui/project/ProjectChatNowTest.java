/*
 * Drives the project page's chat button through several answers of the exchange check: a price
 * dialog that leads to payment, a notice that a colleague already talked, a direct jump to group
 * chat, an authentication alert, and a certified park's price dialog. Each test sets the check's
 * answer with StandIn.serve, logs in, opens project 101 through ProjectDetailActivityTest's
 * helpers, and taps the button through chatNow, which waits for the dialog type that answer should
 * open. The payment test reopens a payment dialog through payDialog for each method in turn. Every
 * method there ends unpaid, so the test finishes by checking that no invitation notice and no
 * payment-return request appeared.
 */
package com.zalrara.jyb.ui.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.databinding.ActivitiyProjectDetailBinding;
import com.zalrara.jyb.view.ChatActivity;
import com.zalrara.jyb.ui.park.rights.ParkRightsActivity;
import com.zalrara.jyb.ui.user.AuthenticationActivity;
import com.zalrara.jyb.user.TaskActivity;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.widget.dialog.CommunicationDialog;
import com.zalrara.jyb.widget.dialog.DiscussDialog;
import com.zalrara.jyb.widget.dialog.JYBAlertDialog;
import com.zalrara.jyb.widget.dialog.ProjectChatDialog;
import com.zalrara.jyb.wxapi.WXPayEntryActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** 立即沟通 on a project, the access check's branches and the payment, which stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class ProjectChatNowTest {

    /** Taps the chat button and waits for the dialog of the given type that the check's answer opens. */
    private static <T extends Dialog> T chatNow(ActivitiyProjectDetailBinding b, Class<T> type) throws Exception {
        // The latest dialog is captured before the click so the wait ignores a dialog left on
        // screen by an earlier tap; without it a second chatNow could return the stale dialog at
        // once.
        Dialog before = ShadowDialog.getLatestDialog();
        b.bottom.detailTvChat.performClick();
        // Both conditions must hold: a new dialog must appear and it must be of the requested
        // type, so a new dialog of another type keeps the wait going.
        StandIn.idleUntil(() -> ShadowDialog.getLatestDialog() != before && type.isInstance(ShadowDialog.getLatestDialog()));
        return type.cast(ShadowDialog.getLatestDialog());
    }

    /** Chat now, then 发送 in the price dialog: the payment dialog. */
    private static Dialog payDialog(ActivitiyProjectDetailBinding b) throws Exception {
        // Each later payment method starts from a fresh chat tap and price dialog, following the
        // same steps the payment test takes the first time.
        ProjectChatDialog price = chatNow(b, ProjectChatDialog.class);
        price.findViewById(R.id.send_tv).performClick();
        StandIn.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof DiscussDialog);
        Dialog pay = ShadowDialog.getLatestDialog();
        // The last idle lets the payment dialog fill in its amounts before callers read them.
        StandIn.idle();
        return pay;
    }

    /**
     * The cast requires the id to name a TextView inside that dialog; any other view type throws
     * here.
     */
    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void eachPaymentChoiceReachesItsRequestAndEndsUnpaid() throws Exception {
        // With the default answers the check leads to the price dialog, as the asserts that follow
        // show.
        StandIn.serve();
        StandIn.login("1005");
        ActivityController<ProjectDetailActivity> project = ProjectDetailActivityTest.project();
        ActivitiyProjectDetailBinding b = ProjectDetailActivityTest.open(project);
        ProjectChatDialog price = chatNow(b, ProjectChatDialog.class);
        // The check request carries the page's project id before the dialog is read.
        assertEquals("101", StandIn.request(URLConstants.API_PAY_EXCHANGE_CHECK).getString("projectId"));
        assertEquals("¥99.00", text(price, R.id.price_tv));
        assertEquals("(等同990个捷晶)", text(price, R.id.jiejing_tv));
        price.findViewById(R.id.send_tv).performClick();
        StandIn.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof DiscussDialog);
        Dialog pay = ShadowDialog.getLatestDialog();
        StandIn.idle();
        assertEquals("¥99.00", text(pay, R.id.price_tv));
        assertTrue(text(pay, R.id.dialog_rb_jiejing).contains("150个，等于15.0元"));

        // Confirming with no method ticked only shows a toast; no exchange request is read for
        // that tap.
        pay.findViewById(R.id.dialog_tv_confirm).performClick();
        assertEquals("请选择支付方式", StandIn.toast());
        pay.findViewById(R.id.dialog_rb_jiejing).performClick();
        pay.findViewById(R.id.dialog_tv_confirm).performClick();
        // The jiejing choice posts its exchange request directly on confirm, with no second step.
        assertEquals("101", StandIn.request(URLConstants.API_PAY_GAMEGOLD_EXCHANGE).getString("projectId"));

        pay = payDialog(b);
        pay.findViewById(R.id.dialog_rb_balance).performClick();
        pay.findViewById(R.id.dialog_tv_confirm).performClick();
        // Balance takes two steps: confirm shows the amount to pay, and only dialog_tv_complete
        // sends the balance exchange request.
        assertEquals("¥ 99.00", text(pay, R.id.dialog_tv_balance));
        pay.findViewById(R.id.dialog_tv_complete).performClick();
        assertEquals("101", StandIn.request(URLConstants.API_PAY_BALANCE_EXCHANGE).getString("projectId"));

        pay = payDialog(b);
        pay.findViewById(R.id.dialog_rb_alipay).performClick();
        pay.findViewById(R.id.dialog_tv_confirm).performClick();
        assertEquals("101", StandIn.request(URLConstants.API_PAY_ALIPAY_EXCHANGE).getString("projectId"));
        // Alipay's PayTask answers unpaid: the order is cancelled.
        JSONObject cancel = StandIn.request(URLConstants.API_PAY_CANCEL);
        assertEquals(9001, cancel.getLong("orderId"));

        // WeChat: with no WeChat app the choice stops at a toast; with one, the order goes to WeChat,
        // which answers cancelled, and back on the project the order is cancelled.
        pay = payDialog(b);
        pay.findViewById(R.id.dialog_rb_wechat).performClick();
        pay.findViewById(R.id.dialog_tv_confirm).performClick();
        // This attempt stops at the toast; StandIn.weChat, called next, changes the outcome for
        // the following try.
        assertEquals("您还未安装微信！", StandIn.toast());

        StandIn.weChat();
        pay = payDialog(b);
        pay.findViewById(R.id.dialog_rb_wechat).performClick();
        pay.findViewById(R.id.dialog_tv_confirm).performClick();
        assertEquals("101", StandIn.request(URLConstants.API_PAY_WX_EXCHANGE).getString("projectId"));
        Activity detail = project.get();
        Intent[] toWeChat = new Intent[1];
        // The array lets the lambda keep the intent it polled, because getNextStartedActivity
        // removes that intent and a second call would not return it.
        StandIn.idleUntil(() -> (toWeChat[0] = shadowOf(detail).getNextStartedActivity()) != null);
        assertEquals("com.tencent.mm", toWeChat[0].getComponent().getPackageName());
        assertEquals("wx-prepay-9002", toWeChat[0].getStringExtra("_wxapi_payreq_prepayid"));
        // The page is paused while WXPayEntryActivity handles the cancelled response and resumed
        // afterwards, and the test waits for the cancel only after the resume.
        project.pause();
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        StandIn.fromWeChat(WXPayEntryActivity.class, cancelled);
        project.resume();
        // Waiting for a count of two separates the WeChat cancel from the earlier Alipay one.
        StandIn.idleUntil(() -> StandIn.sent(URLConstants.API_PAY_CANCEL).size() == 2);
        assertEquals(9002, StandIn.request(URLConstants.API_PAY_CANCEL).getLong("orderId"));

        // None of the four paid: the invitation notice never shows, and nothing confirmed a payment.
        StandIn.idle();
        // getShownDialogs covers dialogs shown during the whole test, so this rules out a
        // CommunicationDialog at any point, not just at the end.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof CommunicationDialog));
        assertTrue(StandIn.sent(URLConstants.API_WALLET_ALIPAY_RETURN).isEmpty());
        assertTrue(StandIn.sent(URLConstants.API_WALLET_WX_RETURN).isEmpty());
    }

    @Test
    public void aColleaguesTalkIsConfirmedByItsLeftButtonAndTheRightEarns() throws Exception {
        // This answer carries the park name and staff name that the notice text asserted below is
        // built from.
        StandIn.serve("api/pay/payExchangeCheck", "{\"type\":1003,\"epmType\":1001,\"exchangeAmount\":99,\"balanceAmount\":20,\"gameGoldAmount\":150,"
                + "\"epName\":\"苏州工业园\",\"userName\":\"张三\",\"projectId\":\"101\"}");
        StandIn.login("1005");
        ActivitiyProjectDetailBinding b = ProjectDetailActivityTest.open();
        CommunicationDialog exist = chatNow(b, CommunicationDialog.class);
        assertEquals("您所属的园区苏州工业园下的工作人员张三已与该项目进行过沟通，是否继续提交洽谈申请", text(exist, R.id.dialog_exist_content));
        ArrayList<View> confirm = new ArrayList<>();
        // The button is found by its text rather than by id; FIND_VIEWS_WITH_TEXT matches any view
        // whose text contains 确定, and the first match is clicked.
        exist.getWindow().getDecorView().findViewsWithText(confirm, "确定", View.FIND_VIEWS_WITH_TEXT);
        confirm.get(0).performClick();
        StandIn.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof DiscussDialog);
        // Confirming opens the payment dialog and closes the notice.
        assertFalse(exist.isShowing());

        // The served answer is unchanged, so a second tap opens a fresh notice to test the other
        // button.
        exist = chatNow(b, CommunicationDialog.class);
        ArrayList<View> earn = new ArrayList<>();
        exist.getWindow().getDecorView().findViewsWithText(earn, "去赚捷晶", View.FIND_VIEWS_WITH_TEXT);
        earn.get(0).performClick();
        Intent tasks = shadowOf(ProjectDetailActivityTest.activity(b)).getNextStartedActivity();
        assertEquals(TaskActivity.class.getName(), tasks.getComponent().getClassName());
        // The task screen gets the logged-in role as its userRole extra.
        assertEquals("1005", tasks.getStringExtra("userRole"));
    }

    @Test
    public void anOpenGroupGoesToItsChat() throws Exception {
        StandIn.serve("api/pay/payExchangeCheck", "{\"type\":1000,\"projectId\":\"101\"}");
        StandIn.login("1005");
        ActivitiyProjectDetailBinding b = ProjectDetailActivityTest.open();
        b.bottom.detailTvChat.performClick();
        // This answer opens no dialog: the tap requests the group info and then starts the chat
        // screen.
        assertEquals("101", StandIn.request(URLConstants.API_GROUP_INFO).getString("projectId"));
        Activity detail = ProjectDetailActivityTest.activity(b);
        // peekNextStartedActivity leaves the intent in place, so the getNextStartedActivity call
        // that follows can still read it.
        StandIn.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("g101", chat.getStringExtra("conversationId"));
        assertEquals(2, chat.getIntExtra("chatType", 0));
        assertEquals(1001, chat.getIntExtra("type", 0));
    }

    @Test
    public void anUncertifiedParkIsSentToAuthentication() throws Exception {
        // An answer with only a type is enough to bring up the authentication alert.
        StandIn.serve("api/pay/payExchangeCheck", "{\"type\":1008}");
        StandIn.login("1005");
        ActivitiyProjectDetailBinding b = ProjectDetailActivityTest.open();
        JYBAlertDialog alert = chatNow(b, JYBAlertDialog.class);
        assertEquals("前往认证身份", text(alert, R.id.right_tv));
        alert.findViewById(R.id.right_tv).performClick();
        Intent auth = shadowOf(ProjectDetailActivityTest.activity(b)).getNextStartedActivity();
        assertEquals(AuthenticationActivity.class.getName(), auth.getComponent().getClassName());
    }

    @Test
    public void aCertifiedParkMayUpgradeOrEarnAndAGoldParkMustTickIKnow() throws Exception {
        // With this epmType the price dialog is titled for certified parks, and its learn-more and
        // get links open the rights and task screens.
        StandIn.serve("api/pay/payExchangeCheck", "{\"type\":1004,\"epmType\":1002,\"exchangeAmount\":99}");
        StandIn.login("1005");
        ActivitiyProjectDetailBinding b = ProjectDetailActivityTest.open();
        Activity detail = ProjectDetailActivityTest.activity(b);
        ProjectChatDialog price = chatNow(b, ProjectChatDialog.class);
        assertEquals("尊敬的认证园区", text(price, R.id.tv_title));
        price.findViewById(R.id.tv_learn_more).performClick();
        assertEquals(ParkRightsActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        price.findViewById(R.id.get_tv).performClick();
        assertEquals(TaskActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // Serving a new answer partway through changes what the next tap gets: with this epmType
        // the price reads ¥0, and sending requires the I-know box to be ticked.
        StandIn.serve("api/pay/payExchangeCheck", "{\"type\":1004,\"epmType\":1003,\"exchangeAmount\":99}");
        price = chatNow(b, ProjectChatDialog.class);
        assertEquals("¥0", text(price, R.id.price_tv));
        price.findViewById(R.id.send_tv).performClick();
        assertEquals("请勾选我已知晓", StandIn.toast());
        price.findViewById(R.id.cb_known).performClick();
        // Once the box is ticked, send posts the jiejing exchange for the project.
        price.findViewById(R.id.send_tv).performClick();
        assertEquals("101", StandIn.request(URLConstants.API_PAY_GAMEGOLD_EXCHANGE).getString("projectId"));
    }
}
