/*
 * Carries two int values, localRetentionMax and localRetentionMin, through plain getters and
 * setters, both 0 until set; nothing here checks that min stays at or below max.
 */
package com.zalrara.jyb.model;

public class HomeParkMapInfo {
    private int localRetentionMax;
    private int localRetentionMin;

    public int getLocalRetentionMax() {
        return localRetentionMax;
    }

    public void setLocalRetentionMax(int localRetentionMax) {
        this.localRetentionMax = localRetentionMax;
    }

    public int getLocalRetentionMin() {
        return localRetentionMin;
    }

    public void setLocalRetentionMin(int localRetentionMin) {
        this.localRetentionMin = localRetentionMin;
    }
}
