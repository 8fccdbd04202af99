/*
 * Tests the all-projects list under Robolectric: how it opens for a fixed type or for everyone,
 * its filter drawer, its paging and the screens it leads to. fullPage builds a ten-record page
 * with a larger total. open launches the list, reads its binding through StandIn.field and waits
 * for a given row count. One test has drawer choices change the next request, one asks for login
 * on see-more, and one shows the custom bubble after page two.
 */
package com.zalrara.jyb.ui.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.databinding.ActivityAllProjectBinding;
import com.zalrara.jyb.ui.user.CodeLoginActivity;
import com.zalrara.jyb.ui.user.LikeCardActivity;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.view.SearchActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The project list with its filters, paging and exits. */
@RunWith(RobolectricTestRunner.class)
public class AllProjectActivityTest {

    /**
     * The test application, used as the context for explicit intents.
     */
    private static final Application APP = RuntimeEnvironment.getApplication();

    /** A page of ten projects (a full page, so there may be more). */
    static String fullPage() {
        StringBuilder records = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            // Ids run from 200 to 209, and only records after the first get a leading comma, so i
            // = 1 appends a comma and then projectId 201.
            records.append(i == 0 ? "" : ",").append("{\"projectId\":").append(200 + i)
                    .append(",\"projectName\":\"项目").append(i).append("\",\"registerTagStr\":\"独立法人\"}");
        }
        return "{\"total\":30,\"records\":[" + records + "]}";
    }

    private static ActivityAllProjectBinding open(Intent intent, int rows) throws Exception {
        Activity list = StandIn.open(intent);
        ActivityAllProjectBinding b = StandIn.field(list, "mBinding");
        // Waiting for the exact row count means the first page's response has reached the adapter.
        StandIn.idleUntil(() -> b.recyclerAllProject.getAdapter().getItemCount() == rows);
        return b;
    }

    /**
     * A typed start from home sets the title and the demand type. Each province and register-tag
     * choice in the drawer sends a new page-one request that keeps the type. The search and row
     * exits open their screens.
     */
    @Test
    public void homeTypeListsItsProjectsAndTheDrawerChoiceFiltersTheNextRequest() throws Exception {
        StandIn.serve();
        StandIn.login("1003");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        AllProjectActivity.startWithNoDemand(home, true, "厂房", "1001"); // as a Home 找项目 type does
        // Five rows are expected from the served list.
        ActivityAllProjectBinding b = open(shadowOf(home).getNextStartedActivity(), 5);
        Activity list = (Activity) b.getRoot().getContext();
        // The title is the type name followed by 项目.
        assertEquals("厂房项目", b.titleTv.getText().toString());
        assertEquals("1001", StandIn.request(URLConstants.API_PROJECT_ALL_LIST).getString("projectDemandType"));
        StandIn.idleUntil(() -> StandIn.texts(list).contains("医药中间体生产项目"));

        // The drawer: its provinces come from API_PROJECT_LIST_HOPE; the type grid is hidden as the type is fixed.
        b.projectScreen.performClick();
        StandIn.idleUntil(() -> {
            // The drawer's slide is driven by computeScroll, so each poll advances it one frame
            // until it reports open.
            b.projectDrawerLayout.computeScroll(); // a frame of the drawer's slide
            return b.projectDrawerLayout.isDrawerOpen(b.rightLayout);
        });
        RecyclerView hope = b.rightLayout.findViewById(R.id.project_hope_rv);
        StandIn.idleUntil(() -> hope.getChildCount() == 3);
        assertEquals(View.GONE, b.rightLayout.findViewById(R.id.project_demand_rv).getVisibility());
        // The request count is taken before the click so the wait below can see the new request.
        int before = StandIn.sent(URLConstants.API_PROJECT_ALL_LIST).size();
        hope.getChildAt(1).performClick();
        StandIn.idleUntil(() -> StandIn.sent(URLConstants.API_PROJECT_ALL_LIST).size() > before);
        JSONObject filtered = StandIn.request(URLConstants.API_PROJECT_ALL_LIST);
        // The province choice sends cityId 330000 and maxTaxMoney 20000 and keeps type 1001, and
        // paging restarts at 1.
        assertEquals("330000", filtered.getString("cityId"));
        assertEquals("20000", filtered.getString("maxTaxMoney"));
        assertEquals("1001", filtered.getString("projectDemandType"));
        assertEquals(1, filtered.getInt("pageNum"));
        StandIn.idleUntil(() -> b.recyclerAllProject.getAdapter().getItemCount() == 5);
        RecyclerView register = b.rightLayout.findViewById(R.id.park_register_rv);
        StandIn.idleUntil(() -> register.getChildCount() == 2);
        register.getChildAt(1).performClick();
        StandIn.idleUntil(() -> StandIn.sent(URLConstants.API_PROJECT_ALL_LIST).size() > before + 1);
        filtered = StandIn.request(URLConstants.API_PROJECT_ALL_LIST);
        // The second register tag, 1002, is added while the province choice stays.
        assertEquals("1002", filtered.getString("registerTag"));
        assertEquals("330000", filtered.getString("cityId"));
        StandIn.idleUntil(() -> b.recyclerAllProject.getAdapter().getItemCount() == 5);
        b.rightLayout.findViewById(R.id.confirm_tv).performClick();
        StandIn.idle();

        b.doSearchIv.performClick();
        Intent search = shadowOf(list).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // search_type 0 is the value the search screen receives from this list.
        assertEquals(0, search.getIntExtra("search_type", -1));

        b.recyclerAllProject.getChildAt(0).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(ProjectDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first row's id 811 is passed as a string extra.
        assertEquals("811", detail.getStringExtra("project_detail_id"));
    }

    /**
     * Logged out, the ten-record page shows the see-more strip instead of the bottom tip, and
     * tapping it leads to code login.
     */
    @Test
    public void loggedOutAFullPageEndsPagingAndSeeMoreAsksForLogin() throws Exception {
        StandIn.serve("api/project/list/1221", fullPage());
        ActivityAllProjectBinding b = open(new Intent(APP, AllProjectActivity.class), 10);
        assertEquals("更多项目", b.titleTv.getText().toString());
        assertEquals(View.VISIBLE, b.moreLayout.getVisibility());
        assertEquals(View.GONE, b.bottomTipLayout.getVisibility());
        b.moreLayout.performClick();
        Intent login = shadowOf((Activity) b.getRoot().getContext()).getNextStartedActivity();
        assertEquals(CodeLoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void parkRoleWithoutPreferenceGetsTheCustomBubbleAfterPageOne() throws Exception {
        // The preference check is served 1002, and with that answer the custom bubble stays hidden
        // on page one.
        StandIn.serve("api/project/list/1221", fullPage(), "api/epp/check", "1002");
        StandIn.login("1005");
        ActivityAllProjectBinding b = open(new Intent(APP, AllProjectActivity.class), 10);
        StandIn.request(URLConstants.API_PROJECT_CHECK_PREFERENCE);
        assertEquals(View.GONE, b.customImg.getVisibility());
        // Load-more starts only once the first refresh has ended.
        StandIn.idleUntil(() -> b.refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.None);
        ((com.scwang.smart.refresh.layout.api.RefreshLayout) b.refreshLayout.getChildAt(0)).autoLoadMore(); // the user pulls up
        StandIn.idleUntil(() -> b.recyclerAllProject.getAdapter().getItemCount() == 20);
        // Page 2 adds its ten rows to the first ten.
        assertEquals(2, StandIn.request(URLConstants.API_PROJECT_ALL_LIST).getInt("pageNum"));
        StandIn.idleUntil(() -> b.customImg.getVisibility() == View.VISIBLE);
        b.customImg.performClick();
        Intent card = shadowOf((Activity) b.getRoot().getContext()).getNextStartedActivity();
        assertEquals(LikeCardActivity.class.getName(), card.getComponent().getClassName());
        // A tap opens LikeCardActivity and hides the bubble.
        assertEquals(View.GONE, b.customImg.getVisibility());
    }
}
