/*
 * Robolectric tests of the Message tab: its conversation list, the recommended project, the
 * chat-phone switch and the way into a chat. Each test serves data, logs in, builds MainActivity
 * and selects the Message tab. The tab's load of the switch list then writes
 * prefs_chat_show_phone, which the tests watch with idleUntil.
 */
package com.zalrara.jyb.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.ui.project.ProjectDetailActivity;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.view.ChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    // The Message tab lists the chat conversations with their last message and unread
    // count, shows the recommended project and loads the chat-phone switch; a row opens its chat.
    @Test
    public void messageTabListsConversationsAndARowOpensItsChat() throws Exception {
        StandIn.serve();
        StandIn.login("1003");
        // u1 turns out below to be the signed-in chat user, so only the second message counts as
        // unread, which gives the 1 in the group's row.
        StandIn.say("u1", "group_a815", "您好，想了解园区政策");
        StandIn.say("park_a815", "group_a815", "欢迎来园区考察");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This waits for the chat login as u1 before the tab loads its conversations.
        StandIn.idleUntil(() -> "u1".equals(EMClient.getInstance().getCurrentUser()));

        ((BottomNavigationView) main.findViewById(R.id.home_navigation_view)).setSelectedItemId(R.id.navigation_message);
        StandIn.idleUntil(() -> StandIn.texts(main).contains("新能源电池材料生产项目"));
        RecyclerView list = main.findViewById(R.id.conversation_rv);
        assertTrue(StandIn.texts(main).containsAll(List.of("09:30", "今日为您推荐：年产5万吨电池材料，计划投资8亿元")));
        // The served switch list turns the preference on.
        StandIn.idleUntil(() -> SharedPrefsUtil.getBooleanPrefs(main, "prefs_chat_show_phone", false));
        List<String> row = StandIn.texts(StandIn.row(list, 0));
        // row.toString() is the failure message, so a failure shows what the row held.
        assertTrue(row.toString(), row.containsAll(List.of("group_a815", "欢迎来园区考察", "1")));

        main.findViewById(R.id.recommend_ll).performClick();
        Intent project = shadowOf(main).getNextStartedActivity();
        assertEquals(ProjectDetailActivity.class.getName(), project.getComponent().getClassName());
        assertEquals("2101", project.getStringExtra("project_detail_id"));

        StandIn.row(list, 0).performClick();
        Activity chat = StandIn.next(main);
        assertTrue(chat instanceof ChatActivity);
        // A group row opens ChatActivity with chatType 2 and type 1002.
        assertEquals(2, chat.getIntent().getIntExtra("chatType", 0));
        assertEquals(1002, chat.getIntent().getIntExtra("type", 0));
        EditText input = chat.findViewById(com.hyphenate.easeui.R.id.ease_edit_message);
        input.setText("下周到园区拜访");
        chat.findViewById(com.hyphenate.easeui.R.id.ease_btn_send).performClick();
        EMMessage sent = EMClient.getInstance().chatManager().getConversation("group_a815").getLastMessage();
        assertEquals("下周到园区拜访", ((EMTextMessageBody) sent.getBody()).getMessage());
        assertEquals(EMMessage.ChatType.GroupChat, sent.getChatType());
        // The message sent from the chat screen carries the sender's nick_name attribute.
        assertEquals("张三", sent.getStringAttribute("nick_name", null));

        // The chat SDK tells MainActivity's listener of a new message: the tab shows the
        // conversation as it is now, read in the chat.
        main.onMessageReceived(Collections.singletonList(sent));
        StandIn.idleUntil(() -> StandIn.texts(list).contains("下周到园区拜访"));
        // The unread 1 has left the row, since the message was read in the open chat.
        assertFalse(StandIn.texts(StandIn.row(list, 0)).contains("1"));
    }

    // A chat-phone switch other than 1001 turns the option off.
    @Test
    public void chatPhoneSwitchOtherThan1001TurnsTheOptionOff() throws Exception {
        StandIn.serve("api/com/code/list/groupKey=JYB_CM_SWITCH", "[{\"key\":\"1002\",\"value\":\"关闭\"}]");
        StandIn.login("1005");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The preference is set true first, so the wait ends only once the tab's load writes false
        // for key 1002.
        SharedPrefsUtil.setBooleanSharedPrefs(main, "prefs_chat_show_phone", true);
        ((BottomNavigationView) main.findViewById(R.id.home_navigation_view)).setSelectedItemId(R.id.navigation_message);
        StandIn.idleUntil(() -> !SharedPrefsUtil.getBooleanPrefs(main, "prefs_chat_show_phone", true));
    }

    // An empty chat-phone switch list turns the option off.
    @Test
    public void chatPhoneSwitchEmptyListTurnsTheOptionOff() throws Exception {
        StandIn.serve("api/com/code/list/groupKey=JYB_CM_SWITCH", "[]");
        StandIn.login("1005");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no entry at all, the tab's load still overwrites the true set here with false.
        SharedPrefsUtil.setBooleanSharedPrefs(main, "prefs_chat_show_phone", true);
        ((BottomNavigationView) main.findViewById(R.id.home_navigation_view)).setSelectedItemId(R.id.navigation_message);
        StandIn.idleUntil(() -> !SharedPrefsUtil.getBooleanPrefs(main, "prefs_chat_show_phone", true));
    }
}
