/*
 * A plain mutable holder for the four values described on its fields; each setter stores its
 * argument and each getter returns it, with no validation or derived state.
 */
package com.zalrara.jyb.model;

public class SplashScreenBean {
    // 启动页图片id
    private int flashId;
    // 启动页图片地址
    private String picture;
    // 跳转地址
    private String redirectAddr;
    // 跳转标识
    private int redirectFlag;

    public int getFlashId() {
        return flashId;
    }

    public void setFlashId(int flashId) {
        this.flashId = flashId;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getRedirectAddr() {
        return redirectAddr;
    }

    public void setRedirectAddr(String redirectAddr) {
        this.redirectAddr = redirectAddr;
    }

    public int getRedirectFlag() {
        return redirectFlag;
    }

    /**
     * Defaults to 0 until set; the class attaches no meaning to any value.
     */
    public void setRedirectFlag(int redirectFlag) {
        this.redirectFlag = redirectFlag;
    }
}
