package com.zalrara.jyb.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.zalrara.jyb.R;
import com.zalrara.jyb.StandIn;
import com.zalrara.jyb.model.ProjectCheckBean;
import com.zalrara.jyb.utils.EaseUtils;
import com.zalrara.jyb.widget.dialog.ProjectOverDialog;
import com.zlylib.fileselectorlib.FileSelectorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    /** Logs the chat stand-in in as the app does (EaseUtils, API_EASE_ACCOUNT) and opens the group chat as ChatParkAdapter / ProjectDetailActivity do. */
    static ChatActivity openChat(String role, String group, int type) throws Exception {
        StandIn.login(role);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        EaseUtils.easeUILogin(host, true);
        StandIn.idleUntil(() -> "u1".equals(EMClient.getInstance().getCurrentUser()));
        ProjectCheckBean bean = new ProjectCheckBean();
        bean.setConversationId(group);
        bean.setType(type);
        EaseUtils.easeUILogoutAndLogin(bean, host);
        ChatActivity chat = (ChatActivity) StandIn.next(host);
        StandIn.idle();
        return chat;
    }

    /** Sends the message made into the group as another chat user, then logs u1 back in. */
    static void sendAs(String user, String group, java.util.function.Supplier<EMMessage> make) {
        EMCallBack none = new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        };
        EMClient.getInstance().login(user, "", none);
        EMMessage message = make.get();
        message.setTo(group);
        message.setChatType(EMMessage.ChatType.GroupChat);
        EMClient.getInstance().chatManager().sendMessage(message);
        EMClient.getInstance().login("u1", "p1", none);
    }

    static List<EMMessage> messages(String group) {
        return EMClient.getInstance().chatManager().getConversation(group).getAllMessages();
    }

    static EMMessage last(String group) {
        return EMClient.getInstance().chatManager().getConversation(group).getLastMessage();
    }

    /** A8-02: the park header (type 1002), text, a received reply, picture, file, voice and big expression; the guide shows once. */
    @Test
    public void a8_02_chatSendsAndShowsMessages() throws Exception {
        StandIn.serve();
        ChatActivity chat = openChat("1003", "g802", 1002);
        assertEquals("g802", StandIn.request("api/easemob/group/info/project").getString("groupId"));
        StandIn.idleUntil(() -> StandIn.texts(chat).contains("滨江科技园"));
        assertTrue(StandIn.texts(chat).containsAll(List.of("金牌园区", "园区级别：国家级", "85%", "意向项目：新能源电池项目")));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.tv_chat_receive_tip).getVisibility());
        assertEquals(View.VISIBLE, chat.findViewById(R.id.tv_chat_history).getVisibility());
        View skip = chat.getWindow().getDecorView().findViewById(R.id.tv_skip);
        assertNotNull(skip);
        skip.performClick();

        EditText input = chat.findViewById(R.id.ease_edit_message);
        input.setText("你好");
        chat.findViewById(R.id.ease_btn_send).performClick();
        assertEquals("你好", ((EMTextMessageBody) last("g802").getBody()).getMessage());
        assertEquals("张三", last("g802").getStringAttribute("nick_name", null));

        chat.findViewById(R.id.ease_btn_more).performClick();
        AdapterView<?> extend = chat.findViewById(R.id.ease_extend_menu);
        extend.performItemClick(null, 0, 0);
        Intent pick = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/5")));
        assertEquals(EMMessage.Type.IMAGE, last("g802").getType());

        File doc = new File(Environment.getExternalStorageDirectory(), "docs/报价单.pdf");
        doc.getParentFile().mkdirs();
        Files.write(doc.toPath(), new byte[]{1, 2, 3});
        extend.performItemClick(null, 1, 1);
        Intent files = shadowOf(chat).getNextStartedActivity();
        Activity selector = StandIn.open(files);
        assertTrue(StandIn.texts(selector).contains("报价单.pdf"));
        android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) selector.findViewById(android.R.id.content)).getChildAt(0);
        ListView list = (ListView) root.getChildAt(1);
        list.performItemClick(list.getChildAt(0), 0, 0);
        root.getChildAt(2).performClick();
        shadowOf(chat).receiveResult(files, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        assertEquals(EMMessage.Type.FILE, last("g802").getType());
        assertEquals("报价单.pdf", ((EMFileMessageBody) last("g802").getBody()).getFileName());

        chat.findViewById(R.id.ease_btn_voice).performClick();
        View speak = chat.findViewById(R.id.ease_btn_press_to_speak);
        long t = SystemClock.uptimeMillis();
        speak.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        speak.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals(EMMessage.Type.VOICE, last("g802").getType());
        assertEquals(3, ((EMFileMessageBody) last("g802").getBody()).getLength());

        chat.findViewById(R.id.ease_btn_emoji).performClick();
        AdapterView<?> emoji = chat.findViewById(R.id.ease_emojicon_menu);
        emoji.performItemClick(null, 2, 2);
        assertEquals("yb_03", last("g802").getStringAttribute(EaseChatFragment.EXPRESSION_ID, null));

        sendAs("park11", "g802", () -> {
            EMMessage reply = EMMessage.createTxtSendMessage("收到，谢谢", "g802");
            reply.setAttribute("nick_name", "园区李四");
            return reply;
        });
        ChatActivity again = openChat("1003", "g802", 1002);
        StandIn.idleUntil(() -> StandIn.texts(again).contains("收到，谢谢"));
        assertTrue(StandIn.texts(again).containsAll(List.of("园区李四", "[文件] 报价单.pdf")));
        assertEquals(6, messages("g802").size());
        assertNull(again.getWindow().getDecorView().findViewById(R.id.tv_skip));
    }

    /** A8-02: the project header (type 1001) and a closed group (groupStatus 1002) shows ProjectOverDialog. */
    @Test
    public void a8_02_closedGroupShowsProjectOver() throws Exception {
        StandIn.serve("api/easemob/group/info/epm", "{\"projectId\":21,\"projectName\":\"新能源电池项目\",\"allMoney\":\"50000\",\"allTaxMoney\":\"1200.5\",\"moreThanFiveTimes\":true,\"groupStatus\":1002}");
        ChatActivity chat = openChat("1005", "g8021", 1001);
        StandIn.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ProjectOverDialog);
        assertEquals("g8021", StandIn.request("api/easemob/group/info/epm").getString("groupId"));
        assertTrue(StandIn.texts(chat).containsAll(List.of("新能源电池项目", "50,000", "1,200.5")));
        assertTrue(StandIn.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("项目对接已结束"));
        assertEquals(View.GONE, chat.findViewById(R.id.tv_chat_history).getVisibility());
    }

    /** A8-03: typing "@" opens the group's members; the one chosen goes into the input and the sent message mentions them. */
    @Test
    public void a8_03_atMentionsAMember() throws Exception {
        StandIn.serve();
        ChatActivity chat = openChat("1003", "g803", 1002);
        EditText input = chat.findViewById(R.id.ease_edit_message);
        input.append("@");
        Intent pick = shadowOf(chat).getNextStartedActivity();
        Activity members = StandIn.open(pick);
        assertTrue(members instanceof com.zalrara.jyb.ui.chat.MemberListActivity);
        assertEquals("g803", StandIn.request("api/easemob/get/group/otherMember").getString("groupId"));
        androidx.recyclerview.widget.RecyclerView list = members.findViewById(R.id.recyclerView);
        StandIn.idleUntil(() -> StandIn.texts(members).contains("园区李四"));
        assertTrue(StandIn.texts(members).containsAll(List.of("选择@的人", "所有人(2)", "招商王五")));
        list.getChildAt(0).findViewById(R.id.ll_item).performClick();
        shadowOf(chat).receiveResult(pick, shadowOf(members).getResultCode(), shadowOf(members).getResultIntent());
        assertEquals("@园区李四 ", input.getText().toString());
        input.append("明天见");
        chat.findViewById(R.id.ease_btn_send).performClick();
        assertEquals("@园区李四 明天见", ((EMTextMessageBody) last("g803").getBody()).getMessage());
        assertEquals("park11", last("g803").getStringAttribute(com.hyphenate.easeui.model.EaseAtMessageHelper.AT_LIST, null));
    }

    /** A8-04: 快捷语 lists my phrases (API_QM_LIST); the one tapped is sent; 编辑 opens EditChatPhrasesActivity. */
    @Test
    public void a8_04_quickPhraseIsSent() throws Exception {
        StandIn.serve();
        ChatActivity chat = openChat("1005", "g804", 1001);
        chat.findViewById(R.id.ease_btn_fast_msg).performClick();
        StandIn.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof com.zalrara.jyb.widget.dialog.ChatPhrasesDialog);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        StandIn.idle();
        assertTrue(StandIn.texts(dialog.getWindow().getDecorView()).contains("欢迎来园区实地考察"));
        androidx.recyclerview.widget.RecyclerView list = dialog.findViewById(R.id.rv_chat_phrase);
        list.getChildAt(1).findViewById(R.id.rl_root).performClick();
        dialog.findViewById(R.id.dialog_tv_send).performClick();
        assertEquals("欢迎来园区实地考察", ((EMTextMessageBody) last("g804").getBody()).getMessage());

        chat.findViewById(R.id.ease_btn_fast_msg).performClick();
        StandIn.idleUntil(() -> ShadowDialog.getLatestDialog() != dialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.dlg_edit).performClick();
        assertEquals(EditChatPhrasesActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }
}
