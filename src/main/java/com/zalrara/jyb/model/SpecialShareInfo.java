/*
 * Holds twelve String fields, an int articleId and an Object named validity as mutable properties,
 * each with one getter and one setter that store and return the value unchanged. The class is not
 * Serializable and adds no validation, so every String may be null and articleId reads 0 until
 * set.
 */
package com.zalrara.jyb.model;

public class SpecialShareInfo {

    private String acceptAddress;
    private String acceptDepartment;
    private int articleId;
    private String articleTitle;
    private String contactWay;
    /**
     * Any length of text is accepted here; no trimming or escaping happens in this class.
     */
    private String content;
    private String declarationProcess;
    /**
     * Kept as a String, so the value is returned exactly as set, with no parsing or format check.
     */
    private String dispatchTimeStr;
    /**
     * Holds whatever text is given; nothing in this class renders or checks it.
     */
    private String linkQrCode;
    private String postAgency;
    private String recommend;
    private String supportObject;
    private String supportStandars;
    /**
     * Typed as Object, so any value can be stored, including a String, a number or null. Callers
     * reading it must check its runtime type with instanceof before casting, or a
     * ClassCastException follows.
     */
    private Object validity;

    public String getAcceptAddress() {
        return acceptAddress;
    }

    public void setAcceptAddress(String acceptAddress) {
        this.acceptAddress = acceptAddress;
    }

    public String getAcceptDepartment() {
        return acceptDepartment;
    }

    public void setAcceptDepartment(String acceptDepartment) {
        this.acceptDepartment = acceptDepartment;
    }

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public String getContactWay() {
        return contactWay;
    }

    public void setContactWay(String contactWay) {
        this.contactWay = contactWay;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDeclarationProcess() {
        return declarationProcess;
    }

    public void setDeclarationProcess(String declarationProcess) {
        this.declarationProcess = declarationProcess;
    }

    public String getDispatchTimeStr() {
        return dispatchTimeStr;
    }

    public void setDispatchTimeStr(String dispatchTimeStr) {
        this.dispatchTimeStr = dispatchTimeStr;
    }

    public String getLinkQrCode() {
        return linkQrCode;
    }

    public void setLinkQrCode(String linkQrCode) {
        this.linkQrCode = linkQrCode;
    }

    public String getPostAgency() {
        return postAgency;
    }

    public void setPostAgency(String postAgency) {
        this.postAgency = postAgency;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public String getSupportObject() {
        return supportObject;
    }

    public void setSupportObject(String supportObject) {
        this.supportObject = supportObject;
    }

    public String getSupportStandars() {
        return supportStandars;
    }

    public void setSupportStandars(String supportStandars) {
        this.supportStandars = supportStandars;
    }

    public Object getValidity() {
        return validity;
    }

    public void setValidity(Object validity) {
        this.validity = validity;
    }
}
