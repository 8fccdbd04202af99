/*
 * Drives the park rights screen through the Mine tab of a MainActivity under Robolectric, using
 * responses from StandIn.serve. rightsFromMine logs in, switches to the person tab, waits for the
 * header to show the given park state, clicks the given entry and returns the screen that follows.
 * dialogText waits for a JYBAlertDialog and reads its content text. One test checks the certified
 * header and its upgrade and consultation requests; the other checks that a gold park hides the
 * header.
 */
package com.zalrara.jyb.ui.park.rights;

import static com.zalrara.jyb.StandIn.idleUntil;
import static com.zalrara.jyb.StandIn.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.ui.main.MainActivity;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.widget.dialog.JYBAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ParkRightsActivityTest {

    /** The Mine tab of a park-role user, its header showing the park's state from API_GET_PARKSTATE. */
    private static Activity rightsFromMine(String state, int entry) throws Exception {
        StandIn.login("1005");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.home_navigation_view)).setSelectedItemId(R.id.navigation_person);
        // The click waits for the state text, so it follows the rendered park-state response and
        // not just the tab switch.
        idleUntil(() -> texts(main).contains(state));
        main.findViewById(entry).performClick();
        return StandIn.next(main);
    }

    private static String dialogText() throws Exception {
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof JYBAlertDialog);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content_tv)).getText().toString();
    }

    /** A certified park sees the upgrade header; upgrade and consultation requests are sent. */
    @Test
    public void certifiedParkRequestsUpgradeAndConsultation() throws Exception {
        StandIn.serve();
        Activity rights = rightsFromMine("认证园区", R.id.ll_header_right);
        assertTrue(texts(rights).containsAll(Arrays.asList("园区权益介绍", "立即升级", "金牌园区")));
        rights.findViewById(R.id.tv_upgrade).performClick();
        StandIn.request(URLConstants.API_POST_UPGRADE);
        assertTrue(dialogText().contains("升级需求"));
        ShadowDialog.getLatestDialog().dismiss();

        // The consultation button sits inside the pager page tagged 0, so the lookup is made in
        // that page and not on the whole screen.
        rights.findViewById(R.id.park_pager).findViewWithTag(0).findViewById(R.id.tv_more).performClick();
        StandIn.request(URLConstants.API_POST_MORE);
        assertTrue(dialogText().contains("咨询请求"));
    }

    /** A gold park (API_GET_PARKSTATE true) sees no upgrade header. */
    @Test
    public void goldParkHasNoUpgradeHeader() throws Exception {
        StandIn.serve("api/userInfo/king", "true");
        // A gold park's screen is opened through tv_header_right, not through ll_header_right as
        // in the certified case.
        Activity rights = rightsFromMine("金牌园区", R.id.tv_header_right);
        assertEquals(View.GONE, rights.findViewById(R.id.ll_header).getVisibility());
    }
}
