// Stands in for SmartRefreshLayout 1.x's InternalAbstract: a kernel SimpleComponent calling back in 1.x types.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public abstract class InternalAbstract extends SimpleComponent {

    protected InternalAbstract(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Returns how many milliseconds the layout waits before it springs back. */
    public abstract int onFinish(RefreshLayout refreshLayout, boolean success);

    public abstract void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    @Override
    public int onFinish(com.scwang.smart.refresh.layout.api.RefreshLayout layout, boolean success) {
        return onFinish(outer(layout), success);
    }

    @Override
    public void onStateChanged(com.scwang.smart.refresh.layout.api.RefreshLayout layout,
                               com.scwang.smart.refresh.layout.constant.RefreshState oldState,
                               com.scwang.smart.refresh.layout.constant.RefreshState newState) {
        onStateChanged(outer(layout), RefreshState.valueOf(oldState.name()), RefreshState.valueOf(newState.name()));
    }

    /** The 1.x layout is the parent of the kernel it wraps. */
    private static RefreshLayout outer(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        return (RefreshLayout) layout.getLayout().getParent();
    }
}
