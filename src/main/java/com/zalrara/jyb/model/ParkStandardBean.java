/*
 * Holds sixteen String values, four of them paired with a Str counterpart, each set and read
 * through plain accessors with no parsing, validation or link between fields. Every field is null
 * until its setter runs, so readers must handle null on any getter.
 */
package com.zalrara.jyb.model;

public class ParkStandardBean {

    /**
     * enterpriseNature and enterpriseNatureStr are separate fields: setEnterpriseNature leaves the
     * Str field untouched. The same holds for envRequire, epmEnterType and population with their
     * Str partners, so both members of a pair must be set if both are read.
     */
    private String enterpriseNature;
    private String enterpriseNatureStr;
    private String envRequire;
    private String envRequireStr;
    private String epmEnterType;
    private String epmEnterTypeStr;
    /**
     * Plain text with no parsing or splitting here; whatever string the setter receives is
     * returned as is.
     */
    private String industryShow;
    private String landRequire;
    private String officeRequire;
    private String otherRequire;
    /**
     * Kept as a String, not a number, so callers cannot rely on numeric ordering or arithmetic
     * without parsing it themselves.
     */
    private String population;
    private String populationStr;
    /**
     * stInvestment and stTaxMoney are Strings too; any numeric use needs parsing by the caller,
     * and an unset value comes back as null rather than zero.
     */
    private String stInvestment;
    private String stTaxMoney;
    /**
     * The four require fields from landRequire to workShopRequire are free text with no shared
     * format enforced, and each is independent of the others.
     */
    private String storeHouseRequire;
    private String workShopRequire;

    public String getEnterpriseNature() {
        return enterpriseNature;
    }

    public void setEnterpriseNature(String enterpriseNature) {
        this.enterpriseNature = enterpriseNature;
    }

    public String getEnterpriseNatureStr() {
        return enterpriseNatureStr;
    }

    public void setEnterpriseNatureStr(String enterpriseNatureStr) {
        this.enterpriseNatureStr = enterpriseNatureStr;
    }

    public String getEnvRequire() {
        return envRequire;
    }

    public void setEnvRequire(String envRequire) {
        this.envRequire = envRequire;
    }

    public String getEnvRequireStr() {
        return envRequireStr;
    }

    public void setEnvRequireStr(String envRequireStr) {
        this.envRequireStr = envRequireStr;
    }

    public String getEpmEnterType() {
        return epmEnterType;
    }

    public void setEpmEnterType(String epmEnterType) {
        this.epmEnterType = epmEnterType;
    }

    public String getEpmEnterTypeStr() {
        return epmEnterTypeStr;
    }

    public void setEpmEnterTypeStr(String epmEnterTypeStr) {
        this.epmEnterTypeStr = epmEnterTypeStr;
    }

    public String getIndustryShow() {
        return industryShow;
    }

    public void setIndustryShow(String industryShow) {
        this.industryShow = industryShow;
    }

    public String getLandRequire() {
        return landRequire;
    }

    public void setLandRequire(String landRequire) {
        this.landRequire = landRequire;
    }

    public String getOfficeRequire() {
        return officeRequire;
    }

    public void setOfficeRequire(String officeRequire) {
        this.officeRequire = officeRequire;
    }

    public String getOtherRequire() {
        return otherRequire;
    }

    public void setOtherRequire(String otherRequire) {
        this.otherRequire = otherRequire;
    }

    public String getPopulation() {
        return population;
    }

    public void setPopulation(String population) {
        this.population = population;
    }

    public String getPopulationStr() {
        return populationStr;
    }

    public void setPopulationStr(String populationStr) {
        this.populationStr = populationStr;
    }

    public String getStInvestment() {
        return stInvestment;
    }

    public void setStInvestment(String stInvestment) {
        this.stInvestment = stInvestment;
    }

    public String getStTaxMoney() {
        return stTaxMoney;
    }

    public void setStTaxMoney(String stTaxMoney) {
        this.stTaxMoney = stTaxMoney;
    }

    public String getStoreHouseRequire() {
        return storeHouseRequire;
    }

    public void setStoreHouseRequire(String storeHouseRequire) {
        this.storeHouseRequire = storeHouseRequire;
    }

    public String getWorkShopRequire() {
        return workShopRequire;
    }

    public void setWorkShopRequire(String workShopRequire) {
        this.workShopRequire = workShopRequire;
    }
}
