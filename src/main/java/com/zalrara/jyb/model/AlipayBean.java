package com.zalrara.jyb.model;

/**
 * The Alipay order for a top-up.
 */
public class AlipayBean extends WalletAlipayBean {
}
