/*
 * A single no-argument callback; the implementer decides what updating means.
 */
package com.zalrara.jyb.inter;

public interface IUpdateListListener {

    void updateList();
}
