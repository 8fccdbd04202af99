/*
 * Exercises ChatActivity's group chat end to end. openChat logs a role into the app, signs the
 * chat client in as u1 through EaseUtils and opens a group. Each test then types, taps header
 * rows, bubbles and menus, and checks the messages stored in the client's local conversation and
 * the requests sent to the server. sendAs and receiveCustom seed a group with other members'
 * messages before the chat opens, by signing in as that member and then back as u1. The type
 * passed to openChat picks the header: 1002 shows a park, 1001 a project.
 */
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
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.widget.EaseChatMessageList;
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

/**
 * Every test first sets the server answers with StandIn.serve, overriding at most one endpoint.
 * Assertions on sent messages read EMClient's stored conversation rather than the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    /** Logs the chat stand-in in as the app does (EaseUtils, API_EASE_ACCOUNT) and opens the group chat as ChatParkAdapter / ProjectDetailActivity do. */
    static ChatActivity openChat(String role, String group, int type) throws Exception {
        StandIn.login(role);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Logging out first makes easeUILogin perform a full sign-in even if an earlier test left
        // the client signed in.
        EMClient.getInstance().logout(false);
        EaseUtils.easeUILogin(host, true);
        // Sign-in is asynchronous, so the current user becoming u1 is what marks it done.
        StandIn.idleUntil(() -> "u1".equals(EMClient.getInstance().getCurrentUser()));
        // The bean carries just the conversation id and header type, which easeUILogoutAndLogin
        // uses to start ChatActivity from host.
        ProjectCheckBean bean = new ProjectCheckBean();
        bean.setConversationId(group);
        bean.setType(type);
        EaseUtils.easeUILogoutAndLogin(bean, host);
        // next(host) takes the activity the host just started. The cast fails if anything other
        // than ChatActivity was launched.
        ChatActivity chat = (ChatActivity) StandIn.next(host);
        // Idling lets the requests fired when the chat opens get answered before the test asserts.
        StandIn.idle();
        return chat;
    }

    /** Sends the message made into the group as another chat user, then logs u1 back in. */
    static void sendAs(String user, String group, java.util.function.Supplier<EMMessage> make) {
        // A callback that does nothing, since these logins' outcomes are not checked.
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
        // The member signs in with an empty password. The message is built only after this, so it
        // is created under that member's sign-in.
        EMClient.getInstance().login(user, "", none);
        EMMessage message = make.get();
        message.setTo(group);
        message.setChatType(EMMessage.ChatType.GroupChat);
        // The recipient and group chat type are set here, so make only has to build the message
        // and its body.
        EMClient.getInstance().chatManager().sendMessage(message);
        // u1 is signed back in with its password. The messages just sent then show for u1 once the
        // chat opens.
        EMClient.getInstance().login("u1", "p1", none);
    }

    /** u1 greets the group, then park11 sends it a custom message (event, then param pairs): u1 receives it. */
    static void receiveCustom(String group, String event, String... params) {
        // u1 sends a greeting first, and park11's custom message follows it in the conversation.
        sendAs("u1", group, () -> EMMessage.createTxtSendMessage("你好", group));
        sendAs("park11", group, () -> {
            EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
            EMCustomMessageBody body = new EMCustomMessageBody(event);
            // params are read in pairs, key then value. For example ("userName", "李四", "title",
            // "招商经理") puts userName to 李四 and title to 招商经理. An odd count would read past the end
            // on the last key.
            for (int i = 0; i < params.length; i += 2) {
                body.getParams().put(params[i], params[i + 1]);
            }
            message.addBody(body);
            return message;
        });
    }

    /** Taps the bubble of the newest shown message with that text. */
    static void tapBubble(ChatActivity chat, String text) {
        ListView list = ((EaseChatMessageList) chat.findViewById(R.id.ease_message_list)).getListView();
        // Walking from the last child back finds the newest matching row. Only rows currently laid
        // out in the list are searched.
        for (int i = list.getChildCount() - 1; i >= 0; i--) {
            TextView content = list.getChildAt(i).findViewById(R.id.ease_row_content);
            // Rows without ease_row_content are skipped rather than failing.
            if (content != null && text.equals(content.getText().toString())) {
                list.getChildAt(i).findViewById(R.id.ease_row_bubble).performClick();
                return;
            }
        }
        // Failing here names the missing text instead of leaving a later null to fail.
        throw new AssertionError("no bubble " + text);
    }

    static List<EMMessage> messages(String group) {
        // Reads the client's stored conversation for the group, not the list on screen.
        return EMClient.getInstance().chatManager().getConversation(group).getAllMessages();
    }

    static EMMessage last(String group) {
        // In these tests the newest stored message is always the one just sent or received, so
        // each send is checked through this.
        return EMClient.getInstance().chatManager().getConversation(group).getLastMessage();
    }

    /** The park header (type 1002), text, a received reply, picture, file, voice and big expression; the guide shows once. */
    @Test
    public void chatSendsAndShowsMessages() throws Exception {
        StandIn.serve();
        ChatActivity chat = openChat("1003", "g802", 1002);
        // The park header (type 1002) loads from the project group-info endpoint by group id, and
        // the header texts below come from its answer.
        assertEquals("g802", StandIn.request("api/easemob/group/info/project").getString("groupId"));
        StandIn.idleUntil(() -> StandIn.texts(chat).contains("滨江科技园"));
        assertTrue(StandIn.texts(chat).containsAll(List.of("金牌园区", "园区级别：国家级", "85%", "意向项目：新能源电池项目")));
        // The receive tip is visible right after opening, while the history link waits for its own
        // answer.
        assertEquals(View.VISIBLE, chat.findViewById(R.id.tv_chat_receive_tip).getVisibility());
        StandIn.idleUntil(() -> chat.findViewById(R.id.tv_chat_history).getVisibility() == View.VISIBLE);
        // The first-time guide sits in the window's decor view rather than the content, so it is
        // looked up there. Skipping it clears the way for typing.
        View skip = chat.getWindow().getDecorView().findViewById(R.id.tv_skip);
        assertNotNull(skip);
        skip.performClick();

        EditText input = chat.findViewById(R.id.ease_edit_message);
        input.setText("你好");
        chat.findViewById(R.id.ease_btn_send).performClick();
        assertEquals("你好", ((EMTextMessageBody) last("g802").getBody()).getMessage());
        // Sent text carries the logged-in user's name as the nick_name attribute.
        assertEquals("张三", last("g802").getStringAttribute("nick_name", null));

        chat.findViewById(R.id.ease_btn_more).performClick();
        AdapterView<?> extend = chat.findViewById(R.id.ease_extend_menu);
        // Extend-menu item 0 picks a picture through ACTION_GET_CONTENT. The content uri handed
        // back becomes an IMAGE message.
        extend.performItemClick(null, 0, 0);
        Intent pick = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/5")));
        assertEquals(EMMessage.Type.IMAGE, last("g802").getType());

        // A three-byte file under docs gives the file selector something to list. Its name becomes
        // the FILE message's file name.
        File doc = new File(Environment.getExternalStorageDirectory(), "docs/报价单.pdf");
        doc.getParentFile().mkdirs();
        Files.write(doc.toPath(), new byte[]{1, 2, 3});
        extend.performItemClick(null, 1, 1);
        Intent files = shadowOf(chat).getNextStartedActivity();
        Activity selector = StandIn.open(files);
        assertTrue(StandIn.texts(selector).contains("报价单.pdf"));
        // The selector's children are reached by position: the file list at index 1 and the
        // confirm button at index 2.
        android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) selector.findViewById(android.R.id.content)).getChildAt(0);
        ListView list = (ListView) root.getChildAt(1);
        list.performItemClick(list.getChildAt(0), 0, 0);
        root.getChildAt(2).performClick();
        // The selector's own result code and intent are handed back to the chat as the system
        // would deliver them.
        shadowOf(chat).receiveResult(files, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        assertEquals(EMMessage.Type.FILE, last("g802").getType());
        assertEquals("报价单.pdf", ((EMFileMessageBody) last("g802").getBody()).getFileName());

        chat.findViewById(R.id.ease_btn_voice).performClick();
        View speak = chat.findViewById(R.id.ease_btn_press_to_speak);
        long t = SystemClock.uptimeMillis();
        // Down and up three seconds apart, with the main looper advanced in between, give a VOICE
        // message whose length is 3, counted in seconds.
        speak.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        speak.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals(EMMessage.Type.VOICE, last("g802").getType());
        assertEquals(3, ((EMFileMessageBody) last("g802").getBody()).getLength());

        chat.findViewById(R.id.ease_btn_emoji).performClick();
        AdapterView<?> emoji = chat.findViewById(R.id.ease_emojicon_menu);
        emoji.performItemClick(null, 2, 2);
        // Emoji slot 2 is a big expression, and its id travels as the EXPRESSION_ID attribute:
        // yb_03 for that slot.
        assertEquals("yb_03", last("g802").getStringAttribute(EaseChatFragment.EXPRESSION_ID, null));

        // park11's reply carries its own nick name, which the reopened chat shows as the sender.
        sendAs("park11", "g802", () -> {
            EMMessage reply = EMMessage.createTxtSendMessage("收到，谢谢", "g802");
            reply.setAttribute("nick_name", "园区李四");
            return reply;
        });
        // Reopening the chat reloads the conversation, and that reload is where the reply and the
        // file label appear.
        ChatActivity again = openChat("1003", "g802", 1002);
        StandIn.idleUntil(() -> StandIn.texts(again).contains("收到，谢谢"));
        assertTrue(StandIn.texts(again).containsAll(List.of("园区李四", "[文件] 报价单.pdf")));
        // There are six stored messages: text, image, file, voice, expression and park11's reply.
        assertEquals(6, messages("g802").size());
        // On the second open the guide no longer appears, so it shows only once.
        assertNull(again.getWindow().getDecorView().findViewById(R.id.tv_skip));
    }

    /** The project header (type 1001) and a closed group (groupStatus 1002) shows ProjectOverDialog. */
    @Test
    public void closedGroupShowsProjectOver() throws Exception {
        // groupStatus 1002 marks the group closed. allMoney and allTaxMoney arrive as strings.
        StandIn.serve("api/easemob/group/info/epm", "{\"projectId\":21,\"projectName\":\"新能源电池项目\",\"allMoney\":\"50000\",\"allTaxMoney\":\"1200.5\",\"moreThanFiveTimes\":true,\"groupStatus\":1002}");
        ChatActivity chat = openChat("1005", "g8021", 1001);
        StandIn.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ProjectOverDialog);
        assertEquals("g8021", StandIn.request("api/easemob/group/info/epm").getString("groupId"));
        // Amounts are shown with thousands separators and their decimals kept: 50000 as 50,000 and
        // 1200.5 as 1,200.5.
        assertTrue(StandIn.texts(chat).containsAll(List.of("新能源电池项目", "50,000", "1,200.5")));
        assertTrue(StandIn.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("项目对接已结束"));
        // In a closed group the history link stays hidden.
        assertEquals(View.GONE, chat.findViewById(R.id.tv_chat_history).getVisibility());
    }

    /** Typing "@" opens the group's members; the one chosen goes into the input and the sent message mentions them. */
    @Test
    public void atMentionsAMember() throws Exception {
        StandIn.serve();
        ChatActivity chat = openChat("1003", "g803", 1002);
        EditText input = chat.findViewById(R.id.ease_edit_message);
        // Typing "@" starts the member picker for a result.
        input.append("@");
        Intent pick = shadowOf(chat).getNextStartedActivity();
        Activity members = StandIn.open(pick);
        assertTrue(members instanceof com.zalrara.jyb.ui.chat.MemberListActivity);
        // The picker asks the server for the group's other members by group id.
        assertEquals("g803", StandIn.request("api/easemob/get/group/otherMember").getString("groupId"));
        androidx.recyclerview.widget.RecyclerView list = members.findViewById(R.id.recyclerView);
        StandIn.idleUntil(() -> StandIn.texts(members).contains("园区李四"));
        // The all-members row counts the two members listed, 所有人(2).
        assertTrue(StandIn.texts(members).containsAll(List.of("选择@的人", "所有人(2)", "招商王五")));
        // Row 0 is 园区李四. Choosing it sets the picker's result, which is handed back to the chat by
        // hand.
        list.getChildAt(0).findViewById(R.id.ll_item).performClick();
        shadowOf(chat).receiveResult(pick, shadowOf(members).getResultCode(), shadowOf(members).getResultIntent());
        // The name is inserted after "@" with a trailing space, so further typing follows it
        // directly.
        assertEquals("@园区李四 ", input.getText().toString());
        input.append("明天见");
        chat.findViewById(R.id.ease_btn_send).performClick();
        assertEquals("@园区李四 明天见", ((EMTextMessageBody) last("g803").getBody()).getMessage());
        // The mentioned member is stored in AT_LIST by chat id, park11, not by display name.
        assertEquals("park11", last("g803").getStringAttribute(com.hyphenate.easeui.model.EaseAtMessageHelper.AT_LIST, null));
    }

    /** 快捷语 lists my phrases (API_QM_LIST); the one tapped is sent; 编辑 opens EditChatPhrasesActivity. */
    @Test
    public void quickPhraseIsSent() throws Exception {
        StandIn.serve();
        ChatActivity chat = openChat("1005", "g804", 1001);
        chat.findViewById(R.id.ease_btn_fast_msg).performClick();
        // The phrases dialog appears only after the phrase list answers, hence the wait.
        StandIn.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof com.zalrara.jyb.widget.dialog.ChatPhrasesDialog);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        StandIn.idle();
        assertTrue(StandIn.texts(dialog.getWindow().getDecorView()).contains("欢迎来园区实地考察"));
        androidx.recyclerview.widget.RecyclerView list = dialog.findViewById(R.id.rv_chat_phrase);
        // Row 1 holds that phrase. Selecting it and then the dialog's send button sends it as
        // text.
        list.getChildAt(1).findViewById(R.id.rl_root).performClick();
        dialog.findViewById(R.id.dialog_tv_send).performClick();
        assertEquals("欢迎来园区实地考察", ((EMTextMessageBody) last("g804").getBody()).getMessage());

        chat.findViewById(R.id.ease_btn_fast_msg).performClick();
        // Each tap builds a new dialog, so waiting for a different instance skips the one just
        // used.
        StandIn.idleUntil(() -> ShadowDialog.getLatestDialog() != dialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.dlg_edit).performClick();
        // The edit button only starts EditChatPhrasesActivity, which is checked by class name.
        assertEquals(EditChatPhrasesActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }

    /** 查看历史记录 lists the server's chat record; an image row opens it full size. */
    @Test
    public void historyOpensImage() throws Exception {
        StandIn.serve();
        ChatActivity chat = openChat("1003", "g805", 1002);
        // The history link shows once its answer arrives, and tapping it opens the record list.
        StandIn.idleUntil(() -> chat.findViewById(R.id.tv_chat_history).getVisibility() == View.VISIBLE);
        chat.findViewById(R.id.tv_chat_history).performClick();
        Activity history = StandIn.next(chat);
        // The record page asks for the conversation's records by its id.
        assertEquals("g805", StandIn.request("api/easemob/page/chatrecord").getString("conversationId"));
        StandIn.idleUntil(() -> StandIn.texts(history).contains("欢迎来园区考察"));
        // Each row header joins the sender's name and the time with two spaces.
        assertTrue(StandIn.texts(history).containsAll(List.of("历史记录", "园区李四  2024-05-06 10:00", "张三  2024-05-06 10:05")));
        androidx.recyclerview.widget.RecyclerView list = history.findViewById(R.id.recycler_view);
        // Row 1 is an image record. Its picture opens ShowBigImageActivity with the image address
        // in the uri extra.
        list.getChildAt(1).findViewById(R.id.tv_chat_img).performClick();
        Intent big = shadowOf(history).getNextStartedActivity();
        assertEquals(ShowBigImageActivity.class.getName(), big.getComponent().getClassName());
        assertEquals("https://m.prod.example/img/plan.png", big.getStringExtra("uri"));
        // Starting ShowBigImageActivity with that intent checks it can open.
        StandIn.open(big);
    }

    /** The header rows open the park, the project in it, and in a project chat the project. */
    @Test
    public void headerOpensCounterpart() throws Exception {
        StandIn.serve();
        ChatActivity park = openChat("1003", "g806", 1002);
        StandIn.idleUntil(() -> StandIn.texts(park).contains("滨江科技园"));
        // The park row opens the park, passing its id 11 as channel_id.
        park.findViewById(R.id.rl_chat_park).performClick();
        assertEquals("11", shadowOf(park).getNextStartedActivity().getStringExtra("channel_id"));
        // The docking-project row opens project 21's detail page.
        park.findViewById(R.id.docking_project_tv).performClick();
        Intent docking = shadowOf(park).getNextStartedActivity();
        assertEquals(com.zalrara.jyb.ui.project.ProjectDetailActivity.class.getName(), docking.getComponent().getClassName());
        assertEquals("21", docking.getStringExtra("project_detail_id"));

        // The same group opened as role 1005 with type 1001 shows the project header instead.
        ChatActivity project = openChat("1005", "g806", 1001);
        StandIn.idleUntil(() -> StandIn.texts(project).contains("新能源电池项目"));
        project.findViewById(R.id.rl_chat_project).performClick();
        Intent detail = shadowOf(project).getNextStartedActivity();
        assertEquals("21", detail.getStringExtra("project_detail_id"));
        // The project row passes both the id and the name that ProjectDetailActivity reads.
        assertEquals("新能源电池项目", detail.getStringExtra("project_detail_name"));
    }

    /** A received card opens (API_BC_OPEN); 回发名片 shows mine (API_BC_BUSINESS_CARD) and sends it; 设置名片 opens MyCardActivity. */
    @Test
    public void businessCardSentBack() throws Exception {
        StandIn.serve();
        // Card fields go in as the key-value pairs receiveCustom expects. enterDays 12 is shown as
        // a day count.
        receiveCustom("g807", "businesscard", "userName", "李四", "title", "招商经理", "epName", "滨江科技园",
                "tel", "13900000000", "mainIndustry", "智能制造", "enterDays", "12");
        ChatActivity chat = openChat("1003", "g807", 1002);
        // The park name in the header means opening has finished, so the card bubble is in the
        // list.
        StandIn.idleUntil(() -> "滨江科技园".equals(((TextView) chat.findViewById(R.id.item_tv_all_park_name)).getText().toString()));
        EMMessage card = last("g807");
        tapBubble(chat, "[名片]");
        // Opening a card reports that message's id to the server as easeMobMsgId.
        assertEquals(card.getMsgId(), StandIn.request("api/bc/open").getString("easeMobMsgId"));
        // The card shows once API_BC_OPEN answers.
        StandIn.idleUntil(() -> ShadowDialog.getLatestDialog() != null && StandIn.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("李四"));
        android.app.Dialog received = ShadowDialog.getLatestDialog();
        assertTrue(StandIn.texts(received.getWindow().getDecorView()).containsAll(
                List.of("您已收到对方的名片", "李四", "招商经理", "入驻捷园宝：12天", "主导产业：智能制造")));
        // 回发名片 closes the received card and opens the user's own card as a new dialog.
        received.findViewById(R.id.dialog_tv_back).performClick();
        StandIn.idleUntil(() -> ShadowDialog.getLatestDialog() != received);
        android.app.Dialog mine = ShadowDialog.getLatestDialog();
        assertTrue(StandIn.texts(mine.getWindow().getDecorView()).containsAll(List.of("是否将名片发送给对方", "张三")));
        assertEquals("我的项目：新能源电池项目", ((TextView) mine.findViewById(R.id.tv_card_project)).getText().toString());
        // The request for the user's own card carries no serviceId.
        assertFalse(StandIn.request("api/bc/businessCard").has("serviceId"));
        // Sending adds two messages: the card, then a fixed greeting text. That leaves the card
        // second to last.
        mine.findViewById(R.id.tv_send).performClick();
        List<EMMessage> all = messages("g807");
        EMCustomMessageBody sent = (EMCustomMessageBody) all.get(all.size() - 2).getBody();
        assertEquals("businesscard", sent.event());
        assertEquals("张三", sent.getParams().get("userName"));
        assertEquals("您好，我是项目的工作人员，这是我的名片，欢迎联系", ((EMTextMessageBody) last("g807").getBody()).getMessage());

        // Idling lays out the newly sent card, so the newest [名片] bubble tapped next is the user's
        // own.
        StandIn.idle();
        tapBubble(chat, "[名片]");
        StandIn.idleUntil(() -> ShadowDialog.getLatestDialog() != mine);
        // On the user's own card, the settings button opens MyCardActivity with card_services_id
        // 21.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_send_setting).performClick();
        Intent settings = shadowOf(chat).getNextStartedActivity();
        assertEquals(com.zalrara.jyb.view.mine.MyCardActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals("21", settings.getStringExtra("card_services_id"));
    }

    /** 查看报告 opens the report the server gives (API_CLICK_REPORT); a bbr bubble the vote result, an ebr bubble the browser. */
    @Test
    public void reportsOpen() throws Exception {
        StandIn.serve();
        // This bbr has an empty reportUrl. Its bubble then opens the vote result in
        // WebViewActivity, built from API_VOTE and park id 11.
        receiveCustom("g808", "bbr", "reportUrl", "");
        sendAs("park11", "g808", () -> {
            EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
            // The ebr message has no params.
            message.addBody(new EMCustomMessageBody("ebr"));
            return message;
        });
        ChatActivity chat = openChat("1003", "g808", 1002);
        StandIn.idleUntil(() -> "滨江科技园".equals(((TextView) chat.findViewById(R.id.item_tv_all_park_name)).getText().toString()));
        tapBubble(chat, "[营商环境报告（基础版）]");
        Intent vote = shadowOf(chat).getNextStartedActivity();
        assertEquals(com.zalrara.jyb.view.web.WebViewActivity.class.getName(), vote.getComponent().getClassName());
        assertEquals(com.zalrara.jyb.utils.URLConstants.API_VOTE + "/result/11", vote.getStringExtra("open_url"));

        tapBubble(chat, "[营商环境测评报告（尊享版）]");
        // The ebr bubble asks the server for the report address by park id 11, then opens the
        // answer with ACTION_VIEW once it arrives.
        assertEquals(11, StandIn.request("api/easemob/special-out/report/url").getInt("epId"));
        StandIn.idleUntil(() -> shadowOf(chat).peekNextStartedActivity() != null);
        Intent browser = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://m.prod.example/report/special/11", browser.getDataString());

        // 查看报告 asks for the report by conversation and opens the returned address in
        // WebViewActivity. It also posts a text telling the park the report is being viewed.
        chat.findViewById(R.id.tv_see_report).performClick();
        assertEquals("g808", StandIn.request("api/easemob/active-view/report").getString("conversationId"));
        StandIn.idleUntil(() -> shadowOf(chat).peekNextStartedActivity() != null);
        assertEquals("https://m.prod.example/report/normal/11", shadowOf(chat).getNextStartedActivity().getStringExtra("open_url"));
        assertEquals("我正在查看贵园区的营商环境报告", ((EMTextMessageBody) last("g808").getBody()).getMessage());
    }

    /** An evaluate bubble opens IMEvaluationDialog on the labels; the score and labels chosen are submitted. */
    @Test
    public void evaluateCounterpart() throws Exception {
        StandIn.serve();
        receiveCustom("g812", "word", "type", "evaluate");
        ChatActivity chat = openChat("1003", "g812", 1002);
        // Waiting for the labels request comes first, since the bubble opens nothing until it is
        // answered.
        StandIn.request("api/evaluate/labels");
        StandIn.idleUntil(() -> "滨江科技园".equals(((TextView) chat.findViewById(R.id.item_tv_all_park_name)).getText().toString()));
        // The bubble opens nothing until the labels have loaded.
        StandIn.idleUntil(() -> {
            tapBubble(chat, "[word]");
            return ShadowDialog.getLatestDialog() instanceof com.zalrara.jyb.widget.dialog.IMEvaluationDialog;
        });
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        StandIn.idle();
        assertTrue(StandIn.texts(dialog.getWindow().getDecorView()).containsAll(List.of("滨江科技园", "服务热情", "回复及时")));
        ((com.zalrara.jyb.widget.RatingBar) dialog.findViewById(R.id.rb_star)).setStar(3);
        // The idle after setting three stars lets the label grid update before it is read.
        StandIn.idle();
        android.widget.GridView labels = dialog.findViewById(R.id.gv_eva_content);
        assertEquals("信息不全", ((TextView) labels.getChildAt(1).findViewById(R.id.tv_eva_labels)).getText().toString());
        // Tapping label 1 selects it, and its id 22 is what the submit sends.
        labels.getChildAt(1).findViewById(R.id.tv_eva_labels).performClick();
        ((EditText) dialog.findViewById(R.id.et_eva_content)).setText(" 回复有点慢 ");
        // The comment is sent trimmed of its outer spaces, along with score 3, label ids, target
        // 11 of type 1001 and the group id.
        dialog.findViewById(R.id.submit).performClick();
        org.json.JSONObject sent = StandIn.request("api/evaluate/submit/new");
        assertEquals(3, sent.getInt("score"));
        assertEquals("[22]", sent.getJSONArray("labels").toString());
        assertEquals("回复有点慢", sent.getString("comment"));
        assertEquals("11", sent.getString("targetId"));
        assertEquals("1001", sent.getString("targetType"));
        assertEquals("g812", sent.getString("groupId"));
        // The success toast shows once the submit is answered.
        StandIn.idleUntil(() -> "评价成功！".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    /** The dot follows API_FIND_TASK; 任务 and a task bubble open TaskProgressActivity on the group's progress. */
    @Test
    public void taskProgress() throws Exception {
        StandIn.serve();
        receiveCustom("g813", "word", "type", "task");
        ChatActivity chat = openChat("1003", "g813", 1002);
        com.hyphenate.easeui.widget.EaseTitleBar title = chat.findViewById(R.id.ease_title_bar);
        assertEquals("g813", StandIn.request("api/dockingTask/findTask").getString("groupId"));
        // The red dot shows after API_FIND_TASK answers for the group.
        StandIn.idleUntil(() -> title.getIvDot().getVisibility() == View.VISIBLE);
        tapBubble(chat, "[word]");
        Intent fromBubble = shadowOf(chat).getNextStartedActivity();
        // The task bubble starts the task page with taskId 7 from the answer.
        assertEquals(7, fromBubble.getIntExtra("taskId", 0));
        title.getRightLayout().performClick();
        // Opening tasks from the title bar hides the dot before the page opens.
        assertEquals(View.GONE, title.getIvDot().getVisibility());
        Activity tasks = StandIn.next(chat);
        assertEquals("g813", tasks.getIntent().getStringExtra("conversationId"));
        // The task page asks for task 7's progress and lists its steps.
        assertEquals(7, StandIn.request("api/dockingTask/taskProcess").getInt("taskId"));
        StandIn.idleUntil(() -> StandIn.texts(tasks).contains("签署投资意向书"));
        assertTrue(StandIn.texts(tasks).containsAll(List.of("任务", "项目初步沟通", "滨江科技园", "去签署")));
    }

    /** A report the park hasn't provided (an empty answer) gives the code's toast and opens nothing. */
    @Test
    public void reportNotProvidedYet() throws Exception {
        // The report endpoint answers with an empty JSON string.
        StandIn.serve("api/easemob/active-view/report", "\"\"");
        ChatActivity chat = openChat("1003", "g8081", 1002);
        chat.findViewById(R.id.tv_see_report).performClick();
        StandIn.idleUntil(() -> "你的查看需求已发送给园区，将在对方提供后即可查看".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // With an empty report answer, no page is started.
        assertNull(shadowOf(chat).getNextStartedActivity());
    }

    /** Once evaluated (a score from the check), the bubble shows the evaluation given, with nothing to submit. */
    @Test
    public void evaluatedShowsDetail() throws Exception {
        // A score in the by-group evaluation answer marks the group as already evaluated.
        StandIn.serve("api/evaluate/get/new/by-group-id", "{\"score\":4,\"comment\":\"沟通顺畅\",\"labels\":[{\"labelStr\":\"服务热情\",\"selected\":true}]}");
        receiveCustom("g8121", "word", "type", "evaluate");
        ChatActivity chat = openChat("1003", "g8121", 1002);
        StandIn.idleUntil(() -> "滨江科技园".equals(((TextView) chat.findViewById(R.id.item_tv_all_park_name)).getText().toString()));
        // The bubble opens nothing until the check has answered.
        StandIn.idleUntil(() -> {
            tapBubble(chat, "[word]");
            return ShadowDialog.getLatestDialog() instanceof com.zalrara.jyb.widget.dialog.IMEvaluationDialog;
        });
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        StandIn.idle();
        assertTrue(StandIn.texts(dialog.getWindow().getDecorView()).containsAll(List.of("沟通顺畅", "服务热情")));
        // Once evaluated, the submit button is INVISIBLE: it still takes space but cannot be seen.
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.submit).getVisibility());
        // For an evaluated group the label list is never requested.
        assertTrue(StandIn.sent("api/evaluate/labels").isEmpty());
    }
}
