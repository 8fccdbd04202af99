/*
 * Mutable name and phone pair, both Strings that stay null until set.
 */
package com.zalrara.jyb.model;

/**
 * A phone contact.
 */
public class Contact {
    private String name;
    /**
     * A String, so formatting characters and leading zeros are kept.
     */
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
