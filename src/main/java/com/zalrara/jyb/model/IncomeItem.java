/*
 * Holds the values of one income list row, as the class comment says, in private fields reached
 * only through matching getters and setters, with no validation or derived values.
 */
package com.zalrara.jyb.model;

/**
 * 收益列表
 */
public class IncomeItem {
    private String incomeChannelBeg;
    private String incomeChannelEnd;
    /**
     * incomeType and paymentNum are ints that default to 0, so a row built without them cannot be
     * told apart from one explicitly set to 0.
     */
    private int incomeType;
    private int paymentNum;
    /**
     * The fields ending in Str hold text as given, with no parsing, formatting or checking against
     * the numeric fields; they read null until set.
     */
    private String timeStr;
    private String incomeExpenseTypeStr;
    private String payAmountStr;
    private String tradeDateStr;

    /**
     * paymentAmountStr is stored separately from payAmountStr; setting one never changes the
     * other.
     */
    private String paymentAmountStr;

    public String getIncomeChannelBeg() {
        return incomeChannelBeg;
    }

    public void setIncomeChannelBeg(String incomeChannelBeg) {
        this.incomeChannelBeg = incomeChannelBeg;
    }

    public String getIncomeChannelEnd() {
        return incomeChannelEnd;
    }

    public void setIncomeChannelEnd(String incomeChannelEnd) {
        this.incomeChannelEnd = incomeChannelEnd;
    }

    public int getIncomeType() {
        return incomeType;
    }

    public void setIncomeType(int incomeType) {
        this.incomeType = incomeType;
    }

    public int getPaymentNum() {
        return paymentNum;
    }

    public void setPaymentNum(int paymentNum) {
        this.paymentNum = paymentNum;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public String getIncomeExpenseTypeStr() {
        return incomeExpenseTypeStr;
    }

    public void setIncomeExpenseTypeStr(String incomeExpenseTypeStr) {
        this.incomeExpenseTypeStr = incomeExpenseTypeStr;
    }

    public String getPayAmountStr() {
        return payAmountStr;
    }

    public void setPayAmountStr(String payAmountStr) {
        this.payAmountStr = payAmountStr;
    }

    public String getTradeDateStr() {
        return tradeDateStr;
    }

    public void setTradeDateStr(String tradeDateStr) {
        this.tradeDateStr = tradeDateStr;
    }

    public String getPaymentAmountStr() {
        return paymentAmountStr;
    }

    public void setPaymentAmountStr(String paymentAmountStr) {
        this.paymentAmountStr = paymentAmountStr;
    }
}
