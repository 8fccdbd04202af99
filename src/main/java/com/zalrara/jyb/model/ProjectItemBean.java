/*
 * Holds one project item's state codes, four long values, two double amounts and several strings
 * as plain mutable properties, with one getter and one setter per field and no other logic. It
 * implements Serializable, and every field is a primitive or a String. Nothing ties the fields
 * together. applyState and applySateStr are set separately, as are finalTi and finalTiStr, so a
 * caller that changes one must update the other itself.
 */
package com.zalrara.jyb.model;

import java.io.Serializable;

public class ProjectItemBean implements Serializable {
    /**
     * Stored apart from applyState, so setting one never changes the other; it stays null until
     * setApplySateStr is called.
     */
    private String applySateStr;
    private int applyState;
    /**
     * The four long fields checkTi, finalTi, modifyTi and submitTi start at 0 and are stored
     * exactly as given, with no range or ordering check between them.
     */
    private long checkTi;
    private int detailType;
    private int evaluateFlag;
    private long finalTi;
    private String finalTiStr;
    private int id;
    private String linkUrl;
    private long modifyTi;
    private String projectName;
    private String projectPicture;
    private long submitTi;
    /**
     * Both amounts start at 0.0, and the setters accept any double, including negative values and
     * NaN.
     */
    private double taxMoney;
    private double tenderAmount;

    public String getApplySateStr() {
        return this.applySateStr;
    }

    public void setApplySateStr(String applySateStr) {
        this.applySateStr = applySateStr;
    }

    public int getApplyState() {
        return this.applyState;
    }

    public void setApplyState(int applyState) {
        this.applyState = applyState;
    }

    public long getCheckTi() {
        return this.checkTi;
    }

    public void setCheckTi(long checkTi) {
        this.checkTi = checkTi;
    }

    public int getDetailType() {
        return this.detailType;
    }

    public void setDetailType(int detailType) {
        this.detailType = detailType;
    }

    public int getEvaluateFlag() {
        return this.evaluateFlag;
    }

    public void setEvaluateFlag(int evaluateFlag) {
        this.evaluateFlag = evaluateFlag;
    }

    public long getFinalTi() {
        return this.finalTi;
    }

    public void setFinalTi(long finalTi) {
        this.finalTi = finalTi;
    }

    public String getFinalTiStr() {
        return this.finalTiStr;
    }

    public void setFinalTiStr(String finalTiStr) {
        this.finalTiStr = finalTiStr;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLinkUrl() {
        return this.linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public long getModifyTi() {
        return this.modifyTi;
    }

    public void setModifyTi(long modifyTi) {
        this.modifyTi = modifyTi;
    }

    public String getProjectName() {
        return this.projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectPicture() {
        return this.projectPicture;
    }

    public void setProjectPicture(String projectPicture) {
        this.projectPicture = projectPicture;
    }

    public long getSubmitTi() {
        return this.submitTi;
    }

    public void setSubmitTi(long submitTi) {
        this.submitTi = submitTi;
    }

    public double getTaxMoney() {
        return this.taxMoney;
    }

    public void setTaxMoney(double taxMoney) {
        this.taxMoney = taxMoney;
    }

    public double getTenderAmount() {
        return this.tenderAmount;
    }

    public void setTenderAmount(double tenderAmount) {
        this.tenderAmount = tenderAmount;
    }
}
