/*
 * Holds one conversation row as plain mutable state: each private field is set and read back
 * through its own getter and setter, with no checks, conversion or derived values. Until a setter
 * runs, the String and Spannable fields stay null and the numeric fields stay 0, so a reader
 * cannot tell an unset count or flag from a real zero.
 */
package com.zalrara.jyb.model;

import android.text.Spannable;

public class ConversationBean {

    /**主键id*/
    private String conversationId;
    /**项目id*/
    private int projectId;
    /**环信用户名*/
    private String easemobUserName;
    /**对方的简要信息*/
    private int userSimpleRole;//简要角色
    /**
     * Stored next to headImageUrl, and neither setter reads or clears the other, so both can be
     * set at once and the caller decides which one to show.
     */
    private int headImageIndex;
    private String headImageUrl;
    /**对方的环信用户密码*/
    private String easemobUserPassword;
    /**对方的昵称*/
    private String nickName;
    /**最后一条消息内容*/
    private Spannable lastMsg;

    /**最后一条消息时间*/
    private long timeStamp;
    /**最后一条消息时间*/
    private String lastMsgTime;

    /**是否已读*/
    private int read;
    /**对方的环信用户名*/
    private String toUserName;
    /**表单快照Id*/
    private String subject;

    /**
     * Kept apart from read: setting one never changes the other, so a caller updating unread state
     * has to keep both in step itself.
     */
    private int notReadNum;

    /**
     * An int rather than a boolean, so any value is stored as given; this class gives no meaning
     * to any particular value.
     */
    private int missedCallFlag;

    public int getNotReadNum() {
        return notReadNum;
    }

    public void setNotReadNum(int notReadNum) {
        this.notReadNum = notReadNum;
    }

    public int getMissedCallFlag() {
        return missedCallFlag;
    }

    public void setMissedCallFlag(int missedCallFlag) {
        this.missedCallFlag = missedCallFlag;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getEasemobUserName() {
        return easemobUserName;
    }

    public void setEasemobUserName(String easemobUserName) {
        this.easemobUserName = easemobUserName;
    }

    public String getEasemobUserPassword() {
        return easemobUserPassword;
    }

    public void setEasemobUserPassword(String easemobUserPassword) {
        this.easemobUserPassword = easemobUserPassword;
    }

    public int getHeadImageIndex() {
        return headImageIndex;
    }

    public void setHeadImageIndex(int headImageIndex) {
        this.headImageIndex = headImageIndex;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public Spannable getLastMsg() {
        return lastMsg;
    }

    /**
     * Stores the given Spannable reference itself, not a copy, so later span or text edits made
     * through another reference to that object show up here too.
     */
    public void setLastMsg(Spannable lastMsg) {
        this.lastMsg = lastMsg;
    }

    public String getLastMsgTime() {
        return lastMsgTime;
    }

    public void setLastMsgTime(String lastMsgTime) {
        this.lastMsgTime = lastMsgTime;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    /**
     * timeStamp and lastMsgTime are set independently; nothing here formats one from the other, so
     * callers must update both together or they can disagree.
     */
    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public int getUserSimpleRole() {
        return userSimpleRole;
    }

    public void setUserSimpleRole(int userSimpleRole) {
        this.userSimpleRole = userSimpleRole;
    }

}
