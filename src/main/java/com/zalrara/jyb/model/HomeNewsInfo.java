/*
 * Models one home-feed news item: article ids, title, images, channel, module name, publish time,
 * an optional question with its topic, a list of related items and a list of answer options.
 * InformationShowRespListBean repeats all seventeen fields of the outer class, including a list of
 * its own type, so items can nest to any depth; NewsQuestionInfo and OptionVOSBean are leaf
 * records. Every accessor stores or returns the field unchanged, so nested objects and lists are
 * shared by reference and stay null until set.
 */
package com.zalrara.jyb.model;

import java.util.List;

public class HomeNewsInfo {
    /**
     * articleFrom : 0
     * articleId : 19
     * articleShowType : 0
     * articleTitle : 标题
     * celebrityUrl : /data/upload/default/20180720/3x/20180720135719504.png
     * channelId : 16
     * channleType : 2
     * imageType : 2
     * imageUrl : /data/upload/default/20180720/3x/20180720135719504.png
     * moudleName : 入驻指南
     * publishTimeStr : 2019/07/12 16:59:17
     * publishUserId : 1190
     * questionInfoVO : {"topicId":35,"questionId":26,"questionTitle":"你们产生争议了？","questionType":2,"state":1,"topicTitle":"话题二","isVote":false,"topicRemark":"话题里的话题解析说明","questionRemark":"问题里的问题解析说明"}
     * informationShowRespList : [{"articleId":879,"articleTitle":"又双叒讨论的问题一","linkUrl":"","publishUserId":1190,"imageType":0,"articleShowType":0,"optionVOS":[],"informationShowRespList":[],"channelId":22},{"articleId":884,"articleTitle":"又双叒讨论的问题一","linkUrl":"","publishUserId":1190,"imageType":0,"articleShowType":0,"optionVOS":[],"informationShowRespList":[],"channelId":22}]
     * optionVOS : []
     */

    private int articleFrom;
    private int articleId;
    private int articleShowType;
    private String articleTitle;
    /**
     * celebrityName has no entry in the sample above, so it stays null until setCelebrityName
     * runs.
     */
    private String celebrityName;
    /**
     * celebrityUrl and imageUrl hold the text as set, which in the sample is a relative path with
     * no host; this class adds no host or prefix.
     */
    private String celebrityUrl;
    private int channelId;
    /**
     * channleType, imageType and articleShowType are int codes (samples 2, 2 and 0); the class
     * attaches no meaning to any value, and since unset ints read 0, an unset articleShowType
     * cannot be told from the sample's 0.
     */
    private int channleType;
    private int imageType;
    private String imageUrl;
    /**
     * linkUrl is not in the outer sample but appears as an empty string in the nested sample, so
     * callers can meet either null or an empty string here.
     */
    private String linkUrl;
    private String moudleName;
    /**
     * Publish time is kept only as preformatted text in the shape yyyy/MM/dd HH:mm:ss; there is no
     * numeric timestamp to sort by.
     */
    private String publishTimeStr;
    private int publishUserId;
    /**
     * One question object per item, or null when the item carries none; it is shared, not copied,
     * with whatever setQuestionInfoVO received.
     */
    private NewsQuestionInfo questionInfoVO;
    /**
     * Outer items hold InformationShowRespListBean children, and each child can hold more of its
     * own type; the nested sample lists are empty, and the list is null when never set.
     */
    private List<InformationShowRespListBean> informationShowRespList;
    /**
     * Answer options for the item; each OptionVOSBean carries its own questionId and topicId,
     * which this class never compares with questionInfoVO.
     */
    private List<OptionVOSBean> optionVOS;

    public int getArticleFrom() {
        return articleFrom;
    }

    public void setArticleFrom(int articleFrom) {
        this.articleFrom = articleFrom;
    }

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public int getArticleShowType() {
        return articleShowType;
    }

