/*
 * Drives one first launch of the app under Robolectric. It serves the test data, grants
 * permissions, starts StartActivity and pages through the guide screen. It then leaves from the
 * guide's last page, accepts the agreement dialog over MainActivity, and prints the visible texts
 * at each step.
 */
package com.zalrara.jyb;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;

import androidx.viewpager.widget.ViewPager;

import com.zalrara.jyb.view.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command (mvn -B test -Dtest=AppRun): starts the app from its launcher against
 * the stand-in server, walks a first start to MainActivity's Home tab and prints each screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    private static void print(String screen, Object texts) {
        System.out.println("== " + screen + "\n   " + texts);
    }

    @Test
    public void firstStart() throws Exception {
        StandIn.serve();
        // Granted up front, so no permission request stops the walk.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        print("StartActivity", StandIn.texts(start));
        // Waits until StartActivity starts its next screen, then opens that screen.
        Activity guide = StandIn.next(start);
        ViewPager pager = guide.findViewById(R.id.ad_viewpager);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // Jumps to the page without a smooth scroll; idle then runs layout so the page's texts
            // are visible.
            pager.setCurrentItem(i, false);
            StandIn.idle();
            print(guide.getClass().getSimpleName() + ", page " + (i + 1), StandIn.texts(guide));
        }
        guide.findViewById(R.id.ad_page_start).performClick();
        Activity main = StandIn.next(guide);
        StandIn.idle();
        // The dialog MainActivity shows on a first start.
        Dialog agreement = ShadowDialog.getLatestDialog();
        print(agreement.getClass().getSimpleName() + " over " + main.getClass().getSimpleName(),
                StandIn.texts(agreement.getWindow().getDecorView()));
        // Taps the dialog's tv_know button, then idles so the Home tab settles before its texts
        // are printed.
        agreement.findViewById(R.id.tv_know).performClick();
        StandIn.idle();
        print(main.getClass().getSimpleName() + ", Home tab", StandIn.texts(main));
    }
}
