/*
 * Read-only chat context with no setters. It mixes display strings, int ids and boolean switches
 * that default to false when absent.
 */
package com.zalrara.jyb.model;

/**
 * The project or park a chat is about.
 */
public class ChatInfoBean {
    /**
     * The money amounts and infoPercent are Strings, so they are shown as given and no arithmetic
     * is done on them here.
     */
    private String allMoney;
    private String allTaxMoney;
    private String applyStatus;
    private int epId;
    private String epImage;
    private String epLevelStr;
    private String epName;
    /**
     * An int status that defaults to 0 when absent.
     */
    private int groupStatus;
    private String infoPercent;
    /**
     * These three booleans default to false when the data leaves them out.
     */
    private boolean more;
    private boolean moreThanFiveTimes;
    /**
     * Defaults to 0 when absent, as epId does.
     */
    private int projectId;
    private String projectName;
    private boolean showAutoReply;

    public String getAllMoney() {
        return allMoney;
    }

    public String getAllTaxMoney() {
        return allTaxMoney;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public int getEpId() {
        return epId;
    }

    public String getEpImage() {
        return epImage;
    }

    public String getEpLevelStr() {
        return epLevelStr;
    }

    public String getEpName() {
        return epName;
    }

    public int getGroupStatus() {
        return groupStatus;
    }

    public String getInfoPercent() {
        return infoPercent;
    }

    public boolean isMore() {
        return more;
    }

    public boolean isMoreThanFiveTimes() {
        return moreThanFiveTimes;
    }

    public int getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public boolean isShowAutoReply() {
        return showAutoReply;
    }
}
