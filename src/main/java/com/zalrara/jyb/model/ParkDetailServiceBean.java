/*
 * Holds one record of strings, numbers, lists and nested records, with no logic beyond storing and
 * returning each field. Every member is a private field with a public getter and setter that read
 * or write it directly, with no checks, conversion or copying, so the value set is the value later
 * returned. AroundDistanceBean groups six nested classes that all share one field layout, and
 * EpLandCarriers and EpOtherCarriers are the element types of two lists. Each setter touches only
 * its own field, so setter calls may come in any order.
 */
package com.zalrara.jyb.model;

import java.util.List;

/**
 * No constructor is declared, so the implicit public no-argument one is used; a fresh instance has
 * every reference field null and epId at 0 until setters run, and readers of lists or the nested
 * bean must allow for null.
 */
public class ParkDetailServiceBean {

    /**
     * Null until setAroundDistance runs; afterwards the getter hands back that same
     * AroundDistanceBean object, so a change made through either reference is seen by both.
     */
    private AroundDistanceBean aroundDistance;
    /**
     * Kept as a String, so any text set here, numeric or not, comes back unchanged; parsing it
     * into a number is left to the caller.
     */
    private String areaManNum;
    private String areaSchool;
    private String developPlan;
    private String epBrief;
    private String epFeature;
    /**
     * A primitive int, so it starts at 0 and can never be null; a stored 0 looks the same as a
     * value that was never set.
     */
    private int epId;
    private String epInfrastructure;
    private String epLifeMating;
    private String epSuper;
    /**
     * Typed as Object, so any value can be stored; callers must test and cast it, and a wrong cast
     * throws ClassCastException in the caller, not here.
     */
    private Object epmStandardVO;
    private String mainCompany;
    private String mainProject;
    private String otherService;
    /**
     * Also typed as Object, with the same casting burden on readers as epmStandardVO.
     */
    private Object type;
    /**
     * Holds whatever list the setter received, including null or an empty list; the bean itself
     * never creates a list, so no list field has a default.
     */
    private List<String> businessServices;
    /**
     * The wildcard lets a List of any element type be stored; through the getter, elements read
     * back only as Object, and only null can be added without a cast.
     */
    private List<?> epmGloryVOS;
    private List<String> epmServices;
    private List<String> epmCertificates;
    /**
     * Element type is the nested EpOtherCarriers class, so only those objects can be put in at
     * compile time.
     */
    private List<EpOtherCarriers> epOtherCarriers;
    /**
     * Element type is the nested EpLandCarriers class; it and EpOtherCarriers are separate types
     * with no shared supertype.
     */
    private List<EpLandCarriers> epLandCarriers;
    /**
     * Wildcard list like epmGloryVOS: any list type is accepted, and readers see elements only as
     * Object.
     */
    private List<?>mainIndustryList;

    /**
     * Reads the subsidies field declared further down; a field's scope covers the whole class
     * body, so it may be declared after the methods that use it.
     */
    public List<String> getSubsidies() {
        return subsidies;
    }

    /**
     * Stores the caller's list object itself, so later changes the caller makes to that list show
     * up through getSubsidies; passing null clears the field.
     */
    public void setSubsidies(List<String> subsidies) {
        this.subsidies = subsidies;
    }

    /**
     * Declared between accessor methods rather than with the other fields; where it sits has no
     * effect on behaviour.
     */
    private List<String> subsidies;

    /**
     * Returns the held list object itself; if that list is mutable, adding or removing through the
     * result changes what this bean holds.
     */
    public List<String> getBusinessServices() {
        return businessServices;
    }

    public void setBusinessServices(List<String> businessServices) {
        this.businessServices = businessServices;
    }

    /**
     * Reads lifeServices, which is declared a few lines below; it returns null until
     * setLifeServices runs.
     */
    public List<String> getLifeServices() {
        return lifeServices;
    }

    public void setLifeServices(List<String> lifeServices) {
        this.lifeServices = lifeServices;
    }

    /**
     * Declared after its accessors, like subsidies and policeList; all three are still ordinary
     * instance fields starting at null.
     */
    private List<String> lifeServices;

