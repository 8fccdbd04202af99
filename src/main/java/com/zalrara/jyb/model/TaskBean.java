/*
 * Holds one task's counters, status codes, texts and link, along with three gold figures, as plain
 * mutable properties with a getter and setter each and no logic. Values are stored exactly as
 * given. completeCount is never checked against taskCount, and goldBalance is not computed from
 * goldEarn and goldSpend, so a caller that needs them to agree must set them consistently itself.
 */
package com.zalrara.jyb.model;

public class TaskBean {

    private int completeCount;
    private String completionTitle;
    /**
     * epId is a String while taskId is an int, so the two identifiers cannot be compared or
     * combined without conversion.
     */
    private String epId;
    /**
     * linkType and linkUrl are independent; setting one does not clear or change the other.
     */
    private int linkType;
    /**
     * Text, not a number, so it cannot be added to the int gold fields without parsing.
     */
    private String reward;
    private String rewardRemark;
    private int taskCount;
    private String taskExplain;
    private int taskId;
    private String taskName;
    private int taskStatus;
    private int taskType;
    /**
     * The gold fields are int, so sums beyond Integer.MAX_VALUE wrap to negative: 2147483647 + 1
     * gives -2147483648.
     */
    private int goldBalance;
    private int goldEarn;
    private int goldSpend;
    private String linkUrl;

    public String getEpId() {
        return epId;
    }

    public void setEpId(String epId) {
        this.epId = epId;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public int getCompleteCount() {
        return completeCount;
    }

    public void setCompleteCount(int completeCount) {
        this.completeCount = completeCount;
    }

    public String getCompletionTitle() {
        return completionTitle;
    }

    public void setCompletionTitle(String completionTitle) {
        this.completionTitle = completionTitle;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getRewardRemark() {
        return rewardRemark;
    }

    public void setRewardRemark(String rewardRemark) {
        this.rewardRemark = rewardRemark;
    }

    public int getTaskCount() {
        return taskCount;
    }

    public void setTaskCount(int taskCount) {
        this.taskCount = taskCount;
    }

    public String getTaskExplain() {
        return taskExplain;
    }

    public void setTaskExplain(String taskExplain) {
        this.taskExplain = taskExplain;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public int getGoldBalance() {
        return goldBalance;
    }

    public void setGoldBalance(int goldBalance) {
        this.goldBalance = goldBalance;
    }

    public int getGoldEarn() {
        return goldEarn;
    }

    public void setGoldEarn(int goldEarn) {
        this.goldEarn = goldEarn;
    }

    public int getGoldSpend() {
        return goldSpend;
    }

    public void setGoldSpend(int goldSpend) {
        this.goldSpend = goldSpend;
    }
}
