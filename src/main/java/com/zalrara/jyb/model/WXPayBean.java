/*
 * Holds the signed fields of a payment order and can build itself from JSON through transform.
 */
package com.zalrara.jyb.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * The WeChat Pay order for a top-up.
 */
public class WXPayBean {
    private String noncestr;
    private String orderId;
    private String outTradeNo;
    private String partnerid;
    private String prepayid;
    private String sign;
    /**
     * package is a Java keyword, so the JSON key package is mapped onto signPackage; parsing
     * {"package":"x"} makes getSignPackage() return "x".
     */
    @SerializedName("package")
    private String signPackage;
    private String timestamp;

    /**
     * Creates a new Gson on each call; a null string yields null, malformed JSON throws
     * JsonSyntaxException, and keys with no matching field are ignored.
     */
    public static WXPayBean transform(String json) {
        return new Gson().fromJson(json, WXPayBean.class);
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }

    public String getSignPackage() {
        return signPackage;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
