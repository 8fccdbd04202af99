package com.zalrara.jyb.widget.drawer.park;

/**
 * One filter option: key is the id sent to the server, value the label shown.
 */
public class ParkDrawerInfo {

    private String key;
    private String value;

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
}
