/*
 * Holds one park row: an int epId and authSt, plus epName, address, advantage, epmGrade and a
 * mainPhoto URL. All members are getters, so values stay as filled; a missing photo URL comes back
 * as null and a missing int as 0.
 */
package com.zalrara.jyb.model;

/**
 * A park row of the business lists.
 */
public class HomeParkBusinessInfo {
    private String address;
    private String advantage;
    private int authSt;
    private int epId;
    private String epmGrade;
    private String epName;
    private String mainPhoto;

    public String getAddress() {
        return address;
    }

    public String getAdvantage() {
        return advantage;
    }

    public int getAuthSt() {
        return authSt;
    }

    public int getEpId() {
        return epId;
    }

    public String getEpmGrade() {
        return epmGrade;
    }

    public String getEpName() {
        return epName;
    }

    public String getMainPhoto() {
        return mainPhoto;
    }
}
