/*
 * Holds a set of independent text values plus a list of nested record objects, all read and
 * written only through plain getters and setters with no checks, conversion or derived values.
 * Fields start as null until set, and no setter touches any field but its own, so callers must
 * expect null from every getter they have not filled.
 */
package com.zalrara.jyb.model;

import java.util.List;

public class ParkInfoBean {

    private String epLifeMating;
    private String areaManNum;
    private String areaSchool;
    private String developPlan;
    private String epBrief;
    private String epFeature;
    private String epSuper;
    /**
     * Stays null until setEpmGloryVOS is called. The setter keeps the caller's list object and the
     * getter hands that same object back, so adding or removing elements through either reference
     * changes what this bean holds.
     */
    private List<EpmGloryVOSBean> epmGloryVOS;

    public String getEpLifeMating() {
        return epLifeMating;
    }

    public void setEpLifeMating(String epLifeMating) {
        this.epLifeMating = epLifeMating;
    }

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

    public String getEpSuper() {
        return epSuper;
    }

    public void setEpSuper(String epSuper) {
        this.epSuper = epSuper;
    }

    public List<EpmGloryVOSBean> getEpmGloryVOS() {
        return epmGloryVOS;
    }

    public void setEpmGloryVOS(List<EpmGloryVOSBean> epmGloryVOS) {
        this.epmGloryVOS = epmGloryVOS;
    }

    /**
     * Static, so records can be created and filled without an enclosing ParkInfoBean instance;
     * each one is meant to sit as an element of epmGloryVOS.
     */
    public static class EpmGloryVOSBean {

        /**
         * epId and id are primitive ints, so an unset value reads as 0 rather than null, and an
         * explicit 0 cannot be told apart from one that was never set.
         */
        private int epId;
        private String gloryTitle;
        /**
         * The granting time is kept only as text; nothing parses it or checks its format, so any
         * string, including null, is stored as given.
         */
        private String grantingTimeStr;
        private String grantingUnit;
        private int id;
        private String imgUrl;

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
    }
}
