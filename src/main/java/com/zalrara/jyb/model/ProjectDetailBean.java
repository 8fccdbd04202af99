/*
 * Holds the detail of one project as a mutable bean: many scalar values, five lists, several
 * fields typed as plain Object, and a nested row type for per-year figures. Getters and setters
 * read and write fields directly, with no validation or conversion. Many fields come in name pairs
 * such as projectPhase and projectPhaseStr, but the class never derives one member of a pair from
 * the other. Each pair therefore agrees only if whoever fills the bean sets both. Lists are stored
 * and returned by reference, so a caller that changes a returned list changes this bean's state.
 */
package com.zalrara.jyb.model;

import java.util.List;

public class ProjectDetailBean {

    /**
     * Every String field here starts as null, and its getter returns null, not an empty string,
     * until the setter has run.
     */
    private String projectPicture;
    /**
     * expectAreaStr and expectArea are both Strings stored independently; setting one leaves the
     * other as it was.
     */
    private String expectAreaStr;
    private String specialRequireStr;
    private String investSourceStr;
    private String projectName;
    private String expectArea;
    private String specialNeeds;
    private String projectTeam;
    private String organizationBrief;
    /**
     * Kept as a String, as are epmNum and operationYears, so any text is accepted; a caller that
     * needs a number must parse it, and Integer.parseInt throws NumberFormatException on text that
     * is not digits.
     */
    private String organizationManNum;
    /**
     * Typed as Object, so it can hold any value; a reader must test it with instanceof before
     * casting, or a wrong cast throws ClassCastException. projectFocusStr is a separate String and
     * is not computed from it.
     */
    private Object projectFocus;
    private String operationYears;
    /**
     * Also an Object, held apart from the String specialRequireStr; neither is updated when the
     * other is set.
     */
    private Object specialRequire;
    /**
     * specialItem is a single String while specialItemStr is a List<String>; nothing in this class
     * splits the one into the other, so the two can disagree.
     */
    private String specialItem;
    private String epmNum;
    private String projectFocusStr;
    /**
     * An Object field like projectFocus: readers must check its runtime type before use.
     */
    private Object epAppraise;
    private String projectBrief;
    private String license;
    /**
     * An unset id reads as 0, so code cannot tell "never set" from a real id of 0 through this
     * field alone.
     */
    private int id;
    private String bidTiStr;
    private String preferenceIndustryStr;
    private String projectRecite;
    private String bunisessTypeStr;
    private String projectPhaseStr;
    /**
     * projectPhase is an int and projectPhaseStr a String; the class keeps no mapping between
     * them, so both must be set for a consistent view.
     */
    private int projectPhase;
    private int userId;
    /**
     * endTi, curTi and checkTi are longs that default to 0; the class does no comparison or
     * arithmetic between them, so any ordering among them is left to the caller.
     */
    private long endTi;
    /**
     * Another Object-typed field; cast only after an instanceof check.
     */
    private Object userRole;
    private String releaseTimeStr;
    private long curTi;
    private long checkTi;
    private String communicatNumStr;
    private int projectDetailType;
    private String applyStateStr;
    /**
     * bidDetail, gradeDeatil and intDetail are List<?>, so elements come back only as Object, and
     * through this type nothing but null can be added; a caller must cast each element to use it.
     */
    private List<?> bidDetail;
    private List<?> gradeDeatil;
    private List<?> intDetail;
    /**
     * Unlike the wildcard lists, this one is typed with the nested ProjectFormsBean, so its
     * elements can be read without a cast.
     */
    private List<ProjectFormsBean> projectForms;
    private List<String> specialItemStr;
    /**
     * tenderAmount, tenderDays, taxAmount and investAmount are ints, so they hold whole numbers
     * only; summing two large amounts overflows, e.g. 2000000000 + 2000000000 gives -294967296.
     */
    private int tenderAmount;
    private int tenderDays;
    private int taxAmount;
    private int investAmount;
    /**
     * releaseTime is a long and releaseTimeStr a String; setting the long does not refresh the
     * String.
     */
    private long releaseTime;
    private int preferenceIndustry;
    /**
     * communicatNum and communicatNumStr are separate int and String fields; the class keeps them
     * apart with no conversion.
     */
    private int communicatNum;
    private int investSource;
    private int bidStatus;
    /**
     * applyState (int) and applyStateStr (String) follow the same pattern: both must be set by the
     * filler.
     */
    private int applyState;
    private int bunisessType;

    public String getProjectPicture() {
        return projectPicture;
    }

    public void setProjectPicture(String projectPicture) {
        this.projectPicture = projectPicture;
    }

    public String getExpectAreaStr() {
        return expectAreaStr;
    }

    public void setExpectAreaStr(String expectAreaStr) {
        this.expectAreaStr = expectAreaStr;
    }

    public String getSpecialRequireStr() {
        return specialRequireStr;
    }

    public void setSpecialRequireStr(String specialRequireStr) {
        this.specialRequireStr = specialRequireStr;
    }

    public String getInvestSourceStr() {
        return investSourceStr;
    }

