package com.zalrara.jyb.http;

/**
 * The reply envelope {state, msg, resultInfo}: state 0 is success, 99 means the login is no
 * longer valid.
 */
public class ApiResponse<T> {

    private int state;
    private String msg;
    private T resultInfo;

    public int getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public T getResultInfo() {
        return resultInfo;
    }
}
