/*
 * Gathers many loosely related values (text, int counts, long stamps, Object-typed values and two
 * wildcard lists) in one mutable holder that is read and written only through plain accessors. No
 * method derives one field from another: each long stamp has a separate Str text field, and
 * near-identical names such as articleid and articleId, or policyStatusStr and policySatatusStr,
 * are distinct fields with their own storage. Callers must set and read the exact field they mean;
 * unset values read as null, 0 or 0L.
 */
package com.zalrara.jyb.model;

import java.util.List;

public class PolicyBean {

    private String articleUrl;
    /**
     * Distinct from articleId further down: setArticleid(5) leaves getArticleId() at 0, and the
     * reverse holds too.
     */
    private int articleid;
    private int channelId;
    private String companyScopeStr;
    private String companyTypeStr;
    private String content;
    private int contentType;
    /**
     * effectiveDate and effectiveDateStr are filled separately; setting the long does not produce
     * the text, so getEffectiveDateStr() stays null until its own setter runs. expiryDate and
     * publishTime pair with their Str fields the same way.
     */
    private long effectiveDate;
    private String effectiveDateStr;
    private long expiryDate;
    private String expiryDateStr;
    /**
     * The count fields are plain ints with no bounds check; a negative value is stored as given,
     * and an unset count reads 0.
     */
    private int followCount;
    private int imageType;
    private int likeNumber;
    private String linkUrl;
    /**
     * maxCount and maxType are independent ints; nothing here checks one against the other.
     */
    private int maxCount;
    private int maxType;
    private String musicId;
    private int pageViews;
    private String policyStageStr;
    /**
     * A different field from policySatatusStr below; each has its own getter and setter, and
     * writing one leaves the other unchanged.
     */
    private String policyStatusStr;
    private long publishTime;
    private String publishTimeStr;
    private int shareCount;
    private int subType;
    private String taxTypeStr;
    /**
     * Typed as Object, so any value or null is accepted. Readers must cast what getTime returns,
     * and a cast to the wrong type throws ClassCastException at the caller; timeStr is not derived
     * from it.
     */
    private Object time;
    private String timeStr;
    private String title;
    private int type;
    /**
     * articleContent, articleTitle and articleFrom are separate from content and title above;
     * setting one of them does not fill the other.
     */
    private String articleContent;
    private String articleFrom;
    private int articleId;
    /**
     * articleLable is an untyped Object kept apart from the text in articleLableStr; neither is
     * built from the other.
     */
    private Object articleLable;
    private String articleLableStr;
    private String articleTitle;
    /**
     * An Object rather than a number, so no numeric check is made; callers must cast the value
     * they read back.
     */
    private Object celebirtyUserId;
    private String celebrityFileFormat;
    private String celebrityFileId;
    private String celebrityName;
    private String celebrityRecommend;
    private String celebrityTitle;
    /**
     * celebrityType is also an Object, while the other celebrity fields are Strings; all are
     * independent and null until set.
     */
    private Object celebrityType;
    private String celebrityUrl;
    private String channelTypeStr;
    /**
     * channleType is an int that reads 0 until set, while channelTypeStr is separate text; setting
     * one does not update the other.
     */
    private int channleType;
    private int commentCount;
    private int detailType;
    private String fileFormat;
    private String fileId;
    /**
     * Declared as List<?>, so elements come back as Object and, through this reference, only null
     * can be added. The list object is kept as passed, not copied.
     */
    private List<?> fileUrlList;
    /**
     * fileUrlStr holds text separate from fileUrlList; nothing joins the list into this string or
     * splits it back.
     */
    private String fileUrlStr;
    /**
     * musicFormat and musicUrl are independent of musicId; the three are set and read one by one.
     */
    private String musicFormat;
    private String musicUrl;
    private List<?> optionVOS;
    /**
     * policyId and questionInfoVO are Object fields, so their concrete type is up to whoever sets
     * them and readers must cast.
     */
    private Object policyId;
    private String policySatatusStr;
    private Object questionInfoVO;
    private String remark;

    public String getArticleUrl() {
        return articleUrl;
    }

    public void setArticleUrl(String articleUrl) {
        this.articleUrl = articleUrl;
    }

    public int getArticleid() {
        return articleid;
    }

