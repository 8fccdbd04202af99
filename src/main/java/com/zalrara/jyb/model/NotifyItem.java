/*
 * One notification entry carrying ids (id, articleId, channelId, userId), two int codes (msgType,
 * type), display text (title, desc, createTiStr), a head image URL, a link URL and readStatus.
 */
package com.zalrara.jyb.model;

import java.io.Serializable;

/**
 * One message of the notification list.
 */
public class NotifyItem implements Serializable {
    /**
     * Implementing Serializable lets the whole item pass through Java serialization, so every
     * field must stay a serializable type; with no serialVersionUID declared, the JVM derives one
     * from the class shape, and adding or removing fields changes it.
     */
    private int articleId;
    private int channelId;
    private String createTiStr;
    private String desc;
    private String headUrl;
    private int id;
    private String linkUrl;
    private int msgType;
    /**
     * The only field with a setter, so a status change updates this instance in place.
     */
    private int readStatus;
    private String title;
    private int type;
    private String userId;

    public int getArticleId() {
        return articleId;
    }

    public int getChannelId() {
        return channelId;
    }

    public String getCreateTiStr() {
        return createTiStr;
    }

    public String getDesc() {
        return desc;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public int getId() {
        return id;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public int getMsgType() {
        return msgType;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }
}
