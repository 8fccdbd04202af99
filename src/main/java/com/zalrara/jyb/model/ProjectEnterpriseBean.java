/*
 * Holds one institution's summary (id, name, logo, two counts and a score) in a mutable bean whose
 * getters and setters pass values straight through with no checks, so unset ints read 0 and unset
 * Strings read null.
 */
package com.zalrara.jyb.model;

public class ProjectEnterpriseBean {

    private int exchangeEpmNum;
    private int institutionId;
    private String institutionLogo;
    private String institutionName;
    private int projectNum;
    /**
     * A float keeps about seven significant digits: 0.1f widened to double reads
     * 0.10000000149011612, so compare scores with a tolerance rather than exact equality.
     */
    private float score;

    public int getExchangeEpmNum() {
        return exchangeEpmNum;
    }

    public void setExchangeEpmNum(int exchangeEpmNum) {
        this.exchangeEpmNum = exchangeEpmNum;
    }

    public int getInstitutionId() {
        return institutionId;
    }

    public void setInstitutionId(int institutionId) {
        this.institutionId = institutionId;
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
