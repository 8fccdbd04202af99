/*
 * Read-only article status. The two flags are ints rather than booleans, so their meaning lies
 * with the code that reads them.
 */
package com.zalrara.jyb.model;

/**
 * The author and follow state of an article.
 */
public class ArticleStatusBean {
    /**
     * Defaults to 0 when the data leaves it out.
     */
    private int followFlag;
    private String headUrl;
    private String linkUrl;
    private int pointArticleFlag;
    private String title;

    public int getFollowFlag() {
        return followFlag;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public int getPointArticleFlag() {
        return pointArticleFlag;
    }

    public String getTitle() {
        return title;
    }
}
