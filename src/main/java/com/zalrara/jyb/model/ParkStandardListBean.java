package com.zalrara.jyb.model;

/**
 * A park standard: its code and text.
 */
public class ParkStandardListBean {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
