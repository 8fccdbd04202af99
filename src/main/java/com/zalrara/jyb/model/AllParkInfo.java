package com.zalrara.jyb.model;

import java.util.List;

/**
 * One page of parks.
 */
public class AllParkInfo {
    private List<RecordsBean> records;
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    /**
     * A park row; followed parks carry their photo in bannerUrl and level in epLevel.
     */
    public static class RecordsBean extends ParkItem {
        private String bannerUrl;
        private String epLevel;

        public String getBannerUrl() {
            return bannerUrl;
        }

        public String getEpLevel() {
            return epLevel;
        }
    }
}
