/*
 * Robolectric tests of MainActivity's Home tab: the city shown when locating fails and after a
 * pick, and the activity popup that a logged-in user gets for a project or park activity. The
 * static helpers are public so other tests can reuse them. main must run first, because it resets
 * process-wide state before building the activity, and home, page, shown and pickCity all work
 * from the controller or activity it returns. Each test tells StandIn what to serve and then opens
 * MainActivity. It waits with StandIn.idleUntil for an expected screen state, drives clicks, and
 * checks the started intents and the request bodies StandIn recorded.
 */
package com.zalrara.jyb.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.ui.home.HomeParkFragment;
import com.zalrara.jyb.ui.park.ParkDetailActivity;
import com.zalrara.jyb.ui.project.ProjectDetailActivity;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.view.web.WeeklyActivity;
import com.zalrara.jyb.widget.dialog.HomeActivityDialog;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** The Home tab: its city and the activity popup. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /** MainActivity opened as a later start would open it, on its Home tab. */
    public static ActivityController<MainActivity> main() throws ReflectiveOperationException {
        // Screens of earlier tests stay subscribed to the default bus and would take its sticky city.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        // setAccessible lets the reflective write through whatever the field's access, and null is
        // the target because the field is static.
        bus.setAccessible(true);
        bus.set(null, null);
        // The served AMap client (5.5.0) starts locating only for the first client of a process
        // (its flag com.loc.d.E); each test stands for a new process.
        Field firstStart = Class.forName("com.loc.d").getDeclaredField("E");
        firstStart.setAccessible(true);
        // Resetting the flag before every build makes this test's MainActivity count as the first
        // client, so locating starts again.
        firstStart.set(null, true);
        // Granted up front, these permissions report as held when the activity checks them, so no
        // permission request has to be answered during setup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // The false value is stored before setup so the activity already reads it on its first
        // start.
        SharedPrefsUtil.setBooleanSharedPrefs(RuntimeEnvironment.getApplication(), "first_use_show_service", false);
        // setup() drives the activity through create, start and resume; the idle that follows lets
        // work queued by those callbacks run before the controller is returned.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        StandIn.idle();
        return main;
    }

    /**
     * The fragment is looked up by its container id; the cast throws if another fragment type sits
     * in home_frame, and null comes back if none does.
     */
    public static HomeFragment home(ActivityController<MainActivity> main) {
        return (HomeFragment) main.get().getSupportFragmentManager().findFragmentById(R.id.home_frame);
    }

    /** The Home tab's page of the given class (找园区 or 找项目). */
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F page(ActivityController<MainActivity> main, Class<F> cls) {
        // Only the Home fragment's child fragments are searched, and isInstance means a subclass
        // of cls also matches; the first match is returned.
        for (Fragment f : home(main).getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return (F) f;
            }
        }
        // With no match the test fails at once, with the class as the message, instead of
        // returning null.
        throw new AssertionError(cls);
    }

    /** Scrolls the page holding the view until the view is at its top, as the user would. */
    public static <V extends View> V shown(V v) {
        // v must sit inside a NestedScrollView, or the walk reaches a parent that is not a View
        // and the cast fails. Each step adds a view's top within its parent until the direct child
        // of the scroll view is reached. For example, v at top 40 in a layout at top 300 in that
        // child gives 340, and the scroll goes to 340 plus the child's own top.
        int top = 0;
        View child = v;
        while (!(child.getParent() instanceof NestedScrollView)) {
            top += child.getTop();
            child = (View) child.getParent();
        }
        ((View) child.getParent()).scrollTo(0, top + child.getTop());
        // Idling lets anything posted by the scroll run before v is returned.
        StandIn.idle();
        return v;
    }

    /** Picks a city in the picker the activity opened for its result, and hands the result back. */
    public static void pickCity(Activity from, int row, String search) throws InterruptedException {
        // This takes the newest activity started for result, so the click that opened the picker
        // must come just before this call.
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        // The picker is opened from that same intent, so it gets whatever extras the caller sent.
        Activity choose = StandIn.open(request.intent);
        // Typed search text switches the rows to the search-result list; with no search the full
        // city list is used.
        if (search != null) {
            ((android.widget.EditText) choose.findViewById(R.id.et_search)).setText(search);
        }
        ListView list = choose.findViewById(search == null ? R.id.listview_all_city : R.id.listview_search_result);
        // Rows appear only once the list's data has loaded, so this waits for more than row
        // children. row indexes the visible children, so 1 is the second shown row.
        StandIn.idleUntil(() -> list.getChildCount() > row);
        View item = list.getChildAt(row);
        (item instanceof ViewGroup ? ((ViewGroup) item).getChildAt(1) : item).performClick();
        // Finishing shows the click set a result. The result code and intent are then delivered
        // back to the caller together with the original request intent.
        assertTrue(choose.isFinishing());
        shadowOf(from).receiveResult(request.intent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
    }

    @Test
    public void noLocationThenCityFromPickerShowsOnHome() throws Exception {
        StandIn.serve();
        ActivityController<MainActivity> main = main();
        HomeFragment home = home(main);
        HomeParkFragment park = page(main, HomeParkFragment.class);
        // Both waits are needed because the location failure and the park title are set
        // asynchronously and need not arrive together.
        StandIn.idleUntil(() -> "定位失败".contentEquals(home.mBinding.locationTv.getText()));
        StandIn.idleUntil(() -> "上海税收政策".contentEquals(park.mBinding.mapTitleTv.getText()));

        home.mBinding.chooseAreaLayout.performClick();
        pickCity(main.get(), 1, null);
        assertEquals("阿坝藏族羌族自治州", home.mBinding.locationTv.getText().toString());
        StandIn.idleUntil(() -> "阿坝藏族羌族自治州税收政策".contentEquals(park.mBinding.mapTitleTv.getText()));
        assertEquals("四川", park.mBinding.mapNameTv.getText().toString());
    }

    /**
     * This waits until the latest dialog is a HomeActivityDialog that is actually showing, so a
     * popup that has been created but not yet shown is not returned.
     */
    private static HomeActivityDialog popup() throws InterruptedException {
        StandIn.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof HomeActivityDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return (HomeActivityDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void projectActivityOpensProjectAndReportsClose() throws Exception {
        StandIn.serve("api/projectMarketing/activityInfo", "{\"activityId\":9,\"activityTitle\":\"春季招商周\",\"activityType\":\"1001\","
                + "\"mainTitle\":\"春季招商周\",\"subTitle\":\"优质项目推荐\",\"linkUrl\":\"https://m.prod.example/activity/9\"}");
        StandIn.login("1003");
        ActivityController<MainActivity> main = main();
        HomeActivityDialog dialog = popup();
        // StandIn.request gives the body sent to that URL; activityId 9 ties the project request
        // to the served activityInfo.
        JSONObject asked = StandIn.request(URLConstants.API_HOME_ACTIVITY_PROJECT);
        assertEquals(9, asked.getInt("activityId"));
        assertTrue(StandIn.texts(dialog.getWindow().getDecorView()).containsAll(
                java.util.List.of("春季招商周", "优质项目推荐", "新能源电池生产线", "跨境电商总部")));

        // Row 1 is the second project in the dialog's list, and its detail id 202 is checked on
        // the started intent.
        StandIn.row(dialog.findViewById(R.id.activity_rv), 1).findViewById(R.id.see_tv).performClick();
        Intent detail = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(ProjectDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("202", detail.getStringExtra("project_detail_id"));
        assertFalse(dialog.isShowing());
        assertEquals(9, StandIn.request(URLConstants.API_HOME_ACTIVITY_CLOSE).getInt("activityId"));
    }

    @Test
    public void parkActivityOpensParkAndItsPicture() throws Exception {
        StandIn.serve("api/projectMarketing/activityInfo", "{\"activityId\":8,\"activityType\":\"1002\",\"mainTitle\":\"园区开放日\","
                + "\"activityTitle\":\"园区开放日\",\"linkUrl\":\"https://m.prod.example/activity/8\",\"shareType\":1002}");
        StandIn.login("1003");
        ActivityController<MainActivity> main = main();
        HomeActivityDialog dialog = popup();
        assertEquals(8, StandIn.request(URLConstants.API_HOME_ACTIVITY_PARK).getInt("activityId"));
        // Row 0 is the first park of the list served for API_HOME_ACTIVITY_PARK, and its texts
        // come from that list.
        View park = StandIn.row(dialog.findViewById(R.id.activity_rv), 0);
        assertTrue(StandIn.texts(park).containsAll(java.util.List.of("临港产业园", "已认证", "所在地域：上海市浦东新区")));
        park.performClick();
        Intent detail = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(ParkDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("101", detail.getStringExtra("channel_id"));

        // Back on Home, the popup shows again; its picture button opens the activity's page.
        main.pause().resume();
        // The != dialog check waits for a new dialog instance, so the popup kept from before the
        // pause is not taken for the new one.
        StandIn.idleUntil(() -> ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog() instanceof HomeActivityDialog);
        popup().findViewById(R.id.session_tv).performClick();
        Intent weekly = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(WeeklyActivity.class.getName(), weekly.getComponent().getClassName());
        // The picture button sends the activity's linkUrl as open_url and its id 8, as a string,
        // as channelId.
        assertEquals("https://m.prod.example/activity/8", weekly.getStringExtra("open_url"));
        assertEquals("8", weekly.getStringExtra("channelId"));
    }

    @Test
    public void noPopupLoggedOutOrWithoutAnActivity() throws Exception {
        StandIn.serve();
        ActivityController<MainActivity> main = main();
        // Waiting for the banner request shows Home's loading has run, so the missing activity
        // request after it means something.
        StandIn.request(URLConstants.API_HOME_BANNER_AD);
        StandIn.idle();
        assertTrue(StandIn.sent(URLConstants.API_HOME_ACTIVITY).isEmpty());

        // Logged in, the server's activity id 0 means there is none to show.
        StandIn.login("1003");
        main.pause().resume();
        StandIn.request(URLConstants.API_HOME_ACTIVITY);
        // A fixed wait is used because the checks that follow are for things not happening; ten
        // rounds of 50 ms give about half a second.
        for (int i = 0; i < 10; i++) { // time for the answer, and for any request it would lead to
            Thread.sleep(50);
            StandIn.idle();
        }
        assertTrue(StandIn.sent(URLConstants.API_HOME_ACTIVITY_PROJECT).isEmpty());
        assertTrue(StandIn.sent(URLConstants.API_HOME_ACTIVITY_PARK).isEmpty());
        assertFalse(ShadowDialog.getLatestDialog() instanceof HomeActivityDialog);
    }
}
