/*
 * Drives the search screen through Robolectric as a logged-in user reaches it: fromHome starts
 * MainActivity, taps the Home search icon and builds SearchActivity from the intent that tap
 * starts, and search types a word and fires the keyboard's search action. The test then checks the
 * recommendations, the empty-query guard, and how the saved history string and its tags change as
 * searches are made, repeated and cleared.
 */
package com.zalrara.jyb.view;

import static com.zalrara.jyb.StandIn.idleUntil;
import static com.zalrara.jyb.StandIn.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.ui.main.MainActivity;
import com.zalrara.jyb.ui.park.ParkDetailActivity;
import com.zalrara.jyb.ui.project.ProjectDetailActivity;
import com.zalrara.jyb.ui.search.SearchResultActivity;
import com.zalrara.jyb.ui.user.CodeLoginActivityTest;
import com.zalrara.jyb.utils.SharedPrefsUtil;

import org.junit.Test;
import java.util.List;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The search screen from the Home tab's search icon. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /** Opens MainActivity and taps the Home tab's search icon. */
    public static ActivityController<SearchActivity> fromHome() throws Exception {
        MainActivity main = CodeLoginActivityTest.main().get();
        StandIn.idle();
        main.findViewById(R.id.home_search_img).performClick();
        Intent[] started = new Intent[1];
        // The intent may be started only after queued work runs, so the poll stores it in a
        // one-element array, because a lambda can only capture effectively final locals.
        idleUntil(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(SearchActivity.class, started[0]).setup();
    }

    /** Types a word and searches with the keyboard's search key; gives the result screen's intent. */
    public static Intent search(SearchActivity search, String word) {
        EditText edit = search.findViewById(R.id.search_header_et);
        edit.setText(word);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // getNextStartedActivity takes the intent off the shadow's queue, so each call sees only
        // what was started since the previous one.
        return shadowOf(search).getNextStartedActivity();
    }

    /** Recommended projects and parks open their details; a search fills the history, a tag searches again, clearing empties it. */
    @Test
    public void recommendationsAndHistory() throws Exception {
        StandIn.serve();
        ActivityController<SearchActivity> controller = fromHome();
        SearchActivity search = controller.get();
        // Waits until the recommended project and parks and the empty-history placeholder are all
        // shown.
        idleUntil(() -> texts(search).containsAll(List.of("生物医药研发中心", "张江药谷", "金牌园区", "暂无搜索记录")));

        // With an empty field the search button must only toast, starting no result screen.
        StandIn.tap(search.findViewById(R.id.search_header_tv));
        assertEquals("亲，请填写搜索内容", StandIn.toast());
        assertNull(shadowOf(search).getNextStartedActivity());

        ViewPager projects = search.findViewById(R.id.project_vp);
        projects.getChildAt(0).performClick();
        Intent project = shadowOf(search).getNextStartedActivity();
        assertEquals(ProjectDetailActivity.class.getName(), project.getComponent().getClassName());
        assertEquals("801", project.getStringExtra("project_detail_id"));
        StandIn.row((RecyclerView) search.findViewById(R.id.business_rv), 0).performClick();
        Intent park = shadowOf(search).getNextStartedActivity();
        assertEquals(ParkDetailActivity.class.getName(), park.getComponent().getClassName());
        assertEquals("201", park.getStringExtra("channel_id"));

        // The padded word arrives trimmed, so the query is trimmed before it is sent and stored.
        Intent result = search(search, " 医药 ");
        assertEquals(SearchResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("医药", result.getStringExtra("type_val"));
        search(search, "园区");
        search(search, "医药");
        // History is kept newest first, each word followed by '&', and a repeated word moves to
        // the front rather than being added twice: 医药, then 园区 gives "园区&医药&", then 医药 again gives
        // "医药&园区&".
        assertEquals("医药&园区&", SharedPrefsUtil.getStringPrefs(search, "prefs_search_history"));

        // Pausing and resuming makes the screen show the stored history as tags in place of the
        // placeholder.
        controller.pause().resume();
        ViewGroup tags = search.findViewById(R.id.search_his_flex_box_layout);
        idleUntil(() -> texts(search).containsAll(List.of("医药", "园区")) && !texts(search).contains("暂无搜索记录"));
        // The second tag is 园区, following the stored order; tapping it searches again and moves it
        // to the front.
        tags.getChildAt(1).performClick();
        assertEquals("园区", shadowOf(search).getNextStartedActivity().getStringExtra("type_val"));
        assertEquals("园区&医药&", SharedPrefsUtil.getStringPrefs(search, "prefs_search_history"));

        StandIn.tap(search.findViewById(R.id.search_his_delete));
        assertEquals("", SharedPrefsUtil.getStringPrefs(search, "prefs_search_history"));
        idleUntil(() -> texts(search).contains("暂无搜索记录") && tags.getChildCount() == 0);
    }
}
