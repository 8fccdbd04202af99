package com.zalrara.jyb.model;

/**
 * Balances and the lowest amount for a quick bid.
 */
public class CheckQuickBidBean {
    private double discountAmount;
    private int gamegoldBalance;
    private double walletBalance;

    public double getDiscountAmount() {
        return discountAmount;
    }

    public int getGamegoldBalance() {
        return gamegoldBalance;
    }

    public double getWalletBalance() {
        return walletBalance;
    }
}
