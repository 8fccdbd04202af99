/*
 * Holds the overview of one project: text fields, a few int codes, a list of strings, and a list
 * of rows of figures held in the nested ProjectFormsBean. Every member is a plain mutable property
 * with a getter and a setter and no logic, so values pass through unchanged, nulls included.
 * getProjectForms and getSpecialMatters return the list objects given to their setters, not
 * copies, so a caller that edits a returned list edits this bean's state. Both lists are null
 * until set, so readers must check them before iterating.
 */
package com.zalrara.jyb.model;

import java.util.List;

public class ProjectOverviewBean {

    private int bidStatus;
    /**
     * Both this field and businessScope hold free text; neither is validated, trimmed or checked
     * for null.
     */
    private String bunisessType;
    private String businessScope;
    /**
     * estimateCompanyNum, bidStatus and projectDetailType are int fields that default to 0 when
     * never set, so a stored 0 cannot be told apart from an unset value.
     */
    private int estimateCompanyNum;
    private String financingStageStr;
    private String investmentSource;
    private String preIndustry;
    private int projectDetailType;
    private String projectRecite;
    private String projectTeam;
    private String projectTypeStr;
    /**
     * Kept as a String rather than a number, so it is stored and returned exactly as supplied,
     * with no parsing or format check.
     */
    private String releaseTime;
    private String title;
    /**
     * Also a String, so it cannot be summed or compared numerically without the caller parsing it
     * first, unlike the double figures in ProjectFormsBean.
     */
    private String totalCapital;
    private List<ProjectFormsBean> projectForms;
    private List<String> specialMatters;

    public String getBusinessScope() {
        return businessScope;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    public int getEstimateCompanyNum() {
        return estimateCompanyNum;
    }

    public void setEstimateCompanyNum(int estimateCompanyNum) {
        this.estimateCompanyNum = estimateCompanyNum;
    }

    public String getProjectTypeStr() {
        return projectTypeStr;
    }

    public void setProjectTypeStr(String projectTypeStr) {
        this.projectTypeStr = projectTypeStr;
    }

    public String getFinancingStageStr() {
        return financingStageStr;
    }

    public void setFinancingStageStr(String financingStageStr) {
        this.financingStageStr = financingStageStr;
    }

    public String getTotalCapital() {
        return totalCapital;
    }

    public void setTotalCapital(String totalCapital) {
        this.totalCapital = totalCapital;
    }

    public String getProjectRecite() {
        return projectRecite;
    }

    public void setProjectRecite(String projectRecite) {
        this.projectRecite = projectRecite;
    }

    public String getProjectTeam() {
        return projectTeam;
    }

    public void setProjectTeam(String projectTeam) {
        this.projectTeam = projectTeam;
    }

    public int getBidStatus() {
        return bidStatus;
    }

    public void setBidStatus(int bidStatus) {
        this.bidStatus = bidStatus;
    }

    public String getBunisessType() {
        return bunisessType;
    }

    public void setBunisessType(String bunisessType) {
        this.bunisessType = bunisessType;
    }

    public String getInvestmentSource() {
        return investmentSource;
    }

    public void setInvestmentSource(String investmentSource) {
        this.investmentSource = investmentSource;
    }

    public String getPreIndustry() {
        return preIndustry;
    }

    public void setPreIndustry(String preIndustry) {
        this.preIndustry = preIndustry;
    }

    public int getProjectDetailType() {
        return projectDetailType;
    }

    public void setProjectDetailType(int projectDetailType) {
        this.projectDetailType = projectDetailType;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ProjectFormsBean> getProjectForms() {
        return projectForms;
    }

    public void setProjectForms(List<ProjectFormsBean> projectForms) {
        this.projectForms = projectForms;
    }

    public List<String> getSpecialMatters() {
        return specialMatters;
    }

    public void setSpecialMatters(List<String> specialMatters) {
        this.specialMatters = specialMatters;
    }

    /**
     * Static nested, so instances need no enclosing ProjectOverviewBean and can be created on
     * their own; each one carries an int year and an int number plus five double amounts, all
     * defaulting to zero.
     */
    public static class ProjectFormsBean {

        private double addedTax;
        private double companyTax;
        private double income;
        private double incomeTax;
        private double invAmount;
        /**
         * number and year are plain ints with no range check, and nothing in the class requires
         * them to be unique within the projectForms list.
         */
        private int number;
        private int year;

        public double getAddedTax() {
            return addedTax;
        }

        public void setAddedTax(double addedTax) {
            this.addedTax = addedTax;
        }

        public double getCompanyTax() {
            return companyTax;
        }

        public void setCompanyTax(double companyTax) {
            this.companyTax = companyTax;
        }

        public double getIncome() {
            return income;
        }

        public void setIncome(double income) {
            this.income = income;
        }

        public double getIncomeTax() {
            return incomeTax;
        }

        public void setIncomeTax(double incomeTax) {
            this.incomeTax = incomeTax;
        }

        public double getInvAmount() {
            return invAmount;
        }

        public void setInvAmount(double invAmount) {
            this.invAmount = invAmount;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }
    }
}
