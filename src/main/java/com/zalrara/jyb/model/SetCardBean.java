/*
 * Holds read-only card data: name, email, a card image URL and an int sex value that reads 0 when
 * unset.
 */
package com.zalrara.jyb.model;

/**
 * The card the user edits.
 */
public class SetCardBean {
    private String cardImageUrl;
    private String email;
    private String name;
    private int sex;

    public String getCardImageUrl() {
        return cardImageUrl;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public int getSex() {
        return sex;
    }
}
