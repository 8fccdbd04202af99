/*
 * Holds a page of article records, each with an articleId and channelId, an int checkStatus, a
 * file URL, a title and full content text; every member is a getter.
 */
package com.zalrara.jyb.model;

import java.util.List;

/**
 * One page of the user's park news.
 */
public class MineAlertBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private int articleId;
        private int channelId;
        /**
         * An int that reads 0 when it was never filled.
         */
        private int checkStatus;
        private String fileUrl;
        private String fullContent;
        private String title;

        public int getArticleId() {
            return articleId;
        }

        public int getChannelId() {
            return channelId;
        }

        public int getCheckStatus() {
            return checkStatus;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public String getFullContent() {
            return fullContent;
        }

        public String getTitle() {
            return title;
        }
    }
}
