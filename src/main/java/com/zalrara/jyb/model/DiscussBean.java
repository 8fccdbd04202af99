/*
 * Read-only page of invitation rows. Almost every row field has only a getter; latestProgress and
 * operationStatus also have setters, so a list can change those two in place.
 */
package com.zalrara.jyb.model;

import java.util.List;

/**
 * One page of invitations sent or received.
 */
public class DiscussBean {
    /**
     * Null when the data has no records field.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One invitation between a project and a park.
     */
    public static class RecordsBean {
        private String address;
        private String approveStatus;
        /**
         * Each row carries its own chat account name and password next to the group id.
         */
        private String easemobUserName;
        private String easemobUserPassword;
        /**
         * enterId, epId, id and projectId are separate int ids that default to 0 when absent.
         */
        private int enterId;
        private int epId;
        private String epLevel;
        private String epName;
        private String groupId;
        private int groupStatus;
        private int id;
        /**
         * The investment and tax amounts are doubles, so decimal values hold binary rounding.
         */
        private double investmentAmount;
        private String latestProgress;
        private String mainPhoto;
        /**
         * An int code, with a setter below for changes made after loading.
         */
        private int operationStatus;
        /**
         * These time fields are Strings, so this class does no date parsing.
         */
        private String operationTi;
        private int projectId;
        private String projectName;
        private String sendTi;
        /**
         * An int count that defaults to 0.
         */
        private int submissions;
        private String submitTime;
        private double taxAmount;
        private String toUserName;
        private String userName;

        public String getAddress() {
            return address;
        }

        public String getApproveStatus() {
            return approveStatus;
        }

        public String getEasemobUserName() {
            return easemobUserName;
        }

        public String getEasemobUserPassword() {
            return easemobUserPassword;
        }

        public int getEnterId() {
            return enterId;
        }

        public int getEpId() {
            return epId;
        }

        public String getEpLevel() {
            return epLevel;
        }

        public String getEpName() {
            return epName;
        }

        public String getGroupId() {
            return groupId;
        }

        public int getGroupStatus() {
            return groupStatus;
        }

        public int getId() {
            return id;
        }

        public double getInvestmentAmount() {
            return investmentAmount;
        }

        public String getLatestProgress() {
            return latestProgress;
        }

        /**
         * Lets the displayed progress text be replaced without rebuilding the row.
         */
        public void setLatestProgress(String latestProgress) {
            this.latestProgress = latestProgress;
        }

        public String getMainPhoto() {
            return mainPhoto;
        }

        public int getOperationStatus() {
            return operationStatus;
        }

        /**
         * Lets the row's status change in place, for example after an action on it.
         */
        public void setOperationStatus(int operationStatus) {
            this.operationStatus = operationStatus;
        }

        public String getOperationTi() {
            return operationTi;
        }

        public int getProjectId() {
            return projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getSendTi() {
            return sendTi;
        }

        public int getSubmissions() {
            return submissions;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public double getTaxAmount() {
            return taxAmount;
        }

        public String getToUserName() {
            return toUserName;
        }

        public String getUserName() {
            return userName;
        }
    }
}
