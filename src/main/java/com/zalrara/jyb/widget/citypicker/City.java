package com.zalrara.jyb.widget.citypicker;

/**
 * A city: its name, its adcode and, for cities from the city database, the name's pinyin.
 */
public class City {

    private String name;
    private String adcode;
    private String pinyin;

    public City(String name, String adcode) {
        this.name = name;
        this.adcode = adcode;
    }

    City(String name, String adcode, String pinyin) {
        this(name, adcode);
        this.pinyin = pinyin;
    }

    public String getName() {
        return name;
    }

    public String getAdcode() {
        return adcode;
    }

    String getPinyin() {
        return pinyin;
    }

    /** Upper-case first letter of the pinyin, the index the city list groups by. */
    String getLetter() {
        return pinyin == null || pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase();
    }
}