    /**
     * Returns the stored list object itself, so edits to its EpOtherCarriers elements or to the
     * list are visible to anyone else holding it.
     */
    public List<EpOtherCarriers> getEpOtherCarriers() {
        return epOtherCarriers;
    }

    /**
     * A null argument is stored as is; a list with null elements is also accepted, so readers must
     * check each element.
     */
    public void setEpOtherCarriers(List<EpOtherCarriers> epOtherCarriers) {
        this.epOtherCarriers = epOtherCarriers;
    }

    /**
     * Returns null until setEpLandCarriers runs; an empty list and a missing list are told apart
     * only by this null.
     */
    public List<EpLandCarriers> getEpLandCarriers() {
        return epLandCarriers;
    }

    public void setEpLandCarriers(List<EpLandCarriers> epLandCarriers) {
        this.epLandCarriers = epLandCarriers;
    }

    /**
     * A wildcard list declared mid-class; its accessors sit near the end of the outer class.
     */
    private List<?> policeList;

    public String getEpInfrastructure() {
        return epInfrastructure;
    }

    public void setEpInfrastructure(String epInfrastructure) {
        this.epInfrastructure = epInfrastructure;
    }


    /**
     * Returns the list as stored; no copy is made, and nothing removes duplicate entries.
     */
    public List<String> getEpmCertificates() {
        return epmCertificates;
    }

    public void setEpmCertificates(List<String> epmCertificates) {
        this.epmCertificates = epmCertificates;
    }

    /**
     * Hands back the exact String set, or null if setAreaManNum was never called.
     */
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

    /**
     * Returns the nested bean held; two outer beans given the same AroundDistanceBean share it, so
     * a change through one shows in the other.
     */
    public AroundDistanceBean getAroundDistance() {
        return aroundDistance;
    }

