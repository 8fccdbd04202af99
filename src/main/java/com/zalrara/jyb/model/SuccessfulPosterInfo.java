/*
 * Holds one int caseId and seven String fields as plain mutable properties with no logic. Three
 * fields form an ep group and three form an institution group, each with a name, recommendations
 * and a user title, and there is one shared title.
 */
package com.zalrara.jyb.model;

public class SuccessfulPosterInfo {
    /**
     * Defaults to 0 when never set.
     */
    private int caseId;
    private String epName;
    private String epRecommendations;
    private String epUserTitle;

    /**
     * These fields mirror the three ep fields one for one, but nothing links them; each pair is
     * set and read separately and may be null.
     */
    private String institutionName;
    private String institutionRecommendations;
    private String institutionUserTitle;
    /**
     * One title serves both groups rather than each group having its own.
     */
    private String title;

    public int getCaseId() {
        return caseId;
    }

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }

    public String getEpName() {
        return epName;
    }

    public void setEpName(String epName) {
        this.epName = epName;
    }

    public String getEpRecommendations() {
        return epRecommendations;
    }

    public void setEpRecommendations(String epRecommendations) {
        this.epRecommendations = epRecommendations;
    }

    public String getEpUserTitle() {
        return epUserTitle;
    }

    public void setEpUserTitle(String epUserTitle) {
        this.epUserTitle = epUserTitle;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    public String getInstitutionRecommendations() {
        return institutionRecommendations;
    }

    public void setInstitutionRecommendations(String institutionRecommendations) {
        this.institutionRecommendations = institutionRecommendations;
    }

    public String getInstitutionUserTitle() {
        return institutionUserTitle;
    }

    public void setInstitutionUserTitle(String institutionUserTitle) {
        this.institutionUserTitle = institutionUserTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
