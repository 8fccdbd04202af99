/*
 * Callback that receives the adapter position of a tapped row.
 */
package com.zalrara.jyb.basic;

public interface OnItemClickInterface {
    void onItemClick(int position);
}
