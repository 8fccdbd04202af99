// Stands in for the Hyphenate chat SDK's EMMessage.
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class EMMessage {

    /**
     * This stub has only five types, unlike the SDK, whose Type also has VIDEO, LOCATION and CMD.
     */
    public enum Type {
        TXT, IMAGE, VOICE, FILE, CUSTOM
    }

    public enum ChatType {
        Chat, GroupChat, ChatRoom
    }

    public enum Direct {
        SEND, RECEIVE
    }

    private final String msgId;
    private final Type type;
    private final String from;
    private final long msgTime;
    private final Direct direct;
    private final Map<String, String> attributes = new HashMap<>();
    private String to;
    private ChatType chatType = ChatType.Chat;
    private EMMessageBody body;
    private boolean unread;

    private EMMessage(Type type) {
        msgId = UUID.randomUUID().toString();
        this.type = type;
        from = EMClient.getInstance().getCurrentUser();
        msgTime = System.currentTimeMillis();
        direct = Direct.SEND;
    }

    /**
     * The recipient's copy of a sent message: received and unread.
     */
    private EMMessage(EMMessage sent) {
        msgId = sent.msgId;
        type = sent.type;
        from = sent.from;
        msgTime = sent.msgTime;
        direct = Direct.RECEIVE;
        attributes.putAll(sent.attributes);
        to = sent.to;
        chatType = sent.chatType;
        // In this stub the copy shares the sender's body object, unlike the SDK, where the
        // recipient gets its own body from the server.
        body = sent.body;
        unread = true;
    }

    /**
     * A message from the logged-in user; the body and recipient are added before sending.
     */
    public static EMMessage createSendMessage(Type type) {
        return new EMMessage(type);
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        EMMessage message = new EMMessage(Type.TXT);
        message.addBody(new EMTextMessageBody(content));
        message.setTo(to);
        return message;
    }

    EMMessage receivedCopy() {
        return new EMMessage(this);
    }

    public String getMsgId() {
        return msgId;
    }

    public Type getType() {
        return type;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    /**
     * A user name for a one-to-one chat, a group id otherwise.
     */
    public void setTo(String to) {
        this.to = to;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public Direct direct() {
        return direct;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public void addBody(EMMessageBody body) {
        this.body = body;
    }

    /**
     * This stub takes only string values, unlike the SDK, which also takes int, long, boolean and
     * JSON values.
     */
    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    /**
     * The attribute's value, or defaultValue when it is not set.
     */
    public String getStringAttribute(String key, String defaultValue) {
        String value = attributes.get(key);
        return value != null ? value : defaultValue;
    }

    public boolean isUnread() {
        return unread;
    }

    void setUnread(boolean unread) {
        this.unread = unread;
    }
}
