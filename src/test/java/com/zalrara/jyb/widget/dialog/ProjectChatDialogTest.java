/*
 * Drives the app's main screen under Robolectric against server replies set up through StandIn.
 * chatDialog logs in with a role, opens the second page of the follow tab, ticks the first
 * followed project and presses the right-hand button, then waits until a ProjectChatDialog is
 * showing. Each test starts from that dialog. The first follows the earn button into the
 * task-centre activity and checks its totals, its welfare tasks and where each task button leads.
 * The second pays by balance through PayDialog and checks that the failed payment leaves the
 * selection and the follow requests as they were. task, text and tap find rows of the reward list
 * by their shown title.
 */
package com.zalrara.jyb.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.ui.main.MainActivity;
import com.zalrara.jyb.ui.project.AllProjectActivity;
import com.zalrara.jyb.user.PublishAlertsActivity;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.view.web.WeeklyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/**
 * The 沟通权益 dialog as the follow tab opens it for a checked project: 去赚捷晶 leads to the task
 * centre, 发送 to the pay dialog, where a balance payment stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectChatDialogTest {

    /**
     * Set by chatDialog and read again by both tests (StandIn.next(main), tv_choice_num), so each
     * test has to call chatDialog before it uses this field.
     */
    private MainActivity main;

    /** Follow tab, 项目 page of a park user of this role: checks the first followed project and sends it for the access check. */
    private Dialog chatDialog(String role) throws Exception {
        // Project 5 is the first record, so it is the row ticked below, and the balance test
        // expects id 5 as the first entry in projectIds of its payment request.
        StandIn.serve("api/myCollect/newCboList", "{\"total\":2,\"records\":[{\"projectId\":5,\"projectName\":\"新能源电池项目\",\"exchangeFlag\":1001},"
                        + "{\"projectId\":6,\"projectName\":\"芯片封装项目\",\"exchangeFlag\":1001}]}",
                "api/pay/payProjectCheck", "{\"epmType\":1002,\"balanceAmount\":20.0,\"gameGoldAmount\":100,\"exchangeAmount\":99.0,\"experienceAmount\":0}");
        // The login happens before the activity is built, so the role is already saved when
        // MainActivity is created.
        StandIn.login(role);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.home_navigation_view)).setSelectedItemId(R.id.navigation_follow);
        StandIn.idle();
        ((ViewPager) main.findViewById(R.id.view_pager_follow)).setCurrentItem(1);
        RecyclerView followed = main.findViewById(R.id.rv_follow_pjt);
        // Rows appear only once the served collect list has been handled, so the test waits for a
        // first child; getChildAt(0) would give null on an empty list.
        StandIn.idleUntil(() -> followed.getChildCount() > 0);
        // Ticks the first row (project 5); the right-hand button below then sends the checked
        // projects on for the access check.
        followed.getChildAt(0).findViewById(R.id.ll_top_right).performClick();
        main.findViewById(R.id.tv_right_btn).performClick();
        // Waits for this dialog type in particular, since another dialog could be the latest one
        // while the check is still pending.
        StandIn.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ProjectChatDialog);
        return ShadowDialog.getLatestDialog();
    }

    /** The row of the daily task with this name. */
    private static View task(Activity tasks, String name) {
        // Only rows that are currently laid out as children are searched, so a task outside that
        // range ends in the AssertionError below and not in a null row.
        RecyclerView list = tasks.findViewById(R.id.rv_reward_task);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_task_title)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no task " + name);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Presses the row's action button, whose label the test reads beforehand ("立即完成" or "领取捷晶").
     */
    private static void tap(Activity tasks, String name) {
        task(tasks, name).findViewById(R.id.tv_get_reward).performClick();
    }

    @Test
    public void earnOpensTheTaskCentreWhereTasksAreDoneAndRewardsClaimed() throws Exception {
        chatDialog("1007").findViewById(R.id.get_tv).performClick();
        Activity tasks = StandIn.next(main);
        RecyclerView list = tasks.findViewById(R.id.rv_reward_task);
        // Waits for the row count and the total together, since either can show before the other;
        // 3,600.00 equals the 1,200.00 earned plus the 2,400.00 recharged that are asserted next.
        StandIn.idleUntil(() -> list.getChildCount() == 6 && StandIn.texts(tasks).contains("3,600.00"));
        // The loop pops every intent already queued, so each getNextStartedActivity call below
        // returns only what the next tap starts.
        while (shadowOf(tasks).getNextStartedActivity() != null) {
            // screens started before this one (the main screen's permission request)
        }
        assertTrue(StandIn.texts(tasks).containsAll(List.of("3,600.00", "已赚取捷晶：1,200.00", "充值捷晶：2,400.00", "完成创业问卷")));
        // A park head's welfare tasks: the role is handed on from the saved login.
        RecyclerView welfare = tasks.findViewById(R.id.rv_park_welfare);
        assertTrue(welfare.isShown());
        assertEquals("完善园区信息", text(welfare.getChildAt(0), R.id.tv_task_title));
        assertEquals(3, welfare.getChildCount());
        // Each call to task scans the list again, so the two lookups of "浏览项目" find the same row
        // as long as nothing reloads in between.
        assertEquals("10.00", text(task(tasks, "浏览项目"), R.id.tv_reward_num));
        assertEquals("立即完成", text(task(tasks, "浏览项目"), R.id.tv_get_reward));
        assertEquals("领取捷晶", text(task(tasks, "邀请好友订阅"), R.id.tv_get_reward));

        tap(tasks, "邀请好友订阅");
        // The claim request carries the task's id, 12 here, and is read from what StandIn recorded
        // for that endpoint.
        assertEquals("12", StandIn.request(URLConstants.API_GET_GAME_DOLD).getString("taskId"));
        // A count of 2 on both endpoints means the task info and task header were fetched once
        // more after the claim, so the screen has reloaded before the next tap.
        StandIn.idleUntil(() -> StandIn.sent(URLConstants.API_TASK_INFO).size() == 2 && StandIn.sent(URLConstants.API_SELECT_TASK_HEAD).size() == 2);

        tap(tasks, "浏览项目");
        // This intent is read at once, with no idling, so the tap must start AllProjectActivity
        // directly.
        assertEquals(AllProjectActivity.class.getName(), shadowOf(tasks).getNextStartedActivity().getComponent().getClassName());
        tap(tasks, "投放首页广告");
        Intent ad = shadowOf(tasks).getNextStartedActivity();
        assertEquals(WeeklyActivity.class.getName(), ad.getComponent().getClassName());
        // The ad task opens WeeklyActivity with the ad page's URL passed in the "open_url" extra.
        assertEquals(URLConstants.H5_JIEJING_AD, ad.getStringExtra("open_url"));
        tap(tasks, "发布园区快讯");
        // A one-element array lets the lambda store the intent it polls for, because this activity
        // starts only after more looper work.
        Intent[] alerts = new Intent[1];
        StandIn.idleUntil(() -> (alerts[0] = shadowOf(tasks).getNextStartedActivity()) != null);
        assertEquals(PublishAlertsActivity.class.getName(), alerts[0].getComponent().getClassName());
        tap(tasks, "参加直播活动");
        // The live-stream task starts no screen; it only shows this toast.
        assertEquals("请升级新版本或到PC上进行操作", StandIn.toast());
    }

    @Test
    public void balancePaymentThroughThePayDialogFailsAndStaysUnpaid() throws Exception {
        // send_tv opens PayDialog straight away, since the latest dialog is read with no idling.
        chatDialog("1005").findViewById(R.id.send_tv).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay instanceof PayDialog);
        pay.findViewById(R.id.dialog_rb_balance).performClick();
        pay.findViewById(R.id.dialog_tv_confirm).performClick();
        // The balance amount is asserted after the balance choice and confirm, and before the
        // complete button is tapped.
        assertEquals("¥ 99.00", ((TextView) pay.findViewById(R.id.dialog_tv_balance)).getText().toString());
        pay.findViewById(R.id.dialog_tv_complete).performClick();

        // Confirms that the payment request was sent for the project checked in chatDialog.
        assertEquals(5, StandIn.request(URLConstants.API_PAY_BALANCE).getJSONArray("projectIds").getInt(0));
        // The dialog that is latest right after the complete tap is the payment-progress one, and
        // the wait ends when it closes.
        Dialog paying = ShadowDialog.getLatestDialog();
        StandIn.idleUntil(() -> !paying.isShowing());
        // API_PAY_BALANCE is not among the paths passed to StandIn.serve, and the toast shows the
        // error text that comes back.
        assertEquals("接口不存在", StandIn.toast());
        // Moves the clock on one second so that any delayed follow-up would have run before the
        // checks that no CommunicationDialog opened and that the selection still counts one
        // project.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(ShadowDialog.getLatestDialog() instanceof CommunicationDialog);
        assertEquals("已选1个项目", ((TextView) main.findViewById(R.id.tv_choice_num)).getText().toString());
        // A single follow-list request means the list was not loaded again after the failed
        // payment.
        assertEquals(1, StandIn.sent(URLConstants.API_FOLLOW_PROJECT).size());
    }
}
