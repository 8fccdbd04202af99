package com.zalrara.jyb.inter;

/**
 * CommonHttpInterface plus the cancel and finish events of the request.
 */
public interface IHttpInterface extends CommonHttpInterface {

    void cancel();

    void finish();
}
