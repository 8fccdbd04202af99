/*
 * Tests the survey web screen in its two roles. Opened from a task in the task centre, it loads
 * the survey page with no share button; the page's voteSubmitted bridge call starts a result
 * screen and finishes the survey. Opened directly as a questionnaire, it loads a page address
 * built from the user's id, the stored device id, the type and the questionnaire id, requests
 * share data and shares to WeChat.
 */
package com.zalrara.jyb.view.web;

import static com.zalrara.jyb.StandIn.js;
import static com.zalrara.jyb.StandIn.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** A survey: the task 参与园区需求调研 (linkType 1013) opens its page; a questionnaire shares. */
@RunWith(RobolectricTestRunner.class)
public class QuestionSurveyWebActivityTest {

    @Test
    public void surveyFromItsTaskIsSubmitted() throws Exception {
        StandIn.serve();
        // Index 2 of the question/welfare list is the survey task; fromTask logs in and taps its
        // button.
        Activity survey = WeeklyActivityTest.fromTask(R.id.rv_question_welfare, 2);
        WebView web = survey.findViewById(R.id.base_web_view);
        assertEquals("https://m.prod.example/survey?id=33", shadowOf(web).getLastLoadedUrl());
        // A survey opened from a task has no share button.
        assertEquals(View.GONE, survey.findViewById(R.id.share_img).getVisibility());

        // The page's submit call starts the result screen with check_state 1008 and closes the
        // survey.
        js(web, "voteSubmitted");
        Activity done = StandIn.next(survey);
        assertEquals(1008, done.getIntent().getIntExtra("check_state", 0));
        assertTrue(texts(done).containsAll(List.of("问卷调查", "提交成功，感谢您的反馈！")));
        assertTrue(survey.isFinishing());
    }

    /** A questionnaire (qestionType "questionnaire", as a news poll row builds it) adds the user, device and id, and shares. */
    @Test
    public void questionnaireLoadsWithUserAndShares() throws Exception {
        StandIn.weChat();
        StandIn.serve();
        StandIn.login("1003");
        // The device id is read from this preference key and appended as userDevice.
        SharedPrefsUtil.setStringSharedPrefs(RuntimeEnvironment.getApplication(), "uniquely_identifies", "dev1");
        Activity survey = StandIn.open(new Intent(RuntimeEnvironment.getApplication(), QuestionSurveyWebActivity.class)
                .putExtra("qestionType", "questionnaire").putExtra("qestionId", "88"));
        // The parameters follow in the order userId, userDevice, type, qestionId; userId is "1"
        // after login("1003").
        assertEquals(URLConstants.H5_PROJECT_QUESTION + "&userId=1&userDevice=dev1&type=questionnaire&qestionId=88",
                shadowOf((WebView) survey.findViewById(R.id.base_web_view)).getLastLoadedUrl());
        JSONObject share = StandIn.request(URLConstants.API_GET_SHARE_INFO);
        // Share data for a questionnaire uses type 1004 and the questionnaire id as channelId.
        assertEquals("1004 88", share.getInt("type") + " " + share.getString("channelId"));
        // The share tap waits until the screen's shareBean field has been filled.
        StandIn.idleUntil(() -> StandIn.field(survey, "shareBean") != null);
        StandIn.tap(survey.findViewById(R.id.share_rlt));
        ShadowDialog.getLatestDialog().findViewById(R.id.wei_xin_timeline).performClick();
        // The shared title comes from the share data, not from the questionnaire.
        assertEquals("滨江科技园", StandIn.toWeChat(survey).getStringExtra("_wxobject_title"));
    }
}
