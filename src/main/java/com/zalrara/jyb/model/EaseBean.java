/*
 * Read-only chat account data: nickname, account, head image and password, all Strings with no
 * setters.
 */
package com.zalrara.jyb.model;

/**
 * The chat account of the signed-in user.
 */
public class EaseBean {
    private String nickName;
    private String userAccount;
    private String userHeadImage;
    /**
     * Kept as plain text in this object.
     */
    private String userPassword;

    public String getNickName() {
        return nickName;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public String getUserHeadImage() {
        return userHeadImage;
    }

    public String getUserPassword() {
        return userPassword;
    }
}