    public void setArticleid(int articleid) {
        this.articleid = articleid;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public String getCompanyScopeStr() {
        return companyScopeStr;
    }

    public void setCompanyScopeStr(String companyScopeStr) {
        this.companyScopeStr = companyScopeStr;
    }

    public String getCompanyTypeStr() {
        return companyTypeStr;
    }

    public void setCompanyTypeStr(String companyTypeStr) {
        this.companyTypeStr = companyTypeStr;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPolicyStageStr() {
        return policyStageStr;
    }

    public void setPolicyStageStr(String policyStageStr) {
        this.policyStageStr = policyStageStr;
    }

    public String getPolicyStatusStr() {
        return policyStatusStr;
    }

    public void setPolicyStatusStr(String policyStatusStr) {
        this.policyStatusStr = policyStatusStr;
    }

    public String getTaxTypeStr() {
        return taxTypeStr;
    }

    public void setTaxTypeStr(String taxTypeStr) {
        this.taxTypeStr = taxTypeStr;
    }

    /**
     * Returns the stored Object unchanged, with no formatting into text; use getTimeStr for the
     * separate string value.
     */
    public Object getTime() {
        return time;
    }

    public void setTime(Object time) {
        this.time = time;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getArticleContent() {
        return articleContent;
    }

    public void setArticleContent(String articleContent) {
        this.articleContent = articleContent;
    }

    public String getArticleFrom() {
        return articleFrom;
    }

    public void setArticleFrom(String articleFrom) {
        this.articleFrom = articleFrom;
    }

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public Object getArticleLable() {
        return articleLable;
    }

    public void setArticleLable(Object articleLable) {
        this.articleLable = articleLable;
    }

    public String getArticleLableStr() {
        return articleLableStr;
    }

    public void setArticleLableStr(String articleLableStr) {
        this.articleLableStr = articleLableStr;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public Object getCelebirtyUserId() {
        return celebirtyUserId;
    }

    public void setCelebirtyUserId(Object celebirtyUserId) {
        this.celebirtyUserId = celebirtyUserId;
    }

    public String getCelebrityFileFormat() {
        return celebrityFileFormat;
    }

    public void setCelebrityFileFormat(String celebrityFileFormat) {
        this.celebrityFileFormat = celebrityFileFormat;
    }

    public String getCelebrityFileId() {
        return celebrityFileId;
    }

    public void setCelebrityFileId(String celebrityFileId) {
        this.celebrityFileId = celebrityFileId;
    }

    public String getCelebrityName() {
        return celebrityName;
    }

    public void setCelebrityName(String celebrityName) {
        this.celebrityName = celebrityName;
    }

    public String getCelebrityRecommend() {
        return celebrityRecommend;
    }

    public void setCelebrityRecommend(String celebrityRecommend) {
        this.celebrityRecommend = celebrityRecommend;
    }

    public String getCelebrityTitle() {
        return celebrityTitle;
    }

    public void setCelebrityTitle(String celebrityTitle) {
        this.celebrityTitle = celebrityTitle;
    }

    public Object getCelebrityType() {
        return celebrityType;
    }

    public void setCelebrityType(Object celebrityType) {
        this.celebrityType = celebrityType;
    }

    public String getCelebrityUrl() {
        return celebrityUrl;
    }

    public void setCelebrityUrl(String celebrityUrl) {
        this.celebrityUrl = celebrityUrl;
    }

    public String getChannelTypeStr() {
        return channelTypeStr;
    }

    public void setChannelTypeStr(String channelTypeStr) {
        this.channelTypeStr = channelTypeStr;
    }

    public int getChannleType() {
        return channleType;
    }

    public void setChannleType(int channleType) {
        this.channleType = channleType;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getDetailType() {
        return detailType;
    }

    public void setDetailType(int detailType) {
        this.detailType = detailType;
    }

    public long getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(long effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getEffectiveDateStr() {
        return effectiveDateStr;
    }

    public void setEffectiveDateStr(String effectiveDateStr) {
        this.effectiveDateStr = effectiveDateStr;
    }

    public long getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(long expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getExpiryDateStr() {
        return expiryDateStr;
    }

    public void setExpiryDateStr(String expiryDateStr) {
        this.expiryDateStr = expiryDateStr;
    }

    public String getFileFormat() {
        return fileFormat;
    }

    public void setFileFormat(String fileFormat) {
        this.fileFormat = fileFormat;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileUrlStr() {
        return fileUrlStr;
    }

    public void setFileUrlStr(String fileUrlStr) {
        this.fileUrlStr = fileUrlStr;
    }

    public int getFollowCount() {
        return followCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public int getImageType() {
        return imageType;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public int getMaxType() {
        return maxType;
    }

    public void setMaxType(int maxType) {
        this.maxType = maxType;
    }

    public String getMusicFormat() {
        return musicFormat;
    }

    public void setMusicFormat(String musicFormat) {
        this.musicFormat = musicFormat;
    }

    public String getMusicId() {
        return musicId;
    }

    public void setMusicId(String musicId) {
        this.musicId = musicId;
    }

    public String getMusicUrl() {
        return musicUrl;
    }

    public void setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
    }

    public int getPageViews() {
        return pageViews;
    }

    public void setPageViews(int pageViews) {
        this.pageViews = pageViews;
    }

    /**
     * Returns the Object as stored, which is null until setPolicyId runs.
     */
    public Object getPolicyId() {
        return policyId;
    }

    public void setPolicyId(Object policyId) {
        this.policyId = policyId;
    }

    public String getPolicySatatusStr() {
        return policySatatusStr;
    }

    public void setPolicySatatusStr(String policySatatusStr) {
        this.policySatatusStr = policySatatusStr;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public String getPublishTimeStr() {
        return publishTimeStr;
    }

    public void setPublishTimeStr(String publishTimeStr) {
        this.publishTimeStr = publishTimeStr;
    }

    /**
     * Hands back exactly what was passed to setQuestionInfoVO, without conversion or copying.
     */
    public Object getQuestionInfoVO() {
        return questionInfoVO;
    }

    public void setQuestionInfoVO(Object questionInfoVO) {
        this.questionInfoVO = questionInfoVO;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    /**
     * Returns the stored list object itself, so changes the caller makes through it also show in
     * this bean.
     */
    public List<?> getFileUrlList() {
        return fileUrlList;
    }

    /**
     * Keeps the caller's reference; later changes the caller makes to that list are seen by
     * getFileUrlList.
     */
    public void setFileUrlList(List<?> fileUrlList) {
        this.fileUrlList = fileUrlList;
    }

    public List<?> getOptionVOS() {
        return optionVOS;
    }

    /**
     * Stores the list reference as passed, so the caller and this bean share one list object
     * afterwards, and a null argument leaves the field null.
     */
    public void setOptionVOS(List<?> optionVOS) {
        this.optionVOS = optionVOS;
    }
}
