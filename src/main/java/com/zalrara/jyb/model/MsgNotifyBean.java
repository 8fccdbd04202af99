/*
 * Groups unread counts, a list of NotifyItem entries and the text and time strings for two message
 * kinds, all reached through plain getters and setters.
 */
package com.zalrara.jyb.model;

import java.util.List;

public class MsgNotifyBean {
    /**
     * totalNoReadCount is set on its own; nothing here sums easemobNotReadCount, systemMsgCount
     * and innerMsgNotRead into it, so it can differ from their sum.
     */
    private int totalNoReadCount;
    private int easemobNotReadCount = 0;
    /**
     * pointMsgVOList holds the caller's list reference as given and returns it unchanged, so it is
     * null until set and changes to the list are seen by every holder.
     */
    private List<NotifyItem> pointMsgVOList;
    private int systemMsgCount = 0;
    private String systemMsgText;
    /**
     * The time strings are stored as text with no parsing or format check.
     */
    private String systemMsgTime;
    private int innerMsgNotRead = 0;
    private String innerMsgTitle;
    private String innerMsgTime;

    public int getTotalNoReadCount() {
        return totalNoReadCount;
    }

    public void setTotalNoReadCount(int totalNoReadCount) {
        this.totalNoReadCount = totalNoReadCount;
    }

    public int getEasemobNotReadCount() {
        return easemobNotReadCount;
    }

    public void setEasemobNotReadCount(int easemobNotReadCount) {
        this.easemobNotReadCount = easemobNotReadCount;
    }

    public List<NotifyItem> getPointMsgVOList() {
        return pointMsgVOList;
    }

    public void setPointMsgVOList(List<NotifyItem> pointMsgVOList) {
        this.pointMsgVOList = pointMsgVOList;
    }

    public int getSystemMsgCount() {
        return systemMsgCount;
    }

    public void setSystemMsgCount(int systemMsgCount) {
        this.systemMsgCount = systemMsgCount;
    }

    public String getSystemMsgText() {
        return systemMsgText;
    }

    public void setSystemMsgText(String systemMsgText) {
        this.systemMsgText = systemMsgText;
    }

    public String getSystemMsgTime() {
        return systemMsgTime;
    }

    public void setSystemMsgTime(String systemMsgTime) {
        this.systemMsgTime = systemMsgTime;
    }

    public int getInnerMsgNotRead() {
        return innerMsgNotRead;
    }

    public void setInnerMsgNotRead(int innerMsgNotRead) {
        this.innerMsgNotRead = innerMsgNotRead;
    }

    public String getInnerMsgTitle() {
        return innerMsgTitle;
    }

    public void setInnerMsgTitle(String innerMsgTitle) {
        this.innerMsgTitle = innerMsgTitle;
    }

    public String getInnerMsgTime() {
        return innerMsgTime;
    }

    public void setInnerMsgTime(String innerMsgTime) {
        this.innerMsgTime = innerMsgTime;
    }
}
