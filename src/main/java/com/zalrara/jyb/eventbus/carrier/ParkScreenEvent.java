/*
 * Carries the park-filter choices in one object from the screen that picks them to the code that
 * applies them. It holds four selection strings (state, type, other, time) plus a default project
 * city with a city code and a province code. It is a plain mutable holder with no validation, and
 * any field left unset reads as null.
 */
package com.zalrara.jyb.eventbus.carrier;

/**
 * @Description: 园区筛选选中事件
 */
public class ParkScreenEvent {
    private String mStateSelect;

    private String mTypeSelect;

    private String mOtherSelect;

    public String getStateSelect() {
        return mStateSelect;
    }

    public void setStateSelect(String mStateSelect) {
        this.mStateSelect = mStateSelect;
    }

    public String getTypeSelect() {
        return mTypeSelect;
    }

    public void setTypeSelect(String mTypeSelect) {
        this.mTypeSelect = mTypeSelect;
    }

    public String getOtherSelect() {
        return mOtherSelect;
    }

    public void setOtherSelect(String mOtherSelect) {
        this.mOtherSelect = mOtherSelect;
    }

    /**
     * The time selection is stored like the other picks and is set through a setter that takes a
     * plain time string.
     */
    private String mTimeSelect;


    public String getTimeSelect() {
        return mTimeSelect;
    }

    public void setTimeSelect(String time) {
        this.mTimeSelect = time;
    }

    /**
     * The three default* location fields are set independently of each other, so nothing here
     * keeps the city name, city code and province code consistent.
     */
    private String defaultProjectCity;

    public String getDefaultProjectCity() {
        return defaultProjectCity;
    }

    public void setDefaultProjectCity(String defaultProjectCity) {
        this.defaultProjectCity = defaultProjectCity;
    }

    private String defaultCityCode;

    public String getDefaultCityCode() {
        return defaultCityCode;
    }

    public void setDefaultCityCode(String defaultCityCode) {
        this.defaultCityCode = defaultCityCode;
    }

    private String defaultProvinceCode;

    public String getDefaultProvinceCode() {
        return defaultProvinceCode;
    }

    public void setDefaultProvinceCode(String defaultProvinceCode) {
        this.defaultProvinceCode = defaultProvinceCode;
    }
}
