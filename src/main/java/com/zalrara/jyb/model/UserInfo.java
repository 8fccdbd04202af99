/*
 * Holds the signed-in user's token, identity and profile. Fields split into read-only ones
 * (accessToken, userId, userRole, userType, tel, birthday, sexStr, userPict, cardFlag) and
 * editable ones (name, email, title, recommend and the three region id strings), so a local
 * profile edit can update this object without replacing it.
 */
package com.zalrara.jyb.model;

/**
 * The signed-in user as returned by login, binding and profile edits.
 */
public class UserInfo {
    private String accessToken;
    private String birthday;
    private String cardFlag;
    /**
     * provinceIdStr, cityIdStr and districtIdStr are separate Strings with separate setters, so
     * nothing here keeps them consistent; changing the province without resetting the city and
     * district leaves the old values in place.
     */
    private String cityIdStr;
    private String districtIdStr;
    private String email;
    private String name;
    private String provinceIdStr;
    private String recommend;
    private String sexStr;
    private String tel;
    private String title;
    /**
     * userId and userRole are ints that read 0 when unset, whereas userType is a String.
     */
    private int userId;
    private String userPict;
    private int userRole;
    private String userType;

    public String getAccessToken() {
        return accessToken;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCardFlag() {
        return cardFlag;
    }

    public String getCityIdStr() {
        return cityIdStr;
    }

    public void setCityIdStr(String cityIdStr) {
        this.cityIdStr = cityIdStr;
    }

    public String getDistrictIdStr() {
        return districtIdStr;
    }

    public void setDistrictIdStr(String districtIdStr) {
        this.districtIdStr = districtIdStr;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvinceIdStr() {
        return provinceIdStr;
    }

    public void setProvinceIdStr(String provinceIdStr) {
        this.provinceIdStr = provinceIdStr;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public String getSexStr() {
        return sexStr;
    }

    public String getTel() {
        return tel;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserPict() {
        return userPict;
    }

    public int getUserRole() {
        return userRole;
    }

    public String getUserType() {
        return userType;
    }
}
