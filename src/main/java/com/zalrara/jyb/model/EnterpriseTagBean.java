package com.zalrara.jyb.model;

/**
 * An evaluation tag and how often it was given.
 */
public class EnterpriseTagBean {
    private String label;
    private int labelCount;

    public String getLabel() {
        return label;
    }

    public int getLabelCount() {
        return labelCount;
    }
}
