/*
 * Carries one project record (address, amounts, id, name and stage) through plain getters and
 * setters that store and return each value unchanged.
 */
package com.zalrara.jyb.model;

public class CooperProjectOnlineBean {

    /**
     * address : 123
     * investmentAmount : 123
     * projectId : 117
     * projectName : 123
     * taxAmount : 123
     */

    private String address;
    /**
     * The sample above shows these amounts as 123; as int they hold whole numbers only, and they
     * read 0 when never set.
     */
    private int investmentAmount;
    private int projectId;
    private String projectName;
    private int taxAmount;
    /**
     * projectStage and projectStageStr are independent strings; no code here derives the Str form
     * from projectStage, so whoever fills the bean must set both, and either can be null.
     */
    private String projectStage;
    private String projectStageStr;

    public String getProjectStageStr() {
        return projectStageStr;
    }

    public void setProjectStageStr(String projectStageStr) {
        this.projectStageStr = projectStageStr;
    }

    public String getProjectStage() {
        return projectStage;
    }

    public void setProjectStage(String projectStage) {
        this.projectStage = projectStage;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getInvestmentAmount() {
        return investmentAmount;
    }

    public void setInvestmentAmount(int investmentAmount) {
        this.investmentAmount = investmentAmount;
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

    public int getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(int taxAmount) {
        this.taxAmount = taxAmount;
    }
}
