/*
 * Robolectric tests of the search result screen, reached the same way as from the Home tab. Each
 * of the four pager tabs sends the search word under its own request key, lists the reply, and
 * opens a detail screen from its first row. When every tab finds nothing, each shows the same
 * empty text, and its feedback button depends on login state. The last test drives the park tab's
 * pull-up and pull-down against a failing reply.
 */
package com.zalrara.jyb.ui.search;

import static com.zalrara.jyb.StandIn.idleUntil;
import static com.zalrara.jyb.StandIn.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.adapter.TabTitleAdapter;
import com.zalrara.jyb.ui.park.ParkDetailActivity;
import com.zalrara.jyb.ui.project.ProjectDetailActivity;
import com.zalrara.jyb.ui.user.CodeLoginActivity;
import com.zalrara.jyb.view.FeedbackActivity;
import com.zalrara.jyb.view.SearchActivity;
import com.zalrara.jyb.view.SearchActivityTest;
import com.zalrara.jyb.view.web.WebCelebrityActivity;
import com.zalrara.jyb.view.web.WebPolicyActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Search results in the tabs 园区 / 项目 / 资讯 / 政策 and their feedback button. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {

    /**
     * This must match the empty-state text exactly, because texts(...).contains compares whole
     * strings.
     */
    private static final String NOTHING = "搜不到想找的？没关系！\n捷园宝官方顾问，免费解决您的问题";

    /** Searches a word from the Home tab's search screen. */
    private static SearchResultActivity results(String word) throws Exception {
        // The result screen is started through the Home search screen, so it gets the same intent
        // as in real use.
        SearchActivity search = SearchActivityTest.fromHome().get();
        return (SearchResultActivity) StandIn.open(SearchActivityTest.search(search, word));
    }

    /** The view of a tab's page, once the pager has made it. */
    private static View tab(SearchResultActivity result, int index) throws Exception {
        ViewPager pager = result.findViewById(R.id.search_vp);
        // Passing false switches pages without animation, so the page change takes effect at once.
        pager.setCurrentItem(index, false);
        // The pager creates tab pages only when needed, so this waits until the page's view exists
        // before returning it.
        idleUntil(() -> ((TabTitleAdapter) pager.getAdapter()).getItem(index).getView() != null);
        return ((TabTitleAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** Taps a tab's first row and gives the screen it starts. */
    private static Intent firstRow(SearchResultActivity result, View tab) throws Exception {
        // All four tabs use the same list id, which lets one helper serve every tab.
        StandIn.row((RecyclerView) tab.findViewById(R.id.policy_choice_recyclerview), 0).performClick();
        return shadowOf(result).getNextStartedActivity();
    }

    /** Each tab sends the word, lists what comes back, and its rows open their detail screens. */
    @Test
    public void tabsSendTheWordAndOpenRows() throws Exception {
        // With no arguments, the default replies are used; they contain the names awaited below.
        StandIn.serve();
        SearchResultActivity result = results("医药");
        assertEquals("医药", ((android.widget.EditText) result.findViewById(R.id.search_edit)).getText().toString());

        View parks = tab(result, 0);
        idleUntil(() -> texts(parks).contains("医药港产业园"));
        // The tabs send the word under different keys: epName here, then keyword, keyWord and
        // keyWords.
        assertEquals("医药", StandIn.request("api/ep/goPage").getString("epName"));
        Intent park = firstRow(result, parks);
        assertEquals(ParkDetailActivity.class.getName(), park.getComponent().getClassName());
        assertEquals("301", park.getStringExtra("channel_id"));

        View projects = tab(result, 1);
        idleUntil(() -> texts(projects).contains("医药中间体生产项目"));
        assertEquals("医药", StandIn.request("api/project/list/1221").getString("keyword"));
        Intent project = firstRow(result, projects);
        assertEquals(ProjectDetailActivity.class.getName(), project.getComponent().getClassName());
        assertEquals("811", project.getStringExtra("project_detail_id"));

        View news = tab(result, 2);
        idleUntil(() -> texts(news).contains("医药企业落户指南"));
        JSONObject sent = StandIn.request("api/home/information");
        assertEquals("医药", sent.getString("keyWord"));
        // The news request also sends showFlag as false.
        assertFalse(sent.getBoolean("showFlag"));
        Intent article = firstRow(result, news);
        assertEquals(WebCelebrityActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("901", article.getStringExtra("article_id"));

        View policies = tab(result, 3);
        idleUntil(() -> texts(policies).contains("医药产业扶持办法"));
        assertEquals("医药", StandIn.request("api/article/searchNewPolicy").getString("keyWords"));
        Intent policy = firstRow(result, policies);
        assertEquals(WebPolicyActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals("951", policy.getStringExtra("article_id"));
    }

    /** Nothing found in any tab; feedback asks a logged-out user to log in and opens for a logged-in one. */
    @Test
    public void nothingFoundFeedbackBehindLogin() throws Exception {
        // The project list replies with an object holding total 0 and an empty records array,
        // while the other three reply with bare empty arrays.
        StandIn.serve("api/ep/goPage", "[]", "api/project/list/1221", "{\"total\":0,\"records\":[]}",
                "api/home/information", "[]", "api/article/searchNewPolicy", "[]");
        SearchResultActivity result = results("无此园区");
        // Every tab is visited in turn, since each page loads and shows its empty text on its own.
        for (int i = 0; i < 4; i++) {
            View tab = tab(result, i);
            idleUntil(() -> texts(tab).contains(NOTHING));
        }
        // While logged out, the feedback button leads to the code login screen instead of
        // feedback.
        StandIn.tap(tab(result, 0).findViewById(R.id.feedback_btn));
        assertEquals(CodeLoginActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());

        // After logging in, the same button on a different tab opens feedback with isSearch set to
        // true.
        StandIn.login("1003");
        StandIn.tap(tab(result, 3).findViewById(R.id.feedback_btn));
        Intent feedback = shadowOf(result).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        assertTrue(feedback.getBooleanExtra("isSearch", false));
    }

    /** A park page that fails ends the pull-up and is asked again; a refresh empties the list while it runs. */
    @Test
    public void failedParkPageEndsThePullAndIsAskedAgain() throws Exception {
        StringBuilder page = new StringBuilder();
        // This builds ten parks with epId 401 to 410, named 医药园1 to 医药园10, for the first page.
        for (int i = 1; i <= 10; i++) {
            page.append(i > 1 ? "," : "").append("{\"epId\":").append(400 + i).append(",\"name\":\"医药园").append(i).append("\"}");
        }
        StandIn.serve("api/ep/goPage", "[" + page + "]");
        SearchResultActivity result = results("医药");
        View parks = tab(result, 0);
        idleUntil(() -> texts(parks).contains("医药园1"));
        // The SmartRefreshLayout is the first child of the refresh_layout view, not that view
        // itself.
        SmartRefreshLayout pull = (SmartRefreshLayout) ((ViewGroup) parks.findViewById(R.id.refresh_layout)).getChildAt(0);

        // From here on, every park page request gets a failure reply with state 1 and the message
        // that appears as a toast.
        StandIn.serve("api/ep/goPage", "{\"state\":1,\"msg\":\"服务繁忙\",\"resultInfo\":\"\"}");
        // idleUntil repeats autoLoadMore until it reports that the load has started.
        idleUntil(pull::autoLoadMore);
        // The failing pull-up asks for page 2, right after the first page.
        assertEquals(2, StandIn.request("api/ep/goPage").getInt("pageNumb"));
        idleUntil(() -> "服务繁忙".equals(StandIn.toast()));
        // A failed page must end the loading state; otherwise the next pull-up could not start.
        assertNotEquals(RefreshState.Loading, pull.getState());
        idleUntil(pull::autoLoadMore);
        // This waits for the retry request to be sent before reading its page number.
        idleUntil(() -> StandIn.sent("api/ep/goPage").size() == 2);
        // The retry asks for page 2 again, so the failure did not move the page counter forward.
        assertEquals(2, StandIn.request("api/ep/goPage").getInt("pageNumb"));

        // The refresh also gets the failing reply.
        idleUntil(pull::autoRefresh);
        idleUntil(() -> StandIn.sent("api/ep/goPage").size() == 3);
        // Idling lets the failed refresh and the layout pass finish before the rows are counted.
        StandIn.idle();
        // No rows remain, so the refresh cleared the ten loaded parks rather than keeping them.
        assertEquals(0, ((RecyclerView) parks.findViewById(R.id.policy_choice_recyclerview)).getChildCount());
    }
}
