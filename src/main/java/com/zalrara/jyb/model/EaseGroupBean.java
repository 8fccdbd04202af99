package com.zalrara.jyb.model;

/**
 * The chat group of a project.
 */
public class EaseGroupBean {
    private String groupId;
    private int groupStatus;

    public String getGroupId() {
        return groupId;
    }

    public int getGroupStatus() {
        return groupStatus;
    }
}