    public void setArticleShowType(int articleShowType) {
        this.articleShowType = articleShowType;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public String getCelebrityName() {
        return celebrityName;
    }

    public void setCelebrityName(String celebrityName) {
        this.celebrityName = celebrityName;
    }

    public String getCelebrityUrl() {
        return celebrityUrl;
    }

    public void setCelebrityUrl(String celebrityUrl) {
        this.celebrityUrl = celebrityUrl;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public int getChannleType() {
        return channleType;
    }

    public void setChannleType(int channleType) {
        this.channleType = channleType;
    }

    public int getImageType() {
        return imageType;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getMoudleName() {
        return moudleName;
    }

    public void setMoudleName(String moudleName) {
        this.moudleName = moudleName;
    }

    public String getPublishTimeStr() {
        return publishTimeStr;
    }

    public void setPublishTimeStr(String publishTimeStr) {
        this.publishTimeStr = publishTimeStr;
    }

    public int getPublishUserId() {
        return publishUserId;
    }

    public void setPublishUserId(int publishUserId) {
        this.publishUserId = publishUserId;
    }

    public NewsQuestionInfo getQuestionInfoVO() {
        return questionInfoVO;
    }

    public void setQuestionInfoVO(NewsQuestionInfo questionInfoVO) {
        this.questionInfoVO = questionInfoVO;
    }

    public List<InformationShowRespListBean> getInformationShowRespList() {
        return informationShowRespList;
    }

    /**
     * Stores the list reference as given, so items the caller appends later appear in later
     * getInformationShowRespList calls.
     */
    public void setInformationShowRespList(List<InformationShowRespListBean> informationShowRespList) {
        this.informationShowRespList = informationShowRespList;
    }

    public List<OptionVOSBean> getOptionVOS() {
        return optionVOS;
    }

    public void setOptionVOS(List<OptionVOSBean> optionVOS) {
        this.optionVOS = optionVOS;
    }

    /**
     * Leaf record for a voting question and its topic; it holds no lists and refers to no other
     * bean in this file.
     */
    public static class NewsQuestionInfo {
        /**
         * topicId : 35
         * questionId : 26
         * questionTitle : 你们产生争议了？
         * questionType : 2
         * state : 1
         * topicTitle : 话题二
         * isVote : false
         * topicRemark : 话题里的话题解析说明
         * questionRemark : 问题里的问题解析说明
         */

        private String topicId;
        /**
         * topicId above is a String while questionId and OptionVOSBean.topicId are int, so
         * matching a topic against an option needs a conversion.
         */
        private int questionId;
        private String questionTitle;
        private int questionType;
        /**
         * state is an int code (sample 1) with no meaning attached here, and it reads 0 when
         * unset.
         */
        private int state;
        private String topicTitle;
        /**
         * Exposed as isVote() and setVote(boolean), which under JavaBeans naming is a boolean
         * property called vote, not isVote.
         */
        private boolean isVote;
        private String topicRemark;
        private String questionRemark;

        public String getTopicId() {
            return topicId;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public int getQuestionId() {
            return questionId;
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        public String getQuestionTitle() {
            return questionTitle;
        }

        public void setQuestionTitle(String questionTitle) {
            this.questionTitle = questionTitle;
        }

        public int getQuestionType() {
            return questionType;
        }

        public void setQuestionType(int questionType) {
            this.questionType = questionType;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getTopicTitle() {
            return topicTitle;
        }

        public void setTopicTitle(String topicTitle) {
            this.topicTitle = topicTitle;
        }

        public boolean isVote() {
            return isVote;
        }

        public void setVote(boolean isVote) {
            this.isVote = isVote;
        }

        public String getTopicRemark() {
            return topicRemark;
        }

        public void setTopicRemark(String topicRemark) {
            this.topicRemark = topicRemark;
        }

        public String getQuestionRemark() {
            return questionRemark;
        }

        public void setQuestionRemark(String questionRemark) {
            this.questionRemark = questionRemark;
        }
    }

    /**
     * Has the same seventeen fields and accessors as HomeNewsInfo, so a nested item can carry its
     * own question, options and children; a change to the fields of one class is not mirrored in
     * the other.
     */
    public static class InformationShowRespListBean {
        /**
         * articleId : 879
         * articleTitle : 又双叒讨论的问题一
         * linkUrl :
         * publishUserId : 1190
         * imageType : 0
         * articleShowType : 0
         * optionVOS : []
         * informationShowRespList : []
         * channelId : 22
         */

        private int articleFrom;
        private int articleId;
        private int articleShowType;
        private String articleTitle;
        private String celebrityName;
        private String celebrityUrl;
        private int channelId;
        private int channleType;
        private int imageType;
        private String imageUrl;
        private String linkUrl;
        private String moudleName;
        private String publishTimeStr;
        private int publishUserId;
        /**
         * Uses the shared NewsQuestionInfo type, so nested and outer items carry questions of the
         * same shape.
         */
        private NewsQuestionInfo questionInfoVO;
        /**
         * Self-typed list: each child may have children, and nothing here limits the depth or
         * stops one instance from appearing in its own list, so code that walks it recursively
         * relies on the data forming a tree.
         */
        private List<InformationShowRespListBean> informationShowRespList;
        private List<OptionVOSBean> optionVOS;

        public int getArticleFrom() {
            return articleFrom;
        }

        public void setArticleFrom(int articleFrom) {
            this.articleFrom = articleFrom;
        }

        public int getArticleId() {
            return articleId;
        }

        public void setArticleId(int articleId) {
            this.articleId = articleId;
        }

        public int getArticleShowType() {
            return articleShowType;
        }

        public void setArticleShowType(int articleShowType) {
            this.articleShowType = articleShowType;
        }

        public String getArticleTitle() {
            return articleTitle;
        }

        public void setArticleTitle(String articleTitle) {
            this.articleTitle = articleTitle;
        }

        public String getCelebrityName() {
            return celebrityName;
        }

        public void setCelebrityName(String celebrityName) {
            this.celebrityName = celebrityName;
        }

        public String getCelebrityUrl() {
            return celebrityUrl;
        }

        public void setCelebrityUrl(String celebrityUrl) {
            this.celebrityUrl = celebrityUrl;
        }

        public int getChannelId() {
            return channelId;
        }

        public void setChannelId(int channelId) {
            this.channelId = channelId;
        }

        public int getChannleType() {
            return channleType;
        }

        public void setChannleType(int channleType) {
            this.channleType = channleType;
        }

        public int getImageType() {
            return imageType;
        }

        public void setImageType(int imageType) {
            this.imageType = imageType;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getMoudleName() {
            return moudleName;
        }

        public void setMoudleName(String moudleName) {
            this.moudleName = moudleName;
        }

        public String getPublishTimeStr() {
            return publishTimeStr;
        }

        public void setPublishTimeStr(String publishTimeStr) {
            this.publishTimeStr = publishTimeStr;
        }

        public int getPublishUserId() {
            return publishUserId;
        }

        public void setPublishUserId(int publishUserId) {
            this.publishUserId = publishUserId;
        }

        public NewsQuestionInfo getQuestionInfoVO() {
            return questionInfoVO;
        }

        public void setQuestionInfoVO(NewsQuestionInfo questionInfoVO) {
            this.questionInfoVO = questionInfoVO;
        }

        public List<InformationShowRespListBean> getInformationShowRespList() {
            return informationShowRespList;
        }

        /**
         * Stores the list reference as given; null is accepted and is returned as null, not as an
         * empty list.
         */
        public void setInformationShowRespList(List<InformationShowRespListBean> informationShowRespList) {
            this.informationShowRespList = informationShowRespList;
        }

        public List<OptionVOSBean> getOptionVOS() {
            return optionVOS;
        }

        public void setOptionVOS(List<OptionVOSBean> optionVOS) {
            this.optionVOS = optionVOS;
        }
    }

    /**
     * One answer option with its vote count and the ids of its question and topic; every id here
     * is an int.
     */
    public static class OptionVOSBean {
        /**
         * answerNum : 161
         * content : 死生亦大矣
         * optionId : 146
         * questionId : 42
         * topicId : 53
         */

        private int answerNum;
        /**
         * answerNum above is a plain int count (sample 161), and no total is kept here, so any
         * share of votes must be computed by the caller across the options list.
         */
        private String content;
        private int optionId;
        private int questionId;
        private int topicId;

        public int getAnswerNum() {
            return answerNum;
        }

        public void setAnswerNum(int answerNum) {
            this.answerNum = answerNum;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getOptionId() {
            return optionId;
        }

        public void setOptionId(int optionId) {
            this.optionId = optionId;
        }

        public int getQuestionId() {
            return questionId;
        }

        /**
         * questionId and topicId link the option back to a question and topic by value only; no
         * object reference is held.
         */
        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        public int getTopicId() {
            return topicId;
        }

        public void setTopicId(int topicId) {
            this.topicId = topicId;
        }
    }
}
