/*
 * A single-method callback that reports success, with no result value and no failure method.
 */
package com.zalrara.jyb.basic;

public interface BaseViewModelCallBack {
    void onSuccess();
}
