/*
 * Holds one list entry's values in private fields, each read and written only through its own
 * getter and setter pair, with no checks, conversion or links between fields.
 */
package com.zalrara.jyb.model;

public class HomeParkListInfo {
    private String address;
    private String approveStatus;
    private String certificateType;
    /**
     * Numeric identifiers such as epId and contentId are ints that read 0 until set, while every
     * String field reads null until set.
     */
    private int epId;
    private String epLevel;
    private String epName;
    /**
     * infoPercent is kept as text, not a number, so no range or format is enforced here; any
     * string, including null, is stored as given.
     */
    private String infoPercent;
    private String mainPhoto;
    private int contentId;

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getApproveStatus() {
        return approveStatus;
    }

    public void setApproveStatus(String approveStatus) {
        this.approveStatus = approveStatus;
    }

    public String getCertificateType() {
        return certificateType;
    }

    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    public int getEpId() {
        return epId;
    }

    public void setEpId(int epId) {
        this.epId = epId;
    }

    public String getEpLevel() {
        return epLevel;
    }

    public void setEpLevel(String epLevel) {
        this.epLevel = epLevel;
    }

    public String getEpName() {
        return epName;
    }

    public void setEpName(String epName) {
        this.epName = epName;
    }

    public String getInfoPercent() {
        return infoPercent;
    }

    public void setInfoPercent(String infoPercent) {
        this.infoPercent = infoPercent;
    }

    public String getMainPhoto() {
        return mainPhoto;
    }

    public void setMainPhoto(String mainPhoto) {
        this.mainPhoto = mainPhoto;
    }
}
