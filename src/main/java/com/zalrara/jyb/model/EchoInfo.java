/*
 * Holds one set of expected-project requirements, with each field stored and returned unchanged by
 * its getter and setter and no validation of any value.
 */
package com.zalrara.jyb.model;

public class EchoInfo {

    /**
     * expectIndustryType : 123
     * expectProjectDemandType : 123
     * expectRegisteredForm : 1
     * fallGroundCycle : 0
     * otherDemand : 123
     * taxDemandsMax : 123
     * taxDemandsMin : 123
     * whetherCourseAgency : 1
     * whetherLegalPresent : 1
     */

    private String expectIndustryType;
    private String expectProjectDemandType;
    /**
     * Kept as int while the two type fields above are strings; the sample shows 1, and this class
     * attaches no meaning to particular codes.
     */
    private int expectRegisteredForm;
    /**
     * A String even though the sample value is 0, so it keeps whatever text it is given and is
     * null, not 0, when unset.
     */
    private String fallGroundCycle;
    private String otherDemand;
    /**
     * Nothing here checks that taxDemandsMin is at most taxDemandsMax; both default to 0, and each
     * setter accepts any int, negatives included.
     */
    private int taxDemandsMax;
    private int taxDemandsMin;
    /**
     * The whether fields are int flags (sample value 1), not booleans, so values other than 0 and
     * 1 are stored just as given.
     */
    private int whetherCourseAgency;
    private int whetherLegalPresent;

    public String getExpectIndustryType() {
        return expectIndustryType;
    }

    public void setExpectIndustryType(String expectIndustryType) {
        this.expectIndustryType = expectIndustryType;
    }

    public String getExpectProjectDemandType() {
        return expectProjectDemandType;
    }

    public void setExpectProjectDemandType(String expectProjectDemandType) {
        this.expectProjectDemandType = expectProjectDemandType;
    }

    public int getExpectRegisteredForm() {
        return expectRegisteredForm;
    }

    public void setExpectRegisteredForm(int expectRegisteredForm) {
        this.expectRegisteredForm = expectRegisteredForm;
    }

    public String getFallGroundCycle() {
        return fallGroundCycle;
    }

    public void setFallGroundCycle(String fallGroundCycle) {
        this.fallGroundCycle = fallGroundCycle;
    }

    public String getOtherDemand() {
        return otherDemand;
    }

    public void setOtherDemand(String otherDemand) {
        this.otherDemand = otherDemand;
    }

    public int getTaxDemandsMax() {
        return taxDemandsMax;
    }

    public void setTaxDemandsMax(int taxDemandsMax) {
        this.taxDemandsMax = taxDemandsMax;
    }

    public int getTaxDemandsMin() {
        return taxDemandsMin;
    }

    public void setTaxDemandsMin(int taxDemandsMin) {
        this.taxDemandsMin = taxDemandsMin;
    }

    public int getWhetherCourseAgency() {
        return whetherCourseAgency;
    }

    public void setWhetherCourseAgency(int whetherCourseAgency) {
        this.whetherCourseAgency = whetherCourseAgency;
    }

    public int getWhetherLegalPresent() {
        return whetherLegalPresent;
    }

    public void setWhetherLegalPresent(int whetherLegalPresent) {
        this.whetherLegalPresent = whetherLegalPresent;
    }
}
