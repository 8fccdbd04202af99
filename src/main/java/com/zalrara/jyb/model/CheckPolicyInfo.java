package com.zalrara.jyb.model;

/**
 * The result of checking a policy claim.
 */
public class CheckPolicyInfo {
    private int checkStatus;
    private String msg;

    public int getCheckStatus() {
        return checkStatus;
    }

    public String getMsg() {
        return msg;
    }
}
