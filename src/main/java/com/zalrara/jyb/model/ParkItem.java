/*
 * Holds one mutable park row: each of its seven fields, epId, approveStatus, name, address,
 * mainPhoto, infoPercent and leve, has both a getter and a setter, so a row can be built field by
 * field as well as filled whole.
 */
package com.zalrara.jyb.model;

/**
 * A park row of a search result.
 */
public class ParkItem {
    private String address;
    private int approveStatus;
    private int epId;
    /**
     * Held as a String, not a number, so any arithmetic on it needs parsing first.
     */
    private String infoPercent;
    private String leve;
    private String mainPhoto;
    private String name;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getApproveStatus() {
        return approveStatus;
    }

    public void setApproveStatus(int approveStatus) {
        this.approveStatus = approveStatus;
    }

    public int getEpId() {
        return epId;
    }

    public void setEpId(int epId) {
        this.epId = epId;
    }

    public String getInfoPercent() {
        return infoPercent;
    }

    public void setInfoPercent(String infoPercent) {
        this.infoPercent = infoPercent;
    }

    public String getLeve() {
        return leve;
    }

    public void setLeve(String leve) {
        this.leve = leve;
    }

    public String getMainPhoto() {
        return mainPhoto;
    }

    public void setMainPhoto(String mainPhoto) {
        this.mainPhoto = mainPhoto;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
