/*
 * Holds one park's industry data as a tree of mutable objects. The top-level bean carries text
 * fields, an id and several lists, plus one nested EpmStandardVOBean, which has its own list of
 * StIndustryListBean entries; mainIndustryList holds MainIndustryListBean entries. Every member is
 * a plain field with a getter that returns it and a setter that replaces it, so no method
 * computes, validates or converts anything. Lists and nested objects are shared by reference: a
 * setter keeps the caller's object and a getter hands that same object back, so later changes on
 * either side are seen by both. No call order is required, and a field that is never set stays
 * null, or zero for the numeric ones.
 */
package com.zalrara.jyb.model;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one builds an instance with every
 * reference field null and epId at 0, and callers fill it through the setters.
 */
public class ParkDetailIndustryBean {

    private String areaManNum;
    private String areaSchool;
    /**
     * Typed as Object, so a reader must check the runtime type before casting; the class itself
     * places no limit on what is stored here.
     */
    private Object aroundDistance;
    private String developPlan;
    private String epBrief;
    private String epFeature;
    /**
     * Primitive int, so an instance that was never given an id reports 0, which cannot be told
     * apart from an explicit 0.
     */
    private int epId;
    private String epLifeMating;
    private String epSuper;
    /**
     * The only typed nested object of this class; it is null until set, so reads of its members
     * must guard for that.
     */
    private EpmStandardVOBean epmStandardVO;
    private String mainCompany;
    private String mainProject;
    private String otherService;
    private Object type;
    /**
     * Declared with a wildcard element type, so elements come out as Object and nothing except
     * null can be added through this reference; epmServices and policeList behave the same way.
     */
    private List<?> epmGloryVOS;
    private List<?> epmServices;
    /**
     * Its elements are the nested MainIndustryListBean type below, while mainIndustries and
     * companyDetails hold IndustryListInfo and IndustryEnterpriseInfo objects; nothing in this
     * class links the contents of these three lists.
     */
    private List<MainIndustryListBean> mainIndustryList;
    private List<?> policeList;
    private List<IndustryListInfo> mainIndustries;
    private List<IndustryEnterpriseInfo> companyDetails;


    /**
     * Returns the stored list itself rather than a copy, so adding to or removing from the result
     * changes what this bean holds.
     */
    public List<IndustryEnterpriseInfo> getCompanyDetails() {
        return companyDetails;
    }

    /**
     * Keeps the passed reference as it is, null included, so a later change to the caller's list
     * shows up through getCompanyDetails.
     */
    public void setCompanyDetails(List<IndustryEnterpriseInfo> companyDetails) {
        this.companyDetails = companyDetails;
    }

    /**
     * Returns the live mainIndustries list or null; it is a separate field from mainIndustryList,
     * so setting one leaves the other untouched.
     */
    public List<IndustryListInfo> getMainIndustries() {
        return mainIndustries;
    }

