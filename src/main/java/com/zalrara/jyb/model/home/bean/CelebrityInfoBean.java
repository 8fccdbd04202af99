/*
 * Holds a celebrity's profile fields behind getters; followFlag is the only field with a setter,
 * so it is the one value callers can change after the object exists, and screens that read it
 * later see that change.
 */
package com.zalrara.jyb.model.home.bean;

/**
 * A celebrity's profile and whether the user follows them.
 */
public class CelebrityInfoBean {
    private int attention;
    private int fans;
    private int followFlag;
    private String name;
    private String picUrl;
    private String recommend;
    private String title;

    public int getAttention() {
        return attention;
    }

    public int getFans() {
        return fans;
    }

    public int getFollowFlag() {
        return followFlag;
    }

    public void setFollowFlag(int followFlag) {
        this.followFlag = followFlag;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getRecommend() {
        return recommend;
    }

    public String getTitle() {
        return title;
    }
}
