/*
 * Carries the policy-filter choices (type, state, scale, stage and taxes) as five independent
 * strings. Each string is set and read through its own accessor pair. Nothing checks or combines
 * the values, and a field that was never set reads as null, so a receiver cannot tell an unset
 * field from an explicit null.
 */
package com.zalrara.jyb.eventbus.carrier;

/**
 * @Description: 政策筛选
 */
public class PolicyScreenEvent {
    private String mTypeSelect;

    private String mStateSelect;

    private String mScaleSelect;

    private String mStageSelect;

    private String mTaxesSelect;

    public String getTypeSelect() {
        return mTypeSelect;
    }

    public void setTypeSelect(String mTypeSelect) {
        this.mTypeSelect = mTypeSelect;
    }

    public String getStateSelect() {
        return mStateSelect;
    }

    public void setStateSelect(String mStateSelect) {
        this.mStateSelect = mStateSelect;
    }

    public String getScaleSelect() {
        return mScaleSelect;
    }

    public void setScaleSelect(String mScaleSelect) {
        this.mScaleSelect = mScaleSelect;
    }

    public String getStageSelect() {
        return mStageSelect;
    }

    public void setStageSelect(String mStageSelect) {
        this.mStageSelect = mStageSelect;
    }

    public String getTaxesSelect() {
        return mTaxesSelect;
    }

    public void setTaxesSelect(String mTaxesSelect) {
        this.mTaxesSelect = mTaxesSelect;
    }
}
