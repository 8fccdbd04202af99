/*
 * Robolectric test of the message search screen. Canned chat messages build a set of groups, and
 * typing in the search field filters them. Tapping a row must then start the chat screen with the
 * expected extras. Each filter is checked by waiting for a non-matching name to drop out, because
 * the list updates after the field changes rather than at once.
 */
package com.zalrara.jyb.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.view.ChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchMsgActivityTest {

    // Typing a word lists the user's chat groups that match it; a row opens the group's
    // chat with the type of the user's role (park: 1001).
    @Test
    public void typingListsTheMatchingGroupsAndARowOpensItsChat() throws Exception {
        StandIn.serve();
        StandIn.login("1005");
        // These five messages from two senders make three distinct groups. Only "other project
        // a816" lacks the word park, so it is the one the first filter has to remove.
        StandIn.say("cbo_a816", "tianhe park a816", "请问园区有哪些优惠政策？");
        StandIn.say("cbo_a816", "other project a816", "项目资料已发送");
        StandIn.say("epm_a816", "tianhe park a816", "您好，欢迎咨询");
        StandIn.say("epm_a816", "other project a816", "已收到");
        StandIn.say("epm_a816", "binhai park a816", "欢迎考察");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchMsgActivity.class);
        Activity search = StandIn.open(intent);
        // "binhai park a816" comes from a single message, so waiting for it means the whole list
        // is loaded before any filtering starts.
        StandIn.idleUntil(() -> StandIn.texts(search).contains("binhai park a816"));

        ((EditText) search.findViewById(R.id.search_edit)).setText("PARK");
        // The upper-case query "PARK" still keeps both lower-case park groups, as the next
        // assertion shows.
        StandIn.idleUntil(() -> !StandIn.texts(search).contains("other project a816"));
        List<String> texts = StandIn.texts(search);
        assertTrue(texts.toString(), texts.containsAll(List.of("tianhe park a816", "binhai park a816")));

        ((EditText) search.findViewById(R.id.search_edit)).setText("tian");
        // "tian" leaves only the tianhe group, so row 0 below is that group.
        StandIn.idleUntil(() -> !StandIn.texts(search).contains("binhai park a816"));
        StandIn.row(search.findViewById(R.id.recyclerView), 0).performClick();
        Intent chat = shadowOf(search).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("tianhe park a816", chat.getStringExtra("userId"));
        // The chatType and type values are checked exactly as the screen sends them.
        assertEquals(2, chat.getIntExtra("chatType", 0));
        assertEquals(1001, chat.getIntExtra("type", 0));
        // Starting the chat leaves the search screen open underneath.
        assertFalse(search.isFinishing());
    }
}
