package com.zalrara.jyb.model;

/**
 * A banner: its image and where it leads.
 */
public class BannerAdBean {
    private int detailType;
    private String imageUrl;
    private String skipUrl;

    public int getDetailType() {
        return detailType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSkipUrl() {
        return skipUrl;
    }
}
