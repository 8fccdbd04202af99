package com.zalrara.jyb.model;

import java.util.List;

/**
 * A province, city or district with the areas under it.
 */
public class CityBean {
    private String adcode;
    private List<CityBean> districts;
    private String name;

    // The text the pickers show.
    public String getPickerViewText() {
        return name;
    }

    public String getAdcode() {
        return adcode;
    }

    public List<CityBean> getDistricts() {
        return districts;
    }

    public String getName() {
        return name;
    }
}
