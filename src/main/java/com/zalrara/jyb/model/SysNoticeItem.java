/*
 * Holds one read-only notice: articleId and channelId, an int typeId, a title, message text and
 * time, and a URL.
 */
package com.zalrara.jyb.model;

/**
 * One system notice.
 */
public class SysNoticeItem {
    private int articleId;
    private int channelId;
    private String msgText;
    /**
     * A String, so ordering notices by it compares text, not points in time.
     */
    private String msgTime;
    private String title;
    private int typeId;
    private String url;

    public int getArticleId() {
        return articleId;
    }

    public int getChannelId() {
        return channelId;
    }

    public String getMsgText() {
        return msgText;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public String getTitle() {
        return title;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getUrl() {
        return url;
    }
}
