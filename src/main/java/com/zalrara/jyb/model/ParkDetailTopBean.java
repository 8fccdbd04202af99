/*
 * Holds the summary data for one park as a mutable bean with direct getters and setters and no
 * derived values. Boolean flags use is-prefixed getters, primitive fields default to false or
 * zero, and all other fields stay null until set.
 */
package com.zalrara.jyb.model;

import java.util.List;

public class ParkDetailTopBean {

    private String address;
    private int approveStatus;
    private String bannerUrl;
    private String epArea;
    private String epBrief;
    private int epId;
    private boolean follow;
    private boolean hasReport;
    private String leve;
    private String name;
    /**
     * percent and infoPercent are separate strings and score is a float; no code relates the
     * three, so callers keep them consistent themselves.
     */
    private String percent;
    private String province;
    private String reportUrl;
    private String showFlag;
    /**
     * taxShow and approveStatus are ints whose values this class does not restrict, and they read
     * as 0 when unset.
     */
    private int taxShow;
    private float score;
    /**
     * The list reference is kept and returned directly, so changes made to it by the caller or by
     * a reader affect this bean.
     */
    private List<String> url;
    private String landStock;
    private String infoPercent;

    public String getInfoPercent() {
        return infoPercent;
    }

    public void setInfoPercent(String infoPercent) {
        this.infoPercent = infoPercent;
    }

    public String getLandStock() {
        return landStock;
    }

    public void setLandStock(String landStock) {
        this.landStock = landStock;
    }

    public String getSpecificAddress() {
        return specificAddress;
    }

    public void setSpecificAddress(String specificAddress) {
        this.specificAddress = specificAddress;
    }

    /**
     * Declared after its accessors, which Java allows; it starts null like the other String
     * fields.
     */
    private String specificAddress;

    public int getTaxShow() {
        return taxShow;
    }

    public void setTaxShow(int taxShow) {
        this.taxShow = taxShow;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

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

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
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

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    /**
     * The getter for hasReport is named isHasReport, which follows the is-prefix pattern for a
     * boolean property named hasReport.
     */
    public boolean isHasReport() {
        return hasReport;
    }

    public void setHasReport(boolean hasReport) {
        this.hasReport = hasReport;
    }

    public String getLeve() {
        return leve;
    }

    public void setLeve(String leve) {
        this.leve = leve;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    public String getShowFlag() {
        return showFlag;
    }

    public void setShowFlag(String showFlag) {
        this.showFlag = showFlag;
    }

    /**
     * Returns null until setUrl is called, so callers must guard before iterating.
     */
    public List<String> getUrl() {
        return url;
    }

    public void setUrl(List<String> url) {
        this.url = url;
    }
}
