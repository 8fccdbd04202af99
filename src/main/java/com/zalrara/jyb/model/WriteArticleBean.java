/*
 * Holds the check outcome for a written article: a status, a flag, a checkWether int and the check
 * text, each set and read through plain accessors with no validation.
 */
package com.zalrara.jyb.model;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the JVM computes one from the class shape,
 * and adding or renaming fields breaks reading earlier serialized copies.
 */
public class WriteArticleBean implements Serializable {

   private int checkStatus;
    private int checkWether;
    private String checkContent;
    private int flag;

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public int getCheckWether() {
        return checkWether;
    }

    public void setCheckWether(int checkWether) {
        this.checkWether = checkWether;
    }

    public String getCheckContent() {
        return checkContent;
    }

    public void setCheckContent(String checkContent) {
        this.checkContent = checkContent;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
