/*
 * Tests the my-projects screen reached from the Mine tab's mine_project_ll entry, with data from
 * StandIn.serve. It covers the first page, a row's detail and the intention letter of a row that
 * has a contract.
 */
package com.zalrara.jyb.ui.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.ui.web.IntentionWebActivity;
import com.zalrara.jyb.utils.URLConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My projects, from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MyProjectActivityTest {

    @Test
    public void mineListsMyProjectsARowOpensItsDetailAndIntentionItsLetter() throws Exception {
        StandIn.serve();
        StandIn.login("1003");
        Activity main = StandIn.tab(R.id.navigation_person);
        View myProjects = main.findViewById(R.id.mine_project_ll);
        // The entry is visible for this login before it is clicked.
        assertEquals(View.VISIBLE, myProjects.getVisibility());
        myProjects.performClick();
        Activity mine = StandIn.next(main);
        assertTrue(mine instanceof MyProjectActivity);
        RecyclerView rows = mine.findViewById(R.id.project_rv);
        // Two laid-out children mean the served page has been bound.
        StandIn.idleUntil(() -> rows.getChildCount() == 2);
        // The first request asks for page 1.
        assertEquals(1, StandIn.request(URLConstants.API_MINE_PROJECT).getInt("pageNum"));
        assertTrue(StandIn.texts(mine).contains("高端装备零部件项目"));
        assertTrue(StandIn.texts(mine).contains("落地状态：洽谈中"));

        // The second row carries project 122, which is passed as a string extra.
        rows.getChildAt(1).performClick();
        Intent detail = shadowOf(mine).getNextStartedActivity();
        assertEquals(ProjectDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("122", detail.getStringExtra("project_detail_id"));

        // Only a project with a contract offers its intention letter.
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.intention_tv).getVisibility());
        // Only row 0 shows the intention button. Its click passes project id 121 as an int extra,
        // unlike the string extra used for the detail.
        View intention = rows.getChildAt(0).findViewById(R.id.intention_tv);
        assertEquals("意向", ((android.widget.TextView) intention).getText().toString());
        intention.performClick();
        Intent letter = shadowOf(mine).getNextStartedActivity();
        assertEquals(IntentionWebActivity.class.getName(), letter.getComponent().getClassName());
        assertEquals(121, letter.getIntExtra("projectId", 0));
    }
}
