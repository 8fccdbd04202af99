/*
 * Mutable authentication candidate: every field has a getter and a setter, so callers can build or
 * adjust an entry themselves. Ints default to 0 and strings to null until they are set.
 */
package com.zalrara.jyb.model;

/**
 * A park, company or institution offered for authentication.
 */
public class AuthenticationBean {
    /**
     * Plain int, so an unset id reads as 0, just like a real id of 0.
     */
    private int authId;
    private String authName;
    private int dataType;
    /**
     * The two introduction fields are independent; whichever one the data leaves out stays null.
     */
    private String epIntroduce;
    private String institutionIntroduce;
    private String level;
    /**
     * location and locationStr are separate strings; setting one never updates the other.
     */
    private String location;
    private String locationStr;

    public int getAuthId() {
        return authId;
    }

    public void setAuthId(int authId) {
        this.authId = authId;
    }

    public String getAuthName() {
        return authName;
    }

    public void setAuthName(String authName) {
        this.authName = authName;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getEpIntroduce() {
        return epIntroduce;
    }

    public void setEpIntroduce(String epIntroduce) {
        this.epIntroduce = epIntroduce;
    }

    public String getInstitutionIntroduce() {
        return institutionIntroduce;
    }

    public void setInstitutionIntroduce(String institutionIntroduce) {
        this.institutionIntroduce = institutionIntroduce;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocationStr() {
        return locationStr;
    }

    public void setLocationStr(String locationStr) {
        this.locationStr = locationStr;
    }
}
