/*
 * Read-only business card with no setters or constructor. Its strings stay null and enterDays
 * stays 0 unless reflection fills them.
 */
package com.zalrara.jyb.model;

/**
 * A user's business card.
 */
public class BusinessCardBean {
    private String address;
    private String email;
    /**
     * A count held as an int, so a missing value shows as 0 days.
     */
    private int enterDays;
    private String epName;
    private String mainIndustry;
    private String projectName;
    /**
     * Kept as a String, so leading zeros and symbols in the number survive.
     */
    private String tel;
    private String title;
    private String userName;
    private String userPict;

    public String getAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }

    public int getEnterDays() {
        return enterDays;
    }

    public String getEpName() {
        return epName;
    }

    public String getMainIndustry() {
        return mainIndustry;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getTel() {
        return tel;
    }

    public String getTitle() {
        return title;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPict() {
        return userPict;
    }
}
