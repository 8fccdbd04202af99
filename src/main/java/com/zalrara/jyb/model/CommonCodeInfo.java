/*
 * Mutable code and text pair. The checked flag lets a list mark its selected entries in place.
 */
package com.zalrara.jyb.model;

/**
 * A code and its display text.
 */
public class CommonCodeInfo {
    /**
     * Defaults to false, so a new entry starts unselected.
     */
    private boolean checked;
    private String key;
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

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    // The text the pickers show.
    public String getPickerViewText() {
        return value;
    }
}
