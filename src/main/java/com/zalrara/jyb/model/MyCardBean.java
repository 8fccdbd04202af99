package com.zalrara.jyb.model;

/**
 * The signed-in user's own card.
 */
public class MyCardBean extends BusinessCardBean {
    private String institutionName;

    public String getInstitutionName() {
        return institutionName;
    }
}
