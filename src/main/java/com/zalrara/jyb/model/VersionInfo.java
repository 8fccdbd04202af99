/*
 * Carries app-version data in a mutable holder: a version string, update text, a download location
 * and two int flags, each kept by a plain getter and setter with no parsing or checking.
 */
package com.zalrara.jyb.model;

public class VersionInfo {
    private String appVersion;
    /**
     * haveNewVersion and forcedUpd are ints, not booleans, and this class defines no meaning for
     * their values; unset, they read as 0.
     */
    private int haveNewVersion;
    private String updContent;
    private int forcedUpd;
    private String downloadFileUrl;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public int getHaveNewVersion() {
        return haveNewVersion;
    }

    public void setHaveNewVersion(int haveNewVersion) {
        this.haveNewVersion = haveNewVersion;
    }

    public String getUpdContent() {
        return updContent;
    }

    public void setUpdContent(String updContent) {
        this.updContent = updContent;
    }

    public int getForcedUpd() {
        return forcedUpd;
    }

    public void setForcedUpd(int forcedUpd) {
        this.forcedUpd = forcedUpd;
    }

    public String getDownloadFileUrl() {
        return downloadFileUrl;
    }

    public void setDownloadFileUrl(String downloadFileUrl) {
        this.downloadFileUrl = downloadFileUrl;
    }
}
