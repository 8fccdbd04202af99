/*
 * Carries a link string and three int counters through plain getters and setters, with no checks
 * on any value.
 */
package com.zalrara.jyb.model;

public class InvitedBean {
    private String linkUrl;
    /**
     * The explicit 0 initialisers match the int default, so the counters read 0 until set;
     * negative values are stored unchanged.
     */
    private int userCount = 0;
    private int goldEarn = 0;
    private int rewardCount = 0;

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public int getGoldEarn() {
        return goldEarn;
    }

    public void setGoldEarn(int goldEarn) {
        this.goldEarn = goldEarn;
    }

    public int getRewardCount() {
        return rewardCount;
    }

    public void setRewardCount(int rewardCount) {
        this.rewardCount = rewardCount;
    }
}
