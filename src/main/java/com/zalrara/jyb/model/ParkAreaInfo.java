package com.zalrara.jyb.model;

/**
 * An area parks can be filtered by.
 */
public class ParkAreaInfo {
    private String adcode;
    private String name;

    public String getAdcode() {
        return adcode;
    }

    public String getName() {
        return name;
    }
}
