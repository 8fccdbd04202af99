/*
 * Plain data holder with two string properties, epId and reportName, read and written only through
 * their getters and setters.
 */
package com.hyphenate.easeui.model;

/**
 * 特殊报账 对应实体
 */
public class SpecialReportInfo {
    private String epId;
    private String reportName;

    public String getEpId() {
        return epId;
    }

    public void setEpId(String epId) {
        this.epId = epId;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }
}
