package com.zalrara.jyb.model;

/**
 * A tab of the tax class page.
 */
public class TaxClassTabInfo {
    private int id;
    private String moduleName;

    public int getId() {
        return id;
    }

    public String getModuleName() {
        return moduleName;
    }
}
