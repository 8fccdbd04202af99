package com.zalrara.jyb.model;

/**
 * A chosen area: its name and code.
 */
public class CityValueInfo {
    private String name;
    private String adcode;

    public CityValueInfo(String name, String adcode) {
        this.name = name;
        this.adcode = adcode;
    }
}
