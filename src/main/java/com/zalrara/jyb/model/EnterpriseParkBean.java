/*
 * Read-only page of parks linked to an enterprise. Each row has an address, approval status, park
 * id and name, a main photo and a project name.
 */
package com.zalrara.jyb.model;

import java.util.List;

/**
 * One page of parks linked to an enterprise.
 */
public class EnterpriseParkBean {
    /**
     * Null when the data has no records field, so callers must check before iterating.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One linked park; epId defaults to 0 and the strings to null.
     */
    public static class RecordsBean {
        private String address;
        /**
         * The approval status is a String, not a numeric code.
         */
        private String approveStatus;
        private int epId;
        private String epName;
        private String mainPhoto;
        private String projectName;

        public String getAddress() {
            return address;
        }

        public String getApproveStatus() {
            return approveStatus;
        }

        public int getEpId() {
            return epId;
        }

        public String getEpName() {
            return epName;
        }

        public String getMainPhoto() {
            return mainPhoto;
        }

        public String getProjectName() {
            return projectName;
        }
    }
}
