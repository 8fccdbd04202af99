/*
 * Holds summary values for one project plus one nested record, as a mutable bean whose getters and
 * setters assign and return fields directly with no checks. Unset numbers read 0, unset boolean
 * flags read false, and unset object fields read null. The nested FallGroundEpmBean is held by
 * reference in fallGroundEpm. That field is null until set, so it must be null-checked before any
 * of its getters are called.
 */
package com.zalrara.jyb.model;

import java.util.List;

public class ProjectDetailTopBean {

    /**
     * epId is a String here while FallGroundEpmBean.epId is an int; nothing in these classes
     * converts between them.
     */
    private String epId;
    private int exchangeType;
    private String projectSpot;
    private int beInterested;
    private int bidding;
    private FallGroundEpmBean fallGroundEpm;
    /**
     * The three flags are primitive booleans, so there is no separate unset state: false means
     * either never set or set to false.
     */
    private boolean ashPlacingFlag;
    private boolean followFlag;
    private boolean projectNotLikeFlag;
    /**
     * investmentAmount and taxAmount are doubles, so decimal amounts are stored as binary
     * approximations and should be rounded before display or exact comparison.
     */
    private double investmentAmount;
    private String projectName;
    private String projectStage;
    private double taxAmount;
    /**
     * The list is stored and returned by reference, so changes made through the returned list
     * change this bean.
     */
    private List<String> epmLookProject;
    private int publishType;

    public int getPublishType() {
        return publishType;
    }

    public void setPublishType(int publishType) {
        this.publishType = publishType;
    }

    public boolean isAshPlacingFlag() {
        return ashPlacingFlag;
    }

    public void setAshPlacingFlag(boolean ashPlacingFlag) {
        this.ashPlacingFlag = ashPlacingFlag;
    }

    public boolean isProjectNotLikeFlag() {
        return projectNotLikeFlag;
    }

    public void setProjectNotLikeFlag(boolean projectNotLikeFlag) {
        this.projectNotLikeFlag = projectNotLikeFlag;
    }

    public String getEpId() {
        return epId;
    }

    public void setEpId(String epId) {
        this.epId = epId;
    }

    public int getExchangeType() {
        return exchangeType;
    }

    public void setExchangeType(int exchangeType) {
        this.exchangeType = exchangeType;
    }

    public String getProjectSpot() {
        return projectSpot;
    }

    public void setProjectSpot(String projectSpot) {
        this.projectSpot = projectSpot;
    }

    public int getBeInterested() {
        return beInterested;
    }

    public void setBeInterested(int beInterested) {
        this.beInterested = beInterested;
    }

    public int getBidding() {
        return bidding;
    }

    public void setBidding(int bidding) {
        this.bidding = bidding;
    }

    public FallGroundEpmBean getFallGroundEpm() {
        return fallGroundEpm;
    }

    public void setFallGroundEpm(FallGroundEpmBean fallGroundEpm) {
        this.fallGroundEpm = fallGroundEpm;
    }

    public boolean isFollowFlag() {
        return followFlag;
    }

    public void setFollowFlag(boolean followFlag) {
        this.followFlag = followFlag;
    }

    public double getInvestmentAmount() {
        return investmentAmount;
    }

    public void setInvestmentAmount(double investmentAmount) {
        this.investmentAmount = investmentAmount;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectStage() {
        return projectStage;
    }

    public void setProjectStage(String projectStage) {
        this.projectStage = projectStage;
    }

    public double getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public List<String> getEpmLookProject() {
        return epmLookProject;
    }

    public void setEpmLookProject(List<String> epmLookProject) {
        this.epmLookProject = epmLookProject;
    }

    /**
     * Static nested, so it is created without an enclosing ProjectDetailTopBean and holds no
     * reference to one.
     */
    public static class FallGroundEpmBean {

        private String address;
        private int epId;
        private String epName;
        /**
         * epmType is an Integer and may be null; assigning getEpmType() to an int unboxes it and
         * throws NullPointerException when it is null, unlike epId, which reads 0 when unset.
         */
        private Integer epmType;
        private String mainPhoto;
        private String epLevel;
        private String landingArea;

        public String getLandingArea() {
            return landingArea;
        }

        public void setLandingArea(String landingArea) {
            this.landingArea = landingArea;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getEpId() {
            return epId;
        }

        public void setEpId(int epId) {
            this.epId = epId;
        }

        public String getEpName() {
            return epName;
        }

        public void setEpName(String epName) {
            this.epName = epName;
        }

        public Integer getEpmType() {
            return epmType;
        }

        public void setEpmType(Integer epmType) {
            this.epmType = epmType;
        }

        public String getMainPhoto() {
            return mainPhoto;
        }

        public void setMainPhoto(String mainPhoto) {
            this.mainPhoto = mainPhoto;
        }

        public String getEpLevel() {
            return epLevel;
        }

        public void setEpLevel(String epLevel) {
            this.epLevel = epLevel;
        }
    }
}
