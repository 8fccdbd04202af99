/*
 * Holds one content item's display data: titles, links, author and image type codes, counters,
 * publish time and a list of file URLs, with int constants naming the type codes. Every field is
 * plain storage behind a getter and setter; nothing here maps a type code to a layout or checks it
 * against the constants. The class is Serializable, so every field value, including the list
 * implementation, must itself be serializable for the object to be written.
 */
package com.zalrara.jyb.model.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so adding, removing or renaming fields changes the computed one
 * and makes earlier serialized copies unreadable.
 */
public class CelebrityBean implements Serializable {

    /**
     * The author-type group reuses 1001 to 1003, the same numbers as the first three image-type
     * constants. A bare int can therefore only be read against the group it came from, since
     * comparing an image code with TYPE_AUTHOR_PLATFORM would silently match 1001.
     */
    public static final int TYPE_AUTHOR_PLATFORM = 1001; // 平台
    public static final int TYPE_AUTHOR_GENERAL = 1002; // 普通作者
    public static final int TYPE_AUTHOR_INSTITUTION = 1003; // 机构
    public static final int TYPE_IMG_SINGLE_SMALL = 1001; // 单图小图
    public static final int TYPE_IMG_SINGLE_BIG = 1002; // 单图大图
    public static final int TYPE_IMG_MORE_THREE = 1003; // 3图
    /**
     * TYPE_DEFAULT takes 1004 among the image codes, so the two-image value is 1005 and comes
     * after it rather than right after the three-image value.
     */
    public static final int TYPE_DEFAULT = 1004; // 其他(默认)
    public static final int TYPE_IMG_MORE_TWO = 1005; // 2图

    private String title;
    private int detailType;
    private int commentCount;
    private int celebirtyUserId;
    private int maxCount;
    private String celebrityTitle;
    private String celebrityUrl;
    private String celebrityRecommend;
    private String linkUrl;
    /**
     * pageViews, likeNumber, followCount, shareCount and commentCount are ints stored as given;
     * they default to 0 and are never incremented here.
     */
    private int pageViews;
    private String publishTimeStr;
    private int celebrityType;
    private String celebrityName;
    private int imageType;
    private int maxType;
    private int channelId;
    private int likeNumber;
    /**
     * publishTime, a long, and publishTimeStr are independent; setting one does not refresh the
     * other, so both must be set to stay consistent.
     */
    private long publishTime;
    private int followCount;
    private int shareCount;
    private int policyId;
    /**
     * setFileUrlList keeps the caller's list reference, and a null list stays null, so a reader
     * counting images must check for null first.
     */
    private List<String> fileUrlList;

    public int getCelebirtyUserId() {
        return celebirtyUserId;
    }

    public void setCelebirtyUserId(int celebirtyUserId) {
        this.celebirtyUserId = celebirtyUserId;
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

    public int getCelebrityType() {
        return celebrityType;
    }

    public void setCelebrityType(int celebrityType) {
        this.celebrityType = celebrityType;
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

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getDetailType() {
        return detailType;
    }

    public void setDetailType(int detailType) {
        this.detailType = detailType;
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

    public int getPageViews() {
        return pageViews;
    }

    public void setPageViews(int pageViews) {
        this.pageViews = pageViews;
    }

    public int getPolicyId() {
        return policyId;
    }

    public void setPolicyId(int policyId) {
        this.policyId = policyId;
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

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getFileUrlList() {
        return fileUrlList;
    }

    public void setFileUrlList(List<String> fileUrlList) {
        this.fileUrlList = fileUrlList;
    }
}
