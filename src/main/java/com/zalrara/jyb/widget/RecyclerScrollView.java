/*
 * Passes every scroll change of a plain ScrollView to one optional listener, along with the view
 * and both the new and previous offsets. The listener can therefore work out scroll direction and
 * distance. A new listener replaces the old one.
 */
package com.zalrara.jyb.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports each scroll change, with old and new positions, to a listener.
 */
public class RecyclerScrollView extends ScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(RecyclerScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    private ScrollViewListener scrollViewListener;

    public RecyclerScrollView(Context context) {
        super(context);
    }

    public RecyclerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The listener runs after the base handling, with the same four values; y - oldy is
        // positive while scrolling down.
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
