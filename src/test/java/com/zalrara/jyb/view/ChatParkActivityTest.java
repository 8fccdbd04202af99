/*
 * Drives the Mine tab of MainActivity into the list of negotiating parks and checks where each
 * part of a row leads, then checks the same tab when logged out. Both tests select the person item
 * on the bottom navigation, but only the logged-in one reaches ChatParkActivity. The row at index
 * 1 is used for both its chat button and the row itself, so the group and park ids checked come
 * from the second park listed.
 */
package com.zalrara.jyb.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.ui.main.MainActivity;
import com.zalrara.jyb.ui.park.ParkDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatParkActivityTest {

    /** Mine → 洽谈园区 lists the parks I negotiate with; a row's 去沟通 opens the chat on its group, the row the park. */
    @Test
    public void parksOpenChatOrPark() throws Exception {
        StandIn.serve();
        // Logging in before MainActivity is built matters: without it the Mine tab starts the
        // login screen instead, as the second test shows.
        StandIn.login("1003");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.<com.google.android.material.bottomnavigation.BottomNavigationView>findViewById(R.id.home_navigation_view)
                .setSelectedItemId(R.id.navigation_person);
        StandIn.idle();
        View chatLl = main.findViewById(R.id.mine_chat_ll);
        assertEquals(View.VISIBLE, chatLl.getVisibility());
        chatLl.performClick();
        Activity parks = StandIn.next(main);
        assertTrue(parks instanceof ChatParkActivity);
        RecyclerView list = parks.findViewById(R.id.recycler_view);
        // The adapter count is awaited first, then a further idle lets both rows bind so that
        // their texts can be read.
        StandIn.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        StandIn.idle();
        assertTrue(StandIn.texts(parks).containsAll(java.util.Arrays.asList("洽谈园区", "滨江科技园", "金牌", "临港产业园", "认证", "意向项目：新能源电池项目")));
        // The park list is fetched from its first page.
        assertEquals(1, StandIn.request("api/myProject/take/projects").getInt("pageNum"));

        View row = list.getChildAt(1);
        row.findViewById(R.id.item_park_chat).performClick();
        // Robolectric only records a started intent, so getNextStartedActivity takes the one the
        // chat button started; the row click below is read the same way.
        Intent chat = shadowOf(parks).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("g1002", chat.getStringExtra("userId"));
        assertEquals("g1002", chat.getStringExtra("conversationId"));
        assertEquals(2, chat.getIntExtra("chatType", 0));
        assertEquals(1002, chat.getIntExtra("type", 0));

        row.performClick();
        Intent park = shadowOf(parks).getNextStartedActivity();
        assertEquals(ParkDetailActivity.class.getName(), park.getComponent().getClassName());
        assertEquals("12", park.getStringExtra("channel_id"));
    }

    /** Logged out, the Mine tab (the chat area's entry) opens the login screen. */
    @Test
    public void loggedOutMineOpensLogin() throws Exception {
        StandIn.serve();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.<com.google.android.material.bottomnavigation.BottomNavigationView>findViewById(R.id.home_navigation_view)
                .setSelectedItemId(R.id.navigation_person);
        // No idle is needed here: the login screen is started as soon as the tab is selected.
        assertEquals(com.zalrara.jyb.ui.user.CodeLoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
