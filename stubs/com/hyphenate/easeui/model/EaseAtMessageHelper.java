// Stands in for the old EaseUI kit's EaseAtMessageHelper: finds unread messages that mention the logged-in user.
package com.hyphenate.easeui.model;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.Arrays;
import java.util.List;

public class EaseAtMessageHelper {

    /**
     * Message attribute holding the mentioned user names, comma-separated; "all" mentions everyone.
     */
    public static final String AT_LIST = "at_list";
    public static final String AT_ALL = "all";

    private static final EaseAtMessageHelper instance = new EaseAtMessageHelper();

    private EaseAtMessageHelper() {
    }

    public static EaseAtMessageHelper get() {
        return instance;
    }

    /**
     * Whether an unread received message of the conversation mentions the logged-in user or
     * everyone.
     */
    public boolean hasAtMeMsg(String conversationId) {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId);
        if (conversation == null) {
            return false;
        }
        String me = EMClient.getInstance().getCurrentUser();
        for (EMMessage message : conversation.getAllMessages()) {
            if (message.isUnread()) {
                List<String> atList = Arrays.asList(message.getStringAttribute(AT_LIST, "").split(","));
                if (atList.contains(me) || atList.contains(AT_ALL)) {
                    return true;
                }
            }
        }
        return false;
    }
}
