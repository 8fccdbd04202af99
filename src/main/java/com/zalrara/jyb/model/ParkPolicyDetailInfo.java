/*
 * Carries the detail values of one record: text fields, four double bounds, an int flag and a list
 * of nested IndustriesBean entries, each stored as given by its setter and returned unchanged by
 * its getter. Three coded fields have a parallel Str field, and nothing copies or derives one from
 * the other. Each of the four bounds also has a second setter that takes an int and widens it to
 * double, so callers may pass whole numbers or fractions and both paths end in the same field.
 */
package com.zalrara.jyb.model;

import java.util.List;

public class ParkPolicyDetailInfo {

    private String declareMaterial;
    /**
     * The min and max of each pair are not compared; a min above its max is stored as given, and
     * an unset bound reads 0.0.
     */
    private double intervalMax;
    private double intervalMin;
    private double reIntervalMax;
    private double reIntervalMin;
    private String executiveRules;
    private String foreignUse;
    /**
     * A primitive int, so it reads 0 until set and an explicit 0 looks the same as an unset one.
     */
    private int preferentialFlag;
    private String rewardType;
    private int supplementId;
    private String title;
    private String viewPermission;
    /**
     * Stored by reference: the setter keeps the caller's list and the getter returns that same
     * object, so edits through either side show in both. It is null until set.
     */
    private List<IndustriesBean> industries;
    /**
     * rewardTypeStr, foreignUseStr and viewPermissionStr sit beside rewardType, foreignUse and
     * viewPermission, but no setter fills its partner, so a caller that reads both must set both.
     */
    private String rewardTypeStr;
    private String foreignUseStr;
    private String viewPermissionStr;

    public String getRewardTypeStr() {
        return rewardTypeStr;
    }

    public void setRewardTypeStr(String rewardTypeStr) {
        this.rewardTypeStr = rewardTypeStr;
    }

    public String getViewPermissionStr() {
        return viewPermissionStr;
    }

    public void setViewPermissionStr(String viewPermissionStr) {
        this.viewPermissionStr = viewPermissionStr;
    }

    public String getForeignUseStr() {
        return foreignUseStr;
    }

    public void setForeignUseStr(String foreignUseStr) {
        this.foreignUseStr = foreignUseStr;
    }

    public String getDeclareMaterial() {
        return declareMaterial;
    }

    public void setDeclareMaterial(String declareMaterial) {
        this.declareMaterial = declareMaterial;
    }

    public double getIntervalMax() {
        return intervalMax;
    }

    public void setIntervalMax(double intervalMax) {
        this.intervalMax = intervalMax;
    }

    public double getIntervalMin() {
        return intervalMin;
    }

    public void setIntervalMin(double intervalMin) {
        this.intervalMin = intervalMin;
    }

    public double getReIntervalMax() {
        return reIntervalMax;
    }

    public void setReIntervalMax(double reIntervalMax) {
        this.reIntervalMax = reIntervalMax;
    }

    public double getReIntervalMin() {
        return reIntervalMin;
    }

    public void setReIntervalMin(double reIntervalMin) {
        this.reIntervalMin = reIntervalMin;
    }

    public String getExecutiveRules() {
        return executiveRules;
    }

    public void setExecutiveRules(String executiveRules) {
        this.executiveRules = executiveRules;
    }

    public String getForeignUse() {
        return foreignUse;
    }

    public void setForeignUse(String foreignUse) {
        this.foreignUse = foreignUse;
    }

    /**
     * Overload resolution sends an int argument here, for example setIntervalMax(5), which widens
     * to 5.0; a long or double argument goes to the double setter instead. Every int converts to
     * double exactly, so both setters store the same number for any whole value.
     */
    public void setIntervalMax(int i){
        this.intervalMax = i;
    }

    /**
     * Same int-to-double widening as setIntervalMax(int); setIntervalMin(2) stores 2.0 in
     * intervalMin.
     */
    public void setIntervalMin(int i){
        this.intervalMin = i;
    }

    public int getPreferentialFlag() {
        return preferentialFlag;
    }

    public void setPreferentialFlag(int preferentialFlag) {
        this.preferentialFlag = preferentialFlag;
    }

    /**
     * Int overload for the re bounds, working like setIntervalMax(int); setReIntervalMax(3) leaves
     * reIntervalMax at 3.0.
     */
    public void setReIntervalMax(int i){
        this.reIntervalMax = i;
    }

    public void setReIntervalMin(int i){
        this.reIntervalMin = i;
    }

    public String getRewardType() {
        return rewardType;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public int getSupplementId() {
        return supplementId;
    }

    public void setSupplementId(int supplementId) {
        this.supplementId = supplementId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getViewPermission() {
        return viewPermission;
    }

    public void setViewPermission(String viewPermission) {
        this.viewPermission = viewPermission;
    }

    public List<IndustriesBean> getIndustries() {
        return industries;
    }

    public void setIndustries(List<IndustriesBean> industries) {
        this.industries = industries;
    }

    /**
     * Static nested record holding two names and two int ids. The ids read 0 until set, and
     * nothing ties either id to its name, so each of the four values must be set on its own.
     */
    public static class IndustriesBean {

        private String firstIndustry;
        private int firstId;
        private int secondId;
        private String secondIndustry;

        public String getFirstIndustry() {
            return firstIndustry;
        }

        public void setFirstIndustry(String firstIndustry) {
            this.firstIndustry = firstIndustry;
        }

        public String getSecondIndustry() {
            return secondIndustry;
        }

        public void setSecondIndustry(String secondIndustry) {
            this.secondIndustry = secondIndustry;
        }

        public int getFirstId() {
            return firstId;
        }

        public void setFirstId(int firstId) {
            this.firstId = firstId;
        }

        public int getSecondId() {
            return secondId;
        }

        public void setSecondId(int secondId) {
            this.secondId = secondId;
        }
    }
}
