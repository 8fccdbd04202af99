/*
 * Tests the general web screen. A launch ad with its jump flag set opens the screen on the ad's
 * address once its picture is tapped. The test then drives the web view client's link handling,
 * the page's bridge calls for an image, the project list, a business article and a phone call, and
 * the back key, which starts the main screen and finishes the page. A second test gives an address
 * that is not a web address and expects the error view.
 */
package com.zalrara.jyb.view.web;

import static com.zalrara.jyb.StandIn.js;
import static com.zalrara.jyb.view.web.WeeklyActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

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
        // An off-site link opens in the browser, not in the page with the bridge; a same-site one stays in it.
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Returning true tells the WebView not to load the link itself, so the last loaded address
        // stays the ad's.
        assertEquals(true, client.shouldOverrideUrlLoading(web, "https://other.example/x"));
        assertEquals("https://m.prod.example/activity/7", shadowOf(web).getLastLoadedUrl());
        Intent view = shadowOf(page).getNextStartedActivity();
        // The null check turns a missing browser intent into an assertion failure with a message
        // rather than a NullPointerException.
        assertEquals(Intent.ACTION_VIEW + " https://other.example/x", view == null ? null : view.getAction() + " " + view.getData());
        // A link on the same host is loaded into this web view.
        client.shouldOverrideUrlLoading(web, "https://m.prod.example/activity/8");
        assertEquals("https://m.prod.example/activity/8", shadowOf(web).getLastLoadedUrl());

        js(web, "watchImage", "https://api.prod.example/img/a.png", "a.png");
        assertEquals(ViewBigImgActivity.class.getName() + " https://api.prod.example/img/a.png", next(page, "img_url"));
        js(web, "intoProjectList");
        // "x" is a key the intent lacks, so the result ends in " null" and only the target class
        // is checked.
        assertEquals(AllProjectActivity.class.getName() + " null", next(page, "x"));
        js(web, "linkBusinessArticle", "{}", "231", "7972");
        // Here the first argument is "{}"; the opened policy screen gets channel id 7972.
        assertEquals(WebPolicyActivity.class.getName() + " 7972", next(page, "channel_id"));
        // The WebView calls the bridge on a thread of its own, which has no Looper.
        Throwable[] thrown = new Throwable[1];
        // A throwable inside the thread cannot reach JUnit, so it is kept in the array and
        // rethrown after join.
        Thread bridge = new Thread(() -> {
            try {
                js(web, "callPhone", "400-123-4567");
            } catch (Throwable e) {
                thrown[0] = e;
            }
        });
        bridge.start();
        // join waits for the bridge call to end before checking what it threw.
        bridge.join();
        if (thrown[0] != null) {
            throw new AssertionError("callPhone off the UI thread", thrown[0]);
        }
        // Runs the main looper so the confirmation dialog the call leads to is shown before it is
        // read.
        StandIn.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_confirm).performClick();
        Intent dial = shadowOf(page).getNextStartedActivity();
        // Confirming starts ACTION_DIAL with a tel: URI holding the number.
        assertEquals(Intent.ACTION_DIAL + " tel:400-123-4567", dial.getAction() + " " + dial.getData());

        // Back starts MainActivity instead of returning to the ad, and the page is finishing
        // afterwards.
        page.onBackPressed();
        assertEquals(MainActivity.class.getName() + " null", next(page, "x"));
        assertEquals(true, page.isFinishing());
    }

    /** What is not a web address shows the error view. */
    @Test
    public void badAddressShowsError() {
        // The address is plain text with no scheme, and the error view is already visible once the
        // screen is open; no server is set up in this test.
        Activity page = StandIn.open(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("open_url", "关于我们"));
        assertEquals(android.view.View.VISIBLE, page.findViewById(R.id.rl_net_error).getVisibility());
    }
}
