/*
 * Tests the business-environment report screen that a park detail page leads to. The shared open()
 * helper logs in, opens the park with park_detail_enter 1, waits for the entry, taps it, and
 * checks the extras the next screen gets and the report-list request. Each test first calls
 * StandIn.serve, plainly or with an empty list, before open(), and that choice decides which state
 * the report screen shows. One test follows the listed reports to their pages; the other follows
 * the empty state to the vote page and the customised-report application dialog.
 */
package com.zalrara.jyb.view.park;

import static com.zalrara.jyb.StandIn.idleUntil;
import static com.zalrara.jyb.StandIn.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.ui.park.ParkDetailActivity;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.view.web.WebViewActivity;
import com.zalrara.jyb.view.web.WeeklyActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ParkEnvironmentActivityTest {

    /** My park (park_detail_enter 1) → "建设营商环境". */
    private static Activity open() throws Exception {
        StandIn.login("1005");
        Activity park = StandIn.open(new Intent(RuntimeEnvironment.getApplication(), ParkDetailActivity.class)
                .putExtra("channel_id", "101").putExtra("park_detail_enter", 1));
        // The click waits for both the entry label and the "80%" text, so it happens only once
        // that content is on screen.
        idleUntil(() -> texts(park).contains("建设营商环境") && texts(park).contains("80%"));
        // The report screen is opened from the view whose id is call_phone_tv.
        park.findViewById(R.id.call_phone_tv).performClick();
        Activity env = StandIn.next(park);
        // The channel id and the park name are joined into one string, so one assert checks both
        // extras of the new screen.
        assertEquals("101 滨江科技园", env.getIntent().getStringExtra("channel_id") + " " + env.getIntent().getStringExtra("epName"));
        // The report list is requested with userId "1", not the "1005" passed to login.
        assertEquals("1", StandIn.request(URLConstants.API_EPM_REPORT_LIST).getString("userId"));
        return env;
    }

    /** The report list, and each report opens its H5 page. */
    @Test
    public void reportsOfMyParkOpenTheirPages() throws Exception {
        StandIn.serve();
        Activity env = open();
        // Both report rows and the date must be listed before their rows are tapped.
        idleUntil(() -> texts(env).containsAll(Arrays.asList("营商环境报告免费版", "2024-03-01", "营商环境报告对外宣传版")));
        env.findViewById(R.id.ll_parent_free).performClick();
        Intent free = shadowOf(env).getNextStartedActivity();
        assertEquals(WeeklyActivity.class.getName(), free.getComponent().getClassName());
        assertEquals(URLConstants.API_VOTE + "/result/101", free.getStringExtra("open_url"));
        // The publicity row is tapped through StandIn.tap rather than performClick.
        StandIn.tap(env.findViewById(R.id.ll_parent_publicity));
        Intent pub = shadowOf(env).getNextStartedActivity();
        // The publicity report opens as a file: open_url is the report's PDF address and from_type
        // is "pdf".
        assertEquals("https://m.prod.example/report/101.pdf pdf", pub.getStringExtra("open_url") + " " + pub.getStringExtra("from_type"));
    }

    /** With no report yet, the vote page opens with the user's id and a customised report is applied for. */
    @Test
    public void noReportVoteAndApply() throws Exception {
        // Serving an empty array for the report list drives the screen into its no-report state.
        StandIn.serve("api/epmReport/epmReportList", "[]");
        Activity env = open();
        idleUntil(() -> texts(env).containsAll(Arrays.asList("暂无营商环境报告", "获取免费报告", "定制报告")));
        env.findViewById(R.id.tv_free_report).performClick();
        Intent vote = shadowOf(env).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), vote.getComponent().getClassName());
        // The vote page gets the user's id as a query parameter, again "1".
        assertEquals(URLConstants.API_VOTE + "?userId=1", vote.getStringExtra("open_url"));

        env.findViewById(R.id.tv_custom_report).performClick();
        // The application request is read back only after the dialog's confirm button, then
        // checked for the applicant's name, contact and park name.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_confirm).performClick();
        JSONObject apply = StandIn.request(URLConstants.API_EPM_REPORT_APPLY);
        assertEquals("张三 13800000000 滨江科技园", apply.getString("applyName") + " " + apply.getString("contactWay") + " " + apply.getString("epName"));
        // After applying, the latest dialog must no longer be showing.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }
}
