/*
 * Groups four boolean flags with an int status and a template URL string as Serializable mutable
 * properties, each with one getter and one setter and no logic.
 */
package com.zalrara.jyb.model;

import java.io.Serializable;

public class SheetIntenBean implements Serializable {
    /**
     * All four booleans start false and are set independently; the class does not require the flag
     * and intention fields to agree.
     */
    private boolean epmSigningFlag;
    private boolean epmSigningIntention;
    /**
     * The accessors isProjectSigningFLag and setProjectSigningFLag keep this exact capitalisation,
     * so renaming the field alone would break the accessor pairing.
     */
    private boolean projectSigningFLag;
    private boolean projectSigningIntention;
    /**
     * Defaults to 0 until set; no range of codes is enforced.
     */
    private int termSheetStatus;
    private String termSheetTemplateUrl;

    public int getTermSheetStatus() {
        return termSheetStatus;
    }

    public void setTermSheetStatus(int termSheetStatus) {
        this.termSheetStatus = termSheetStatus;
    }

    public String getTermSheetTemplateUrl() {
        return termSheetTemplateUrl;
    }

    public void setTermSheetTemplateUrl(String termSheetTemplateUrl) {
        this.termSheetTemplateUrl = termSheetTemplateUrl;
    }

    public boolean isEpmSigningFlag() {
        return epmSigningFlag;
    }

    public void setEpmSigningFlag(boolean epmSigningFlag) {
        this.epmSigningFlag = epmSigningFlag;
    }

    public boolean isEpmSigningIntention() {
        return epmSigningIntention;
    }

    public void setEpmSigningIntention(boolean epmSigningIntention) {
        this.epmSigningIntention = epmSigningIntention;
    }

    public boolean isProjectSigningFLag() {
        return projectSigningFLag;
    }

    public void setProjectSigningFLag(boolean projectSigningFLag) {
        this.projectSigningFLag = projectSigningFLag;
    }

    public boolean isProjectSigningIntention() {
        return projectSigningIntention;
    }

    public void setProjectSigningIntention(boolean projectSigningIntention) {
        this.projectSigningIntention = projectSigningIntention;
    }
}
