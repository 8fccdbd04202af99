/*
 * Reports a delete request for the child at a group and child position.
 */
package com.zalrara.jyb.inter;

public interface OnItemChildDeleteListener {

    void onItemChildDelete(int groupPosition, int childPosition);
}
