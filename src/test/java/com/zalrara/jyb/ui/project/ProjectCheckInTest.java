/*
 * Checks the check-in dialog that the project page shows on opening, for a logged-in user. Each
 * test serves an attendance answer, opens project 5 through project(), and uses checkIn() to wait
 * for the ExploreProjectDialog. With a sign count of seven the dialog shows a treasure box whose
 * reward links open the about page and the wallet; with the default answer it shows the gold
 * earned; logged out, no attendance request or dialog appears.
 */
package com.zalrara.jyb.ui.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.user.MyWalletActivity;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.view.web.WebViewActivity;
import com.zalrara.jyb.widget.dialog.ExploreProjectDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The daily check-in on a project page and its treasure box. */
@RunWith(RobolectricTestRunner.class)
public class ProjectCheckInTest {

    private static Activity project() {
        // The page is opened with the id and name extras it reads, as a list row would pass them.
        return StandIn.open(new Intent(RuntimeEnvironment.getApplication(), ProjectDetailActivity.class)
                .putExtra("project_detail_id", "5").putExtra("project_detail_name", "新能源电池项目"));
    }

    private static Dialog checkIn() throws InterruptedException {
        StandIn.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ExploreProjectDialog);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void seventhCheckInOpensTheTreasureBoxAndItsLinks() throws Exception {
        StandIn.serve("api/task/attendance/data", "{\"first\":1001,\"goldenCount\":5,\"signCount\":7,\"signs\":[]}");
        StandIn.login("1003");
        Activity project = project();
        Dialog box = checkIn();
        // The visible texts are compared as an ordered list, so adding or reordering any text in
        // the box layout fails this assert.
        assertEquals(List.of("发现宝箱！", "关闭", "点击宝箱开启", "开启可获得奖励"), StandIn.texts(box.getWindow().getDecorView()));

        box.findViewById(R.id.iv_treasure_box).performClick();
        assertEquals("1", StandIn.request(URLConstants.API_OPEN_BOX).getString("userId"));
        // The reward text appears only after the open-box request answers, hence the wait.
        StandIn.idleUntil(() -> StandIn.texts(box.getWindow().getDecorView()).contains("恭喜获得30个奖励"));
        box.findViewById(R.id.dialog_get_or_use).performClick();
        Intent about = shadowOf(project).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), about.getComponent().getClassName());
        // The get-or-use link opens the web view on the jiejing about address.
        assertEquals(URLConstants.API_ABOUT_JIEJING, about.getStringExtra("open_url"));
        box.findViewById(R.id.dialog_to_wallet).performClick();
        assertEquals(MyWalletActivity.class.getName(), shadowOf(project).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anOrdinaryCheckInShowsTheGoldEarnedAndTheWeekSoFar() throws Exception {
        StandIn.serve();
        StandIn.login("1003");
        project();
        Dialog day = checkIn();
        assertTrue(StandIn.texts(day.getWindow().getDecorView()).containsAll(List.of("探索项目成功！", "获得5捷晶！", "查看钱包")));
        // isShown is false if the box section or any of its parents is hidden.
        assertFalse(day.findViewById(R.id.rl_open_box).isShown());
    }

    @Test
    public void loggedOutThereIsNoCheckIn() throws Exception {
        StandIn.serve();
        project();
        // The detail request shows the page has loaded; the extra idle lets any later attendance
        // request go out before asserting that none did.
        StandIn.idleUntil(() -> !StandIn.sent(URLConstants.API_PROJECT_DETAIL_INFO).isEmpty());
        StandIn.idle();
        assertTrue(StandIn.sent(URLConstants.API_TASK_ATTENDANCE).isEmpty());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
