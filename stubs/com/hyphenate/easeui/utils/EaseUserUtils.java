// Stands in for the old EaseUI kit's EaseUserUtils: a user's profile as their messages carry it.
package com.hyphenate.easeui.utils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EaseUserUtils {

    /**
     * Message attributes with the sender's nickname and avatar URL.
     */
    public static final String NICK_NAME = "nick_name";
    public static final String HEAD_IMAGE = "user_head_image";

    /**
     * The nickname on the newest message from username among the logged-in user's
     * conversations, or null if none carries one.
     */
    public static String getUserInfo(String username) {
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        List<EMConversation> list;
        synchronized (conversations) {
            list = new ArrayList<>(conversations.values());
        }
        String nickName = null;
        long time = 0;
        for (EMConversation conversation : list) {
            for (EMMessage message : conversation.getAllMessages()) {
                String name = message.getStringAttribute(NICK_NAME, null);
                if (username.equals(message.getFrom()) && name != null && message.getMsgTime() >= time) {
                    nickName = name;
                    time = message.getMsgTime();
                }
            }
        }
        return nickName;
    }
}
