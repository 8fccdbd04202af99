/*
 * Tests the park's claimed-policy list, reached from a task row, and the rules form reached from
 * it, with responses from StandIn.serve. taskRow serves the caller's pairs plus a one-task list of
 * the given linkType, logs in and stores park id 57. It then opens TaskActivity, clicks the task's
 * reward button and returns the screen that click started. The tests cover opening and cancelling
 * a claimed policy, the empty-list hint, claiming a general policy and saving its rules, and a
 * save refused for missing conditions.
 */
package com.zalrara.jyb.ui.park.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.yanzhenjie.recyclerview.SwipeMenuView;
import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.user.TaskActivity;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.view.park.GeneralPolicyActivity;
import com.zalrara.jyb.view.web.WebCelebrityActivity;
import com.zalrara.jyb.vm.park.update.AddRulesViewModel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The park's claimed policies, claiming general ones and their supplements. */
@RunWith(RobolectricTestRunner.class)
public class ParkPolicyActivityTest {

    /** A park-role user's task list holding one task of the given linkType, as MineFragment left the park id. */
    public static Activity taskRow(int linkType, String... data) throws Exception {
        // The caller's path and body pairs come first, then the task-list pair, so a test can
        // serve its own responses, such as an empty policy list.
        List<String> served = new ArrayList<>(List.of(data));
        // A single reward task carries the given linkType and park id 57. The question and
        // enterprise task lists are empty, so it is the only row.
        served.addAll(List.of("api/task/mylist", "{\"questionTaskList\":[],\"epTaskList\":[],\"taskList\":[{\"taskId\":9,\"taskName\":\"园区任务\","
                + "\"linkType\":" + linkType + ",\"taskStatus\":1001,\"reward\":\"500.00\",\"taskCount\":1,\"completionTitle\":\"已完成\",\"epId\":\"57\"}]}"));
        StandIn.serve(served.toArray(new String[0]));
        StandIn.login("1005");
        // The park id is stored under login_park_id, and the policy list later sends it as epId
        // 57.
        SharedPrefsUtil.setStringSharedPrefs(RuntimeEnvironment.getApplication(), "login_park_id", "57");
        TaskActivity tasks = Robolectric.buildActivity(TaskActivity.class).setup().get();
        StandIn.row(tasks.findViewById(R.id.rv_reward_task), 0).findViewById(R.id.tv_get_reward).performClick();
        return StandIn.next(tasks);
    }

