package com.zalrara.jyb.model;

/**
 * A park found by name.
 */
public class SelectEpNameInfo {
    private int epId;
    private String epName;

    public int getEpId() {
        return epId;
    }

    public String getEpName() {
        return epName;
    }
}
