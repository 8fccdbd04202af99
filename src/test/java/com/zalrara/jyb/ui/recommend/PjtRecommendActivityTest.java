/*
 * Opens the recommended-projects screen the way a tapped push of type 3333 reaches the app, and
 * checks listing, dismissal and the dismissal limit. openFromPush starts MainActivity with the
 * push extras, follows the activity it starts, and waits for the expected row count and the loaded
 * dismissal reasons. dismiss taps a row's close corner and picks a reason in the bottom sheet. The
 * header shows the remaining count, and after five dismissals a sixth close tap opens an alert
 * leading to the preference card instead of the sheet.
 */
package com.zalrara.jyb.ui.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.databinding.ActivityPjtRecommendBinding;
import com.zalrara.jyb.ui.main.MainActivity;
import com.zalrara.jyb.ui.project.ProjectDetailActivity;
import com.zalrara.jyb.ui.user.LikeCardActivity;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.widget.dialog.JYBAlertDialog;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The manager's recommended projects, reached from a push of type 3333. */
@RunWith(RobolectricTestRunner.class)
public class PjtRecommendActivityTest {

    /** Taps the push as Umeng's click handler delivers it: MainActivity with the message's extras. */
    private static ActivityPjtRecommendBinding openFromPush(int rows) throws Exception {
        SharedPrefsUtil.setBooleanSharedPrefs(RuntimeEnvironment.getApplication(), "is_first_push", true);
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("typeId", "3333").putExtra("content", "经理为你推荐了新项目");
        // StandIn.next opens the activity that MainActivity started, so the recommend screen is
        // reached through the push path rather than built directly.
        Activity recommend = StandIn.next(Robolectric.buildActivity(MainActivity.class, push).setup().get());
        assertTrue(recommend instanceof PjtRecommendActivity);
        ActivityPjtRecommendBinding b = StandIn.field(recommend, "mBinding");
        // The reasons for the bottom sheet load separately, and dismiss would find an empty sheet
        // without them.
        StandIn.idleUntil(() -> b.rvPjtRecommend.getAdapter().getItemCount() == rows
                && !((PjtRecommendActivity) recommend).mViewModel.getExchangeInfo().isEmpty()); // and the reasons
        return b;
    }

    /** Dismisses a row with the reason at the given place of the bottom sheet. */
    private static void dismiss(ActivityPjtRecommendBinding b, int row, int reason) throws Exception {
        b.rvPjtRecommend.getChildAt(row).findViewById(R.id.ll_top_right).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView reasons = sheet.findViewById(R.id.recyclerView);
        // Reasons are picked by position in the sheet's list, so the type sent depends on that
        // list's order.
        StandIn.row(reasons, reason).findViewById(R.id.ll_item).performClick();
        StandIn.idleUntil(() -> !sheet.isShowing());
    }

    @Test
    public void pushOpensRecommendationsAndOneIsDismissedWithAReason() throws Exception {
        StandIn.serve();
        StandIn.login("1005");
        ActivityPjtRecommendBinding b = openFromPush(2);
        assertEquals("经理严选项目（2）", StandIn.texts(b.header).get(0));
        StandIn.idleUntil(() -> StandIn.texts(b.rvPjtRecommend).contains("半导体封测项目"));
        JSONObject list = StandIn.request(URLConstants.API_PROJECT_RECOMMEND);
        assertEquals(1, list.getInt("pageNum"));

        dismiss(b, 0, 1);
        JSONObject closed = StandIn.request(URLConstants.API_CLOSE_RECOMMEND);
        assertEquals("111", closed.getString("projectId"));
        // Here the reason at position 1 is sent as type 1002.
        assertEquals("1002", closed.getString("type"));
        // The row leaves the list after the close request answers, and the header count drops with
        // it.
        StandIn.idleUntil(() -> b.rvPjtRecommend.getChildCount() == 1);
        assertEquals("您的经理将推荐更匹配的项目", StandIn.toast());
        assertEquals("经理严选项目（1）", StandIn.texts(b.header).get(0));

        // With the first row gone, the row now at position 0 is project 112.
        b.rvPjtRecommend.getChildAt(0).findViewById(R.id.ll_content).performClick();
        Intent detail = shadowOf((Activity) b.getRoot().getContext()).getNextStartedActivity();
        assertEquals(ProjectDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("112", detail.getStringExtra("project_detail_id"));
    }

    @Test
    public void afterFiveDismissalsTheAlertLeadsToThePreferenceCard() throws Exception {
        StringBuilder records = new StringBuilder();
        // This builds six records with ids 300 to 305 and names 推荐0 to 推荐5, joined by commas into
        // the records array.
        for (int i = 0; i < 6; i++) {
            records.append(i == 0 ? "" : ",").append("{\"projectId\":").append(300 + i).append(",\"projectName\":\"推荐").append(i).append("\"}");
        }
        StandIn.serve("api/project/recommends", "{\"total\":6,\"records\":[" + records + "]}");
        StandIn.login("1005");
        ActivityPjtRecommendBinding b = openFromPush(6);
        // Each pass dismisses the top row with the first reason and waits for the count to fall,
        // from 5 after the first pass down to 1.
        for (int i = 0; i < 5; i++) {
            // A fresh final copy for each pass lets the lambda read the expected count.
            int left = 5 - i;
            dismiss(b, 0, 0);
            StandIn.idleUntil(() -> b.rvPjtRecommend.getAdapter().getItemCount() == left);
        }
        // The sixth close tap opens a JYBAlertDialog instead of the reason sheet.
        b.rvPjtRecommend.getChildAt(0).findViewById(R.id.ll_top_right).performClick();
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert instanceof JYBAlertDialog);
        alert.findViewById(R.id.right_tv).performClick();
        Intent card = shadowOf((Activity) b.getRoot().getContext()).getNextStartedActivity();
        assertEquals(LikeCardActivity.class.getName(), card.getComponent().getClassName());
        assertTrue(card.getBooleanExtra("echo", false));
        // Only the five sheet dismissals sent close requests; the alert sent none.
        assertEquals(5, StandIn.sent(URLConstants.API_CLOSE_RECOMMEND).size());
    }
}
