/*
 * Checks the collection screen reached from the Mine tab, and that a recreated screen still asks
 * for the collect list on its news page. shownList switches the ViewPager to a page, takes that
 * page's list out of the FragmentParkStateAdapter and waits for two rows. tapFirst clicks row 0
 * and returns the Intent it started. The first test walks pages 0, 1 and 2 (parks, projects,
 * news), checking each page's request, its row texts and the extras of the detail screen. The
 * second test recreates the activity and reads the news fragment's url field by reflection.
 */
package com.zalrara.jyb.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.adapter.FragmentParkStateAdapter;
import com.zalrara.jyb.fragment.InformationFragment;
import com.zalrara.jyb.ui.main.MainActivity;
import com.zalrara.jyb.ui.park.ParkDetailActivity;
import com.zalrara.jyb.ui.project.ProjectDetailActivity;
import com.zalrara.jyb.ui.user.CodeLoginActivityTest;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.view.web.WebCelebrityActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** My collection (AttentionActivity), opened from the Mine tab's 收藏. */
@RunWith(RobolectricTestRunner.class)
public class AttentionActivityTest {

    /** The list on the pager's current page once it shows rows. */
    private static RecyclerView shownList(AttentionActivity attention, int page) throws Exception {
        ViewPager pager = attention.findViewById(R.id.view_pager_attention);
        // false skips the page animation, so after one idle the page's fragment already has its
        // view.
        pager.setCurrentItem(page, false);
        StandIn.idle();
        RecyclerView list = ((FragmentParkStateAdapter) pager.getAdapter()).getItem(page).getView().findViewById(R.id.policy_choice_recyclerview);
        RecyclerView shown = list;
        // Each page's answer in these tests holds two records; a page with any other count would
        // never meet this wait.
        StandIn.idleUntil(() -> shown.getChildCount() == 2);
        StandIn.idle();
        return shown;
    }

    private static Intent tapFirst(AttentionActivity attention, RecyclerView list) {
        list.getChildAt(0).performClick();
        // Returns null if the click started nothing, and the callers' getComponent calls would
        // then fail.
        return shadowOf(attention).getNextStartedActivity();
    }

    // Mine → 收藏 lists the collected parks, projects and news, each row opening its detail
    @Test
    public void collectedParksProjectsAndNewsOpenTheirDetails() throws Exception {
        StandIn.serve();
        StandIn.login("1005");
        MainActivity main = CodeLoginActivityTest.main().get();
        main.findViewById(R.id.navigation_person).performClick();
        StandIn.idle();
        main.findViewById(R.id.mine_collect_ll).performClick();
        // Tapping 收藏 stores the user's id under attention_custom_id, which reads back as 1 for
        // this login.
        assertEquals(1, SharedPrefsUtil.getIntPrefs(main, "attention_custom_id", 0));
        AttentionActivity attention = (AttentionActivity) StandIn.next(main);
        // The Mine tab passes attention_type 1001 for the collection.
        assertEquals(1001, attention.getIntent().getIntExtra("attention_type", 0));

        RecyclerView parks = shownList(attention, 0);
        // The parks page counts pages from 1 in pageNum, while the projects page below uses
        // currentPage.
        assertEquals(1, StandIn.request(URLConstants.API_EPM_LIST).getInt("pageNum"));
        assertTrue(StandIn.texts(parks).containsAll(List.of("东湖科技园", "湖北省武汉市洪山区", "临港产业园")));
        Intent park = tapFirst(attention, parks);
        assertEquals(ParkDetailActivity.class.getName(), park.getComponent().getClassName());
        // Ids travel as string extras even though they are numbers.
        assertEquals("11", park.getStringExtra("channel_id"));

        RecyclerView projects = shownList(attention, 1);
        assertEquals(1, StandIn.request(URLConstants.API_CBO_LIST).getInt("currentPage"));
        assertTrue(StandIn.texts(projects).containsAll(List.of("跨境电商产业园", "急需落地", "6,000", "河南省郑州市", "光伏组件项目")));
        Intent project = tapFirst(attention, projects);
        assertEquals(ProjectDetailActivity.class.getName(), project.getComponent().getClassName());
        assertEquals("41", project.getStringExtra("project_detail_id"));
        assertEquals("跨境电商产业园", project.getStringExtra("project_detail_name"));

        RecyclerView news = shownList(attention, 2);
        JSONObject sent = StandIn.request(URLConstants.API_GO_PAGE);
        // The news page sends collectType 1001 to API_GO_PAGE, the same value as the
        // attention_type extra.
        assertEquals(1001, sent.getInt("collectType"));
        assertEquals(1, sent.getInt("pageNum"));
        assertTrue(StandIn.texts(news).containsAll(List.of("产业园区招商新政解读", "政策·2021-03-01", "长三角项目落地观察")));
        Intent article = tapFirst(attention, news);
        assertEquals(WebCelebrityActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("51", article.getStringExtra("article_id"));
        assertEquals("3", article.getStringExtra("channel_id"));
    }

    // Recreated by the system (e.g. a rotation), the 资讯 page still asks for the collect list, not the news search
    @Test
    public void recreatedNewsPageStillAsksForTheCollectList() throws Exception {
        StandIn.serve();
        StandIn.login("1005");
        // Built directly rather than from the Mine tab, so the intent carries no attention_type
        // extra.
        ActivityController<AttentionActivity> controller = Robolectric.buildActivity(AttentionActivity.class).setup();
        // recreate rebuilds the activity as a configuration change would, so the fragments come
        // back from saved state.
        controller.recreate();
        InformationFragment news = (InformationFragment) controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof InformationFragment).findFirst().get();
        // url is a private field read by reflection; it is checked only after it has been set.
        StandIn.idleUntil(() -> StandIn.field(news, "url") != null);
        assertEquals(URLConstants.API_GO_PAGE, StandIn.field(news, "url"));
        // The news search endpoint must not have been called from this page.
        assertTrue(StandIn.sent(URLConstants.API_NEWS_LIST).isEmpty());
    }
}
