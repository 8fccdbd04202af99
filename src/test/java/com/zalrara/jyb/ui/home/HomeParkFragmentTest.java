/*
 * Drives the park page of the Home tab under Robolectric. Each test starts canned replies with
 * StandIn.serve and takes the HomeParkFragment out of the main activity. It then waits with
 * StandIn.idleUntil until the recorded request bodies and the bound views settle, clicks an item,
 * and checks the intent captured as a started activity. Within a test the steps run in order: each
 * next call consumes one started intent, and StandIn.request reads the body recorded for one API
 * path at that point.
 */
package com.zalrara.jyb.ui.home;

import static com.zalrara.jyb.StandIn.row;
import static com.zalrara.jyb.ui.main.HomeFragmentTest.main;
import static com.zalrara.jyb.ui.main.HomeFragmentTest.page;
import static com.zalrara.jyb.ui.main.HomeFragmentTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.basic.web.CommonWebViewActivity;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.view.web.WebViewActivity;
import com.zalrara.jyb.view.web.WeeklyActivity;
import com.zalrara.jyb.widget.chinamap.ChinaMapView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The 找园区 page of the Home tab and the web pages it opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeParkFragmentTest {

    /**
     * Builds the main activity through main() and pulls the park page out of it with page; no tab
     * or city is chosen here, so the located city drives what the page loads.
     */
    private static HomeParkFragment park() throws Exception {
        return page(main(), HomeParkFragment.class);
    }

    /**
     * Takes a started intent from the fragment's activity and fails unless its component is cls.
     * If the click started nothing, Robolectric returns null and getComponent throws, so a missing
     * navigation also fails here.
     */
    private static Intent next(HomeParkFragment park, Class<? extends Activity> cls) {
        Intent intent = shadowOf(park.getActivity()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Taps the middle of a province's tile on the map. */
    private static void tap(ChinaMapView map, int column, int row) {
        // The map is treated as an 8 by 8 grid of square tiles, centred in the view. For an 800 by
        // 600 map, size is 75 and the grid starts 100 px in from the left; column 6 gives x = 100
        // + 6.5 × 75 = 587.5 and row 5 gives y = 5.5 × 75 = 412.5.
        float size = Math.min(map.getWidth() / 8f, map.getHeight() / 8f);
        float x = (map.getWidth() - size * 8) / 2 + (column + 0.5f) * size;
        float y = (map.getHeight() - size * 8) / 2 + (row + 0.5f) * size;
        // Both events share one down time so the view reads them as one gesture, and the up event
        // 50 ms later keeps it a short tap.
        long now = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void parkPageShowsItsSectionsAndOpensThem() throws Exception {
        StandIn.serve();
        HomeParkFragment park = park();
        // The page's banner request is known by locationType 1020 in its body; the project page
        // sends 1022 instead.
        StandIn.idleUntil(() -> StandIn.sent(URLConstants.API_HOME_BANNER_AD).stream()
                .anyMatch(body -> body.contains("\"locationType\":1020")));
        assertEquals("outbreak-topic", StandIn.request(URLConstants.API_HOME_PARK_SPECIAL_SHOW).getString("key"));
        // One wait covers both lists and the topic section, because they load from separate
        // replies in no fixed order.
        StandIn.idleUntil(() -> park.mBinding.classRv.getAdapter().getItemCount() == 2
                && park.mBinding.caseVp.getAdapter().getCount() == 2
                && park.mBinding.specialLayout.getVisibility() == View.VISIBLE);
        assertEquals(List.of("税收政策", "产业基金", "工商税务", "资质证件", "厂房土地"), StandIn.texts(park.mBinding.quickRv));

        // The banner's first child is its pager. Its pages exist only after the adapter reports 2
        // and a child is attached, so the click waits for both.
        ViewPager banner = (ViewPager) park.mBinding.banner.getChildAt(0);
        StandIn.idleUntil(() -> banner.getAdapter().getCount() == 2 && banner.getChildCount() > 0);
        banner.getChildAt(0).performClick();
        Intent weekly = next(park, WeeklyActivity.class);
        assertEquals("https://m.prod.example/weekly/1", weekly.getStringExtra("open_url"));
        assertEquals("1001", weekly.getStringExtra("type"));

        shown(park.mBinding.classRv);
        // Row 1 is the second lesson, and its click carries flag=1002 in the article address.
        View lesson = row(park.mBinding.classRv, 1);
        assertTrue(StandIn.texts(lesson).contains("研发费用加计扣除"));
        lesson.performClick();
        assertEquals("https://m.prod.example/article/12?flag=1002", next(park, WebViewActivity.class).getStringExtra("open_url"));

        shown(park.mBinding.caseVp);
        StandIn.idleUntil(() -> park.mBinding.caseVp.getChildCount() > 0);
        assertTrue(StandIn.texts(park.mBinding.caseVp.getChildAt(0)).containsAll(List.of("李明/财务总监", "电商企业落户园区")));

        // The located (here the fallback) city selects its province first; the tap then picks another.
        StandIn.idleUntil(() -> "上海".contentEquals(park.mBinding.mapNameTv.getText()));
        // Column 6, row 5 is another tile than the fallback city's, so the map request switches to
        // adcode 330000 and the name and percentage follow the new reply.
        tap(park.mBinding.mapView, 6, 5);
        assertEquals("330000", StandIn.request(URLConstants.API_HOME_PARK_MAP).getString("adcode"));
        assertEquals("浙江", park.mBinding.mapNameTv.getText().toString());
        StandIn.idleUntil(() -> "财政奖励30%-50%".contentEquals(park.mBinding.mapPercentTv.getText()));
    }

    @Test
    public void noBannersAndTopicSwitchedOffHideThem() throws Exception {
        // Arguments are pairs of API path and reply body: an empty banner list and a switch value
        // of "0" make the page hide both sections.
        StandIn.serve("api/ep/banner", "[]", "api/com/get/switch", "0");
        HomeParkFragment park = park();
        StandIn.idleUntil(() -> park.mBinding.banner.getVisibility() == View.GONE
                && park.mBinding.specialLayout.getVisibility() == View.GONE);
    }

    @Test
    public void calculatorAndSpecialTopicPagesLoad() throws Exception {
        StandIn.serve();
        // Logging in as role "1003" appends userId=1 to the calculator address. The logged-out
        // test below expects the same address without it.
        StandIn.login("1003");
        HomeParkFragment park = park();
        StandIn.idleUntil(() -> "上海税收政策".contentEquals(park.mBinding.mapTitleTv.getText()));

        ((ViewGroup) park.mBinding.calculateLayout).getChildAt(0).performClick();
        Intent calculate = next(park, CommonWebViewActivity.class);
        // The calculator address is the H5 constant plus the located district's adcode and city
        // name.
        String url = URLConstants.H5_TAX_CALCULATE + "&adcode=310110&city=上海&userId=1";
        assertEquals(url, calculate.getStringExtra("url"));
        Activity page = StandIn.open(calculate);
        assertTrue(StandIn.texts(page).contains("财政奖励额度计算"));
        // The opened page's WebView must have loaded exactly the address passed in the intent
        // extra.
        assertEquals(url, shadowOf(StandIn.find(page.getWindow().getDecorView(), WebView.class).get(0)).getLastLoadedUrl());

        // The topic section shows only after its reply arrives, so the click waits for it. The
        // topic address carries only the adcode.
        StandIn.idleUntil(() -> park.mBinding.specialLayout.getVisibility() == View.VISIBLE);
        ((ViewGroup) park.mBinding.specialLayout).getChildAt(0).performClick();
        Intent special = next(park, CommonWebViewActivity.class);
        assertEquals(URLConstants.H5_HOME_SPECIAL_SUBJECT + "&adcode=310110", special.getStringExtra("url"));
        assertTrue(StandIn.texts(StandIn.open(special)).contains("疫情下的各地惠企政策"));
    }

    @Test
    public void loggedOutCalculatorHasNoUser() throws Exception {
        StandIn.serve();
        HomeParkFragment park = park();
        // Waiting for the map title makes sure the located city is set before the calculator
        // address is built from it.
        StandIn.idleUntil(() -> "上海税收政策".contentEquals(park.mBinding.mapTitleTv.getText()));
        ((ViewGroup) park.mBinding.calculateLayout).getChildAt(0).performClick();
        assertEquals(URLConstants.H5_TAX_CALCULATE + "&adcode=310110&city=上海",
                next(park, CommonWebViewActivity.class).getStringExtra("url"));
    }
}
