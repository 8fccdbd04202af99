/*
 * Single no-argument callBack that callers implement to be notified; it carries no data.
 */
package com.zalrara.jyb.utils;

public interface PayCallBackListener {
    void callBack();
}
