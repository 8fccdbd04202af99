/*
 * Holds a page of policy records. Each RecordsBean joins article fields (articleId,
 * articleChannelId, articleTitle) with other fields (channelId, title, expiryDateStr, linkUrl,
 * rewardRemark, epName, policeClaimId) and a detailFlag.
 */
package com.zalrara.jyb.model;

import java.util.List;

/**
 * One page of park policies.
 */
public class ParkPolicyListBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        /**
         * articleChannelId and channelId are separate ints, each with its own setter, so code that
         * needs a channel must say which of the two it reads.
         */
        private int articleChannelId;
        private int articleId;
        /**
         * articleTitle and title are likewise separate Strings with their own setters, so either
         * can be overwritten without touching the other.
         */
        private String articleTitle;
        private int channelId;
        /**
         * detailFlag, epName, linkUrl, policeClaimId and rewardRemark have getters only and keep
         * the values they were filled with; detailFlag reads false when unset.
         */
        private boolean detailFlag;
        private String epName;
        private String expiryDateStr;
        private String linkUrl;
        private int policeClaimId;
        private String rewardRemark;
        private String title;

        public int getArticleChannelId() {
            return articleChannelId;
        }

        public void setArticleChannelId(int articleChannelId) {
            this.articleChannelId = articleChannelId;
        }

        public int getArticleId() {
            return articleId;
        }

        public void setArticleId(int articleId) {
            this.articleId = articleId;
        }

        public String getArticleTitle() {
            return articleTitle;
        }

        public void setArticleTitle(String articleTitle) {
            this.articleTitle = articleTitle;
        }

        public int getChannelId() {
            return channelId;
        }

        public void setChannelId(int channelId) {
            this.channelId = channelId;
        }

        public boolean isDetailFlag() {
            return detailFlag;
        }

        public String getEpName() {
            return epName;
        }

        public String getExpiryDateStr() {
            return expiryDateStr;
        }

        public void setExpiryDateStr(String expiryDateStr) {
            this.expiryDateStr = expiryDateStr;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public int getPoliceClaimId() {
            return policeClaimId;
        }

        public String getRewardRemark() {
            return rewardRemark;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
