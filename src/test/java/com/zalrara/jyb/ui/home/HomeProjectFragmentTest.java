/*
 * Drives the project page of the Home tab. It counts project-list requests by queryType: 1001,
 * 1002 and 1003 are each sent once on load, and a "more" click sends one again. Clicks are checked
 * through the activity each one starts. For a user of role 1005, the check-preference reply
 * decides between a ProjectPreferenceDialog that leads to LikeCardActivity and a plain reload of
 * the recommendations. A guest clicking "more" sends no preference check at all.
 */
package com.zalrara.jyb.ui.home;

import static com.zalrara.jyb.StandIn.row;
import static com.zalrara.jyb.ui.main.HomeFragmentTest.home;
import static com.zalrara.jyb.ui.main.HomeFragmentTest.main;
import static com.zalrara.jyb.ui.main.HomeFragmentTest.page;
import static com.zalrara.jyb.ui.main.HomeFragmentTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.ui.main.MainActivity;
import com.zalrara.jyb.ui.project.AllProjectActivity;
import com.zalrara.jyb.ui.project.ProjectDetailActivity;
import com.zalrara.jyb.ui.user.LikeCardActivity;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.widget.dialog.ProjectPreferenceDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The 找项目 page of the Home tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeProjectFragmentTest {

    /**
     * Equality, not "at least", so an extra request also fails. For example, after the recommend
     * "more" click queried(1003, 2) holds and queried(1003, 1) no longer does.
     */
    private static boolean queried(int queryType, int times) {
        return StandIn.sent(URLConstants.API_PROJECT_LIST).stream()
                .filter(body -> body.contains("\"queryType\":" + queryType)).count() == times;
    }

    /**
     * Fails unless a started activity is found and its component is cls; a click that starts
     * nothing gives null and throws.
     */
    private static Intent next(Activity from, Class<? extends Activity> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void projectPageShowsItsSectionsAndOpensThem() throws Exception {
        StandIn.serve();
        ActivityController<MainActivity> main = main();
        // Switching the home pager to item 1 without animation is what makes the project page load
        // for a guest.
        home(main).mBinding.viewPagerHome.setCurrentItem(1, false);
        HomeProjectFragment page = page(main, HomeProjectFragment.class);
        // The three list queries and the text banner all load on their own, so one wait covers
        // them all.
        StandIn.idleUntil(() -> queried(1001, 1) && queried(1002, 1) && queried(1003, 1)
                && page.mBinding.textBannerLayout.getVisibility() == View.VISIBLE);
        assertTrue(StandIn.sent(URLConstants.API_HOME_BANNER_AD).stream().anyMatch(b -> b.contains("\"locationType\":1022")));

        row(page.mBinding.quickRv, 0);
        assertTrue(StandIn.texts(page.mBinding.quickRv).containsAll(List.of("厂房", "土地", "写字楼")));
        assertTrue(List.of("某园区刚刚对接了新能源项目", "某园区邀请了跨境电商项目洽谈")
                .contains(StandIn.texts(page.mBinding.projectTextBanner).get(0)));
        // The second quick entry opens all projects filtered by demandId 1002, with
        // isNotShowDemand set to true.
        row(page.mBinding.quickRv, 1).performClick();
        Intent demand = next(main.get(), AllProjectActivity.class);
        assertEquals("1002", demand.getStringExtra("demandId"));
        assertTrue(demand.getBooleanExtra("isNotShowDemand", false));

        // The third hot row is the "更多项目" entry. Unlike the area row before it, it opens all
        // projects with no extras.
        assertTrue(StandIn.texts(shown(row(page.mBinding.hotRv, 2))).contains("更多项目"));
        row(page.mBinding.hotRv, 1).performClick();
        Intent area = next(main.get(), AllProjectActivity.class);
        assertEquals("浙江", area.getStringExtra("title"));
        assertEquals("330000", area.getStringExtra("areaCode"));
        row(page.mBinding.hotRv, 2).performClick();
        assertNull(next(main.get(), AllProjectActivity.class).getExtras());

        View urgent = row(shown(page.mBinding.urgent.urgentRv), 0);
        assertTrue(StandIn.texts(urgent).contains("新能源电池生产线"));
        urgent.performClick();
        assertEquals("201", next(main.get(), ProjectDetailActivity.class).getStringExtra("project_detail_id"));
        page.mBinding.urgent.urgentMoreLl.performClick();
        assertTrue(next(main.get(), AllProjectActivity.class).getBooleanExtra("isUrgent", false));

        assertTrue(StandIn.texts(shown(row(page.mBinding.newest.newestRv, 1))).contains("跨境电商总部"));
        // The newest section's "more" starts no activity. Instead it re-sends query 1002, which
        // the wait below counts.
        page.mBinding.newest.newestMoreLl.performClick();
        row(shown(page.mBinding.recommend.recommendRv), 1).performClick();
        assertEquals("202", next(main.get(), ProjectDetailActivity.class).getStringExtra("project_detail_id"));
        page.mBinding.recommend.recommendMoreLl.performClick();
        // Both "more" clicks re-query their lists, and a guest gets no preference check.
        StandIn.idleUntil(() -> queried(1002, 2) && queried(1003, 2));
        assertTrue(StandIn.sent(URLConstants.API_PROJECT_CHECK_PREFERENCE).isEmpty());
    }

    @Test
    public void parkRoleWithoutPreferenceIsAskedToSetOne() throws Exception {
        // A check reply of "1002" for role 1005 counts as having no preference.
        StandIn.serve("api/epp/check", "1002");
        StandIn.login("1005");
        ActivityController<MainActivity> main = main();
        // This role lands on item 1 straight away, with no switch of the pager.
        assertEquals(1, home(main).mBinding.viewPagerHome.getCurrentItem());
        HomeProjectFragment page = page(main, HomeProjectFragment.class);
        StandIn.idleUntil(() -> queried(1003, 1));
        page.mBinding.recommend.recommendMoreLl.performClick();
        StandIn.request(URLConstants.API_PROJECT_CHECK_PREFERENCE);
        // The dialog appears only after the check reply, so the test waits for it rather than
        // reading it at once.
        StandIn.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ProjectPreferenceDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.set_tv).performClick();
        assertFalse(dialog.isShowing());
        // Tapping set closes the dialog and opens the preference card page. The recommendation
        // query stays at one, because no reload happens.
        next(main.get(), LikeCardActivity.class);
        assertTrue(queried(1003, 1));
    }

    @Test
    public void parkRoleWithPreferenceGetsRecommendations() throws Exception {
        StandIn.serve();
        StandIn.login("1005");
        HomeProjectFragment page = page(main(), HomeProjectFragment.class);
        // The default check reply means a preference exists, so the "more" click re-queries 1003
        // and shows no dialog.
        StandIn.idleUntil(() -> queried(1003, 1));
        page.mBinding.recommend.recommendMoreLl.performClick();
        StandIn.idleUntil(() -> queried(1003, 2));
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProjectPreferenceDialog);
    }
}
