package com.zalrara.jyb.manager;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.SpannableString;
import android.text.format.DateUtils;

import androidx.lifecycle.MutableLiveData;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.model.ConversationBean;
import com.zalrara.jyb.utils.EaseUtils;
import com.zalrara.jyb.utils.SharedPrefsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Feeds the chat SDK's conversations and groups to the message screens as LiveData, and sends
 * files shared from other apps into a conversation.
 */
public class EaseMessageManager {

    private static EaseMessageManager mInstance;

    private final MutableLiveData<List<ConversationBean>> emConversations = new MutableLiveData<>();
    private final MutableLiveData<List<ConversationBean>> emContactsList = new MutableLiveData<>();
    private final MutableLiveData<List<EMGroup>> groupList = new MutableLiveData<>();

    public static synchronized EaseMessageManager getInstance() {
        if (mInstance == null) {
            mInstance = new EaseMessageManager();
        }
        return mInstance;
    }

    public MutableLiveData<List<ConversationBean>> getEmConversations() {
        return emConversations;
    }

    public MutableLiveData<List<ConversationBean>> getEmContactsList() {
        return emContactsList;
    }

    public MutableLiveData<List<EMGroup>> getGroupList() {
        return groupList;
    }

    /**
     * Posts the conversations, newest first, to getEmConversations(). Safe from any thread.
     */
    public void loadConversationList(Context context) {
        emConversations.postValue(conversationBeans(context));
    }

    /**
     * Posts the conversations a file can be sent to, newest first, to getEmContactsList().
     */
    public void loadContactsList() {
        emContactsList.postValue(conversationBeans(MainApp.getContext()));
    }

    /**
     * Sets the groups the logged-in user belongs to on getGroupList(), on the activity's UI thread.
     */
    public void loadGroupList(Activity activity) {
        List<EMGroup> groups = EMClient.getInstance().groupManager().getAllGroups();
        activity.runOnUiThread(() -> groupList.setValue(groups));
    }

    /**
     * Runs after each chat login: brings the stored messages in and refreshes the conversations.
     */
    public void loadFetchHistoryMessages(Activity activity) {
        EMClient.getInstance().chatManager().loadAllConversations();
        loadConversationList(activity.getApplication());
    }

    /**
     * Sends the file at uri, under its display name, to the conversation (a group or a user) as
     * the logged-in user.
     */
    public void sendFileMessage(Activity activity, String conversationId, Uri uri) {
        String fileName = uri.getLastPathSegment();
        try (Cursor cursor = activity.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME},
                null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                fileName = cursor.getString(0);
            }
        }
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.FILE);
        message.addBody(new EMFileMessageBody(uri, fileName, 0));
        message.setTo(conversationId);
        if (EMClient.getInstance().groupManager().getGroup(conversationId) != null) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        message.setAttribute(EaseUserUtils.HEAD_IMAGE, SharedPrefsUtil.getStringPrefs(activity, "ease_head_image"));
        message.setAttribute(EaseUserUtils.NICK_NAME, SharedPrefsUtil.getStringPrefs(activity, "ease_nick_name"));
        EMClient.getInstance().chatManager().sendMessage(message);
        loadConversationList(activity.getApplication());
    }

    /**
     * One row per conversation: the group name, else the contact's nickname, else the id; the last
     * message and its time (the time of day for today, else the date); the unread count.
     */
    private List<ConversationBean> conversationBeans(Context context) {
        List<ConversationBean> beans = new ArrayList<>();
        for (EMConversation conversation : EaseUtils.loadConversationList()) {
            String id = conversation.conversationId();
            EMGroup group = EMClient.getInstance().groupManager().getGroup(id);
            String nickName = group != null ? group.getGroupName() : EaseUserUtils.getUserInfo(id);
            EMMessage lastMessage = conversation.getLastMessage();
            long time = lastMessage.getMsgTime();
            ConversationBean bean = new ConversationBean();
            bean.setConversationId(id);
            // The other party: the contact's user name or the group id.
            bean.setToUserName(id);
            bean.setNickName(nickName != null ? nickName : id);
            bean.setLastMsg(new SpannableString(EaseCommonUtils.getMessageDigest(lastMessage)));
            bean.setTimeStamp(time);
            bean.setLastMsgTime(DateUtils.formatDateTime(context, time,
                    DateUtils.isToday(time) ? DateUtils.FORMAT_SHOW_TIME : DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NUMERIC_DATE));
            bean.setNotReadNum(conversation.getUnreadMsgCount());
            beans.add(bean);
        }
        return beans;
    }
}
