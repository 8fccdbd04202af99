/*
 * Holds tax-policy figures as a plain mutable object: a top-level pair of local-retention bounds
 * plus a list of RewardServicesBean entries, each carrying its own bounds, a province and a tax
 * type. Every field is read and written only through its getter and setter, which store and return
 * values unchanged, with no validation and no required order of calls. Until a setter runs, ints
 * read as 0 and the list and strings read as null.
 */
package com.zalrara.jyb.model;

import java.util.List;

public class TaxPolicyInfo {

    /**
     * The max and min bounds are set independently, so nothing here keeps min at or below max; a
     * caller that sets max 5 and min 8 gets both back exactly as given.
     */
    private int localRetentionMax;
    private int localRetentionMin;
    /**
     * The setter keeps the caller's list reference rather than a copy, so later changes to that
     * list show through getRewardServices, and a null list stays null.
     */
    private List<RewardServicesBean> rewardServices;

    public int getLocalRetentionMax() {
        return localRetentionMax;
    }

    public void setLocalRetentionMax(int localRetentionMax) {
        this.localRetentionMax = localRetentionMax;
    }

    public int getLocalRetentionMin() {
        return localRetentionMin;
    }

    public void setLocalRetentionMin(int localRetentionMin) {
        this.localRetentionMin = localRetentionMin;
    }

    public List<RewardServicesBean> getRewardServices() {
        return rewardServices;
    }

    public void setRewardServices(List<RewardServicesBean> rewardServices) {
        this.rewardServices = rewardServices;
    }

    /**
     * Static nested, so an entry can be created without an outer TaxPolicyInfo; its localRetention
     * fields are separate from the outer ones of the same name and are never synced with them.
     */
    public static class RewardServicesBean {

        private int expectEarningsMax;
        private int expectEarningsMin;
        private int financialSupportMax;
        private int financialSupportMin;
        private int localRetentionMax;
        private int localRetentionMin;
        private String province;
        /**
         * taxType and taxTypeStr are stored separately; setting one does not update the other, so
         * both must be set to stay consistent.
         */
        private int taxType;
        private String taxTypeStr;

        public int getExpectEarningsMax() {
            return expectEarningsMax;
        }

        public void setExpectEarningsMax(int expectEarningsMax) {
            this.expectEarningsMax = expectEarningsMax;
        }

        public int getExpectEarningsMin() {
            return expectEarningsMin;
        }

        public void setExpectEarningsMin(int expectEarningsMin) {
            this.expectEarningsMin = expectEarningsMin;
        }

        public int getFinancialSupportMax() {
            return financialSupportMax;
        }

        public void setFinancialSupportMax(int financialSupportMax) {
            this.financialSupportMax = financialSupportMax;
        }

        public int getFinancialSupportMin() {
            return financialSupportMin;
        }

        public void setFinancialSupportMin(int financialSupportMin) {
            this.financialSupportMin = financialSupportMin;
        }

        public int getLocalRetentionMax() {
            return localRetentionMax;
        }

        public void setLocalRetentionMax(int localRetentionMax) {
            this.localRetentionMax = localRetentionMax;
        }

        public int getLocalRetentionMin() {
            return localRetentionMin;
        }

        public void setLocalRetentionMin(int localRetentionMin) {
            this.localRetentionMin = localRetentionMin;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public int getTaxType() {
            return taxType;
        }

        public void setTaxType(int taxType) {
            this.taxType = taxType;
        }

        public String getTaxTypeStr() {
            return taxTypeStr;
        }

        public void setTaxTypeStr(String taxTypeStr) {
            this.taxTypeStr = taxTypeStr;
        }
    }
}
