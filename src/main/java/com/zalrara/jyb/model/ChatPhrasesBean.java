/*
 * Read-only quick reply entry: its text, an int id and an int source code.
 */
package com.zalrara.jyb.model;

/**
 * A quick reply phrase.
 */
public class ChatPhrasesBean {
    private String content;
    private int messageId;
    private int messageSource;

    public String getContent() {
        return content;
    }

    public int getMessageId() {
        return messageId;
    }

    public int getMessageSource() {
        return messageSource;
    }
}
