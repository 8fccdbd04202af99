/*
 * Holds one promoted activity: an int activityId and shareType, the activityType, activityTitle,
 * mainTitle and subTitle strings, and two URLs, linkUrl and downstreamUrl. There are no setters,
 * so outside code can only read the values; an unset String reads as null and an unset int as 0.
 */
package com.zalrara.jyb.model;

/**
 * The activity the home page promotes in a dialog.
 */
public class HomeActivityInfo {
    private int activityId;
    private String activityTitle;
    private String activityType;
    private String downstreamUrl;
    private String linkUrl;
    private String mainTitle;
    private int shareType;
    private String subTitle;

    public int getActivityId() {
        return activityId;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getDownstreamUrl() {
        return downstreamUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public int getShareType() {
        return shareType;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
