package com.zalrara.jyb.model;

/**
 * A member of a chat group.
 */
public class GroupMemberInfo {
    private String nickName;
    private String userAccount;

    public String getNickName() {
        return nickName;
    }

    public String getUserAccount() {
        return userAccount;
    }
}
