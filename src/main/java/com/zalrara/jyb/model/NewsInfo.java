/*
 * Holds an article title, two int type codes and a list of ListBean entries, each reached through
 * plain getters and setters.
 */
package com.zalrara.jyb.model;

import java.util.List;

public class NewsInfo {

    private String articleTitle;
    private int contentType;
    private int imageType;
    /**
     * list keeps the caller's reference as given and is null until set.
     */
    private List<ListBean> list;

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getImageType() {
        return imageType;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * ListBean is a static nested class, so entries can be created without a NewsInfo instance;
     * its articleTitle and imageType are separate from the outer fields of the same names.
     */
    public static class ListBean {
        private String articleTitle;
        private int imageType;

        public String getArticleTitle() {
            return articleTitle;
        }

        public void setArticleTitle(String articleTitle) {
            this.articleTitle = articleTitle;
        }

        public int getImageType() {
            return imageType;
        }

        public void setImageType(int imageType) {
            this.imageType = imageType;
        }
    }
}
