/*
 * Holds one financial-support policy record: numeric codes with their display strings, support
 * bounds and ratio, a list of period strings and a list of tax-income ranges. Each accessor stores
 * or returns the field as is, so the two lists are shared with whoever passed them in and stay
 * null until set.
 */
package com.zalrara.jyb.model;

import java.util.List;

public class FinancialDetailInfo {
    /**
     * awardExchangePeriod : 6
     * financialSupportMax : 1000
     * financialSupportMin : 500
     * financialSupportNote : 备注
     * financialSupportRatio : 比例
     * id : 82
     * inputRequest : 1
     * localRetentionMax : 100
     * localRetentionRatio : 50
     * supportCollectionType : 1
     * taxType : 1
     */
    private String localRetentionRatio;//本地留存
    /**
     * Each code field (awardExchangePeriod, inputRequest, supportCollectionType, taxType) has a
     * matching Str field; no code here derives one from the other, so the two are set separately
     * and can disagree.
     */
    private int awardExchangePeriod;//获奖周期
    /**
     * Separate from awardExchangePeriod and its Str form; the class keeps no link between the list
     * entries and the single int.
     */
    private List<String>awardExchangePeriodArray;
    private String awardExchangePeriodStr;//获奖周期
    /**
     * Both support bounds are strings (samples 500 and 1000), so nothing here orders them or
     * checks that min is at most max; compare them only after parsing, since as text 1000 sorts
     * before 500.
     */
    private String financialSupportMax;//资金扶持max
    private String financialSupportMin;//资金扶持min
    private String financialSupportNote;//备注
    private String financialSupportRatio;//资金扶持比例
    private int id;//id
    private int inputRequest;//投产要求
    private String inputRequestStr;//投产要求
    /**
     * Kept as text beside localRetentionRatio (samples 100 and 50); the class does no arithmetic
     * between the ratio and this cap.
     */
    private String localRetentionMax;
    private int supportCollectionType;//扶持项目
    private String supportCollectionTypeStr;//扶持项目
    private int taxType;
    private String taxTypeStr;//地方财政
    /**
     * Each FinancialIntervalInfo entry carries one yearTaxMin to yearTaxMax band with its ratio;
     * this class neither sorts the list nor checks that bands do not overlap.
     */
    private List<FinancialIntervalInfo> taxIncomeRanges;

    public List<String> getAwardExchangePeriodArray() {
        return awardExchangePeriodArray;
    }

    /**
     * Stores the caller's list reference itself, so adding to that list later changes what
     * getAwardExchangePeriodArray returns.
     */
    public void setAwardExchangePeriodArray(List<String> awardExchangePeriodArray) {
        this.awardExchangePeriodArray = awardExchangePeriodArray;
    }

    public List<FinancialIntervalInfo> getTaxIncomeRanges() {
        return taxIncomeRanges;
    }

    /**
     * Same sharing as the period list: the stored reference is the caller's own list, and null is
     * accepted and returned as null.
     */
    public void setTaxIncomeRanges(List<FinancialIntervalInfo> taxIncomeRanges) {
        this.taxIncomeRanges = taxIncomeRanges;
    }

    public String getLocalRetentionRatio() {
        return localRetentionRatio;
    }

    public void setLocalRetentionRatio(String localRetentionRatio) {
        this.localRetentionRatio = localRetentionRatio;
    }

    public String getAwardExchangePeriodStr() {
        return awardExchangePeriodStr;
    }

    public void setAwardExchangePeriodStr(String awardExchangePeriodStr) {
        this.awardExchangePeriodStr = awardExchangePeriodStr;
    }

    public String getInputRequestStr() {
        return inputRequestStr;
    }

    public void setInputRequestStr(String inputRequestStr) {
        this.inputRequestStr = inputRequestStr;
    }

    public String getSupportCollectionTypeStr() {
        return supportCollectionTypeStr;
    }

    public void setSupportCollectionTypeStr(String supportCollectionTypeStr) {
        this.supportCollectionTypeStr = supportCollectionTypeStr;
    }

    public int getAwardExchangePeriod() {
        return awardExchangePeriod;
    }

    public void setAwardExchangePeriod(int awardExchangePeriod) {
        this.awardExchangePeriod = awardExchangePeriod;
    }

    public String getFinancialSupportMax() {
        return financialSupportMax;
    }

    public void setFinancialSupportMax(String financialSupportMax) {
        this.financialSupportMax = financialSupportMax;
    }

    public String getFinancialSupportMin() {
        return financialSupportMin;
    }

    public void setFinancialSupportMin(String financialSupportMin) {
        this.financialSupportMin = financialSupportMin;
    }

    public String getFinancialSupportNote() {
        return financialSupportNote;
    }

    public void setFinancialSupportNote(String financialSupportNote) {
        this.financialSupportNote = financialSupportNote;
    }

    public String getFinancialSupportRatio() {
        return financialSupportRatio;
    }

    public void setFinancialSupportRatio(String financialSupportRatio) {
        this.financialSupportRatio = financialSupportRatio;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getInputRequest() {
        return inputRequest;
    }

    public void setInputRequest(int inputRequest) {
        this.inputRequest = inputRequest;
    }

    public String getLocalRetentionMax() {
        return localRetentionMax;
    }

    public void setLocalRetentionMax(String localRetentionMax) {
        this.localRetentionMax = localRetentionMax;
    }

    public int getSupportCollectionType() {
        return supportCollectionType;
    }

    public void setSupportCollectionType(int supportCollectionType) {
        this.supportCollectionType = supportCollectionType;
    }

    public int getTaxType() {
        return taxType;
    }

    public void setTaxType(int taxType) {
        this.taxType = taxType;
    }

    public String getTaxTypeStr() {
        return taxTypeStr;
    }

    public void setTaxTypeStr(String taxTypeStr) {
        this.taxTypeStr = taxTypeStr;
    }
}
