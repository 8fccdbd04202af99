/*
 * Tests the Follow tab's project page: the followed list, the recommendations, dismissing a
 * recommendation with a reason, and the batch invite, whose dialogs depend on the park type in the
 * payProjectCheck answer. The helpers build on FollowParkFragmentTest.followTab. projectPage turns
 * the pager to page 1 and waits for both lists; dismiss taps until a dialog opens; tick selects a
 * followed row; invite opens the ProjectChatDialog; invited waits for the CommunicationDialog a
 * paid invite ends in. Most tests start from StandIn.serve() with no pairs and override single
 * paths, such as payProjectCheck or gameGoldPayProjectList, where a case needs it. The h2000dp
 * qualifier makes the window tall enough for RecyclerView to lay out the rows the tests reach by
 * child index.
 */
package com.zalrara.jyb.ui.follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.ui.main.MainActivity;
import com.zalrara.jyb.ui.park.rights.ParkRightsActivity;
import com.zalrara.jyb.ui.project.ProjectDetailActivity;
import com.zalrara.jyb.ui.user.CodeLoginActivityTest;
import com.zalrara.jyb.ui.user.LikeCardActivity;
import com.zalrara.jyb.user.TaskActivity;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.widget.dialog.CommunicationDialog;
import com.zalrara.jyb.widget.dialog.JYBAlertDialog;
import com.zalrara.jyb.widget.dialog.PayDialog;
import com.zalrara.jyb.widget.dialog.ProjectChatDialog;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** The Follow tab's 项目 page (FollowProjectFragment): followed projects and the manager's recommendations. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FollowProjectFragmentTest {

    /** The Follow tab on its 项目 page, once both lists have come. */
    static MainActivity projectPage() throws Exception {
        // Reuses the park test's login and tab switch; page 1 is set without smooth scrolling, so
        // no pager animation has to finish.
        MainActivity main = FollowParkFragmentTest.followTab();
        ((ViewPager) main.findViewById(R.id.view_pager_follow)).setCurrentItem(1, false);
        RecyclerView follows = main.findViewById(R.id.rv_follow_pjt), recommends = main.findViewById(R.id.rv_follow_recommend);
        // Waits for at least two children in each list, which lets the tests index rows 0 and 1.
        StandIn.idleUntil(() -> follows.getChildCount() > 1 && recommends.getChildCount() > 1);
        return main;
    }

    /** Taps the first recommendation's dismiss until its dialog opens (the reasons come with the lists). */
    static Dialog dismiss(RecyclerView recommends) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        // The tap is repeated inside the wait. Until the reasons have come, a tap opens no dialog
        // (see emptyFollowsAndNoReasons), so each pass taps again until the latest dialog differs
        // from the one before.
        StandIn.idleUntil(() -> {
            recommends.getChildAt(0).findViewById(R.id.ll_top_right).performClick();
            return ShadowDialog.getLatestDialog() != before;
        });
        return latestDialog();
    }

    static Dialog latestDialog() {
        // Idles first, so a dialog shown from a posted callback is already the latest when it is
        // read.
        StandIn.idle();
        return ShadowDialog.getLatestDialog();
    }

    // Followed and recommended projects show and open; removing a followed project and dismissing a recommendation with a reason
    @Test
    public void followedAndRecommendedProjects() throws Exception {
        StandIn.serve();
        MainActivity main = projectPage();
        RecyclerView follows = main.findViewById(R.id.rv_follow_pjt), recommends = main.findViewById(R.id.rv_follow_recommend);
        // The followed list asks for pageSize 1000, and the recommendations for page 1.
        assertEquals(1000, StandIn.request(URLConstants.API_FOLLOW_PROJECT).getInt("pageSize"));
        assertEquals(1, StandIn.request(URLConstants.API_FOLLOW_RECOMMEND).getInt("pageNum"));
        assertTrue(StandIn.texts(follows).containsAll(List.of("新能源电池项目", "5,000", "300", "江苏省苏州市")));
        assertTrue(StandIn.texts(recommends).containsAll(List.of("冷链物流园", "一般", "仓储", "半导体封测项目", "安徽省合肥市")));

        // The click target is the row's ll_content, which opens the detail with the project's id
        // "21" and its name.
        follows.getChildAt(0).findViewById(R.id.ll_content).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ProjectDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("21", detail.getStringExtra("project_detail_id"));
        assertEquals("新能源电池项目", detail.getStringExtra("project_detail_name"));

        // Slide the second row open and tap its delete menu.
        ViewGroup row = (ViewGroup) follows.getChildAt(1);
        // The row's first child holds the content and, at index 1, the delete menu; scrolling the
        // row by the menu's width shows the menu, as a swipe would, before the click.
        View delete = ((ViewGroup) row.getChildAt(0)).getChildAt(1);
        row.scrollTo(delete.getWidth(), 0);
        delete.performClick();
        // The delete sends serviceId 22 and followType 1002 to API_FOLLOW_CBOEOPM.
        JSONObject removed = StandIn.request(URLConstants.API_FOLLOW_CBOEOPM);
        assertEquals("22", removed.getString("serviceId"));
        assertEquals(1002, removed.getInt("followType"));
        StandIn.idleUntil(() -> !StandIn.texts(follows).contains("智能制造基地"));
        assertEquals("删除成功", StandIn.toast());
        // The adapter's count drops as well, so the data is removed, not only the view.
        assertEquals(2, follows.getAdapter().getItemCount());

        // When there are reasons, dismiss opens a BottomSheetDialog whose recyclerView lists them
        // in the served order.
        BottomSheetDialog sheet = (BottomSheetDialog) dismiss(recommends);
        RecyclerView reasons = sheet.findViewById(R.id.recyclerView);
        assertEquals(List.of("项目不感兴趣", "项目地区不合适", "投资额不匹配"), StandIn.texts(reasons));
        // Picking the second reason sends projectId 31 with type "1002", closes the sheet and
        // drops 冷链物流园 from the list.
        reasons.getChildAt(1).performClick();
        JSONObject cancel = StandIn.request(URLConstants.API_CANCEL_RECOMMEND);
        assertEquals("31", cancel.getString("projectId"));
        assertEquals("1002", cancel.getString("type"));
        assertFalse(sheet.isShowing());
        StandIn.idleUntil(() -> !StandIn.texts(recommends).contains("冷链物流园"));
        assertEquals("您的经理将推荐更匹配的项目", StandIn.toast());

        // tv_project_like opens LikeCardActivity with echo set to true.
        main.findViewById(R.id.tv_project_like).performClick();
        Intent like = shadowOf(main).getNextStartedActivity();
        assertEquals(LikeCardActivity.class.getName(), like.getComponent().getClassName());
        assertTrue(like.getBooleanExtra("echo", false));
    }

    // After five dismissals the next one asks for the preference card instead of a reason
    @Test
    public void fiveDismissalsLeadToThePreferenceCard() throws Exception {
        // Builds six recommendations with ids 61 to 66, served ahead of the 冷链物流园 row with id 32.
        // For example, i = 1 gives {"projectId":61,"projectName":"推荐项目1"} with no leading comma,
        // and each later item is prefixed with one.
        StringBuilder six = new StringBuilder();
        for (int i = 1; i <= 6; i++) {
            six.append(i == 1 ? "" : ",").append("{\"projectId\":").append(60 + i).append(",\"projectName\":\"推荐项目").append(i).append("\"}");
        }
        StandIn.serve("api/myCollect/systemCboList", "{\"records\":[" + six + ",{\"projectId\":32,\"projectName\":\"冷链物流园\"}],\"total\":7}");
        MainActivity main = projectPage();
        RecyclerView recommends = main.findViewById(R.id.rv_follow_recommend);
        // Five dismissals, each through the first reason and each waiting for its row to leave, so
        // the next tap comes after five finished dismissals.
        for (int i = 1; i <= 5; i++) {
            String name = "推荐项目" + i;
            ((RecyclerView) dismiss(recommends).findViewById(R.id.recyclerView)).getChildAt(0).performClick();
            StandIn.idleUntil(() -> !StandIn.texts(recommends).contains(name));
        }
        // The sixth tap opens a JYBAlertDialog in place of the reasons sheet, and its right_tv
        // starts LikeCardActivity.
        Dialog ask = dismiss(recommends);
        assertTrue(ask instanceof JYBAlertDialog);
        assertTrue(StandIn.texts(ask.getWindow().getDecorView()).contains("没有你想要的项目？"));
        ask.findViewById(R.id.right_tv).performClick();
        assertEquals(LikeCardActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    // No followed projects show the empty view and hide the invite bar; with no reasons a recommendation stays
    @Test
    public void emptyFollowsAndNoReasons() throws Exception {
        // Empty followed records and an empty reasons array; the reasons path carries groupKey
        // inside it.
        StandIn.serve("api/myCollect/newCboList", "{\"records\":[],\"total\":0}",
                "api/com/code/list/groupKey=JYBProjectLikeFeedback", "[]");
        MainActivity main = FollowParkFragmentTest.followTab();
        ((ViewPager) main.findViewById(R.id.view_pager_follow)).setCurrentItem(1, false);
        // The page is turned by hand rather than through projectPage, which waits for at least two
        // followed rows that never come.
        StandIn.idleUntil(() -> StandIn.texts(main).contains("暂无关注的项目"));
        assertEquals(View.GONE, main.findViewById(R.id.ll_chat).getVisibility());
        RecyclerView recommends = main.findViewById(R.id.rv_follow_recommend);
        StandIn.idleUntil(() -> recommends.getChildCount() == 2);
        // Reads the sent code list request, so the tap below comes after the empty reasons were
        // asked for.
        StandIn.request("api/com/code/list");
        recommends.getChildAt(0).findViewById(R.id.ll_top_right).performClick();
        // With no reasons, the tap only toasts, and no cancel is sent.
        assertEquals("缺少原因，暂不能删除", StandIn.toast());
        assertTrue(StandIn.sent(URLConstants.API_CANCEL_RECOMMEND).isEmpty());
    }

    /** Ticks the followed project in the given row (its top-right radio). */
    static void tick(MainActivity main, int row) {
        ((RecyclerView) main.findViewById(R.id.rv_follow_pjt)).getChildAt(row).findViewById(R.id.ll_top_right).performClick();
    }

    /** Taps 发起洽谈 and waits for the confirm dialog the check's answer opens. */
    static ProjectChatDialog invite(MainActivity main) throws Exception {
        // Remembers the latest dialog, so a ProjectChatDialog left from an earlier invite is not
        // taken for the new one.
        Dialog before = ShadowDialog.getLatestDialog();
        main.findViewById(R.id.tv_right_btn).performClick();
        // The wait needs both a new dialog and the chat type, because the dialog opens only after
        // the check request is answered.
        StandIn.idleUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof ProjectChatDialog);
        return (ProjectChatDialog) ShadowDialog.getLatestDialog();
    }

    /** Waits for the invite notice that a paid invitation ends in. */
    static Dialog invited() throws Exception {
        Dialog[] found = new Dialog[1];
        // Scans every dialog shown so far, not only the latest, and keeps the first showing
        // CommunicationDialog through a one-slot array the lambda can write.
        StandIn.idleUntil(() -> (found[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof CommunicationDialog && d.isShowing()).findFirst().orElse(null)) != null);
        return found[0];
    }

    static String started(MainActivity main) {
        // Pops the next started activity, so each call uses up one start.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    // The ticked projects are checked; a certified park (1002) sees the price and the upgrade, pays with Alipay and stays unpaid
    @Test
    public void batchInviteByAlipayStaysUnpaid() throws Exception {
        StandIn.serve();
        MainActivity main = projectPage();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_chat).getVisibility());
        // With no project ticked, the invite button only toasts 请选择项目.
        main.findViewById(R.id.tv_right_btn).performClick();
        assertEquals("请选择项目", StandIn.toast());
        // Row 2 cannot be bought: ticking it toasts and does not count, so 已选2个项目 counts rows 0
        // and 1.
        tick(main, 2);
        assertEquals("该项目不可购买", StandIn.toast());
        tick(main, 0);
        tick(main, 1);
        assertEquals("已选2个项目", ((TextView) main.findViewById(R.id.tv_choice_num)).getText().toString());

        ProjectChatDialog chat = invite(main);
        // The check sends the ticked ids in row order.
        assertEquals("[21,22]", StandIn.request(URLConstants.API_FOLLOW_CHECK).getJSONArray("projectIds").toString());
        // Prices come with their 捷晶 equal, ten to the yuan in both tests: ¥99.00 is 990, and
        // ¥10.00 is 100.
        assertTrue(StandIn.texts(chat.getWindow().getDecorView()).containsAll(List.of("尊敬的认证园区", "¥99.00", "(等同990个捷晶)", "了解更多")));
        chat.findViewById(R.id.tv_learn_more).performClick();
        assertEquals(ParkRightsActivity.class.getName(), started(main));
        // send closes the chat and opens the PayDialog.
        chat.findViewById(R.id.send_tv).performClick();
        PayDialog pay = (PayDialog) latestDialog();
        assertFalse(chat.isShowing());
        assertTrue(StandIn.texts(pay.getWindow().getDecorView()).containsAll(List.of("¥99.00", "（等同捷晶990个）")));
        // For a certified park, upgrade starts ParkRightsActivity with isGoldMedal false.
        pay.findViewById(R.id.tv_upgrade).performClick();
        Intent rights = shadowOf(main).getNextStartedActivity();
        assertEquals(ParkRightsActivity.class.getName(), rights.getComponent().getClassName());
        assertFalse(rights.getBooleanExtra("isGoldMedal", true));
        // Confirming with no method chosen only toasts.
        pay.findViewById(R.id.dialog_tv_confirm).performClick();
        assertEquals("请选择支付方式", StandIn.toast());

        // The alipay choice posts the ids to API_PAY_ALI, then cancels order 9001 and never calls
        // the return endpoint, so no CommunicationDialog opens.
        pay.findViewById(R.id.dialog_rb_alipay).performClick();
        pay.findViewById(R.id.dialog_tv_confirm).performClick();
        assertEquals("[21,22]", StandIn.request(URLConstants.API_PAY_ALI).getJSONArray("projectIds").toString());
        assertEquals(9001, StandIn.request(URLConstants.API_PAY_CANCEL).getLong("orderId"));
        assertTrue(StandIn.sent(URLConstants.API_WALLET_ALIPAY_RETURN).isEmpty());
        StandIn.idle();
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof CommunicationDialog));
    }

    // An ordinary park's cashier: WeChat is not installed, the balance is refused, 捷晶 paid (set by the test) sends the invite
    @Test
    public void batchInviteCashierWeChatBalanceAndJiejing() throws Exception {
        // The check answer for a 1001 park with balance 50 and 1200 捷晶, reused for every invite in
        // this test.
        String check = "{\"epmType\":1001,\"balanceAmount\":50,\"gameGoldAmount\":1200,\"exchangeAmount\":99,\"experienceAmount\":10}";
        StandIn.serve("api/pay/payProjectCheck", check);
        MainActivity main = projectPage();
        tick(main, 0);
        ProjectChatDialog chat = invite(main);
        assertTrue(StandIn.texts(chat.getWindow().getDecorView()).containsAll(List.of("本次洽谈将消耗", "¥10.00", "(等同100个捷晶)")));
        // get_tv starts TaskActivity and closes the chat.
        chat.findViewById(R.id.get_tv).performClick();
        assertEquals(TaskActivity.class.getName(), started(main));
        assertFalse(chat.isShowing());

        invite(main).findViewById(R.id.send_tv).performClick();
        PayDialog pay = (PayDialog) latestDialog();
        // An ordinary park's PayDialog hides the upgrade row.
        assertEquals(View.GONE, pay.findViewById(R.id.ll_upgrade).getVisibility());
        // The balance shows as 50.00元, and 1200 捷晶 shows as 1,200个 and 120.0元, again ten to the
        // yuan.
        assertTrue(StandIn.texts(pay.getWindow().getDecorView()).containsAll(List.of("¥10.00", "钱包余额\n(50.00元)", "捷晶余额\n(1,200个，等于120.0元)")));
        pay.findViewById(R.id.dialog_rb_wechat).performClick();
        // With the dialog_rb_wechat choice, confirm toasts that the app is missing and closes the
        // pay dialog.
        pay.findViewById(R.id.dialog_tv_confirm).performClick();
        assertEquals("您还未安装微信！", StandIn.toast());
        assertFalse(pay.isShowing());

        invite(main).findViewById(R.id.send_tv).performClick();
        pay = (PayDialog) latestDialog();
        pay.findViewById(R.id.dialog_rb_balance).performClick();
        pay.findViewById(R.id.dialog_tv_confirm).performClick();
        StandIn.idle();
        // Balance first switches the same dialog to a confirmation showing 洽谈金额; only
        // dialog_tv_complete sends API_PAY_BALANCE.
        assertTrue(StandIn.texts(pay.getWindow().getDecorView()).containsAll(List.of("洽谈金额", "¥ 10.00")));
        pay.findViewById(R.id.dialog_tv_complete).performClick();
        assertEquals("[21]", StandIn.request(URLConstants.API_PAY_BALANCE).getJSONArray("projectIds").toString());
        // The balance payment is refused, which shows as the 接口不存在 toast, and no invite follows.
        StandIn.idleUntil(() -> "接口不存在".equals(StandIn.toast()));

        // gameGoldPayProjectList answering "" counts as paid, so this invite goes through.
        StandIn.serve("api/pay/payProjectCheck", check, "api/pay/gameGoldPayProjectList", "\"\"");
        invite(main).findViewById(R.id.send_tv).performClick();
        pay = (PayDialog) latestDialog();
        pay.findViewById(R.id.dialog_rb_jiejing).performClick();
        pay.findViewById(R.id.dialog_tv_confirm).performClick();
        assertEquals("[21]", StandIn.request(URLConstants.API_PAY_JIEJIN).getJSONArray("projectIds").toString());
        // After paying, the invite notice opens, the followed list is fetched again and the count
        // falls back to 已选0个项目.
        Dialog invited = invited();
        StandIn.request(URLConstants.API_FOLLOW_PROJECT);
        assertEquals("已选0个项目", ((TextView) main.findViewById(R.id.tv_choice_num)).getText().toString());
        assertTrue(StandIn.texts(invited.getWindow().getDecorView()).contains(main.getString(R.string.string_auth_invite)));
        // dialog_tv_know closes the notice.
        invited.findViewById(R.id.dialog_tv_know).performClick();
        assertFalse(invited.isShowing());
    }

    // A gold park (1003) confirms 我已知晓 once, then its invites go straight to 捷晶; refused unpaid, paid (set by the test) sends the invite
    @Test
    public void goldParkPaysWithJiejingOnceKnown() throws Exception {
        // A 1003 park sees ¥0, and send is refused until cb_known is ticked.
        String check = "{\"epmType\":1003,\"gameGoldAmount\":1200,\"exchangeAmount\":99}";
        StandIn.serve("api/pay/payProjectCheck", check);
        MainActivity main = projectPage();
        tick(main, 1);
        ProjectChatDialog chat = invite(main);
        assertTrue(StandIn.texts(chat.getWindow().getDecorView()).containsAll(List.of("尊敬的金牌园区", "¥0", "我已知晓")));
        chat.findViewById(R.id.send_tv).performClick();
        assertEquals("请勾选我已知晓", StandIn.toast());
        assertTrue(chat.isShowing());
        chat.findViewById(R.id.cb_known).performClick();
        chat.findViewById(R.id.send_tv).performClick();
        // Sending once known stores iKnow1 and pays with 捷晶 at once, with no PayDialog in between.
        assertTrue(SharedPrefsUtil.getBooleanPrefs(main, "iKnow1", false));
        assertEquals("[22]", StandIn.request(URLConstants.API_PAY_JIEJIN).getJSONArray("projectIds").toString());
        // With no 捷晶 answer served, the pay is refused with 接口不存在, and no CommunicationDialog
        // opens.
        StandIn.idleUntil(() -> "接口不存在".equals(StandIn.toast()));
        StandIn.idle();
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof CommunicationDialog));

        StandIn.serve("api/pay/payProjectCheck", check, "api/pay/gameGoldPayProjectList", "\"\"");
        // With iKnow1 stored and row 1 still ticked, the button goes straight to the 捷晶 pay:
        // API_FOLLOW_CHECK keeps the single request from the first invite.
        main.findViewById(R.id.tv_right_btn).performClick();
        StandIn.request(URLConstants.API_PAY_JIEJIN);
        invited();
        assertEquals(1, StandIn.sent(URLConstants.API_FOLLOW_CHECK).size());
    }

    // Leaving within the second after the last recommendations came (state 2) does not crash on the end-of-list tip
    @Test
    public void leavingRightAfterTheLastRecommendations() throws Exception {
        StandIn.serve();
        StandIn.login("1005");
        ActivityController<MainActivity> controller = CodeLoginActivityTest.main();
        MainActivity main = controller.get();
        main.findViewById(R.id.navigation_follow).performClick();
        StandIn.idle();
        ((ViewPager) main.findViewById(R.id.view_pager_follow)).setCurrentItem(1, false);
        // FragmentManager.findFragment walks up from a view to the fragment that owns it.
        FollowProjectFragment page = FragmentManager.findFragment(main.findViewById(R.id.rv_follow_recommend));
        // Waits for state 2 of the recommendation data, the case the test name calls the last
        // recommendations.
        StandIn.idleUntil(() -> Integer.valueOf(2).equals(page.mViewModel.getRcommendDataState().getValue()));
        // Destroys the activity while the end-of-list tip is still due. Advancing the main looper
        // clock two seconds then runs any posted work, and the test passes when nothing throws and
        // the fragment is no longer added.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(page.isAdded());
    }
}
