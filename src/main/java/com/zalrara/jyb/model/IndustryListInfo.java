/*
 * Groups a list of IndustryEnterpriseInfo entries under one set of ids, a count and name strings,
 * all reached through plain getters and setters with no logic.
 */
package com.zalrara.jyb.model;

import java.util.List;

public class IndustryListInfo {
    /**
     * companyNum is set on its own and is never computed from or checked against the size of
     * details.
     */
    private int companyNum;
    /**
     * details holds whatever list reference is passed to setDetails, and getDetails hands that
     * same reference back, so edits through either side show in both; it is null until set.
     */
    private List<IndustryEnterpriseInfo> details;
    private String downstreamNames;
    private int epId;
    private int mainIndustryId;
    private String mainIndustryName;
    private int parentId;
    private String upstreamNames;


    public List<IndustryEnterpriseInfo> getDetails() {
        return details;
    }

    public void setDetails(List<IndustryEnterpriseInfo> details) {
        this.details = details;
    }

    public int getCompanyNum() {
        return companyNum;
    }

    public void setCompanyNum(int companyNum) {
        this.companyNum = companyNum;
    }

    public String getDownstreamNames() {
        return downstreamNames;
    }

    public void setDownstreamNames(String downstreamNames) {
        this.downstreamNames = downstreamNames;
    }

    public int getEpId() {
        return epId;
    }

    public void setEpId(int epId) {
        this.epId = epId;
    }

    public int getMainIndustryId() {
        return mainIndustryId;
    }

    public void setMainIndustryId(int mainIndustryId) {
        this.mainIndustryId = mainIndustryId;
    }

    public String getMainIndustryName() {
        return mainIndustryName;
    }

    public void setMainIndustryName(String mainIndustryName) {
        this.mainIndustryName = mainIndustryName;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getUpstreamNames() {
        return upstreamNames;
    }

    public void setUpstreamNames(String upstreamNames) {
        this.upstreamNames = upstreamNames;
    }
}
