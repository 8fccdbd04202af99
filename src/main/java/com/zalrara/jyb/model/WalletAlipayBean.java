/*
 * Groups an order id, an int channel code and an order string in one mutable holder; the long id
 * holds values beyond the int range, and unset fields read as 0 or null.
 */
package com.zalrara.jyb.model;

public class WalletAlipayBean {

    private long orderId;
    private int channelConstans;
    private String orderString;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public int getChannelConstans() {
        return channelConstans;
    }

    public void setChannelConstans(int channelConstans) {
        this.channelConstans = channelConstans;
    }

    public String getOrderString() {
        return orderString;
    }

    public void setOrderString(String orderString) {
        this.orderString = orderString;
    }
}
