/*
 * Read-only park entry: epId identifies it, and the rest are display strings that stay null when
 * absent.
 */
package com.zalrara.jyb.model;

/**
 * A park the user may authenticate as.
 */
public class CertificationBean {
    /**
     * Defaults to 0 when the data has no id.
     */
    private int epId;
    private String epIntroduce;
    private String epName;
    private String level;
    private String location;
    private String locationStr;

    public int getEpId() {
        return epId;
    }

    public String getEpIntroduce() {
        return epIntroduce;
    }

    public String getEpName() {
        return epName;
    }

    public String getLevel() {
        return level;
    }

    public String getLocation() {
        return location;
    }

    public String getLocationStr() {
        return locationStr;
    }
}
