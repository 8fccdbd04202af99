/*
 * Holds one institution's profile (name, address, introduction, logo, type lists, counts and a
 * score), each stored and returned unchanged through its getter and setter. It implements
 * Serializable, and since every field is a String or a primitive, the whole state goes into a Java
 * object stream along with the instance.
 */
package com.zalrara.jyb.model;

import java.io.Serializable;

public class EnterpriseDetailBean  implements Serializable {

    /**
     * companyType : 123,3,1
     * customerSource : 123,2,3
     * exchangeEpmNum : 0
     * institutionAdress : 123
     * institutionId : 57
     * institutionIntroduce : 123
     * institutionLogo : 127
     * institutionName : 123
     * nationality : 123,2,3
     * newProjectNum : 0
     * projectNum : 0
     * score : 0.0
     */

    private String companyType;
    /**
     * customerSource, like companyType above and nationality below, is one string; the samples
     * show comma-separated values such as 123,2,3, and this class never splits or checks them.
     */
    private String customerSource;
    private int exchangeEpmNum;
    private String institutionAdress;
    private int institutionId;
    private String institutionIntroduce;
    /**
     * A String although the sample shows the number 127; the value is kept as text exactly as set.
     */
    private String institutionLogo;
    private String institutionName;
    private String nationality;
    /**
     * Typed String while the sibling projectNum is int, so this count stays null rather than 0
     * when unset, and arithmetic on it needs a parse first.
     */
    private String newProjectNum;
    private int projectNum;
    /**
     * A float, so the sample 0.0 is stored exactly, but a fractional score such as 4.1 is held
     * only to float precision.
     */
    private float score;

    public String getCompanyType() {
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public String getCustomerSource() {
        return customerSource;
    }

    public void setCustomerSource(String customerSource) {
        this.customerSource = customerSource;
    }

    public int getExchangeEpmNum() {
        return exchangeEpmNum;
    }

    public void setExchangeEpmNum(int exchangeEpmNum) {
        this.exchangeEpmNum = exchangeEpmNum;
    }

    public String getInstitutionAdress() {
        return institutionAdress;
    }

    public void setInstitutionAdress(String institutionAdress) {
        this.institutionAdress = institutionAdress;
    }

    public int getInstitutionId() {
        return institutionId;
    }

    public void setInstitutionId(int institutionId) {
        this.institutionId = institutionId;
    }

    public String getInstitutionIntroduce() {
        return institutionIntroduce;
    }

    public void setInstitutionIntroduce(String institutionIntroduce) {
        this.institutionIntroduce = institutionIntroduce;
    }

    public String getInstitutionLogo() {
        return institutionLogo;
    }

    public void setInstitutionLogo(String institutionLogo) {
        this.institutionLogo = institutionLogo;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getNewProjectNum() {
        return newProjectNum;
    }

    public void setNewProjectNum(String newProjectNum) {
        this.newProjectNum = newProjectNum;
    }

    public int getProjectNum() {
        return projectNum;
    }

    public void setProjectNum(int projectNum) {
        this.projectNum = projectNum;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }
}