    // Task 1010 lists the park's claimed policies; a row opens its article, the swipe menu cancels it.
    @Test
    public void taskOpensClaimedPoliciesWhichOpenOrCancel() throws Exception {
        Activity policies = taskRow(1010);
        assertTrue(policies instanceof ParkPolicyActivity);
        RecyclerView list = policies.findViewById(R.id.policy_rv);
        // Row 1 is the row that gets opened and later cancelled.
        View row = StandIn.row(list, 1);
        assertEquals("57", StandIn.request(URLConstants.API_PARK_DETAIL_POLICY_LIST).getString("epId"));
        assertTrue(StandIn.texts(policies).containsAll(List.of("高新技术企业认定奖励办法", "预计失效日期：2026-06-30")));

        row.performClick();
        Intent article = shadowOf(policies).getNextStartedActivity();
        assertEquals(WebCelebrityActivity.class.getName(), article.getComponent().getClassName());
        // The row opens the web article screen with article id 702.
        assertEquals("702", article.getStringExtra("article_id"));

        // The list's refresh has to have ended for the cancel's reload to start one.
        SmartRefreshLayout refresh = policies.findViewById(R.id.refresh_layout);
        StandIn.idleUntil(() -> refresh.getState() == RefreshState.None);
        // The list requests are counted before the cancel, so the wait below can spot the reload
        // the cancel triggers.
        int loads = StandIn.sent(URLConstants.API_PARK_DETAIL_POLICY_LIST).size();
        List<SwipeMenuView> menus = StandIn.find(row, SwipeMenuView.class);
        menus.get(menus.size() - 1).getChildAt(0).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.right_tv).performClick();
        // The cancel names the claim by serviceId 802.
        assertEquals(802, StandIn.request(URLConstants.API_PARK_POLICY_CANCEL).getInt("serviceId"));
        StandIn.idleUntil(() -> StandIn.sent(URLConstants.API_PARK_DETAIL_POLICY_LIST).size() > loads);
        assertEquals("取消成功", StandIn.toast());
    }

    // A park that has claimed no policy is told how to claim one.
    @Test
    public void noClaimedPolicyShowsHowToClaim() throws Exception {
        // An empty records array is served as the policy list for this test.
        Activity policies = taskRow(1010, "api/ep/policyList", "{\"records\":[]}");
        // The hint is checked only after the list request has gone out, so it reflects the empty
        // response.
        StandIn.idleUntil(() -> !StandIn.sent(URLConstants.API_PARK_DETAIL_POLICY_LIST).isEmpty());
        StandIn.idleUntil(() -> StandIn.texts(policies).contains("您的园区还没有领取任何政策，点击下方按钮，\n即可领取我们整理好的通用政策"));
    }

    // Claiming a general policy and going on to its rules, whose saved values the form shows and sends again.
    @Test
    public void claimedGeneralPolicyGetsItsRulesSaved() throws Exception {
        Activity policies = taskRow(1010);
        // The claim button starts GeneralPolicyActivity for a result, and the test launches that
        // activity by hand.
        policies.findViewById(R.id.receive_policy_tv).performClick();
        Activity general = StandIn.open(shadowOf(policies).getNextStartedActivityForResult().intent);
        assertTrue(general instanceof GeneralPolicyActivity);
        View row = StandIn.row(general.findViewById(R.id.recycler_view), 0);
        assertTrue(StandIn.texts(general).contains("小微企业房租减免政策"));
        row.findViewById(R.id.tv_get_policy).performClick();
        // Claiming sends the general policy's channelId 811.
        assertEquals(811, StandIn.request(URLConstants.API_CLAIM_POLICIES).getInt("channelId"));
        StandIn.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // right_tv on the dialog that follows the claim goes on to the rules form.
        ShadowDialog.getLatestDialog().findViewById(R.id.right_tv).performClick();
        Activity rules = StandIn.open(shadowOf(general).getNextStartedActivityForResult().intent);
        assertTrue(rules instanceof AddRulesActivity);
        // The rules form loads by serviceId 33, not by the channel id 811 claimed above.
        assertEquals(33, StandIn.request(URLConstants.API_PARK_POLICY_DETAIL).getInt("serviceId"));
        TextView purview = rules.findViewById(R.id.purview_tv);
        // The purview text appears once the detail is applied, so the asserts that follow see
        // loaded values.
        StandIn.idleUntil(() -> "所有用户".equals(purview.getText().toString()));
        assertTrue(StandIn.texts(rules).containsAll(List.of("小微企业房租减免政策", "汽车制造")));
        assertEquals("资金扶持", ((TextView) rules.findViewById(R.id.discount_type_tv)).getText().toString());

        // The picker wheel shows the code names, and the one chosen is sent.
        AddRulesViewModel form = ((AddRulesActivity) rules).mViewModel;
        // The pickers open from these lists, so both must be loaded before any click.
        StandIn.idleUntil(() -> form.getPermissionList().getValue() != null && form.getForeignList().getValue() != null);
        purview.performClick();
        assertEquals(List.of("所有用户", "认证用户"), StandIn.pick("完成"));
        rules.findViewById(R.id.foreign_tv).performClick();
        assertEquals(List.of("是", "否"), StandIn.pick("完成"));
        // The confirmed foreign choice is shown as 是 and sent below as code 1001.
        assertEquals("是", ((TextView) rules.findViewById(R.id.foreign_tv)).getText().toString());
        rules.findViewById(R.id.id_header_right_text).performClick();
        JSONObject saved = StandIn.request(URLConstants.API_PARK_POLICY_SAVE);
        // policeClaimId carries the same 33 that the detail was loaded by. Industry 11 and the
        // execution rules come from the loaded detail.
        assertEquals(33, saved.getInt("policeClaimId"));
        assertEquals("1001", saved.getString("foreignUse"));
        assertEquals(11, saved.getJSONArray("industryParams").getInt(0));
        assertEquals("年营收超过500万元", saved.getString("executiveRules"));
        StandIn.idleUntil(rules::isFinishing);
        // Finishing with result code 1 hands control back to GeneralPolicyActivity, which started
        // the form for a result.
        assertEquals(1, shadowOf(rules).getResultCode());
    }

    // A claimed policy's add button opens its rules; emptied conditions are asked for and nothing is saved.
    @Test
    public void rulesWithoutConditionsAskForThem() throws Exception {
        Activity policies = taskRow(1010);
        RecyclerView list = policies.findViewById(R.id.policy_rv);
        StandIn.row(list, 1);
        // Row 0's add button opens the rules form for claim 31.
        StandIn.row(list, 0).findViewById(R.id.add_tv).performClick();
        Activity rules = StandIn.open(shadowOf(policies).getNextStartedActivityForResult().intent);
        assertEquals(31, StandIn.request(URLConstants.API_PARK_POLICY_DETAIL).getInt("serviceId"));
        TextView conditions = rules.findViewById(R.id.rules_edit);
        // The conditions field is filled from the detail. Waiting for it means the clear below is
        // not overwritten by the load.
        StandIn.idleUntil(() -> conditions.length() > 0);
        conditions.setText("");
        rules.findViewById(R.id.id_header_right_text).performClick();
        assertEquals("请输入申报条件", StandIn.toast());
        // The save is refused before any save request goes out.
        assertTrue(StandIn.sent(URLConstants.API_PARK_POLICY_SAVE).isEmpty());
    }
}
