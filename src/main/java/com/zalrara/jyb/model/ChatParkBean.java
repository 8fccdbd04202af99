/*
 * Read-only page of chat rows. Each record carries its own chat account name and password, a group
 * id and a target user name, so one row holds what a screen needs to open that chat.
 */
package com.zalrara.jyb.model;

import java.util.List;

/**
 * One page of park chats.
 */
public class ChatParkBean {
    /**
     * Null when the data has no records field, so callers must check before iterating.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One chat row; every field is read-only.
     */
    public static class RecordsBean {
        private String easemobUserName;
        /**
         * Each row carries its own password string alongside the user name.
         */
        private String easemobUserPassword;
        private int epId;
        private String epName;
        private String epStatus;
        /**
         * groupId and toUserName are separate fields; the code that uses a row picks which one to
         * address.
         */
        private String groupId;
        private int groupStatus;
        private String imageUrl;
        private String projectName;
        private String toUserName;

        public String getEasemobUserName() {
            return easemobUserName;
        }

        public String getEasemobUserPassword() {
            return easemobUserPassword;
        }

        public int getEpId() {
            return epId;
        }

        public String getEpName() {
            return epName;
        }

        public String getEpStatus() {
            return epStatus;
        }

        public String getGroupId() {
            return groupId;
        }

        public int getGroupStatus() {
            return groupStatus;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getToUserName() {
            return toUserName;
        }
    }
}
