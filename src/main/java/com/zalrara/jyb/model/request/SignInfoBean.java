/*
 * Mutable request model holding a project's signing terms: two financial flags, a
 * financial-support text, policy-period and other-requirement texts, and three lists of TaxBean
 * brackets. Every accessor stores or returns the field exactly as given, with no checks or
 * copying. A list passed to a setter is therefore the same list its getter later returns, and a
 * list never set reads as null.
 */
package com.zalrara.jyb.model.request;

import java.util.List;

public class SignInfoBean {
    private int projectId;
    private boolean whetherFinancial;
    private List<TaxBean> addTaxParams;
    private List<TaxBean> corporateTaxParams;
    private List<TaxBean> personTaxParams;
    private String financialSupport;
    //政策时效性
    private String awarePeriod;
    //其他要求
    private String otherRequire;
    //政策时效性描述
    private String awarePeriodStr;
    /**
     * weatherFinancial is a separate field from whetherFinancial, and each has its own accessors.
     * Setting one leaves the other at its own value, which is false by default.
     */
    private boolean weatherFinancial;

    public boolean isWeatherFinancial() {
        return weatherFinancial;
    }

    public void setWeatherFinancial(boolean weatherFinancial) {
        this.weatherFinancial = weatherFinancial;
    }

    public String getAwarePeriodStr() {
        return awarePeriodStr;
    }

    public void setAwarePeriodStr(String awarePeriodStr) {
        this.awarePeriodStr = awarePeriodStr;
    }

    public String getOtherRequire() {
        return otherRequire;
    }

    public void setOtherRequire(String otherRequire) {
        this.otherRequire = otherRequire;
    }

    public String getAwarePeriod() {
        return awarePeriod;
    }

    public void setAwarePeriod(String awarePeriod) {
        this.awarePeriod = awarePeriod;
    }

    public String getFinancialSupport() {
        return financialSupport;
    }

    public void setFinancialSupport(String financialSupport) {
        this.financialSupport = financialSupport;
    }

    /**
     * The taskId accessors read and write the projectId field. This class has no accessor named
     * after projectId, so the value travels under the name taskId.
     */
    public int getTaskId() {
        return projectId;
    }

    public void setTaskId(int taskId) {
        this.projectId = taskId;
    }

    public boolean isWhetherFinancial() {
        return whetherFinancial;
    }

    public void setWhetherFinancial(boolean whetherFinancial) {
        this.whetherFinancial = whetherFinancial;
    }

    public List<TaxBean> getAddTaxParams() {
        return addTaxParams;
    }

    public void setAddTaxParams(List<TaxBean> addTaxParams) {
        this.addTaxParams = addTaxParams;
    }

    public List<TaxBean> getCorporateTaxParams() {
        return corporateTaxParams;
    }

    public void setCorporateTaxParams(List<TaxBean> corporateTaxParams) {
        this.corporateTaxParams = corporateTaxParams;
    }

    public List<TaxBean> getPersonTaxParams() {
        return personTaxParams;
    }

    public void setPersonTaxParams(List<TaxBean> personTaxParams) {
        this.personTaxParams = personTaxParams;
    }

    /**
     * One bracket row pairs an award amount with a pay-taxes range from payTaxesBegin to
     * payTaxesEnd. All three are plain ints defaulting to 0, and nothing here requires begin to be
     * at most end.
     */
    public static class TaxBean{
        private int financialAward;
        private int payTaxesBegin;
        private int payTaxesEnd;

        public int getFinancialAward() {
            return financialAward;
        }

        public void setFinancialAward(int financialAward) {
            this.financialAward = financialAward;
        }

        public int getPayTaxesBegin() {
            return payTaxesBegin;
        }

        public void setPayTaxesBegin(int payTaxesBegin) {
            this.payTaxesBegin = payTaxesBegin;
        }

        public int getPayTaxesEnd() {
            return payTaxesEnd;
        }

        public void setPayTaxesEnd(int payTaxesEnd) {
            this.payTaxesEnd = payTaxesEnd;
        }
    }

}
