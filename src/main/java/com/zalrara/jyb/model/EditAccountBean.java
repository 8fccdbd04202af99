/*
 * Read-only identity data: the card number, an image address and the real name, all null when
 * absent.
 */
package com.zalrara.jyb.model;

/**
 * The identity data of an account.
 */
public class EditAccountBean {
    private String identityCard;
    private String identityUrl;
    private String realName;

    public String getIdentityCard() {
        return identityCard;
    }

    public String getIdentityUrl() {
        return identityUrl;
    }

    public String getRealName() {
        return realName;
    }
}
