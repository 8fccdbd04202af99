/*
 * Pairs a tag id with a tag name; the id can be written but has no getter here, while the name can
 * be both read and written.
 */
package com.zalrara.jyb.model;

/**
 * A filter tag.
 */
public class FilterTagBean {
    private String tagId;
    private String tagName;

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
