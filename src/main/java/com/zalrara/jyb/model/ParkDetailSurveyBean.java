/*
 * Holds a park's survey data as a mutable bean whose fields are read and replaced only through
 * matching getters and setters, with one nested EpmGloryVOSBean type for the entries of
 * epmGloryVOS. Most other structured members are loosely typed: epmStandardVO and type are Object
 * and three lists use a wildcard element type, so readers must check runtime types themselves.
 * Nothing is computed or validated, and list and object references are stored and returned as
 * given.
 */
package com.zalrara.jyb.model;

import java.util.List;

public class ParkDetailSurveyBean {


    /**
     * Set only through setLocation, and null until then.
     */
    private String location;
    private String areaManNum;
    private String areaSchool;
    private Object aroundDistance;
    private String developPlan;
    private String epBrief;
    private String epFeature;
    /**
     * Primitive int, so an unset value reads as 0.
     */
    private int epId;
    private String epLifeMating;
    private String epSuper;
    /**
     * Typed as Object here, unlike the EpmStandardVOBean-typed field of ParkDetailIndustryBean, so
     * a caller needs a runtime type check before treating it as structured data.
     */
    private Object epmStandardVO;
    private String mainCompany;
    private String mainProject;
    private String otherService;
    private Object type;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Java allows instance fields to be declared after methods, and this placement has no effect
     * on initialisation; without initializers these lists start as null.
     */
    private List<EpmGloryVOSBean> epmGloryVOS;
    private List<?> epmServices;
    /**
     * Wildcard element type, so elements read back as Object and only null can be added through
     * this reference; epmServices and policeList behave the same way.
     */
    private List<?> mainIndustryList;
    private List<?> policeList;

    public String getAreaManNum() {
        return areaManNum;
    }

    public void setAreaManNum(String areaManNum) {
        this.areaManNum = areaManNum;
    }

    public String getAreaSchool() {
        return areaSchool;
    }

    public void setAreaSchool(String areaSchool) {
        this.areaSchool = areaSchool;
    }

    public Object getAroundDistance() {
        return aroundDistance;
    }

    public void setAroundDistance(Object aroundDistance) {
        this.aroundDistance = aroundDistance;
    }

    public String getDevelopPlan() {
        return developPlan;
    }

    public void setDevelopPlan(String developPlan) {
        this.developPlan = developPlan;
    }

    public String getEpBrief() {
        return epBrief;
    }

    public void setEpBrief(String epBrief) {
        this.epBrief = epBrief;
    }

    public String getEpFeature() {
        return epFeature;
    }

    public void setEpFeature(String epFeature) {
        this.epFeature = epFeature;
    }

    public int getEpId() {
        return epId;
    }

    public void setEpId(int epId) {
        this.epId = epId;
    }

    public String getEpLifeMating() {
        return epLifeMating;
    }

    public void setEpLifeMating(String epLifeMating) {
        this.epLifeMating = epLifeMating;
    }

    public String getEpSuper() {
        return epSuper;
    }

    public void setEpSuper(String epSuper) {
        this.epSuper = epSuper;
    }

    public Object getEpmStandardVO() {
        return epmStandardVO;
    }

    public void setEpmStandardVO(Object epmStandardVO) {
        this.epmStandardVO = epmStandardVO;
    }

    public String getMainCompany() {
        return mainCompany;
    }

    public void setMainCompany(String mainCompany) {
        this.mainCompany = mainCompany;
    }

    public String getMainProject() {
        return mainProject;
    }

    public void setMainProject(String mainProject) {
        this.mainProject = mainProject;
    }

    public String getOtherService() {
        return otherService;
    }

    public void setOtherService(String otherService) {
        this.otherService = otherService;
    }

    public Object getType() {
        return type;
    }

    public void setType(Object type) {
        this.type = type;
    }

    /**
     * Returns the stored list, not a copy, so changes made through it are visible in this bean.
     */
    public List<EpmGloryVOSBean> getEpmGloryVOS() {
        return epmGloryVOS;
    }

    public void setEpmGloryVOS(List<EpmGloryVOSBean> epmGloryVOS) {
        this.epmGloryVOS = epmGloryVOS;
    }

    public List<?> getEpmServices() {
        return epmServices;
    }

    public void setEpmServices(List<?> epmServices) {
        this.epmServices = epmServices;
    }

    public List<?> getMainIndustryList() {
        return mainIndustryList;
    }

    public void setMainIndustryList(List<?> mainIndustryList) {
        this.mainIndustryList = mainIndustryList;
    }

    public List<?> getPoliceList() {
        return policeList;
    }

    public void setPoliceList(List<?> policeList) {
        this.policeList = policeList;
    }

    /**
     * Static nested class giving the element type of epmGloryVOS, and it can be created without an
     * outer instance.
     */
    public static class EpmGloryVOSBean {

        private int epId;
        private String gloryTitle;
        /**
         * grantingTime and grantingTimeStr are stored independently; setting the long does not
         * update the text, and setting the text does not update the long.
         */
        private long grantingTime;
        private String grantingTimeStr;
        private String grantingUnit;
        private int id;
        private String imgUrl;
        /**
         * Object-typed, like version below, so these may be null or a value of any type, while
         * grantingTime is a primitive long that defaults to 0.
         */
        private Object modifyTi;
        private String updateTimeStr;
        private Object version;

        public int getEpId() {
            return epId;
        }

        public void setEpId(int epId) {
            this.epId = epId;
        }

        public String getGloryTitle() {
            return gloryTitle;
        }

        public void setGloryTitle(String gloryTitle) {
            this.gloryTitle = gloryTitle;
        }

        public long getGrantingTime() {
            return grantingTime;
        }

        public void setGrantingTime(long grantingTime) {
            this.grantingTime = grantingTime;
        }

        public String getGrantingTimeStr() {
            return grantingTimeStr;
        }

        public void setGrantingTimeStr(String grantingTimeStr) {
            this.grantingTimeStr = grantingTimeStr;
        }

        public String getGrantingUnit() {
            return grantingUnit;
        }

        public void setGrantingUnit(String grantingUnit) {
            this.grantingUnit = grantingUnit;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public Object getModifyTi() {
            return modifyTi;
        }

        public void setModifyTi(Object modifyTi) {
            this.modifyTi = modifyTi;
        }

        public String getUpdateTimeStr() {
            return updateTimeStr;
        }

        public void setUpdateTimeStr(String updateTimeStr) {
            this.updateTimeStr = updateTimeStr;
        }

        /**
         * Returns the stored object as it is; a caller expecting a number must check and cast it.
         */
        public Object getVersion() {
            return version;
        }

        public void setVersion(Object version) {
            this.version = version;
        }
    }
}
