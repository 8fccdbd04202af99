/*
 * Tests the park detail screen for channel 101: its header, the share info request, the five tab
 * pages fed by their endpoints, collecting, settling a project, reminders, calling, map apps,
 * policy checks, the report application and the edit screens for one's own park. The
 * w360dp-h3000dp qualifier makes the screen very tall, so the lists lay out their rows on screen
 * and getChildAt can reach them. The open helper waits until the loaded detail shows before any
 * test touches the screen. The tab helper selects a page the way a user does and waits until that
 * page shows its texts. The find, popup and started helpers locate visible views, the open popup
 * and the next started screen.
 */
package com.zalrara.jyb.ui.park;

import static com.zalrara.jyb.StandIn.idleUntil;
import static com.zalrara.jyb.StandIn.texts;
import static com.zalrara.jyb.StandIn.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.eventbus.EventMessage;
import com.zalrara.jyb.ui.park.detail.ParkEnvironmentFragment;
import com.zalrara.jyb.ui.park.detail.ParkIndustryFragment;
import com.zalrara.jyb.ui.park.detail.ParkIntroductionFragment;
import com.zalrara.jyb.ui.park.detail.ParkPolicyFragment;
import com.zalrara.jyb.ui.park.detail.ParkSettleFragment;
import com.zalrara.jyb.ui.user.CodeLoginActivity;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.view.web.WebPolicyActivity;
import com.zalrara.jyb.view.web.WebViewActivity;
import com.zalrara.jyb.widget.dialog.CustomBottomSheetDialog;
import com.zalrara.jyb.widget.dialog.JYBAlertDialog;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class ParkDetailActivityTest {

    /**
     * Opens the screen for channel 101 with the given park_detail_enter. The tests pass -1 for
     * someone else's park and 1 for the user's own park, which shows the update buttons instead.
     */
    private static ParkDetailActivity open(int enter) throws Exception {
        ParkDetailActivity a = (ParkDetailActivity) StandIn.open(new Intent(RuntimeEnvironment.getApplication(), ParkDetailActivity.class)
                .putExtra("channel_id", "101").putExtra("park_detail_enter", enter));
        // 80% only appears once the detail has loaded, so returning after it means the header and
        // tabs are filled.
        idleUntil(() -> texts(a).contains("80%"));
        return a;
    }

    /**
     * The titles are in tab order, so an index into this array picks the same tab as the pager
     * position.
     */
    private static final String[] TITLES = {"简介", "产业", "政策", "营商环境", "资源&要求"};

    /** Selects the tab as the user does and waits until its page shows the given texts. */
    private static View tab(ParkDetailActivity a, int index, Class<? extends Fragment> page, String... shown) throws Exception {
        // find skips hidden views, so the tap lands on the visible title in the tab strip.
        find(a.findViewById(R.id.tab_layout), TITLES[index]).performClick();
        // The page's fragment is looked up by class among the activity's fragments, and its view
        // is captured once. Later waits read that same view.
        View v = a.getSupportFragmentManager().getFragments().stream().filter(page::isInstance).findFirst().get().getView();
        View pager = a.findViewById(R.id.view_pager);
        // The pager slides to the page as frames are drawn; computeScroll moves it on as a frame would.
        idleUntil(() -> {
            pager.computeScroll();
            return texts(v).containsAll(Arrays.asList(shown));
        });
        return v;
    }

    /** The first shown view with this text. */
    private static View find(View root, String text) {
        // A depth-first search that checks a view before its children. Any subtree that is not
        // VISIBLE is skipped entirely.
        if (root.getVisibility() == View.VISIBLE && root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root.getVisibility() == View.VISIBLE && root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        // Returns null when no visible view has the text, and callers that tap the result then
        // fail with a NullPointerException.
        return null;
    }

    private static View popup(String text) {
        // Only the most recently shown popup is searched, and it must still be showing.
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(p.isShowing());
        return find(p.getContentView(), text);
    }

    private static String started(Activity a) {
        // getNextStartedActivity removes the intent it returns, so two calls in a row report two
        // different starts.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /** Header, share info, the five tabs from their endpoints, "查看全部" and similar parks. */
    @Test
    public void detailHeaderTabsAndSimilarParks() throws Exception {
        StandIn.serve();
        ParkDetailActivity a = open(-1);
        assertTrue(texts(a).containsAll(Arrays.asList("1/2", "滨江科技园", "国家级", "上海市浦东新区滨江路1号", "12平方公里", "300亩")));
        JSONObject share = StandIn.request(URLConstants.API_GET_SHARE_INFO);
        // The share request is expected with type 1001 and this park's channel id.
        assertEquals("1001 101", share.getInt("type") + " " + share.getString("channelId"));

        View intro = tab(a, 0, ParkIntroductionFragment.class, "滨江科技园位于浦东新区，聚焦集成电路与生物医药。", "国家级孵化器", "复旦大学、同济大学", "张江创新园", "松江工业园");
        tab(a, 1, ParkIndustryFragment.class, "集成电路", "配套上游产业：芯片设计", "晶圆制造基地", "康达医药");
        tab(a, 2, ParkPolicyFragment.class, "地方留存：50", "扶持说明：次年兑现", "高新技术企业认定奖励", "预计失效日期：2025-06-30");
        tab(a, 3, ParkEnvironmentFragment.class, "产业配套完善", "区域排名：3", "园区产业发展力");
        tab(a, 4, ParkSettleFragment.class, "水电气网齐全", "研发型", "500m²", "土地类型：工业用地", "载体类型：写字楼", "人才公寓", "营业执照");
        Set<Integer> types = new HashSet<>();
        // Only three distinct type values are expected across all tab requests sent to this
        // endpoint, although five tabs were shown.
        for (String body : StandIn.sent(URLConstants.API_PARK_DETAIL_TAB)) {
            types.add(new JSONObject(body).getInt("type"));
        }
        assertEquals(new HashSet<>(Arrays.asList(1001, 1002, 1003)), types);

        // With no texts given, this wait only lets the pager slide back to the first page.
        tab(a, 0, ParkIntroductionFragment.class);
        find(intro, "查看全部介绍").performClick();
        // The 查看全部介绍 link opens a bottom sheet titled 介绍, checked below.
        Dialog more = ShadowDialog.getLatestDialog();
        assertTrue(more instanceof CustomBottomSheetDialog);
        assertEquals("介绍", ((TextView) more.findViewById(R.id.title_tv)).getText().toString());
        more.dismiss();

        ((RecyclerView) intro.findViewById(R.id.analogy_rv)).getChildAt(0).performClick();
        // A similar park row opens another detail screen, for channel 201.
        Intent like = shadowOf(a).getNextStartedActivity();
        assertEquals(ParkDetailActivity.class.getName(), like.getComponent().getClassName());
        assertEquals("201", like.getStringExtra("channel_id"));
    }

    /** Logged out the collect icon asks for login; logged in it collects and un-collects. */
    @Test
    public void collectAndUncollect() throws Exception {
        StandIn.serve();
        ParkDetailActivity a = open(-1);
        View collect = a.findViewById(R.id.rl_detail_attention);
        ImageView icon = a.findViewById(R.id.iv_detail_attention);
        collect.performClick();
        // While logged out, collecting opens the login screen and passes the park as pageId.
        Intent login = shadowOf(a).getNextStartedActivity();
        assertEquals(CodeLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("101", login.getStringExtra("pageId"));

        StandIn.login("1003");
        // Clearing sticky events makes sure the 5002 event read below comes from this collect and
        // not from an earlier one.
        EventBus.getDefault().removeAllStickyEvents();
        collect.performClick();
        JSONObject follow = StandIn.request(URLConstants.API_FOLLOW_CBOEOPM);
        // Collecting sends this park as serviceId with followType 1001.
        assertEquals("101 1001", follow.getString("serviceId") + " " + follow.getInt("followType"));
        idleUntil(() -> "收藏成功".equals(toast()));
        assertEquals(R.mipmap.icon_project_attention, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // A sticky EventMessage with code 5002 is posted after collecting.
        assertEquals(5002, EventBus.getDefault().getStickyEvent(EventMessage.class).getCode());

        collect.performClick();
        // A second tap asks first, and cancel_follow_tv confirms removing the park.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_follow_tv).performClick();
        idleUntil(() -> "取消收藏".equals(toast()));
        // Both collect and un-collect use the same endpoint, so it is expected to have been called
        // twice.
        assertEquals(2, StandIn.sent(URLConstants.API_FOLLOW_CBOEOPM).size());
        assertEquals(R.mipmap.icon_project_attention_not, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    /** A project-role user picks a project and applies to settle it. */
    @Test
    public void settleInWithOneOfMyProjects() throws Exception {
        StandIn.serve();
        StandIn.login("1003");
        ParkDetailActivity a = open(-1);
        a.findViewById(R.id.detail_tv_park_enter).performClick();
        // The project popup appears only after the user's projects load.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        // Confirming before any project is picked gives a toast and leaves the popup open.
        popup("确定").performClick();
        assertEquals("请选择项目", toast());
        View projects = popup("确定").getRootView();
        assertTrue(texts(projects).containsAll(Arrays.asList("新能源电池项目", "智能仓储项目")));
        ((RecyclerView) projects.findViewById(R.id.project_rv)).getChildAt(1).performClick();
        // The second project listed, id 702, is the one sent, with enterSource 1001.
        popup("确定").performClick();
        JSONObject enter = StandIn.request(URLConstants.API_PROJECT_ENTER);
        assertEquals("101 702 1001", enter.getString("epId") + " " + enter.getInt("projectId") + " " + enter.getInt("enterSource"));
        idleUntil(() -> toast().startsWith("申请成功"));
    }

    /** With no project to settle, the dialog leads to the help page; other roles get a toast. */
    @Test
    public void noProjectLeadsToHelpAndOtherRolesAreRefused() throws Exception {
        // An empty available-project list makes the settle button open the dialog instead of the
        // popup.
        StandIn.serve("api/myProject/availableProject", "[]");
        StandIn.login("1003");
        ParkDetailActivity a = open(-1);
        a.findViewById(R.id.detail_tv_park_enter).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof JYBAlertDialog);
        Dialog none = ShadowDialog.getLatestDialog();
        assertTrue(texts(none.getWindow().getDecorView()).contains("如何发布项目"));
        // The dialog's left button opens the help page's URL in the web screen.
        none.findViewById(R.id.left_tv).performClick();
        Intent help = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), help.getComponent().getClassName());
        assertEquals(URLConstants.H5_HELP_PUBLISH, help.getStringExtra("open_url"));

        // Switching to role 1005 on the same screen gives the refusal toast, which shows the role
        // is checked on each tap.
        StandIn.login("1005");
        a.findViewById(R.id.detail_tv_park_enter).performClick();
        assertEquals("仅限企业用户", toast());
    }

    /** Remind the park, and the code's answer shows. */
    @Test
    public void remindParkToCompleteInfo() throws Exception {
        StandIn.serve();
        ParkDetailActivity a = open(-1);
        a.findViewById(R.id.remind_layout).performClick();
        assertEquals("101", StandIn.request(URLConstants.API_REMIND_PARKINFO).getString("epId"));
        TextView remind = a.findViewById(R.id.remind_tv);
        idleUntil(() -> "提醒成功".equals(remind.getText().toString()));
        // After a successful reminder the bar is disabled, so it cannot be sent twice.
        assertTrue(!a.findViewById(R.id.remind_layout).isEnabled());
    }

    /** A refused reminder shows the server's message and the bar stays. */
    @Test
    public void refusedRemindShowsMessage() throws Exception {
        // A state of 1 with a message is served for the remind endpoint, and that message is
        // expected as the toast.
        StandIn.serve("api/ep/remind", "{\"state\":1,\"msg\":\"今天已提醒过\",\"resultInfo\":\"\"}");
        ParkDetailActivity a = open(-1);
        a.findViewById(R.id.remind_layout).performClick();
        idleUntil(() -> "今天已提醒过".equals(toast()));
        // The label keeps its starting text because the reminder was not accepted.
        assertEquals("提醒完善", ((TextView) a.findViewById(R.id.remind_tv)).getText().toString());
    }

    /** The call button dials the advisor; 周边 offers the map apps, none installed here. */
    @Test
    public void callAdvisorAndMapApps() throws Exception {
        StandIn.serve();
        ParkDetailActivity a = open(-1);
        a.findViewById(R.id.call_phone_tv).performClick();
        // 呼叫 in the popup starts a dial intent with the advisor's number as a tel: URI.
        popup("呼叫").performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:400-123-4567", dial.getAction() + " " + dial.getData());

        View intro = tab(a, 0, ParkIntroductionFragment.class, "周边");
        intro.findViewById(R.id.around_tv).performClick();
        // The popup is shown anew for each map app. With neither app installed, each choice shows
        // its own install toast.
        popup("百度地图").performClick();
        assertEquals("请先安装百度地图客户端", toast());
        intro.findViewById(R.id.around_tv).performClick();
        popup("高德地图").performClick();
        assertEquals("请先安装高德地图客户端", toast());
    }

    /** "详情" asks for login, then checks eligibility and opens the claim page; a row opens the policy. */
    @Test
    public void policyCheckAndOpen() throws Exception {
        StandIn.serve();
        ParkDetailActivity a = open(-1);
        View policy = tab(a, 2, ParkPolicyFragment.class, "高新技术企业认定奖励");
        find(policy, "详情").performClick();
        // While logged out, 详情 opens the login screen and makes no eligibility check.
        assertEquals(CodeLoginActivity.class.getName(), started(a));

        StandIn.login("1003");
        find(policy, "详情").performClick();
        // The check is sent with the policy's claim id, 301.
        assertEquals(301, StandIn.request(URLConstants.API_PARK_POLICY_CHECK).getInt("policeClaimId"));
        // A one-element array lets the lambda store the intent it polls for. The claim page opens
        // only after the check response arrives.
        Intent[] claim = new Intent[1];
        idleUntil(() -> (claim[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(WebViewActivity.class.getName(), claim[0].getComponent().getClassName());
        assertEquals("https://m.prod.example/policy/claim/301", claim[0].getStringExtra("open_url"));

        ((RecyclerView) policy.findViewById(R.id.policy_rv)).getChildAt(1).performClick();
        // The second policy row opens WebPolicyActivity for article 502.
        Intent row = shadowOf(a).getNextStartedActivity();
        assertEquals(WebPolicyActivity.class.getName(), row.getComponent().getClassName());
        assertEquals("502", row.getStringExtra("article_id"));
    }

    /** A row opens its own article, which is not the article numbered as its channel. */
    @Test
    public void policyRowOpensItsArticle() throws Exception {
        // Article 6020 and channel 502 are set to different values, so the checks below can tell
        // which one the row passes as article_id.
        StandIn.serve("api/policy/epPolicy", "{\"records\":[{\"policeClaimId\":302,\"title\":\"人才安居补贴\",\"expiryDateStr\":\"2025-06-30\","
                + "\"detailFlag\":false,\"articleChannelId\":502,\"articleId\":6020,\"epName\":\"滨江科技园\"}]}");
        ParkDetailActivity a = open(-1);
        View policy = tab(a, 2, ParkPolicyFragment.class, "人才安居补贴");
        ((RecyclerView) policy.findViewById(R.id.policy_rv)).getChildAt(0).performClick();
        Intent row = shadowOf(a).getNextStartedActivity();
        // The row passes 6020 as article_id and 502 as channel_id.
        assertEquals(WebPolicyActivity.class.getName() + " 6020 502", row.getComponent().getClassName() + " " + row.getStringExtra("article_id") + " " + row.getStringExtra("channel_id"));
    }

    /** A service group of more than six tags shows six, and all of them on the first tap of its arrow. */
    @Test
    public void serviceGroupExpandsOnFirstTap() throws Exception {
        // The default detail body is read and its lifeServices array swapped for one of eight
        // entries. The replace only works if the file holds that exact text; otherwise the body is
        // served unchanged.
        String detail = Files.readString(Paths.get("stubs/server/data/api/ep/bodyDetail.json"));
        StandIn.serve("api/ep/bodyDetail", detail.replace("\"lifeServices\":[\"人才公寓\",\"食堂\"]",
                "\"lifeServices\":[\"人才公寓\",\"食堂\",\"健身房\",\"便利店\",\"幼儿园\",\"银行\",\"班车\",\"医务室\"]"));
        ParkDetailActivity a = open(-1);
        // 人才公寓 and 银行 are the first and sixth entries, so both show while the group is collapsed.
        View settle = tab(a, 4, ParkSettleFragment.class, "人才公寓", "银行");
        // 班车 and 医务室, the seventh and eighth entries, must stay hidden until the group is
        // expanded.
        assertTrue(texts(settle).toString(), !texts(settle).contains("班车") && !texts(settle).contains("医务室"));
        settle.findViewById(R.id.life_service_more_img).performClick();
        // Idling lets the list rebind after the tap, before the eighth entry is looked for.
        StandIn.idle();
        assertTrue(texts(settle).toString(), texts(settle).containsAll(Arrays.asList("班车", "医务室")));
    }

    /** A refused check (1002) shows the server's reason. */
    @Test
    public void refusedPolicyShowsReason() throws Exception {
        // checkStatus 1002 marks a refused check, and its msg is the text expected in the dialog.
        StandIn.serve("api/policy/checkPolicySupply", "{\"checkStatus\":1002,\"msg\":\"注册地不在本园区\"}");
        StandIn.login("1003");
        ParkDetailActivity a = open(-1);
        find(tab(a, 2, ParkPolicyFragment.class, "详情"), "详情").performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof JYBAlertDialog);
        assertEquals("注册地不在本园区", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content_tv)).getText().toString());
    }

    /** The customised report is applied for with the stored name and phone and the park's name. */
    @Test
    public void applyForEnvironmentReport() throws Exception {
        StandIn.serve();
        StandIn.login("1003");
        ParkDetailActivity a = open(-1);
        // The report button opens a confirm dialog, and its confirm sends the application.
        tab(a, 3, ParkEnvironmentFragment.class, "获取定制报告").findViewById(R.id.tv_get_customized_report).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_confirm).performClick();
        JSONObject apply = StandIn.request(URLConstants.API_EPM_REPORT_APPLY);
        // The name and phone come from the logged-in user of role 1003, and the park name from the
        // loaded detail.
        assertEquals("张三 13800000000 滨江科技园", apply.getString("applyName") + " " + apply.getString("contactWay") + " " + apply.getString("epName"));
        idleUntil(() -> "申请成功".equals(toast()));
    }

    /** On my park, "更新园区信息" opens EditParkActivity, whose rows open their edit screens for the park. */
    @Test
    public void updateMyParkOpensEditScreens() throws Exception {
        StandIn.serve();
        StandIn.login("1005");
        // Entering with 1 and role 1005 shows the own-park buttons, and the settle button then
        // leads to the edit screen instead.
        ParkDetailActivity a = open(1);
        assertTrue(texts(a).containsAll(Arrays.asList("建设营商环境", "更新园区信息")));
        a.findViewById(R.id.detail_tv_park_enter).performClick();
        Activity edit = StandIn.next(a);
        assertEquals("101", edit.getIntent().getStringExtra("channel_id"));
        RecyclerView rows = edit.findViewById(R.id.recycler_view);
        List<String> screens = Arrays.asList("view.park.UpdateParkInfoActivity", "view.park.ParkServeActivity",
                "ui.park.update.IndustryChooseActivity", "view.park.UpdateStandardActivity", "ui.park.update.ParkPolicyActivity");
        // Exactly five rows are expected, one for each screen listed.
        assertEquals(5, rows.getChildCount());
        for (int i = 0; i < 5; i++) {
            rows.getChildAt(i).performClick();
            Intent page = shadowOf(edit).getNextStartedActivity();
            assertEquals("com.zalrara.jyb." + screens.get(i), page.getComponent().getClassName());
            // Each edit screen gets the park's id under park_detail_id, not under channel_id.
            assertEquals("101", page.getStringExtra("park_detail_id"));
        }
    }
}
