/*
 * Holds one company entry's values in private fields, each with a plain getter and setter and no
 * checks or derived values.
 */
package com.zalrara.jyb.model;

public class IndustryEnterpriseInfo {

    private String companyName;
    /**
     * detailId, epId and mainIndustryId are ints that read 0 until set, while the String fields
     * read null.
     */
    private int detailId;
    private int epId;
    private String financingStage;
    /**
     * logo is stored as whatever string is given, with no format check.
     */
    private String logo;
    private int mainIndustryId;

    private String secondCnName;

    /**
     * financingStageStr is kept apart from financingStage; the setters never copy or convert one
     * into the other, so callers set each themselves.
     */
    private String financingStageStr;

    public String getSecondCnName() {
        return secondCnName;
    }

    public void setSecondCnName(String secondCnName) {
        this.secondCnName = secondCnName;
    }

    public String getFinancingStageStr() {
        return financingStageStr;
    }

    public void setFinancingStageStr(String financingStageStr) {
        this.financingStageStr = financingStageStr;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getDetailId() {
        return detailId;
    }

    public void setDetailId(int detailId) {
        this.detailId = detailId;
    }

    public int getEpId() {
        return epId;
    }

    public void setEpId(int epId) {
        this.epId = epId;
    }

    public String getFinancingStage() {
        return financingStage;
    }

    public void setFinancingStage(String financingStage) {
        this.financingStage = financingStage;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getMainIndustryId() {
        return mainIndustryId;
    }

    public void setMainIndustryId(int mainIndustryId) {
        this.mainIndustryId = mainIndustryId;
    }
}
