/*
 * Holds one detail record's values, an int epId, an int policeCount and several strings, each with
 * a plain getter and setter and no checks.
 */
package com.zalrara.jyb.model;

public class ParkDetailBean {

    private int epId;
    private String epName;
    /**
     * epLevelStr, epArea and the other String fields are stored as given, with no parsing of
     * numbers or units, and read null until set.
     */
    private String epLevelStr;
    private String mainPhoto;
    private String address;
    /**
     * policeCount is an int stored unchanged, so zero or negative values pass through; it reads 0
     * until set.
     */
    private int policeCount;
    private String priIndustry;
    private String epArea;
    /**
     * epBrief takes text of any length; nothing here trims or limits it.
     */
    private String epBrief;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEpArea() {
        return epArea;
    }

    public void setEpArea(String epArea) {
        this.epArea = epArea;
    }

    public String getEpBrief() {
        return epBrief;
    }

    public void setEpBrief(String epBrief) {
        this.epBrief = epBrief;
    }

    public int getEpId() {
        return epId;
    }

    public void setEpId(int epId) {
        this.epId = epId;
    }

    public String getEpLevelStr() {
        return epLevelStr;
    }

    public void setEpLevelStr(String epLevelStr) {
        this.epLevelStr = epLevelStr;
    }

    public String getEpName() {
        return epName;
    }

    public void setEpName(String epName) {
        this.epName = epName;
    }

    public String getMainPhoto() {
        return mainPhoto;
    }

    public void setMainPhoto(String mainPhoto) {
        this.mainPhoto = mainPhoto;
    }

    public int getPoliceCount() {
        return policeCount;
    }

    public void setPoliceCount(int policeCount) {
        this.policeCount = policeCount;
    }

    public String getPriIndustry() {
        return priIndustry;
    }

    public void setPriIndustry(String priIndustry) {
        this.priIndustry = priIndustry;
    }
}
