/*
 * Holds a read-only signer record: an int userId, a userName and a tel String, with no setters.
 */
package com.zalrara.jyb.model;

/**
 * A user who may sign.
 */
public class SignerBean {
    private String tel;
    private int userId;
    private String userName;

    public String getTel() {
        return tel;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
