/*
 * Holds one signing record's state, as the class comment says: a project id, an int status, two
 * strings named as URLs and two boolean flags, with plain accessors only.
 */
package com.zalrara.jyb.model;

/**
 * 签署意向书
 */
public class IntentionSignInfo {

    private int projectId;
    /**
     * signStatus is a raw int with no range check; it reads 0 until set.
     */
    private int signStatus;
    private String signUrl;
    private String viewUrl;
    /**
     * The boolean fields use is-prefixed getters, so the bean property names are signAuthorith and
     * signCustomerStatus exactly as spelled; both read false until set.
     */
    private boolean signAuthorith;
    private boolean signCustomerStatus;
    public boolean isSignCustomerStatus() {
        return signCustomerStatus;
    }

    public void setSignCustomerStatus(boolean signCustomerStatus) {
        this.signCustomerStatus = signCustomerStatus;
    }

    public boolean isSignAuthorith() {
        return signAuthorith;
    }

    public void setSignAuthorith(boolean signAuthorith) {
        this.signAuthorith = signAuthorith;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public String getSignUrl() {
        return signUrl;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }

    public String getViewUrl() {
        return viewUrl;
    }

    public void setViewUrl(String viewUrl) {
        this.viewUrl = viewUrl;
    }
}
