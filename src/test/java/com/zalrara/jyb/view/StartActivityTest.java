/*
 * Starts StartActivity through Robolectric and follows where it leads under different server
 * answers. A first start goes to the guide pages, a later start goes to the main screen or the
 * launch ad, and a reported new version brings up the update dialog. Two shared-prefs flags decide
 * first versus later start, so laterStart writes them before start() creates the activity. Each
 * test serves its answers before start(), so they are in place when the version and launch-ad
 * requests go out. Every path that lands on the main screen is checked by assertHomeTab.
 */
package com.zalrara.jyb.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.base.AdActivity;
import com.zalrara.jyb.ui.main.HomeFragment;
import com.zalrara.jyb.ui.main.MainActivity;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.widget.dialog.ShowAgreementDialog;
import com.zalrara.jyb.widget.dialog.UpdateAppDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/** The start sequence from the launcher, with the stand-in server answering. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * Permissions are granted before each test, so the start sequence runs as it would with every
     * permission already given.
     */
    @Before
    public void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * setup() takes the activity through create, start and resume before returning, so anything it
     * starts during those steps can be collected by StandIn.next.
     */
    private static Activity start() {
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    /**
     * Both flags set to false make the launch a repeat start, with no guide pages, and the
     * agreement dialog is not expected on the main screen.
     */
    private static void laterStart() {
        SharedPrefsUtil.setBooleanSharedPrefs(RuntimeEnvironment.getApplication(), "first_start", false);
        SharedPrefsUtil.setBooleanSharedPrefs(RuntimeEnvironment.getApplication(), "first_use_show_service", false);
    }

    /**
     * idle lets the main screen finish its pending work before the bottom bar and the fragment are
     * inspected: four items, home selected, HomeFragment in home_frame.
     */
    private static void assertHomeTab(Activity main) throws InterruptedException {
        StandIn.idle();
        assertTrue(main instanceof MainActivity);
        BottomNavigationView bar = main.findViewById(R.id.home_navigation_view);
        assertEquals(4, bar.getMenu().size());
        assertEquals(R.id.navigation_home, bar.getSelectedItemId());
        assertTrue(((AppCompatActivity) main).getSupportFragmentManager().findFragmentById(R.id.home_frame) instanceof HomeFragment);
    }

    @Test
    public void firstStartShowsGuidePagesThenMainWithAgreement() throws Exception {
        StandIn.serve();
        Activity guide = StandIn.next(start());
        assertTrue(guide instanceof AdActivity);
        // The version check is sent on the first-start path as well, before the guide pages are
        // shown.
        assertFalse(StandIn.sent("api/appVersion/updateAppVer").isEmpty());
        View startButton = guide.findViewById(R.id.ad_page_start);
        ViewPager pager = guide.findViewById(R.id.ad_viewpager);
        // There are three guide pages. The start button is visible on index 2, the last page, and
        // gone again when the pager returns to index 1.
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        assertEquals(View.VISIBLE, startButton.getVisibility());
        pager.setCurrentItem(1);
        assertEquals(View.GONE, startButton.getVisibility());
        // The pager goes back to the last page so the button is visible when it is clicked.
        pager.setCurrentItem(2);
        startButton.performClick();
        Activity main = StandIn.next(guide);
        assertHomeTab(main);

        // On a first start the agreement dialog sits over the main screen. Tapping tv_know closes
        // it and stores first_use_show_service as false. That flag is read with a true default, so
        // a missing key would fail the assert.
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement instanceof ShowAgreementDialog);
        agreement.findViewById(R.id.tv_know).performClick();
        assertFalse(agreement.isShowing());
        assertFalse(SharedPrefsUtil.getBooleanPrefs(main, "first_use_show_service", true));
    }

    @Test
    public void laterStartWithoutLaunchAdOpensMain() throws Exception {
        StandIn.serve();
        laterStart();
        Activity main = StandIn.next(start());
        // A later start asks for the launch ad instead of showing guide pages. The default answer
        // carries no ad, so StandIn.next lands straight on main.
        assertFalse(StandIn.sent("api/flashScreen/show").isEmpty());
        assertHomeTab(main);
        // laterStart already set first_use_show_service to false, so the latest dialog must not be
        // the agreement.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ShowAgreementDialog);
    }

    @Test
    public void laterStartWhoseLaunchAdRequestFailsOpensMain() throws Exception {
        // A reply with state 1 and empty resultInfo yields no ad, and the start still has to reach
        // main.
        StandIn.serve("api/flashScreen/show", "{\"state\":1,\"msg\":\"\",\"resultInfo\":\"\"}");
        laterStart();
        Activity main = StandIn.next(start());
        assertFalse(StandIn.sent("api/flashScreen/show").isEmpty());
        assertHomeTab(main);
    }

    @Test
    public void laterStartShowsLaunchAdUntilSkipped() throws Exception {
        // flashId 7 reaches the ad screen as the string extra launch_ad_id "7", and redirectFlag
        // 1001 sets launch_ad_jump to true.
        StandIn.serve("api/flashScreen/show", "{\"flashId\":7,\"picture\":\"https://m.prod.example/ad.png\",\"redirectFlag\":1001}");
        laterStart();
        Activity ad = StandIn.next(start());
        assertTrue(ad instanceof StartAdActivity);
        assertEquals("7", ad.getIntent().getStringExtra("launch_ad_id"));
        assertTrue(ad.getIntent().getBooleanExtra("launch_ad_jump", false));
        ad.findViewById(R.id.ad_tv_skip).performClick();
        assertHomeTab(StandIn.next(ad));
    }

    @Test
    public void launchAdCountsDownToMain() throws Exception {
        // Nothing is tapped on this ad, so reaching main through StandIn.next shows the countdown
        // ran out by itself, and the ad screen is finishing afterwards.
        StandIn.serve("api/flashScreen/show", "{\"picture\":\"https://m.prod.example/ad.png\"}");
        laterStart();
        Activity ad = StandIn.next(start());
        assertHomeTab(StandIn.next(ad));
        assertTrue(ad.isFinishing());
    }

    @Test
    public void newVersionIsOfferedAndCancelGoesOn() throws Exception {
        // forcedUpd 0 marks the update as optional, so the dialog keeps its cancel button visible.
        StandIn.serve("api/appVersion/updateAppVer",
                "{\"haveNewVersion\":1,\"forcedUpd\":0,\"appVersion\":\"v2.9.0\",\"updContent\":\"新功能\"}");
        Activity start = start();
        // The dialog appears only after the version reply is handled, so the test idles until it
        // is the latest dialog instead of checking at once.
        StandIn.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdateAppDialog);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("v2.9.0", ((android.widget.TextView) update.findViewById(R.id.tv_version)).getText().toString());
        assertEquals(View.VISIBLE, update.findViewById(R.id.tv_update_cancel).getVisibility());
        update.findViewById(R.id.tv_update_cancel).performClick();
        // No first_start flag was written, so cancelling the update continues a first start and
        // lands on the guide pages.
        assertTrue(StandIn.next(start) instanceof AdActivity);
    }

    @Test
    public void forcedUpdateCannotBeCancelled() throws Exception {
        // forcedUpd 1 makes the cancel button gone, while the tv_update button is still there.
        StandIn.serve("api/appVersion/updateAppVer", "{\"haveNewVersion\":1,\"forcedUpd\":1}");
        start();
        StandIn.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdateAppDialog);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, update.findViewById(R.id.tv_update_cancel).getVisibility());
        assertNotNull(update.findViewById(R.id.tv_update));
    }
}
