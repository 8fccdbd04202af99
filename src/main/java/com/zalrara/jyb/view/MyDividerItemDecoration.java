package com.zalrara.jyb.view;

import android.content.Context;

/**
 * Divider between rows, none after the last; works as DividerNoLastLine.
 */
public class MyDividerItemDecoration extends DividerNoLastLine {

    public MyDividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
