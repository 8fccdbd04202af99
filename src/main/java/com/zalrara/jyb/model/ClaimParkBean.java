/*
 * Read-only claimable park with no setters; epId defaults to 0 and the strings to null when
 * absent.
 */
package com.zalrara.jyb.model;

/**
 * A park the user may claim.
 */
public class ClaimParkBean {
    private int epId;
    private String epLevel;
    private String epLocationStr;
    /**
     * The name, level, location text and summary are display strings.
     */
    private String epName;
    private String epSummary;

    public int getEpId() {
        return epId;
    }

    public String getEpLevel() {
        return epLevel;
    }

    public String getEpLocationStr() {
        return epLocationStr;
    }

    public String getEpName() {
        return epName;
    }

    public String getEpSummary() {
        return epSummary;
    }
}
