/*
 * Holds a page of projects with the invitations sent for each, nested three deep: the top level
 * holds records, each RecordsBean holds a project id and name plus a list of InvitationsBean, and
 * each invitation describes one park by epId, epName, epLevel, address and mainPhoto along with
 * its approveStatus, latestProgress, submission count and submitTime. Every level exposes getters
 * only.
 */
package com.zalrara.jyb.model;

import java.util.List;

/**
 * One page of projects with the invitations sent for each.
 */
public class InvitedProjectSendInfo {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        /**
         * Null rather than empty when unset, so a project with no invitations list needs a null
         * check before looping.
         */
        private List<InvitationsBean> invitations;
        private int projectId;
        private String projectName;

        public List<InvitationsBean> getInvitations() {
            return invitations;
        }

        public int getProjectId() {
            return projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public static class InvitationsBean {
            private String address;
            private String approveStatus;
            private int epId;
            private String epLevel;
            private String epName;
            private String latestProgress;
            private String mainPhoto;
            /**
             * An int count that reads 0 when unset, separate from the submitTime string.
             */
            private int submissions;
            private String submitTime;

            public String getAddress() {
                return address;
            }

            public String getApproveStatus() {
                return approveStatus;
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

            public String getLatestProgress() {
                return latestProgress;
            }

            public String getMainPhoto() {
                return mainPhoto;
            }

            public int getSubmissions() {
                return submissions;
            }

            public String getSubmitTime() {
                return submitTime;
            }
        }
    }
}
