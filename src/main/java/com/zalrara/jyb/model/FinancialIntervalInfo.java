/*
 * Holds one tax-income band, a yearTaxMin to yearTaxMax range with its ratio and range code, and
 * prints all four fields in toString.
 */
package com.zalrara.jyb.model;

public class FinancialIntervalInfo {

    /**
     * ratio : 5
     * rangeCode : 3
     * yearTaxMax : 1000000000
     * yearTaxMin : 10000
     */
    private String yearTaxMin;
    /**
     * Both bounds are strings (samples 10000 and 1000000000), so they can be compared or summed
     * only after parsing.
     */
    private String yearTaxMax;
    private String ratio;
    private int rangeCode;

    public int getRangeCode() {
        return rangeCode;
    }

    public void setRangeCode(int rangeCode) {
        this.rangeCode = rangeCode;
    }

    public String getYearTaxMin() {
        return yearTaxMin;
    }

    public void setYearTaxMin(String yearTaxMin) {
        this.yearTaxMin = yearTaxMin;
    }

    public String getYearTaxMax() {
        return yearTaxMax;
    }

    public void setYearTaxMax(String yearTaxMax) {
        this.yearTaxMax = yearTaxMax;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    @Override
    public String toString() {
        // Strings are quoted and rangeCode is not: the sample prints
        // FinancialIntervalInfo{yearTaxMin='10000', yearTaxMax='1000000000', ratio='5',
        // rangeCode=3}, and an unset string shows as 'null'.
        return "FinancialIntervalInfo{" +
                "yearTaxMin='" + yearTaxMin + '\'' +
                ", yearTaxMax='" + yearTaxMax + '\'' +
                ", ratio='" + ratio + '\'' +
                ", rangeCode=" + rangeCode +
                '}';
    }
}
