/*
 * Drives the Follow tab's park page inside MainActivity. followTab logs in as user 1005, opens the
 * tab and is shared with FollowProjectFragmentTest. The test checks the first page request, the
 * rows shown, a row's click into ParkDetailActivity, and that the sticky messages 5002 and 5000
 * each make the page fetch again, ending with the empty case. Sticky events are removed after each
 * test, because the default bus lives for the whole process and a left sticky event is handed to
 * the next subscriber that registers.
 */
package com.zalrara.jyb.ui.follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.eventbus.EventBusUtils;
import com.zalrara.jyb.eventbus.EventMessage;
import com.zalrara.jyb.ui.main.MainActivity;
import com.zalrara.jyb.ui.park.ParkDetailActivity;
import com.zalrara.jyb.ui.user.CodeLoginActivityTest;
import com.zalrara.jyb.utils.URLConstants;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The Follow tab's 园区 page (FollowParkFragment): the parks the user collected. */
@RunWith(RobolectricTestRunner.class)
public class FollowParkFragmentTest {

    /** MainActivity on the Follow tab, a park user logged in. */
    static MainActivity followTab() {
        // The login comes before MainActivity is built, so the screen starts logged in.
        StandIn.login("1005");
        MainActivity main = CodeLoginActivityTest.main().get();
        main.findViewById(R.id.navigation_follow).performClick();
        // Lets the tab switch and the requests it starts run before callers look for views.
        StandIn.idle();
        return main;
    }

    @After
    public void dropStickyEvents() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    // Collected parks show, a park opens its detail; a collect (5002) and a login (5000) reload the list
    @Test
    public void collectedParksOpenTheirDetailAndReload() throws Exception {
        StandIn.serve();
        MainActivity main = followTab();
        RecyclerView parks = main.findViewById(R.id.rv_follow_park);
        // The rows come asynchronously, so the test waits for a known park before reading the sent
        // request.
        StandIn.idleUntil(() -> StandIn.texts(parks).contains("临港产业园"));
        JSONObject sent = StandIn.request(URLConstants.API_EPM_LIST);
        assertEquals(1, sent.getInt("pageNum"));
        assertEquals(10, sent.getInt("pageSize"));
        assertTrue(StandIn.texts(parks).containsAll(List.of("东湖科技园", "国家级", "湖北省武汉市洪山区", "86.5%")));

        // Child 1 is the second park row, whose detail opens with channel_id "12".
        parks.getChildAt(1).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ParkDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("12", detail.getStringExtra("channel_id"));

        // ParkDetailActivity posts 5002 after a collect, CodeLoginActivity 5000 after a login.
        StandIn.serve("api/myCollect/epmList", "{\"records\":[{\"epId\":13,\"name\":\"滨海产业园\"}],\"total\":1}");
        EventBusUtils.postSticky(new EventMessage<>(5002, ""));
        // Waiting for the new park and then checking the old one is gone shows the list is
        // replaced, not appended to.
        StandIn.idleUntil(() -> StandIn.texts(parks).contains("滨海产业园"));
        assertFalse(StandIn.texts(parks).contains("东湖科技园"));

        StandIn.serve("api/myCollect/epmList", "{\"records\":[],\"total\":0}");
        EventBusUtils.postSticky(new EventMessage<>(5000, ""));
        // ll_not_content sits beside the RecyclerView in the same parent, so it is looked up
        // there.
        View empty = ((View) parks.getParent()).findViewById(R.id.ll_not_content);
        StandIn.idleUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, parks.getVisibility());
    }
}