    public void setInvestSourceStr(String investSourceStr) {
        this.investSourceStr = investSourceStr;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getExpectArea() {
        return expectArea;
    }

    public void setExpectArea(String expectArea) {
        this.expectArea = expectArea;
    }

    public String getSpecialNeeds() {
        return specialNeeds;
    }

    public void setSpecialNeeds(String specialNeeds) {
        this.specialNeeds = specialNeeds;
    }

    public String getProjectTeam() {
        return projectTeam;
    }

    public void setProjectTeam(String projectTeam) {
        this.projectTeam = projectTeam;
    }

    public String getOrganizationBrief() {
        return organizationBrief;
    }

    public void setOrganizationBrief(String organizationBrief) {
        this.organizationBrief = organizationBrief;
    }

    public String getOrganizationManNum() {
        return organizationManNum;
    }

    public void setOrganizationManNum(String organizationManNum) {
        this.organizationManNum = organizationManNum;
    }

    public Object getProjectFocus() {
        return projectFocus;
    }

    public void setProjectFocus(Object projectFocus) {
        this.projectFocus = projectFocus;
    }

    public String getOperationYears() {
        return operationYears;
    }

    public void setOperationYears(String operationYears) {
        this.operationYears = operationYears;
    }

    public Object getSpecialRequire() {
        return specialRequire;
    }

    public void setSpecialRequire(Object specialRequire) {
        this.specialRequire = specialRequire;
    }

    public String getSpecialItem() {
        return specialItem;
    }

    public void setSpecialItem(String specialItem) {
        this.specialItem = specialItem;
    }

    public String getEpmNum() {
        return epmNum;
    }

    public void setEpmNum(String epmNum) {
        this.epmNum = epmNum;
    }

    public String getProjectFocusStr() {
        return projectFocusStr;
    }

    public void setProjectFocusStr(String projectFocusStr) {
        this.projectFocusStr = projectFocusStr;
    }

    public Object getEpAppraise() {
        return epAppraise;
    }

    public void setEpAppraise(Object epAppraise) {
        this.epAppraise = epAppraise;
    }

    public String getProjectBrief() {
        return projectBrief;
    }

    public void setProjectBrief(String projectBrief) {
        this.projectBrief = projectBrief;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBidTiStr() {
        return bidTiStr;
    }

    public void setBidTiStr(String bidTiStr) {
        this.bidTiStr = bidTiStr;
    }

    public String getPreferenceIndustryStr() {
        return preferenceIndustryStr;
    }

    public void setPreferenceIndustryStr(String preferenceIndustryStr) {
        this.preferenceIndustryStr = preferenceIndustryStr;
    }

    public String getProjectRecite() {
        return projectRecite;
    }

    public void setProjectRecite(String projectRecite) {
        this.projectRecite = projectRecite;
    }

    public String getBunisessTypeStr() {
        return bunisessTypeStr;
    }

    public void setBunisessTypeStr(String bunisessTypeStr) {
        this.bunisessTypeStr = bunisessTypeStr;
    }

    public String getProjectPhaseStr() {
        return projectPhaseStr;
    }

    public void setProjectPhaseStr(String projectPhaseStr) {
        this.projectPhaseStr = projectPhaseStr;
    }

    public int getProjectPhase() {
        return projectPhase;
    }

    public void setProjectPhase(int projectPhase) {
        this.projectPhase = projectPhase;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public long getEndTi() {
        return endTi;
    }

    public void setEndTi(long endTi) {
        this.endTi = endTi;
    }

    public Object getUserRole() {
        return userRole;
    }

    public void setUserRole(Object userRole) {
        this.userRole = userRole;
    }

    public String getReleaseTimeStr() {
        return releaseTimeStr;
    }

    public void setReleaseTimeStr(String releaseTimeStr) {
        this.releaseTimeStr = releaseTimeStr;
    }

    public long getCurTi() {
        return curTi;
    }

    public void setCurTi(long curTi) {
        this.curTi = curTi;
    }

    public long getCheckTi() {
        return checkTi;
    }

    public void setCheckTi(long checkTi) {
        this.checkTi = checkTi;
    }

    public String getCommunicatNumStr() {
        return communicatNumStr;
    }

    public void setCommunicatNumStr(String communicatNumStr) {
        this.communicatNumStr = communicatNumStr;
    }

    public int getProjectDetailType() {
        return projectDetailType;
    }

    public void setProjectDetailType(int projectDetailType) {
        this.projectDetailType = projectDetailType;
    }

    public String getApplyStateStr() {
        return applyStateStr;
    }

    public void setApplyStateStr(String applyStateStr) {
        this.applyStateStr = applyStateStr;
    }

    /**
     * Returns the stored list itself, or null if the setter never ran, so callers must null-check
     * before iterating.
     */
    public List<?> getBidDetail() {
        return bidDetail;
    }

    public void setBidDetail(List<?> bidDetail) {
        this.bidDetail = bidDetail;
    }

    public List<?> getGradeDeatil() {
        return gradeDeatil;
    }

    public void setGradeDeatil(List<?> gradeDeatil) {
        this.gradeDeatil = gradeDeatil;
    }

    public List<?> getIntDetail() {
        return intDetail;
    }

    public void setIntDetail(List<?> intDetail) {
        this.intDetail = intDetail;
    }

    public List<ProjectFormsBean> getProjectForms() {
        return projectForms;
    }

    /**
     * Stores the caller's list reference as is; later changes the caller makes to that list show
     * up through getProjectForms.
     */
    public void setProjectForms(List<ProjectFormsBean> projectForms) {
        this.projectForms = projectForms;
    }

    public List<String> getSpecialItemStr() {
        return specialItemStr;
    }

    public void setSpecialItemStr(List<String> specialItemStr) {
        this.specialItemStr = specialItemStr;
    }

    public int getTenderAmount() {
        return tenderAmount;
    }

    public void setTenderAmount(int tenderAmount) {
        this.tenderAmount = tenderAmount;
    }

    public int getTenderDays() {
        return tenderDays;
    }

    public void setTenderDays(int tenderDays) {
        this.tenderDays = tenderDays;
    }

    public int getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(int taxAmount) {
        this.taxAmount = taxAmount;
    }

    public int getInvestAmount() {
        return investAmount;
    }

    public void setInvestAmount(int investAmount) {
        this.investAmount = investAmount;
    }

    public long getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(long releaseTime) {
        this.releaseTime = releaseTime;
    }

    public int getPreferenceIndustry() {
        return preferenceIndustry;
    }

    public void setPreferenceIndustry(int preferenceIndustry) {
        this.preferenceIndustry = preferenceIndustry;
    }

    public int getCommunicatNum() {
        return communicatNum;
    }

    public void setCommunicatNum(int communicatNum) {
        this.communicatNum = communicatNum;
    }

    public int getInvestSource() {
        return investSource;
    }

    public void setInvestSource(int investSource) {
        this.investSource = investSource;
    }

    public int getBidStatus() {
        return bidStatus;
    }

    public void setBidStatus(int bidStatus) {
        this.bidStatus = bidStatus;
    }

    public int getApplyState() {
        return applyState;
    }

    public void setApplyState(int applyState) {
        this.applyState = applyState;
    }

    public int getBunisessType() {
        return bunisessType;
    }

    public void setBunisessType(int bunisessType) {
        this.bunisessType = bunisessType;
    }

    /**
     * Static nested, so rows are created without an enclosing ProjectDetailBean and hold no
     * reference to one; a detail bean reaches its rows only through projectForms.
     */
    public static class ProjectFormsBean {

        private int year;
        /**
         * companyTax, income, invAmount, addedTax and incomeTax are ints, so they carry whole
         * numbers only and no total is computed from them here.
         */
        private int companyTax;
        private int number;
        private String remark;
        /**
         * createTi is a long defaulting to 0, while modifyTi at the same level is an Object that
         * stays null until set.
         */
        private long createTi;
        private int income;
        private int invAmount;
        private int businessProjectId;
        private int createUserId;
        /**
         * modifyUserId is an Object while createUserId is an int; readers must cast it after an
         * instanceof check.
         */
        private Object modifyUserId;
        /**
         * version is untyped as well, so any value is accepted and the class does no comparison on
         * it.
         */
        private Object version;
        private int addedTax;
        private Object modifyTi;
        private int incomeTax;
        /**
         * This row id is separate from the outer ProjectDetailBean id, and nothing links the two
         * values.
         */
        private int id;

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public int getCompanyTax() {
            return companyTax;
        }

        public void setCompanyTax(int companyTax) {
            this.companyTax = companyTax;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public long getCreateTi() {
            return createTi;
        }

        public void setCreateTi(long createTi) {
            this.createTi = createTi;
        }

        public int getIncome() {
            return income;
        }

        public void setIncome(int income) {
            this.income = income;
        }

        public int getInvAmount() {
            return invAmount;
        }

        public void setInvAmount(int invAmount) {
            this.invAmount = invAmount;
        }

        public int getBusinessProjectId() {
            return businessProjectId;
        }

        public void setBusinessProjectId(int businessProjectId) {
            this.businessProjectId = businessProjectId;
        }

        public int getCreateUserId() {
            return createUserId;
        }

        public void setCreateUserId(int createUserId) {
            this.createUserId = createUserId;
        }

        public Object getModifyUserId() {
            return modifyUserId;
        }

        public void setModifyUserId(Object modifyUserId) {
            this.modifyUserId = modifyUserId;
        }

        public Object getVersion() {
            return version;
        }

        public void setVersion(Object version) {
            this.version = version;
        }

        public int getAddedTax() {
            return addedTax;
        }

        public void setAddedTax(int addedTax) {
            this.addedTax = addedTax;
        }

        public Object getModifyTi() {
            return modifyTi;
        }

        public void setModifyTi(Object modifyTi) {
            this.modifyTi = modifyTi;
        }

        public int getIncomeTax() {
            return incomeTax;
        }

        public void setIncomeTax(int incomeTax) {
            this.incomeTax = incomeTax;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
