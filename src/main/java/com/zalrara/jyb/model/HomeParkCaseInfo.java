/*
 * Holds one case story: its title and content plus a person's userName, position and headImageUrl.
 * Every field is a String with only a getter, so an unset one reads as null.
 */
package com.zalrara.jyb.model;

/**
 * A success story shown on the park home page.
 */
public class HomeParkCaseInfo {
    private String content;
    private String headImageUrl;
    private String position;
    private String title;
    private String userName;

    public String getContent() {
        return content;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public String getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getUserName() {
        return userName;
    }
}
