/*
 * Carries a company id and name, an institution id, name and introduction, and an int dataType,
 * all through getters only.
 */
package com.zalrara.jyb.model;

/**
 * A company or institution the user may authenticate as.
 */
public class InstitutionBean {
    private int companyId;
    private String companyName;
    /**
     * Reads 0 when unset; nothing in this class ties its value to which of the two id and name
     * pairs is filled.
     */
    private int dataType;
    private int institutionId;
    private String institutionIntroduce;
    private String institutionName;

    public int getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public int getDataType() {
        return dataType;
    }

    public int getInstitutionId() {
        return institutionId;
    }

    public String getInstitutionIntroduce() {
        return institutionIntroduce;
    }

    public String getInstitutionName() {
        return institutionName;
    }
}
