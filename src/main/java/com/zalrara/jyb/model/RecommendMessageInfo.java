package com.zalrara.jyb.model;

/**
 * A recommendation message: the project it recommends, its text and time.
 */
public class RecommendMessageInfo {
    private String projectId;
    private String projectName;
    private String msgText;
    private String msgTime;

    public String getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getMsgText() {
        return msgText;
    }

    public String getMsgTime() {
        return msgTime;
    }
}
