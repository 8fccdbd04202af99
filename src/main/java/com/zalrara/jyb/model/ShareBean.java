/*
 * Holds share content whose title, text, link URL and link type can each be reset through setters,
 * while imageUrl and wxLinkUrl have getters only and keep the values they were filled with.
 */
package com.zalrara.jyb.model;

/**
 * What a share sheet sends: title, text, image and link.
 */
public class ShareBean {
    private String articleContent;
    private String articleTitle;
    private String imageUrl;
    /**
     * An int that reads 0 until set; it changes independently of linkUrl and wxLinkUrl, since
     * nothing here links the three.
     */
    private int linkType;
    private String linkUrl;
    private String wxLinkUrl;

    public String getArticleContent() {
        return articleContent;
    }

    public void setArticleContent(String articleContent) {
        this.articleContent = articleContent;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getWxLinkUrl() {
        return wxLinkUrl;
    }
}
