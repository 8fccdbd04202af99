/*
 * Groups several int counts with a list of DetailsBean entries, each pairing a message string with
 * a number, all through plain getters and setters.
 */
package com.zalrara.jyb.model;

import java.util.List;

public class ParkChatBean {

    /**
     * Each count is an int that reads 0 until set; none is derived from another or from the
     * details list.
     */
    private int notReadNum;
    private int exBusinessCardNum;
    private int epNum;
    private int countrieLevelNum;
    private int cityLevelNum;
    private int provLevelNum;
    /**
     * details stores and returns the same list reference the caller passes, and is null until set.
     */
    private List<DetailsBean> details;

    public int getNotReadNum() {
        return notReadNum;
    }

    public void setNotReadNum(int notReadNum) {
        this.notReadNum = notReadNum;
    }

    public int getExBusinessCardNum() {
        return exBusinessCardNum;
    }

    public void setExBusinessCardNum(int exBusinessCardNum) {
        this.exBusinessCardNum = exBusinessCardNum;
    }

    public int getEpNum() {
        return epNum;
    }

    public void setEpNum(int epNum) {
        this.epNum = epNum;
    }

    public int getCountrieLevelNum() {
        return countrieLevelNum;
    }

    public void setCountrieLevelNum(int countrieLevelNum) {
        this.countrieLevelNum = countrieLevelNum;
    }

    public int getCityLevelNum() {
        return cityLevelNum;
    }

    public void setCityLevelNum(int cityLevelNum) {
        this.cityLevelNum = cityLevelNum;
    }

    public int getProvLevelNum() {
        return provLevelNum;
    }

    public void setProvLevelNum(int provLevelNum) {
        this.provLevelNum = provLevelNum;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    /**
     * DetailsBean is static, so it is built without a ParkChatBean instance; msg reads null and
     * num reads 0 until set.
     */
    public static class DetailsBean {

        private String msg;
        private int num;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
