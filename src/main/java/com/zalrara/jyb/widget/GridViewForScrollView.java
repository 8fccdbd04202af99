/*
 * Lets a grid show every item at full height when placed inside a scrolling container. It does
 * this by replacing the height constraint that the parent passes down.
 */
package com.zalrara.jyb.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class GridViewForScrollView extends GridView {

    public GridViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewForScrollView(Context context) {
        super(context);
    }

    public GridViewForScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Measure specs keep the mode in the top two bits, so the size is shifted right by two to
        // fit in the remaining 30 bits. With AT_MOST the grid measures all of its rows up to this
        // very large bound, so it never scrolls by itself.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);//高度不受限，展开显示全部条目
        super.onMeasure(widthMeasureSpec, expandSpec);

    }
}
