/*
 * Opens TaskActivity with an explicit intent and follows its two links: the 捷晶 purchase screen and
 * the 捷晶 ledger. tasks() waits until 3,600.00 shows before any click. In the purchase test, a
 * product click opens no dialog until permissions are granted. After that, one product is paid by
 * Alipay and one by WeChat, each ending in a cancelled order with no callback request.
 */
package com.zalrara.jyb.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ListView;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The task centre as the 沟通权益 dialog opens it: buying 捷晶 and the 捷晶 ledger. */
@RunWith(RobolectricTestRunner.class)
public class TaskActivityTest {

    private static TaskActivity tasks() throws Exception {
        StandIn.login("1005");
        TaskActivity tasks = Robolectric.buildActivity(TaskActivity.class, new Intent(RuntimeEnvironment.getApplication(), TaskActivity.class)).setup().get();
        StandIn.idleUntil(() -> StandIn.texts(tasks).contains("3,600.00"));
        return tasks;
    }

    @Test
    public void jieJingPackagesNeedPermissionsThenStayUnpaidByAlipayAndWeChat() throws Exception {
        StandIn.weChat();
        StandIn.serve();
        TaskActivity tasks = tasks();
        tasks.findViewById(R.id.go_comment_tv).performClick();
        Intent buy = shadowOf(tasks).getNextStartedActivity();
        // The intent that go_comment_tv starts is used to build YuanBaoTopUpActivity, because
        // Robolectric records started intents without opening them.
        ActivityController<YuanBaoTopUpActivity> controller = Robolectric.buildActivity(YuanBaoTopUpActivity.class, buy).setup();
        YuanBaoTopUpActivity top = controller.get();
        ListView products = top.findViewById(R.id.lv_wallet);
        StandIn.idleUntil(() -> products.getChildCount() == 2 && StandIn.texts(top).contains("3600"));
        assertTrue(StandIn.texts(top).containsAll(List.of("捷晶充值", "100捷晶", "¥ 10.0", "600捷晶", "¥ 58.0")));

        Dialog before = ShadowDialog.getLatestDialog();
        products.performItemClick(products.getChildAt(0), 0, 0);
        // Without the permissions, the click shows no dialog: the latest dialog is still the same
        // object as before.
        assertSame(before, ShadowDialog.getLatestDialog());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Granting alone triggers no callback, so the result for request code 1002 is delivered by
        // hand with both permissions granted.
        top.onRequestPermissionsResult(1002, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        products.performItemClick(products.getChildAt(0), 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_wallet_alipay).performClick();
        assertEquals("p100", StandIn.request(URLConstants.API_PAY_ALIPAY).getString("id"));
        // The Alipay payment of product p100 ends with order 7002 cancelled.
        assertEquals(7002, StandIn.request(URLConstants.API_PAY_CANCEL).getLong("orderId"));

        products.performItemClick(products.getChildAt(1), 1, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_wallet_wechat).performClick();
        assertEquals("p600", StandIn.request(URLConstants.API_PAY_WX).getString("id"));
        Intent[] toWeChat = new Intent[1];
        // Any start that is not WeChat's is taken off the list and skipped; only an intent whose
        // component is in package com.tencent.mm ends the wait.
        StandIn.idleUntil(() -> (toWeChat[0] = shadowOf(top).getNextStartedActivity()) != null && toWeChat[0].getComponent() != null && "com.tencent.mm".equals(toWeChat[0].getComponent().getPackageName()));
        assertEquals("wx0000000000000000000000000007004", toWeChat[0].getStringExtra("_wxapi_payreq_prepayid"));
        controller.pause();
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        StandIn.fromWeChat(WXPayEntryActivity.class, cancelled);
        controller.resume();
        // By now there are two cancels: 7002 from Alipay and the WeChat order 7004, sent after the
        // resume.
        StandIn.idleUntil(() -> StandIn.sent(URLConstants.API_PAY_CANCEL).size() == 2);
        assertEquals(7004, StandIn.request(URLConstants.API_PAY_CANCEL).getLong("orderId"));
        assertTrue(StandIn.sent(URLConstants.API_PAY_WX_CALLBACK).isEmpty());
        assertTrue(StandIn.sent(URLConstants.API_PAY_ALIPAY_CALLBACK).isEmpty());
    }

    @Test
    public void jieJingLedgerShowsChannelsAndSignedCounts() throws Exception {
        StandIn.serve();
        TaskActivity tasks = tasks();
        tasks.findViewById(R.id.exchange_detail_tv).performClick();
        Activity ledger = StandIn.next(tasks);
        // The ledger sends three requests, told apart by incomeType, before the -990 entry shows.
        StandIn.idleUntil(() -> StandIn.sent(URLConstants.API_GET_YUANBAO_DETAIL).size() == 3 && StandIn.texts(ledger).contains("-990"));
        assertTrue(StandIn.texts(ledger).containsAll(List.of("捷晶明细", "全部", "收入", "支出", "[任务]", "每日签到", "2024-05-06 09:00", "+5", "[兑换]", "-990")));
        String bodies = StandIn.sent(URLConstants.API_GET_YUANBAO_DETAIL).toString();
        assertTrue(bodies, bodies.contains("\"incomeType\":\"1001\"") && bodies.contains("\"incomeType\":\"2001\""));
        // The 捷晶 ledger sends nothing to the wallet-detail endpoint.
        assertTrue(StandIn.sent(URLConstants.API_WALLET_DETAIL).isEmpty());
    }
}
