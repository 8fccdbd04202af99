package com.zalrara.jyb.ui.main;

import static org.junit.Assert.assertEquals;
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
import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.ui.project.ProjectDetailActivity;
import com.zalrara.jyb.ui.user.CodeLoginActivity;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.view.ChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    // A8-15: the Message tab lists the chat conversations with their last message and unread
    // count, shows the recommended project and loads the chat-phone switch; a row opens its chat.
    @Test
    public void a8_15_messageTabListsConversationsAndARowOpensItsChat() throws Exception {
        StandIn.serve();
        StandIn.login("1003");
        StandIn.say("jyb_user_1", "group_a815", "您好，想了解园区政策");
        StandIn.say("park_a815", "group_a815", "欢迎来园区考察");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.idleUntil(() -> "jyb_user_1".equals(EMClient.getInstance().getCurrentUser()));

        ((BottomNavigationView) main.findViewById(R.id.home_navigation_view)).setSelectedItemId(R.id.navigation_message);
        StandIn.idleUntil(() -> StandIn.texts(main).contains("新能源电池材料生产项目"));
        List<String> texts = StandIn.texts(main);
        assertTrue(texts.toString(), texts.contains("group_a815"));
        assertTrue(texts.toString(), texts.contains("欢迎来园区考察"));
        assertTrue(texts.toString(), texts.contains("1"));
        assertTrue(texts.contains("今日为您推荐：年产5万吨电池材料，计划投资8亿元"));
        assertTrue(SharedPrefsUtil.getBooleanPrefs(main, "prefs_chat_show_phone", false));

        main.findViewById(R.id.recommend_ll).performClick();
        Intent project = shadowOf(main).getNextStartedActivity();
        assertEquals(ProjectDetailActivity.class.getName(), project.getComponent().getClassName());
        assertEquals("2101", project.getStringExtra("project_detail_id"));

        RecyclerView list = main.findViewById(R.id.conversation_rv);
        list.getChildAt(0).performClick();
        Activity chat = StandIn.next(main);
        assertTrue(chat instanceof ChatActivity);
        assertEquals(2, chat.getIntent().getIntExtra("chatType", 0));
        assertEquals(1002, chat.getIntent().getIntExtra("type", 0));
        EditText input = chat.findViewById(com.hyphenate.easeui.R.id.ease_edit_message);
        input.setText("下周到园区拜访");
        chat.findViewById(com.hyphenate.easeui.R.id.ease_btn_send).performClick();
        EMMessage sent = EMClient.getInstance().chatManager().getConversation("group_a815").getLastMessage();
        assertEquals("下周到园区拜访", ((EMTextMessageBody) sent.getBody()).getMessage());
        assertEquals(EMMessage.ChatType.GroupChat, sent.getChatType());
        assertEquals("张三", sent.getStringAttribute("nick_name", null));

        // The chat SDK tells MainActivity's listener of a new message: the tab shows it.
        main.onMessageReceived(Collections.singletonList(sent));
        StandIn.idleUntil(() -> StandIn.texts(main).contains("下周到园区拜访"));
    }
    // Logged out, the Message tab opens the login screen; logged in, it opens and a chat-phone
    // switch other than 1001 turns the option off.
    @Test
    public void messageTabAsksForLoginAndLoadsTheSwitchOff() throws Exception {
        StandIn.serve("api/com/code/list/groupKey=JYB_CM_SWITCH", "[{\"key\":\"1002\",\"value\":\"关闭\"}]");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView bar = main.findViewById(R.id.home_navigation_view);
        bar.setSelectedItemId(R.id.navigation_message);
        assertEquals(CodeLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(R.id.navigation_home, bar.getSelectedItemId());

        StandIn.login("1005");
        SharedPrefsUtil.setBooleanSharedPrefs(main, "prefs_chat_show_phone", true);
        bar.setSelectedItemId(R.id.navigation_message);
        StandIn.idleUntil(() -> !SharedPrefsUtil.getBooleanPrefs(main, "prefs_chat_show_phone", true));
        assertEquals(R.id.navigation_message, bar.getSelectedItemId());
    }
}
