/*
 * Holds one report entry with a name, a numeric id and an intro, each stored and returned
 * unchanged.
 */
package com.zalrara.jyb.model;

public class EnviromentListBean {

    /**
     * reportIntro : 20191126核查手续
     * reportName : 20191126核查报告
     * reportNum : 20191126
     */

    private String reportName;
    /**
     * Held as float: above 16777216 floats step by 2, so the even sample 20191126 is exact, but an
     * odd value such as 20191127 would be rounded.
     */
    private float reportNum;
    private String reportIntro;

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public float getReportNum() {
        return reportNum;
    }

    public void setReportNum(float reportNum) {
        this.reportNum = reportNum;
    }

    public String getReportIntro() {
        return reportIntro;
    }

    public void setReportIntro(String reportIntro) {
        this.reportIntro = reportIntro;
    }
}
