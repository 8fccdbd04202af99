/*
 * Holds text answers and two lists describing one project, plus a nested type for list entries, as
 * a mutable bean with direct getters and setters. Most values are Strings, including fields whose
 * names begin with whether, so whatever text the filler supplies is kept and readers must
 * interpret it themselves. Both lists are stored and returned by reference, and every field is
 * null until set.
 */
package com.zalrara.jyb.model;

import java.util.List;

public class ProjectFallBean {

    private String address;
    private String expectEpmServe;
    private String specialIdClaim;
    private String specialNeeds;
    /**
     * whetherAgency, whetherLegalPresent and whetherCourseAgency are Strings, not booleans; test
     * them with equals on the expected text, since == compares references and can fail for equal
     * text.
     */
    private String whetherAgency;
    private String fallGroundCycle;
    private String whetherLegalPresent;
    /**
     * Kept as text; nothing here parses it, so any format a caller stores is returned unchanged.
     */
    private String predictInvoiceTi;
    private String whetherCourseAgency;
    private String riskInvestBack;
    /**
     * expectTaxesStr, fallPressStr and registerTagStr are free text with no paired numeric field
     * in this class.
     */
    private String expectTaxesStr;
    private String fallPressStr;
    private String registerTagStr;

    /**
     * Null until set; once set, the getter returns the same list object, so callers that edit it
     * edit this bean.
     */
    private List<String> addressCode;


    /**
     * Entries are ExpectPolicyBean objects; the list reference is shared with whoever set it.
     */
    private List<ExpectPolicyBean> expectPolicy;

    public String getWhetherAgency() {
        return whetherAgency;
    }

    public void setWhetherAgency(String whetherAgency) {
        this.whetherAgency = whetherAgency;
    }

    public String getFallGroundCycle() {
        return fallGroundCycle;
    }

    public void setFallGroundCycle(String fallGroundCycle) {
        this.fallGroundCycle = fallGroundCycle;
    }

    public String getWhetherLegalPresent() {
        return whetherLegalPresent;
    }

    public void setWhetherLegalPresent(String whetherLegalPresent) {
        this.whetherLegalPresent = whetherLegalPresent;
    }

    public String getPredictInvoiceTi() {
        return predictInvoiceTi;
    }

    public void setPredictInvoiceTi(String predictInvoiceTi) {
        this.predictInvoiceTi = predictInvoiceTi;
    }

    public String getWhetherCourseAgency() {
        return whetherCourseAgency;
    }

    public void setWhetherCourseAgency(String whetherCourseAgency) {
        this.whetherCourseAgency = whetherCourseAgency;
    }

    public String getRiskInvestBack() {
        return riskInvestBack;
    }

    public void setRiskInvestBack(String riskInvestBack) {
        this.riskInvestBack = riskInvestBack;
    }

    public String getExpectTaxesStr() {
        return expectTaxesStr;
    }

    public void setExpectTaxesStr(String expectTaxesStr) {
        this.expectTaxesStr = expectTaxesStr;
    }

    public List<String> getAddressCode() {
        return addressCode;
    }

    public void setAddressCode(List<String> addressCode) {
        this.addressCode = addressCode;
    }

    public String getFallPressStr() {
        return fallPressStr;
    }

    public void setFallPressStr(String fallPressStr) {
        this.fallPressStr = fallPressStr;
    }

    public String getRegisterTagStr() {
        return registerTagStr;
    }

    public void setRegisterTagStr(String registerTagStr) {
        this.registerTagStr = registerTagStr;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getExpectEpmServe() {
        return expectEpmServe;
    }

    public void setExpectEpmServe(String expectEpmServe) {
        this.expectEpmServe = expectEpmServe;
    }

    public String getSpecialIdClaim() {
        return specialIdClaim;
    }

    public void setSpecialIdClaim(String specialIdClaim) {
        this.specialIdClaim = specialIdClaim;
    }

    public String getSpecialNeeds() {
        return specialNeeds;
    }

    public void setSpecialNeeds(String specialNeeds) {
        this.specialNeeds = specialNeeds;
    }

    public List<ExpectPolicyBean> getExpectPolicy() {
        return expectPolicy;
    }

    public void setExpectPolicy(List<ExpectPolicyBean> expectPolicy) {
        this.expectPolicy = expectPolicy;
    }

    /**
     * Static nested, so each entry exists without an enclosing ProjectFallBean and holds no link
     * back to one.
     */
    public static class ExpectPolicyBean {

        /**
         * articleId and channelId are ints that read 0 when unset, which code cannot tell apart
         * from a real id of 0.
         */
        private int articleId;
        private int channelId;
        /**
         * Stored as text; nothing in the class parses or compares it as a date, so deciding
         * whether an entry has expired is left to the reader.
         */
        private String expiryDate;
        private String title;

        public int getArticleId() {
            return articleId;
        }

        public void setArticleId(int articleId) {
            this.articleId = articleId;
        }

        public int getChannelId() {
            return channelId;
        }

        public void setChannelId(int channelId) {
            this.channelId = channelId;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
