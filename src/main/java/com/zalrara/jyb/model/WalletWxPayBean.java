/*
 * Carries the same signed order fields as WXPayBean, but with a long orderId and no transform
 * method.
 */
package com.zalrara.jyb.model;

import com.google.gson.annotations.SerializedName;

/**
 * The WeChat Pay order for a wallet payment.
 */
public class WalletWxPayBean {
    private String noncestr;
    /**
     * A long here, unlike WXPayBean's String orderId, so it reads 0 when unset and holds values up
     * to Long.MAX_VALUE.
     */
    private long orderId;
    private String outTradeNo;
    /**
     * package is a Java keyword, so the JSON key package maps onto packageX.
     */
    @SerializedName("package")
    private String packageX;
    private String partnerid;
    private String prepayid;
    private String sign;
    private String timestamp;

    public String getNoncestr() {
        return noncestr;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getPackageX() {
        return packageX;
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

    public String getTimestamp() {
        return timestamp;
    }
}
