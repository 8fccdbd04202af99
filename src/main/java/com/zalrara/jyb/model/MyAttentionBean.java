/*
 * Describes one followed user by customId, name, title and a fileId String, plus an int
 * followFlag.
 */
package com.zalrara.jyb.model;

/**
 * A user the signed-in user follows.
 */
public class MyAttentionBean {
    private int customId;
    private String fileId;
    /**
     * The only field with a setter, so a caller can change it in place without building a new
     * object; it reads 0 until set.
     */
    private int followFlag;
    private String name;
    private String title;

    public int getCustomId() {
        return customId;
    }

    public String getFileId() {
        return fileId;
    }

    public int getFollowFlag() {
        return followFlag;
    }

    public void setFollowFlag(int followFlag) {
        this.followFlag = followFlag;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }
}
