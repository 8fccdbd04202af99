/*
 * Reports a click on a child row by group and child index, together with a set of integers.
 */
package com.zalrara.jyb.inter;

import java.util.Set;

public interface OnItemChildClickListener {

    void onItemChlidClick(int groupPosition, int childPosition, Set<Integer> set);
}
