/*
 * Read-only chat history line with no setters. The type and url fields sit beside msg as plain
 * strings.
 */
package com.zalrara.jyb.model;

/**
 * One message of a chat history.
 */
public class ConversationHistoryBean {
    /**
     * Defaults to false when absent, so such a message reads as someone else's.
     */
    private boolean me;
    private String msg;
    private String nickName;
    private String time;
    private String type;
    private String url;

    public boolean isMe() {
        return me;
    }

    public String getMsg() {
        return msg;
    }

    public String getNickName() {
        return nickName;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
