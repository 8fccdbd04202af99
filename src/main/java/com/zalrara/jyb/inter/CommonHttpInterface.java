package com.zalrara.jyb.inter;

/**
 * Result of a HttpUtils request: getData gets resultInfo on state 0, networkErr the failing state
 * or a transport error code.
 */
public interface CommonHttpInterface {

    void getData(String data);

    void networkErr(int networkErrorCode);
}
