/*
 * Holds a set of score values for one epId, as floats, together with an int ranking and several
 * strings, all through plain getters and setters with no computation.
 */
package com.zalrara.jyb.model;

public class ParkDetailEnviroBean {

    private int epId;
    /**
     * epmGrade and epStrength are strings, so any grade text is stored as given and nothing ties
     * them to the float scores.
     */
    private String epmGrade;
    private String epStrength;
    /**
     * The six score fields are floats with no range check and no total or average computed from
     * them; each reads 0.0 until set.
     */
    private float environmentScore;
    private float serviceScore;
    private float reportScore;
    private float marketScore;
    private float industryScore;
    private float governmentScore;
    /**
     * areaRanking is an int stored unchanged; it reads 0 until set, the same value a caller sees
     * if no ranking was ever supplied.
     */
    private int areaRanking;
    /**
     * epSuperFirst, epSuperSecond and epSuperThree are three separate strings rather than a list,
     * so callers read and write each slot by its own accessor; each reads null until set.
     */
    private String epSuperFirst;
    private String epSuperSecond;
    private String epSuperThree;


    public int getEpId() {
        return epId;
    }

    public void setEpId(int epId) {
        this.epId = epId;
    }

    public String getEpmGrade() {
        return epmGrade;
    }

    public void setEpmGrade(String epmGrade) {
        this.epmGrade = epmGrade;
    }

    public String getEpStrength() {
        return epStrength;
    }

    public void setEpStrength(String epStrength) {
        this.epStrength = epStrength;
    }

    public float getEnvironmentScore() {
        return environmentScore;
    }

    public void setEnvironmentScore(float environmentScore) {
        this.environmentScore = environmentScore;
    }

    public float getServiceScore() {
        return serviceScore;
    }

    public void setServiceScore(float serviceScore) {
        this.serviceScore = serviceScore;
    }

    public float getReportScore() {
        return reportScore;
    }

    public void setReportScore(float reportScore) {
        this.reportScore = reportScore;
    }

    public float getMarketScore() {
        return marketScore;
    }

    public void setMarketScore(float marketScore) {
        this.marketScore = marketScore;
    }

    public float getIndustryScore() {
        return industryScore;
    }

    public void setIndustryScore(float industryScore) {
        this.industryScore = industryScore;
    }

    public float getGovernmentScore() {
        return governmentScore;
    }

    public void setGovernmentScore(float governmentScore) {
        this.governmentScore = governmentScore;
    }

    public int getAreaRanking() {
        return areaRanking;
    }

    public void setAreaRanking(int areaRanking) {
        this.areaRanking = areaRanking;
    }

    public String getEpSuperFirst() {
        return epSuperFirst;
    }

    public void setEpSuperFirst(String epSuperFirst) {
        this.epSuperFirst = epSuperFirst;
    }

    public String getEpSuperSecond() {
        return epSuperSecond;
    }

    public void setEpSuperSecond(String epSuperSecond) {
        this.epSuperSecond = epSuperSecond;
    }

    public String getEpSuperThree() {
        return epSuperThree;
    }

    public void setEpSuperThree(String epSuperThree) {
        this.epSuperThree = epSuperThree;
    }
}
