package com.zalrara.jyb.view.web;

import static com.zalrara.jyb.StandIn.js;
import static com.zalrara.jyb.view.web.WeeklyActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.ui.main.MainActivity;
import com.zalrara.jyb.ui.project.AllProjectActivity;
import com.zalrara.jyb.view.StartAdActivity;
import com.zalrara.jyb.view.ViewBigImgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A web page as a launch ad opens it, its bridge, and back to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void launchAdPageBridgeAndBackToMain() throws Exception {
        StandIn.serve();
        Activity ad = StandIn.open(new Intent(RuntimeEnvironment.getApplication(), StartAdActivity.class).putExtra("launch_ad_id", "7")
                .putExtra("launch_ad_jump", true).putExtra("launch_ad_url", "https://m.prod.example/activity/7").putExtra("launch_ad_img_url", "https://m.prod.example/ad.png"));
        StandIn.tap(ad.findViewById(R.id.ad_iv_picture));
        Activity page = StandIn.next(ad);
        WebView web = page.findViewById(R.id.base_web_view);
        assertEquals("https://m.prod.example/activity/7", shadowOf(web).getLastLoadedUrl());

        js(web, "watchImage", "https://api.prod.example/img/a.png", "a.png");
        assertEquals(ViewBigImgActivity.class.getName() + " https://api.prod.example/img/a.png", next(page, "img_url"));
        js(web, "intoProjectList");
        assertEquals(AllProjectActivity.class.getName() + " null", next(page, "x"));
        js(web, "linkBusinessArticle", "{}", "231", "7972");
        assertEquals(WebPolicyActivity.class.getName() + " 7972", next(page, "channel_id"));
        js(web, "callPhone", "400-123-4567");
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_confirm).performClick();
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:400-123-4567", dial.getAction() + " " + dial.getData());

        page.onBackPressed();
        assertEquals(MainActivity.class.getName() + " null", next(page, "x"));
        assertEquals(true, page.isFinishing());
    }

    /** What is not a web address shows the error view. */
    @Test
    public void badAddressShowsError() {
        Activity page = StandIn.open(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("open_url", "关于我们"));
        assertEquals(android.view.View.VISIBLE, page.findViewById(R.id.rl_net_error).getVisibility());
    }
}
