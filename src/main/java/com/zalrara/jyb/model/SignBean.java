/*
 * Holds three int counters and a list of entries of the nested SignsBean type as plain mutable
 * properties, with no logic.
 */
package com.zalrara.jyb.model;

import java.util.List;

public class SignBean {


    private int first;
    private int goldenCount;
    private int signCount;
    /**
     * getSigns returns the same list passed to setSigns, so edits made through it change this
     * bean. The list is null until set, and signCount is never derived from its size.
     */
    private List<SignsBean> signs;

    public int getFirst() {
        return first;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public int getGoldenCount() {
        return goldenCount;
    }

    public void setGoldenCount(int goldenCount) {
        this.goldenCount = goldenCount;
    }

    public int getSignCount() {
        return signCount;
    }

    public void setSignCount(int signCount) {
        this.signCount = signCount;
    }

    public List<SignsBean> getSigns() {
        return signs;
    }

    public void setSigns(List<SignsBean> signs) {
        this.signs = signs;
    }

    /**
     * Static nested; both ints default to 0 and are stored without checks.
     */
    public static class SignsBean {

        private int sign;
        private int weekly;

        public int getSign() {
            return sign;
        }

        public void setSign(int sign) {
            this.sign = sign;
        }

        public int getWeekly() {
            return weekly;
        }

        public void setWeekly(int weekly) {
            this.weekly = weekly;
        }
    }
}
