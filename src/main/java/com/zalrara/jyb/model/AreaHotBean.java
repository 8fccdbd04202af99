/*
 * Read-only area record with no setters or constructor, so its values can arrive only through
 * reflection, such as a JSON parser.
 */
package com.zalrara.jyb.model;

/**
 * An area with many projects.
 */
public class AreaHotBean {
    private String areaCode;
    private String areaName;
    private String icon;
    /**
     * An int, so an absent count reads as 0.
     */
    private int projectNum;

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getIcon() {
        return icon;
    }

    public int getProjectNum() {
        return projectNum;
    }
}
