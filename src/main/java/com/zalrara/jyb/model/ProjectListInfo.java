/*
 * Carries one entry of a project list as mutable properties, with a plain getter and setter per
 * field and no logic of its own. The two List fields are held by reference: getDemandTypesStr and
 * getLabels return the very list passed to the matching setter, so a change made through either
 * reference shows through the other. Both lists are null until set. Unlike ProjectItemBean, it
 * does not implement Serializable.
 */
package com.zalrara.jyb.model;

import java.util.List;

public class ProjectListInfo {

    private String address;
    private int contentId;
    private List<String> demandTypesStr;
    private int exchangeFlag;
    private String fallPressStr;
    /**
     * fallState and fallStateStr are separate fields; the int defaults to 0 and the String to
     * null, and nothing keeps them in step.
     */
    private int fallState;
    private String fallStateStr;
    private boolean hasContract;
    /**
     * investmentAmount and taxAmount start at 0.0 and accept any double, with no sign or range
     * check.
     */
    private double investmentAmount;
    /**
     * Under JavaBeans naming, the accessors isChecked and setChecked expose this field as a
     * property named checked, not isChecked; likewise isHasContract exposes hasContract.
     */
    private boolean isChecked;
    private int isSign;
    private int itemType;
    private List<String> labels;
    private int projectId;
    private String projectName;
    private String projectStageStr;
    private String registerTagStr;
    private double taxAmount;

    public int getIsSign() {
        return isSign;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getExchangeFlag() {
        return exchangeFlag;
    }

    public void setExchangeFlag(int exchangeFlag) {
        this.exchangeFlag = exchangeFlag;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Assigns without this. because the parameter name checked differs from the field name
     * isChecked, so there is no shadowing.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isHasContract() {
        return hasContract;
    }

    public void setHasContract(boolean hasContract) {
        this.hasContract = hasContract;
    }

    public int getFallState() {
        return fallState;
    }

    public void setFallState(int fallState) {
        this.fallState = fallState;
    }

    public String getFallStateStr() {
        return fallStateStr;
    }

    public void setFallStateStr(String fallStateStr) {
        this.fallStateStr = fallStateStr;
    }

    public List<String> getDemandTypesStr() {
        return demandTypesStr;
    }

    public void setDemandTypesStr(List<String> demandTypesStr) {
        this.demandTypesStr = demandTypesStr;
    }

    public String getFallPressStr() {
        return fallPressStr;
    }

    public void setFallPressStr(String fallPressStr) {
        this.fallPressStr = fallPressStr;
    }

    public String getProjectStageStr() {
        return projectStageStr;
    }

    public void setProjectStageStr(String projectStageStr) {
        this.projectStageStr = projectStageStr;
    }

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

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getRegisterTagStr() {
        return registerTagStr;
    }

    public void setRegisterTagStr(String registerTagStr) {
        this.registerTagStr = registerTagStr;
    }

    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public double getInvestmentAmount() {
        return investmentAmount;
    }

    public void setInvestmentAmount(double investmentAmount) {
        this.investmentAmount = investmentAmount;
    }

    public double getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(double taxAmount) {
        this.taxAmount = taxAmount;
    }
}
