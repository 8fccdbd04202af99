/*
 * Holds a page of park records, each with epId, epName, address, epImage, epLevelStr, infoPercent
 * and authSt, all through getters.
 */
package com.zalrara.jyb.model;

import java.util.List;

/**
 * One page of parks from the tax policy lists.
 */
public class TaxParkListInfo {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String address;
        /**
         * A String here, while HomeParkBusinessInfo keeps authSt as an int, so values from the two
         * classes cannot be compared without converting one of them.
         */
        private String authSt;
        private int epId;
        private String epImage;
        private String epLevelStr;
        private String epName;
        /**
         * Also a String, so arithmetic on it needs parsing first.
         */
        private String infoPercent;

        public String getAddress() {
            return address;
        }

        public String getAuthSt() {
            return authSt;
        }

        public int getEpId() {
            return epId;
        }

        public String getEpImage() {
            return epImage;
        }

        public String getEpLevelStr() {
            return epLevelStr;
        }

        public String getEpName() {
            return epName;
        }

        public String getInfoPercent() {
            return infoPercent;
        }
    }
}
