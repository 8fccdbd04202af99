/*
 * Covers the wallet: its balance as reached from the Mine tab, two top-ups that end unpaid, and
 * the ledger screen with its tabs and paging. wallet() takes a controller so that a test can pause
 * and resume the same activity around a WeChat result. topUp() drives the amount dialog and then
 * the payment sheet. Both top-up tests find the order cancelled, no return request sent and the
 * balance still at ￥1280.50.
 */
package com.zalrara.jyb.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.ui.main.MainActivity;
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

/** The wallet: balance, top-up by WeChat Pay or Alipay (unpaid) and its ledger. */
@RunWith(RobolectricTestRunner.class)
public class MyWalletActivityTest {

    /** The wallet of a logged-in user, opened as the Mine tab opens it, once its balance shows. */
    private static MyWalletActivity wallet(ActivityController<MyWalletActivity> controller) throws Exception {
        StandIn.serve();
        StandIn.login("1005");
        // setup() takes the activity through create, start and resume; the wait ends once the
        // balance text is non-empty.
        MyWalletActivity wallet = controller.setup().get();
        TextView balance = wallet.findViewById(R.id.tv_my_wallet_balance);
        StandIn.idleUntil(() -> balance.getText().length() > 0);
        return wallet;
    }

    /** Opens the top-up dialog, enters the amount and picks a way to pay on the sheet that follows. */
    private static void topUp(Activity wallet, String amount, int way) {
        wallet.findViewById(R.id.tv_my_wallet_TopUp).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_et_money)).setText(amount);
        // The amount goes into the first dialog; dialog_tv_next brings up a second one, the
        // payment sheet, and its latest instance gets the click on way.
        dialog.findViewById(R.id.dialog_tv_next).performClick();
        ShadowDialog.getLatestDialog().findViewById(way).performClick();
    }

    @Test
    public void mineWalletShowsTheBalance() throws Exception {
        StandIn.serve();
        StandIn.login("1005");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.home_navigation_view)).setSelectedItemId(R.id.navigation_person);
        StandIn.idle();
        main.findViewById(R.id.mine_wallet_ll).performClick();
        Activity wallet = StandIn.next(main);
        TextView balance = wallet.findViewById(R.id.tv_my_wallet_balance);
        StandIn.idleUntil(() -> balance.getText().length() > 0);
        assertEquals("￥1280.50", balance.getText().toString());
        // The wallet request carries the login's accessToken, token1 here.
        assertEquals("token1", StandIn.request(URLConstants.API_WALLET).getString("accessToken"));
    }

    @Test
    public void weChatTopUpCancelledInWeChatCancelsTheOrder() throws Exception {
        StandIn.weChat();
        ActivityController<MyWalletActivity> controller = Robolectric.buildActivity(MyWalletActivity.class);
        MyWalletActivity wallet = wallet(controller);

        topUp(wallet, "50", R.id.dialog_wallet_wechat);
        assertEquals("50", StandIn.request(URLConstants.API_WALLET_WXPAY).getString("payAmt"));
        // A one-slot array lets the lambda, which can capture only effectively final locals, keep
        // the intent it pulled.
        Intent[] toWeChat = new Intent[1];
        StandIn.idleUntil(() -> (toWeChat[0] = shadowOf(wallet).getNextStartedActivity()) != null);
        assertEquals("com.tencent.mm", toWeChat[0].getComponent().getPackageName());
        assertEquals("wx0000000000000000000000000007003", toWeChat[0].getStringExtra("_wxapi_payreq_prepayid"));

        // Pausing before the result and resuming after it mirrors leaving for WeChat and coming
        // back; the cancel for order 7003 is checked only after the resume.
        controller.pause();
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // The WeChat entry activity is finishing once it has handled the ERR_USER_CANCEL response.
        assertTrue(StandIn.fromWeChat(WXPayEntryActivity.class, cancelled).isFinishing());
        controller.resume();
        assertEquals(7003, StandIn.request(URLConstants.API_PAY_CANCEL).getLong("orderId"));
        assertTrue(StandIn.sent(URLConstants.API_WALLET_WX_RETURN).isEmpty());
        assertEquals("￥1280.50", ((TextView) wallet.findViewById(R.id.tv_my_wallet_balance)).getText().toString());
    }

    @Test
    public void alipayTopUpStaysUnpaidAndCancelsTheOrder() throws Exception {
        MyWalletActivity wallet = wallet(Robolectric.buildActivity(MyWalletActivity.class));

        // 100001 is one over 100000 and is refused with a toast; it sends no Alipay request, since
        // the count checked below is 1, from the 50 top-up.
        topUp(wallet, "100001", R.id.dialog_wallet_alipay);
        assertEquals("单笔充值金额不能超过10万元", StandIn.toast());
        topUp(wallet, "50", R.id.dialog_wallet_alipay);
        assertEquals("50", StandIn.request(URLConstants.API_WALLET_ALIPAY).getString("payAmt"));
        assertEquals(7001, StandIn.request(URLConstants.API_PAY_CANCEL).getLong("orderId"));
        assertTrue(StandIn.sent(URLConstants.API_WALLET_ALIPAY_RETURN).isEmpty());
        assertEquals(1, StandIn.sent(URLConstants.API_WALLET_ALIPAY).size());
        // A single wallet request means the balance was not fetched again after the unpaid top-up.
        assertEquals(1, StandIn.sent(URLConstants.API_WALLET).size());
        assertEquals("￥1280.50", ((TextView) wallet.findViewById(R.id.tv_my_wallet_balance)).getText().toString());
    }

    @Test
    public void walletDetailShowsAllIncomeAndExpenseTabs() throws Exception {
        MyWalletActivity wallet = wallet(Robolectric.buildActivity(MyWalletActivity.class));
        wallet.findViewById(R.id.tv_wallet_detail).performClick();
        Activity detail = StandIn.next(wallet);
        // The detail screen sends three list requests, which differ in incomeExpense, before
        // showing its end-of-list text.
        StandIn.idleUntil(() -> StandIn.sent(URLConstants.API_WALLET_DETAIL).size() == 3 && StandIn.texts(detail).contains("没有更多记录了"));
        List<String> texts = StandIn.texts(detail);
        assertTrue(texts.toString(), texts.containsAll(List.of("钱包明细", "全部", "收入", "支出", "充值", "2024-05-06 10:20", "+500.00元", "-99.00元")));
        String bodies = StandIn.sent(URLConstants.API_WALLET_DETAIL).toString();
        assertTrue(bodies, bodies.contains("\"incomeExpense\":\"\"") && bodies.contains("\"incomeExpense\":\"1001\"") && bodies.contains("\"incomeExpense\":\"2001\""));
    }

    @Test
    public void walletDetailLoadsTheNextPageOnPullUpAfterAFullPage() throws Exception {
        // Builds one full page of ten rows: i = 3 gives
        // {"incomeExpenseTypeStr":"充值3","paymentAmountStr":"+3.00"}, and a comma comes before
        // every row from the second on.
        StringBuilder page = new StringBuilder("[");
        for (int i = 1; i <= 10; i++) {
            page.append(i > 1 ? "," : "").append("{\"incomeExpenseTypeStr\":\"充值").append(i).append("\",\"paymentAmountStr\":\"+").append(i).append(".00\"}");
        }
        StandIn.serve("api/walletDetail/list", page + "]");
        StandIn.login("1005");
        // Opened directly with come_from 0, not through the wallet screen.
        Activity detail = StandIn.open(new Intent(RuntimeEnvironment.getApplication(), IncomeDetailActivity.class).putExtra("come_from", 0));
        StandIn.idleUntil(() -> StandIn.texts(detail).contains("加载中..."));
        ViewGroup refresh = detail.findViewById(R.id.smart_refresh_layout);
        // The SmartRefreshLayout is the first child of the smart_refresh_layout view.
        SmartRefreshLayout pull = (SmartRefreshLayout) refresh.getChildAt(0);
        // autoLoadMore returns false while a load cannot start, so it is retried until it starts
        // one.
        StandIn.idleUntil(pull::autoLoadMore); // once the refresh has settled
        StandIn.idleUntil(() -> StandIn.sent(URLConstants.API_WALLET_DETAIL).toString().contains("\"pageNum\":2"));
        RecyclerView rows = refresh.findViewById(R.id.recycler_view);
        // Twenty rows are the first page of ten plus the ten from page 2.
        StandIn.idleUntil(() -> rows.getAdapter().getItemCount() == 20);
    }
}
