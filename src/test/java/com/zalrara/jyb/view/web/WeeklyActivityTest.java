/*
 * Tests the campaign web screen that a task in the task centre opens. fromTask, also used by
 * QuestionSurveyWebActivityTest, logs in, builds the task screen, taps the reward button on a
 * chosen row of a chosen list and returns the activity that click starts. next, shared with
 * WebViewActivityTest, pops the next started intent and joins its class name with one string
 * extra. The test checks the campaign address and share request, each bridge call that opens
 * another screen, the PDF viewer, and a WeChat share after the title appears.
 */
package com.zalrara.jyb.view.web;

import static com.zalrara.jyb.StandIn.idleUntil;
import static com.zalrara.jyb.StandIn.js;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.ui.park.AllParkActivity;
import com.zalrara.jyb.ui.park.ParkDetailActivity;
import com.zalrara.jyb.ui.project.AllProjectActivity;
import com.zalrara.jyb.ui.project.ProjectDetailActivity;
import com.zalrara.jyb.user.TaskActivity;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.view.ViewBigImgActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A campaign page as the task 投放首页广告 (linkType 1005) opens it. */
@RunWith(RobolectricTestRunner.class)
public class WeeklyActivityTest {

    /**
     * Consumes the started intent, so each call sees the next one; a key the intent lacks yields
     * "null" after the class name, and with no started intent getComponent throws.
     */
    static String next(Activity a, String extra) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i.getComponent().getClassName() + " " + i.getStringExtra(extra);
    }

    /** The page a task's 立即完成 opens from the task centre (the task's list and row). */
    static Activity fromTask(int list, int row) throws Exception {
        StandIn.login("1005");
        // setup() takes the activity through create, start and resume, so its lists exist before a
        // row is tapped.
        TaskActivity tasks = Robolectric.buildActivity(TaskActivity.class, new Intent(RuntimeEnvironment.getApplication(), TaskActivity.class)).setup().get();
        StandIn.row((RecyclerView) tasks.findViewById(list), row).findViewById(R.id.tv_get_reward).performClick();
        return StandIn.next(tasks);
    }

    @Test
    public void campaignPageBridgeJumpsAndShare() throws Exception {
        StandIn.weChat();
        StandIn.serve();
        // Index 2 of the reward-task list is the campaign task.
        Activity page = fromTask(R.id.rv_reward_task, 2);
        WebView web = page.findViewById(R.id.base_web_view);
        // The campaign task loads a fixed address from URLConstants, with no user id added.
        assertEquals(URLConstants.H5_JIEJING_AD, shadowOf(web).getLastLoadedUrl());
        JSONObject share = StandIn.request(URLConstants.API_GET_SHARE_INFO);
        // The share request uses type 2000 and channelId 1.
        assertEquals("2000 1", share.getString("type") + " " + share.getString("channelId"));

        // Here the first argument is the article's address; the article id arrives as article_id.
        js(web, "linkBusinessArticle", "https://m.prod.example/article/231", "231", "7972");
        assertEquals(WebPolicyActivity.class.getName() + " 231", next(page, "article_id"));
        // activityType 1001 opens a project, with projectId passed as project_detail_id.
        js(web, "onActivityListToDetail", "{\"activityType\":\"1001\",\"projectId\":\"55\",\"projectName\":\"智能装备项目\"}");
        assertEquals(ProjectDetailActivity.class.getName() + " 55", next(page, "project_detail_id"));
        // activityType 1002 opens a park, with epId passed as channel_id.
        js(web, "onActivityListToDetail", "{\"activityType\":\"1002\",\"epId\":\"101\",\"epName\":\"滨江科技园\"}");
        assertEquals(ParkDetailActivity.class.getName() + " 101", next(page, "channel_id"));
        js(web, "onActivityListToProjectsPage");
        assertEquals(AllProjectActivity.class.getName() + " null", next(page, "x"));
        js(web, "onActivityListToParksPage");
        assertEquals(AllParkActivity.class.getName() + " null", next(page, "x"));
        js(web, "watchImage", "https://api.prod.example/img/a.png", "a.png");
        // Here the image name, not its address, is checked.
        assertEquals(ViewBigImgActivity.class.getName() + " a.png", next(page, "img_name"));
        // A PDF opens in another web screen that wraps the file address in a hosted viewer page.
        js(web, "openPdf", "https://m.prod.example/files/guide.pdf");
        Activity pdf = StandIn.next(page);
        assertEquals("http://mozilla.github.io/pdf.js/web/viewer.html?file=https://m.prod.example/files/guide.pdf",
                shadowOf((WebView) pdf.findViewById(R.id.base_web_view)).getLastLoadedUrl());

        // The title shows the same name the share later sends; waiting for it keeps the share tap
        // after that text is on screen.
        idleUntil(() -> "滨江科技园".contentEquals(((android.widget.TextView) page.findViewById(R.id.title_tv)).getText()));
        StandIn.tap(page.findViewById(R.id.share_btn));
        ShadowDialog.getLatestDialog().findViewById(R.id.wei_xin_friend).performClick();
        assertEquals("滨江科技园", StandIn.toWeChat(page).getStringExtra("_wxobject_title"));
    }
}
