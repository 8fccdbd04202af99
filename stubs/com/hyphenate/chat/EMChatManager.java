// Stands in for the Hyphenate chat SDK's chat manager (EMClient.chatManager()): every user's conversations are kept in this process.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {

    /**
     * Conversations by id, per user name.
     */
    private final Map<String, Map<String, EMConversation>> store = new HashMap<>();
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();

    EMChatManager() {
    }

    public void addMessageListener(EMMessageListener listener) {
        messageListeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    /**
     * Conversations live in memory here, so there is nothing to load.
     */
    public void loadAllConversations() {
    }

    /**
     * The logged-in user's conversations by id; callers iterating it lock the map. Empty while
     * logged out.
     */
    public Map<String, EMConversation> getAllConversations() {
        return conversationsOf(EMClient.getInstance().getCurrentUser());
    }

    /**
     * The logged-in user's conversation with that id, null if there is none yet.
     */
    public EMConversation getConversation(String conversationId) {
        return getAllConversations().get(conversationId);
    }

    /**
     * Stores the message in the sender's conversation and a received copy in each recipient's
     * (the contact of a one-to-one chat, the other members of a group), then tells the listeners
     * it was delivered. Nothing is sent while logged out.
     */
    public void sendMessage(EMMessage message) {
        String from = message.getFrom();
        if (from == null) {
            return;
        }
        conversation(from, message.getTo()).addMessage(message);
        if (message.getChatType() == EMMessage.ChatType.Chat) {
            conversation(message.getTo(), from).addMessage(message.receivedCopy());
        } else {
            for (String member : EMClient.getInstance().groupManager().deliveryList(message.getTo(), from)) {
                conversation(member, message.getTo()).addMessage(message.receivedCopy());
            }
        }
        List<EMMessage> delivered = Collections.singletonList(message);
        for (EMMessageListener listener : messageListeners) {
            listener.onMessageDelivered(delivered);
        }
    }

    private synchronized Map<String, EMConversation> conversationsOf(String user) {
        Map<String, EMConversation> conversations = store.get(user);
        if (conversations == null) {
            conversations = Collections.synchronizedMap(new LinkedHashMap<>());
            if (user != null) {
                store.put(user, conversations);
            }
        }
        return conversations;
    }

    private EMConversation conversation(String user, String conversationId) {
        Map<String, EMConversation> conversations = conversationsOf(user);
        synchronized (conversations) {
            EMConversation conversation = conversations.get(conversationId);
            if (conversation == null) {
                conversation = new EMConversation(conversationId);
                conversations.put(conversationId, conversation);
            }
            return conversation;
        }
    }
}
