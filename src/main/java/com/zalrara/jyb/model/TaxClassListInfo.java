/*
 * Holds a page of article records, each with a title, image URL, link URL and a publishTime
 * String; both levels have getters only.
 */
package com.zalrara.jyb.model;

import java.util.List;

/**
 * One page of tax class articles.
 */
public class TaxClassListInfo {
    /**
     * Reads null, not empty, when no records were filled.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String imageUrl;
        private String linkUrl;
        private String publishTime;
        private String title;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getTitle() {
            return title;
        }
    }
}