    public void setMainIndustries(List<IndustryListInfo> mainIndustries) {
        this.mainIndustries = mainIndustries;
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

    /**
     * Returns null when no standard object has been set, because the field has no initializer.
     */
    public EpmStandardVOBean getEpmStandardVO() {
        return epmStandardVO;
    }

    /**
     * Replaces the whole nested object; the previous EpmStandardVOBean is not modified and is
     * simply no longer reachable from this bean.
     */
    public void setEpmStandardVO(EpmStandardVOBean epmStandardVO) {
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

    /**
     * Returns whatever object was stored, of any runtime type, or null.
     */
    public Object getType() {
        return type;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public List<?> getEpmGloryVOS() {
        return epmGloryVOS;
    }

    public void setEpmGloryVOS(List<?> epmGloryVOS) {
        this.epmGloryVOS = epmGloryVOS;
    }

    public List<?> getEpmServices() {
        return epmServices;
    }

    public void setEpmServices(List<?> epmServices) {
        this.epmServices = epmServices;
    }

    public List<MainIndustryListBean> getMainIndustryList() {
        return mainIndustryList;
    }

    public void setMainIndustryList(List<MainIndustryListBean> mainIndustryList) {
        this.mainIndustryList = mainIndustryList;
    }

    /**
     * Elements come back as Object because of the wildcard type, so callers must cast each one
     * after checking its type.
     */
    public List<?> getPoliceList() {
        return policeList;
    }

    public void setPoliceList(List<?> policeList) {
        this.policeList = policeList;
    }

    /**
     * Static nested class, so it can be created without an enclosing ParkDetailIndustryBean; it
     * pairs several raw values with a matching Str field and carries its own epId and list of
     * StIndustryListBean entries.
     */
    public static class EpmStandardVOBean {

        /**
         * Each value field here and its Str partner, such as enterpriseNature and
         * enterpriseNatureStr, are stored independently; setting one never updates the other, so a
         * caller that changes a value must also set its partner if both are to agree.
         */
        private String enterpriseNature;
        private String enterpriseNatureStr;
        private String envRequire;
        private String envRequireStr;
        /**
         * Separate from the outer bean's epId; no code here copies or checks one against the
         * other, so the two can differ.
         */
        private int epId;
        private String epmEnterType;
        private String epmEnterTypeStr;
        private String landRequire;
        private String officeRequire;
        private String otherRequire;
        private String population;
        private String populationStr;
        private String stIndustryStr;
        /**
         * Held as a String, not a number, so any arithmetic requires the caller to parse it and
         * handle text that is not numeric; stTaxMoney is the same.
         */
        private String stInvestment;
        private String stTaxMoney;
        private String stInvestmentStr;
        private String stTaxMoneyStr;
        private String storeHouseRequire;
        private String workShopRequire;
        /**
         * Stays null until setStIndustryList is called, so an empty list and a missing list are
         * different states for readers.
         */
        private List<StIndustryListBean> stIndustryList;

        /**
         * Returns only the stored text; it is not derived from stInvestment.
         */
        public String getStInvestmentStr() {
            return stInvestmentStr;
        }

        public void setStInvestmentStr(String stInvestmentStr) {
            this.stInvestmentStr = stInvestmentStr;
        }

        public String getStTaxMoneyStr() {
            return stTaxMoneyStr;
        }

        public void setStTaxMoneyStr(String stTaxMoneyStr) {
            this.stTaxMoneyStr = stTaxMoneyStr;
        }

        public String getEnterpriseNature() {
            return enterpriseNature;
        }

        public void setEnterpriseNature(String enterpriseNature) {
            this.enterpriseNature = enterpriseNature;
        }

        public String getEnterpriseNatureStr() {
            return enterpriseNatureStr;
        }

        public void setEnterpriseNatureStr(String enterpriseNatureStr) {
            this.enterpriseNatureStr = enterpriseNatureStr;
        }

        public String getEnvRequire() {
            return envRequire;
        }

        public void setEnvRequire(String envRequire) {
            this.envRequire = envRequire;
        }

        public String getEnvRequireStr() {
            return envRequireStr;
        }

        public void setEnvRequireStr(String envRequireStr) {
            this.envRequireStr = envRequireStr;
        }

        public int getEpId() {
            return epId;
        }

        public void setEpId(int epId) {
            this.epId = epId;
        }

        public String getEpmEnterType() {
            return epmEnterType;
        }

        public void setEpmEnterType(String epmEnterType) {
            this.epmEnterType = epmEnterType;
        }

        public String getEpmEnterTypeStr() {
            return epmEnterTypeStr;
        }

        public void setEpmEnterTypeStr(String epmEnterTypeStr) {
            this.epmEnterTypeStr = epmEnterTypeStr;
        }

        public String getLandRequire() {
            return landRequire;
        }

        public void setLandRequire(String landRequire) {
            this.landRequire = landRequire;
        }

        public String getOfficeRequire() {
            return officeRequire;
        }

        public void setOfficeRequire(String officeRequire) {
            this.officeRequire = officeRequire;
        }

        public String getOtherRequire() {
            return otherRequire;
        }

        public void setOtherRequire(String otherRequire) {
            this.otherRequire = otherRequire;
        }

        public String getPopulation() {
            return population;
        }

        public void setPopulation(String population) {
            this.population = population;
        }

        public String getPopulationStr() {
            return populationStr;
        }

        public void setPopulationStr(String populationStr) {
            this.populationStr = populationStr;
        }

        /**
         * Returns the stored text only; it is not built from stIndustryList, so the two can
         * disagree unless callers keep them in step.
         */
        public String getStIndustryStr() {
            return stIndustryStr;
        }

        public void setStIndustryStr(String stIndustryStr) {
            this.stIndustryStr = stIndustryStr;
        }

        public String getStInvestment() {
            return stInvestment;
        }

        public void setStInvestment(String stInvestment) {
            this.stInvestment = stInvestment;
        }

        public String getStTaxMoney() {
            return stTaxMoney;
        }

        public void setStTaxMoney(String stTaxMoney) {
            this.stTaxMoney = stTaxMoney;
        }

        public String getStoreHouseRequire() {
            return storeHouseRequire;
        }

        public void setStoreHouseRequire(String storeHouseRequire) {
            this.storeHouseRequire = storeHouseRequire;
        }

        public String getWorkShopRequire() {
            return workShopRequire;
        }

        public void setWorkShopRequire(String workShopRequire) {
            this.workShopRequire = workShopRequire;
        }

        /**
         * Hands out the live list, so edits through the returned reference alter this object's
         * contents.
         */
        public List<StIndustryListBean> getStIndustryList() {
            return stIndustryList;
        }

        public void setStIndustryList(List<StIndustryListBean> stIndustryList) {
            this.stIndustryList = stIndustryList;
        }

        /**
         * Has the same field names as MainIndustryListBean, but percent is an Object here and a
         * float there, so instances of the two classes cannot stand in for one another without
         * conversion.
         */
        public static class StIndustryListBean {

            /**
             * createTi and modifyTi are long values with no unit or conversion defined in this
             * class, and both default to 0.
             */
            private long createTi;
            private int createUserId;
            private int epId;
            private int fieldId;
            private int id;
            private long modifyTi;
            private int modifyUserId;
            /**
             * Object-typed, so it may hold null, a number or any other value; callers must test
             * its type before using it as a number.
             */
            private Object percent;
            private String remark;
            /**
             * valueFirst, valueSecond, valueThird and the Str fields are separate stored strings,
             * and none is computed from another.
             */
            private String valueFirst;
            private String valueFirstStr;
            private String valueSecond;
            private String valueSecondStr;
            private String valueStr;
            private String valueThird;
            /**
             * Plain int with no increment logic here; it changes only when setVersion is called.
             */
            private int version;

            public long getCreateTi() {
                return createTi;
            }

            public void setCreateTi(long createTi) {
                this.createTi = createTi;
            }

            public int getCreateUserId() {
                return createUserId;
            }

            public void setCreateUserId(int createUserId) {
                this.createUserId = createUserId;
            }

            public int getEpId() {
                return epId;
            }

            public void setEpId(int epId) {
                this.epId = epId;
            }

            public int getFieldId() {
                return fieldId;
            }

            public void setFieldId(int fieldId) {
                this.fieldId = fieldId;
            }

            /**
             * id and epId are independent ints; nothing checks that epId matches the enclosing
             * objects' epId values.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public long getModifyTi() {
                return modifyTi;
            }

            public void setModifyTi(long modifyTi) {
                this.modifyTi = modifyTi;
            }

            public int getModifyUserId() {
                return modifyUserId;
            }

            public void setModifyUserId(int modifyUserId) {
                this.modifyUserId = modifyUserId;
            }

            /**
             * Returns the stored object unchanged, possibly null.
             */
            public Object getPercent() {
                return percent;
            }

            public void setPercent(Object percent) {
                this.percent = percent;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getValueFirst() {
                return valueFirst;
            }

            public void setValueFirst(String valueFirst) {
                this.valueFirst = valueFirst;
            }

            public String getValueFirstStr() {
                return valueFirstStr;
            }

            public void setValueFirstStr(String valueFirstStr) {
                this.valueFirstStr = valueFirstStr;
            }

            public String getValueSecond() {
                return valueSecond;
            }

            public void setValueSecond(String valueSecond) {
                this.valueSecond = valueSecond;
            }

            public String getValueSecondStr() {
                return valueSecondStr;
            }

            public void setValueSecondStr(String valueSecondStr) {
                this.valueSecondStr = valueSecondStr;
            }

            public String getValueStr() {
                return valueStr;
            }

            public void setValueStr(String valueStr) {
                this.valueStr = valueStr;
            }

            public String getValueThird() {
                return valueThird;
            }

            public void setValueThird(String valueThird) {
                this.valueThird = valueThird;
            }

            public int getVersion() {
                return version;
            }

            public void setVersion(int version) {
                this.version = version;
            }
        }
    }

    /**
     * Static nested class used as the element type of mainIndustryList; every accessor is a direct
     * field read or write.
     */
    public static class MainIndustryListBean {

        private long createTi;
        private int createUserId;
        private int epId;
        private int fieldId;
        private int id;
        private long modifyTi;
        private int modifyUserId;
        /**
         * Primitive float, so an absent value reads as 0.0f rather than null, unlike the
         * Object-typed percent in StIndustryListBean.
         */
        private float percent;
        private String remark;
        private String valueFirst;
        private String valueFirstStr;
        private String valueSecond;
        private String valueSecondStr;
        private String valueStr;
        private String valueThird;
        /**
         * Defaults to zero like the other int fields, and setVersion overwrites it without
         * comparing it to the old value.
         */
        private int version;

        public long getCreateTi() {
            return createTi;
        }

        public void setCreateTi(long createTi) {
            this.createTi = createTi;
        }

        public int getCreateUserId() {
            return createUserId;
        }

        public void setCreateUserId(int createUserId) {
            this.createUserId = createUserId;
        }

        public int getEpId() {
            return epId;
        }

        public void setEpId(int epId) {
            this.epId = epId;
        }

        public int getFieldId() {
            return fieldId;
        }

        public void setFieldId(int fieldId) {
            this.fieldId = fieldId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getModifyTi() {
            return modifyTi;
        }

        public void setModifyTi(long modifyTi) {
            this.modifyTi = modifyTi;
        }

        public int getModifyUserId() {
            return modifyUserId;
        }

        public void setModifyUserId(int modifyUserId) {
            this.modifyUserId = modifyUserId;
        }

        /**
         * Returns the float as stored, with no rounding or range check, so any float, including a
         * negative value or NaN, passes through unchanged.
         */
        public float getPercent() {
            return percent;
        }

        public void setPercent(float percent) {
            this.percent = percent;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getValueFirst() {
            return valueFirst;
        }

        public void setValueFirst(String valueFirst) {
            this.valueFirst = valueFirst;
        }

        public String getValueFirstStr() {
            return valueFirstStr;
        }

        public void setValueFirstStr(String valueFirstStr) {
            this.valueFirstStr = valueFirstStr;
        }

        public String getValueSecond() {
            return valueSecond;
        }

        public void setValueSecond(String valueSecond) {
            this.valueSecond = valueSecond;
        }

        public String getValueSecondStr() {
            return valueSecondStr;
        }

        public void setValueSecondStr(String valueSecondStr) {
            this.valueSecondStr = valueSecondStr;
        }

        public String getValueStr() {
            return valueStr;
        }

        public void setValueStr(String valueStr) {
            this.valueStr = valueStr;
        }

        public String getValueThird() {
            return valueThird;
        }

        public void setValueThird(String valueThird) {
            this.valueThird = valueThird;
        }

        public int getVersion() {
            return version;
        }

        /**
         * Stores the given number directly; nothing here increments or validates it.
         */
        public void setVersion(int version) {
            this.version = version;
        }
    }
}
