/*
 * Read-only report entry: an int business type with its display text, the park id, a modify time
 * string and the report address.
 */
package com.zalrara.jyb.model;

/**
 * A park's business environment report.
 */
public class EPMReportBean {
    /**
     * The numeric code and its text come as separate fields; nothing here keeps the two in step.
     */
    private int businessType;
    private String businessTypeStr;
    private int epId;
    private String modifyTiStr;
    private String reportUrl;

    public int getBusinessType() {
        return businessType;
    }

    public String getBusinessTypeStr() {
        return businessTypeStr;
    }

    public int getEpId() {
        return epId;
    }

    public String getModifyTiStr() {
        return modifyTiStr;
    }

    public String getReportUrl() {
        return reportUrl;
    }
}
