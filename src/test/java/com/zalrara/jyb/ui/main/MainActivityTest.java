package com.zalrara.jyb.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.SystemClock;

import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void backTwiceWithinTwoSecondsExits() throws Exception {
        StandIn.serve();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.main_exit_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            main.onBackPressed();
            fail("the second back press should exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        assertTrue(main.isFinishing());
    }
}
