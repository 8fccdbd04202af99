/*
 * A key and value pair with a remark, plus a checked flag that is the one field code outside can
 * change.
 */
package com.zalrara.jyb.model;

/**
 * A quick project filter: its code, text and remark.
 */
public class HomeProjectQuickInfo {
    /**
     * Starts false unless set through setChecked; key, remark and value have no setters.
     */
    private boolean checked;
    private String key;
    private String remark;
    private String value;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getKey() {
        return key;
    }

    public String getRemark() {
        return remark;
    }

    public String getValue() {
        return value;
    }
}
