package com.zalrara.jyb.inter;

/**
 * Like IHttpInterface, but the reply arrives as raw bytes.
 */
public interface QrInterface {

    void getData(byte[] data);

    void networkErr(int networkErrorCode);

    void cancel();

    void finish();
}
