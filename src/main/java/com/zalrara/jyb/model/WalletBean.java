/*
 * Holds two balances as Strings, so any arithmetic on them needs parsing first.
 */
package com.zalrara.jyb.model;

/**
 * The wallet balances.
 */
public class WalletBean {
    private String gamegoldBalance;
    private String walletBalance;

    public String getGamegoldBalance() {
        return gamegoldBalance;
    }

    public String getWalletBalance() {
        return walletBalance;
    }
}
