/*
 * Read-only article entry; its ids and type are ints that default to 0.
 */
package com.zalrara.jyb.model;

/**
 * One article of a celebrity.
 */
public class CelebrityArticleBean {
    private int articleId;
    private int channelId;
    private String content;
    /**
     * Stored as text, so this class does no date parsing or time zone handling.
     */
    private String time;
    private String title;
    private int type;

    public int getArticleId() {
        return articleId;
    }

    public int getChannelId() {
        return channelId;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