    /**
     * Passing null detaches the nested bean; earlier references to the old object stay valid but
     * are no longer reachable from here.
     */
    public void setAroundDistance(AroundDistanceBean aroundDistance) {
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

    /**
     * Returns 0 for a bean whose epId was never set, since an int field cannot hold null.
     */
    public int getEpId() {
        return epId;
    }

    /**
     * The parameter is a primitive int, so passing a null Integer throws NullPointerException
     * during unboxing before this method body runs.
     */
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
     * Gives back whatever object was stored, with no type known to the compiler; callers decide
     * what to cast it to.
     */
    public Object getEpmStandardVO() {
        return epmStandardVO;
    }

    /**
     * Accepts any object, including a list or a string; the field keeps it unchanged until the
     * next call.
     */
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

    /**
     * Returns the stored Object; reading it as a specific type needs an instanceof test or cast in
     * the caller.
     */
    public Object getType() {
        return type;
    }

    public void setType(Object type) {
        this.type = type;
    }

    /**
     * The List<?> return type means callers can iterate and read, but adding non-null elements
     * needs a cast to a concrete list type first.
     */
    public List<?> getEpmGloryVOS() {
        return epmGloryVOS;
    }

    /**
     * Accepts a List of any element type; the element type is not kept, so it cannot be checked at
     * run time.
     */
    public void setEpmGloryVOS(List<?> epmGloryVOS) {
        this.epmGloryVOS = epmGloryVOS;
    }

    public List<String> getEpmServices() {
        return epmServices;
    }

    public void setEpmServices(List<String> epmServices) {
        this.epmServices = epmServices;
    }

    /**
     * Returns the wildcard list as stored, or null if the setter was never called.
     */
    public List<?> getMainIndustryList() {
        return mainIndustryList;
    }

    public void setMainIndustryList(List<?> mainIndustryList) {
        this.mainIndustryList = mainIndustryList;
    }

    /**
     * Accessor for the policeList field declared earlier; the value comes back exactly as set.
     */
    public List<?> getPoliceList() {
        return policeList;
    }

    /**
     * Stores the list reference; any list type is accepted because of the wildcard.
     */
    public void setPoliceList(List<?> policeList) {
        this.policeList = policeList;
    }

    /**
     * A static nested class, so it can be created with new
     * ParkDetailServiceBean.AroundDistanceBean() without an outer instance; it only groups six
     * references, each of its own class.
     */
    public static class AroundDistanceBean {

        /**
         * All six references start null, and any of them may be set alone; readers must check each
         * before use.
         */
        private BoatDistanceBean boatDistance;
        private CarDistanceBean carDistance;
        private GtDistanceBean gtDistance;
        private PlaneDistanceBean planeDistance;
        private TrainDistanceBean trainDistance;
        private TrucksDistanceBean trucksDistance;

        /**
         * Returns the stored BoatDistanceBean itself, not a copy.
         */
        public BoatDistanceBean getBoatDistance() {
            return boatDistance;
        }

        /**
         * A null argument clears the slot; the five other distance slots stay untouched.
         */
        public void setBoatDistance(BoatDistanceBean boatDistance) {
            this.boatDistance = boatDistance;
        }

        public CarDistanceBean getCarDistance() {
            return carDistance;
        }

        public void setCarDistance(CarDistanceBean carDistance) {
            this.carDistance = carDistance;
        }

        /**
         * Returns the GtDistanceBean held, or null when none was set.
         */
        public GtDistanceBean getGtDistance() {
            return gtDistance;
        }

        public void setGtDistance(GtDistanceBean gtDistance) {
            this.gtDistance = gtDistance;
        }

        public PlaneDistanceBean getPlaneDistance() {
            return planeDistance;
        }

        public void setPlaneDistance(PlaneDistanceBean planeDistance) {
            this.planeDistance = planeDistance;
        }

        public TrainDistanceBean getTrainDistance() {
            return trainDistance;
        }

        public void setTrainDistance(TrainDistanceBean trainDistance) {
            this.trainDistance = trainDistance;
        }

        /**
         * Returns the TrucksDistanceBean held, or null when none was set.
         */
        public TrucksDistanceBean getTrucksDistance() {
            return trucksDistance;
        }

        public void setTrucksDistance(TrucksDistanceBean trucksDistance) {
            this.trucksDistance = trucksDistance;
        }

        /**
         * Has the same sixteen fields and accessors as the other five distance classes, but
         * nothing links them, so a field added here appears in none of the others.
         */
        public static class BoatDistanceBean {

            /**
             * A long, so values past the int range fit; it starts at 0.
             */
            private long createTi;
            /**
             * Plain int that starts at 0; no check is made on sign or range.
             */
            private int createUserId;
            /**
             * Separate from the outer class's epId; nothing here keeps the two equal.
             */
            private int epId;
            private int fieldId;
            private int id;
            private long modifyTi;
            private int modifyUserId;
            /**
             * Typed as Object, so the value may be any type, including a number or a string;
             * readers must cast.
             */
            private Object percent;
            private String remark;
            /**
             * valueFirst and valueFirstStr are independent strings; neither is derived from the
             * other here, so each needs its own setter call.
             */
            private String valueFirst;
            private String valueFirstStr;
            private String valueSecond;
            private String valueSecondStr;
            private String valueStr;
            private String valueThird;
            /**
             * Stored as given; nothing here increments or compares it.
             */
            private int version;

            public long getCreateTi() {
                return createTi;
            }

            /**
             * Takes a long, so an int argument widens without loss.
             */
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
             * Returns the stored Object as is; null if never set.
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

            /**
             * Returns the raw string last set, which may differ from valueFirstStr since the two
             * are set separately.
             */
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

            /**
             * Returns 0 for a bean whose version was never set.
             */
            public int getVersion() {
                return version;
            }

            public void setVersion(int version) {
                this.version = version;
            }
        }

        /**
         * Same layout as BoatDistanceBean, but a distinct type, so a BoatDistanceBean cannot be
         * stored in carDistance; converting between them means copying field by field.
         */
        public static class CarDistanceBean {

            /**
             * A long starting at 0, like createTi in the other distance classes.
             */
            private long createTi;
            private int createUserId;
            private int epId;
            private int fieldId;
            private int id;
            private long modifyTi;
            private int modifyUserId;
            /**
             * Object-typed like percent in every distance class; the value type is not fixed by
             * the code.
             */
            private Object percent;
            private String remark;
            /**
             * Set apart from valueFirstStr; nothing here keeps the pair in step.
             */
            private String valueFirst;
            private String valueFirstStr;
            private String valueSecond;
            private String valueSecondStr;
            private String valueStr;
            private String valueThird;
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
             * Gives back the stored value without any conversion to a number.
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

        /**
         * Another copy of the shared distance layout; code that handles all six must name each
         * class, since they share no supertype.
         */
        public static class GtDistanceBean {

            /**
             * Starts at 0 as a long field.
             */
            private long createTi;
            private int createUserId;
            private int epId;
            private int fieldId;
            private int id;
            private long modifyTi;
            private int modifyUserId;
            /**
             * Any object may be stored; callers cast on read.
             */
            private Object percent;
            private String remark;
            private String valueFirst;
            private String valueFirstStr;
            private String valueSecond;
            private String valueSecondStr;
            private String valueStr;
            private String valueThird;
            /**
             * Stored as set; no logic here changes it.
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

            /**
             * Returns the string set by setValueFirst, with no trimming or parsing.
             */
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

        /**
         * Same sixteen fields as the other distance classes, held in the planeDistance slot.
         */
        public static class PlaneDistanceBean {

            private long createTi;
            private int createUserId;
            private int epId;
            private int fieldId;
            private int id;
            private long modifyTi;
            private int modifyUserId;
            /**
             * Object-typed, like its counterparts in the sibling classes.
             */
            private Object percent;
            private String remark;
            private String valueFirst;
            private String valueFirstStr;
            private String valueSecond;
            private String valueSecondStr;
            private String valueStr;
            /**
             * valueThird has no paired Str field in this layout, unlike valueFirst and
             * valueSecond.
             */
            private String valueThird;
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
             * Returns the stored Object with no cast.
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

        /**
         * Same sixteen fields again, held in the trainDistance slot.
         */
        public static class TrainDistanceBean {

            private long createTi;
            private int createUserId;
            private int epId;
            private int fieldId;
            private int id;
            private long modifyTi;
            private int modifyUserId;
            /**
             * Object-typed; any value type is accepted.
             */
            private Object percent;
            private String remark;
            private String valueFirst;
            private String valueFirstStr;
            private String valueSecond;
            private String valueSecondStr;
            private String valueStr;
            private String valueThird;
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
             * Returns the stored Object as it was set.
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

        /**
         * Last copy of the distance layout, held in trucksDistance.
         */
        public static class TrucksDistanceBean {

            private long createTi;
            private int createUserId;
            private int epId;
            private int fieldId;
            private int id;
            private long modifyTi;
            private int modifyUserId;
            /**
             * Object-typed; the setter accepts anything, including null.
             */
            private Object percent;
            private String remark;
            private String valueFirst;
            private String valueFirstStr;
            private String valueSecond;
            private String valueSecondStr;
            private String valueStr;
            private String valueThird;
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
             * Returns the Object stored, or null.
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

            /**
             * Stores the given int as is, negative values included.
             */
            public void setVersion(int version) {
                this.version = version;
            }
        }
    }

    /**
     * Element type of the epLandCarriers list; a static nested class created without an outer
     * instance.
     */
    public static class EpLandCarriers {

        private int epId;
        private int id;
        private String landType;
        private String landTypeStr;
        /**
         * Starts false; the accessor is named isOptimizeCountSql, which follows the JavaBeans form
         * for boolean properties so introspection finds a property named optimizeCountSql.
         */
        private boolean optimizeCountSql;
        /**
         * pageNum and pageSize are plain ints with no range check, so 0 or negative numbers are
         * stored as given.
         */
        private int pageNum;
        private int pageSize;
        /**
         * A double, so fractional values are kept; it starts at 0.0.
         */
        private double price;
        private String resourceDetail;
        private boolean searchCount;
        /**
         * A double starting at 0.0; negative values are stored without complaint.
         */
        private double surplusStock;
        /**
         * transferMethod and transferMethodStr are set independently; neither is computed from the
         * other.
         */
        private String transferMethod;
        private String transferMethodStr;

        public int getEpId() {
            return epId;
        }

        public void setEpId(int epId) {
            this.epId = epId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLandType() {
            return landType;
        }

        public void setLandType(String landType) {
            this.landType = landType;
        }

        public String getLandTypeStr() {
            return landTypeStr;
        }

        public void setLandTypeStr(String landTypeStr) {
            this.landTypeStr = landTypeStr;
        }

        /**
         * Uses the is prefix, as JavaBeans does for boolean getters.
         */
        public boolean isOptimizeCountSql() {
            return optimizeCountSql;
        }

        public void setOptimizeCountSql(boolean optimizeCountSql) {
            this.optimizeCountSql = optimizeCountSql;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getResourceDetail() {
            return resourceDetail;
        }

        public void setResourceDetail(String resourceDetail) {
            this.resourceDetail = resourceDetail;
        }

        /**
         * Boolean getter with the is prefix; returns false until set.
         */
        public boolean isSearchCount() {
            return searchCount;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public double getSurplusStock() {
            return surplusStock;
        }

        public void setSurplusStock(double surplusStock) {
            this.surplusStock = surplusStock;
        }

        public String getTransferMethod() {
            return transferMethod;
        }

        public void setTransferMethod(String transferMethod) {
            this.transferMethod = transferMethod;
        }

        public String getTransferMethodStr() {
            return transferMethodStr;
        }

        public void setTransferMethodStr(String transferMethodStr) {
            this.transferMethodStr = transferMethodStr;
        }
    }

    /**
     * Element type of epOtherCarriers; it shares eleven fields with EpLandCarriers and replaces
     * landType and landTypeStr with carrierType, carrierTypeStr, floors and two floor heights, but
     * the two classes have no common supertype.
     */
    public static class EpOtherCarriers {

        private String carrierType;
        private String carrierTypeStr;
        private int epId;
        /**
         * floorHeightMax and floorHeightMin are set independently; nothing here keeps min at or
         * below max.
         */
        private double floorHeightMax;
        private double floorHeightMin;
        /**
         * A plain int starting at 0; no range is enforced.
         */
        private int floors;
        private int id;
        private boolean optimizeCountSql;
        private int pageNum;
        private int pageSize;
        /**
         * Double starting at 0.0, as in EpLandCarriers.
         */
        private double price;
        private String resourceDetail;
        private boolean searchCount;
        private double surplusStock;
        private String transferMethod;
        private String transferMethodStr;

        public String getCarrierType() {
            return carrierType;
        }

        public void setCarrierType(String carrierType) {
            this.carrierType = carrierType;
        }

        public String getCarrierTypeStr() {
            return carrierTypeStr;
        }

        public void setCarrierTypeStr(String carrierTypeStr) {
            this.carrierTypeStr = carrierTypeStr;
        }

        public int getEpId() {
            return epId;
        }

        public void setEpId(int epId) {
            this.epId = epId;
        }

        /**
         * Returns the stored double, 0.0 when never set.
         */
        public double getFloorHeightMax() {
            return floorHeightMax;
        }

        public void setFloorHeightMax(double floorHeightMax) {
            this.floorHeightMax = floorHeightMax;
        }

        public double getFloorHeightMin() {
            return floorHeightMin;
        }

        public void setFloorHeightMin(double floorHeightMin) {
            this.floorHeightMin = floorHeightMin;
        }

        public int getFloors() {
            return floors;
        }

        public void setFloors(int floors) {
            this.floors = floors;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Same is-prefixed boolean getter as in EpLandCarriers.
         */
        public boolean isOptimizeCountSql() {
            return optimizeCountSql;
        }

        public void setOptimizeCountSql(boolean optimizeCountSql) {
            this.optimizeCountSql = optimizeCountSql;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getResourceDetail() {
            return resourceDetail;
        }

        public void setResourceDetail(String resourceDetail) {
            this.resourceDetail = resourceDetail;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        /**
         * Returns the stored double, 0.0 when never set.
         */
        public double getSurplusStock() {
            return surplusStock;
        }

        public void setSurplusStock(double surplusStock) {
            this.surplusStock = surplusStock;
        }

        public String getTransferMethod() {
            return transferMethod;
        }

        public void setTransferMethod(String transferMethod) {
            this.transferMethod = transferMethod;
        }

        public String getTransferMethodStr() {
            return transferMethodStr;
        }

        /**
         * Stores the string as is; transferMethod is left unchanged.
         */
        public void setTransferMethodStr(String transferMethodStr) {
            this.transferMethodStr = transferMethodStr;
        }
    }
}
