// Stands in for SmartRefreshLayout 1.x: hands its children and calls to the served kernel (refresh-layout-kernel 3.0.0-alpha, the androidx build).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    static {
        // Used where the app sets no header or footer of its own.
        Kernel.setDefaultRefreshHeaderCreator((context, layout) -> new MaterialHeader(context));
        Kernel.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    private final Kernel kernel;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        kernel = new Kernel(context);
        // Unlike the real 1.x layout, which holds its content, header and footer as direct
        // children, this frame's only direct child is the kernel, so getChildCount and getChildAt
        // on it see just that one view.
        super.addView(kernel, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        kernel.addView(child, index, params);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        kernel.onFinishInflate();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        kernel.setOnRefreshListener(layout -> listener.onRefresh(this));
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        kernel.setOnLoadMoreListener(layout -> listener.onLoadMore(this));
    }

    public void setRefreshHeader(RefreshHeader header) {
        kernel.setRefreshHeader(header);
    }

    public void setRefreshFooter(RefreshFooter footer) {
        kernel.setRefreshFooter(footer);
    }

    public void setEnableRefresh(boolean enabled) {
        kernel.setEnableRefresh(enabled);
    }

    public void setEnableLoadMore(boolean enabled) {
        kernel.setEnableLoadMore(enabled);
    }

    public void setNoMoreData(boolean noMoreData) {
        kernel.setNoMoreData(noMoreData);
    }

    /** Whether the footer keeps following the content once there is no more data. */
    public void setEnableFooterFollowWhenLoadFinished(boolean enabled) {
        kernel.setEnableFooterFollowWhenNoMoreData(enabled);
    }

    public void autoRefresh() {
        kernel.autoRefresh();
    }

    public void finishRefresh() {
        kernel.finishRefresh();
    }

    public void finishRefresh(boolean success) {
        kernel.finishRefresh(success);
    }

    public void finishLoadMore() {
        kernel.finishLoadMore();
    }

    public void finishLoadMore(boolean success) {
        kernel.finishLoadMore(success);
    }

    public void finishLoadMoreWithNoMoreData() {
        kernel.finishLoadMoreWithNoMoreData();
    }

    public RefreshState getState() {
        return RefreshState.valueOf(kernel.getState().name());
    }

    /** Lets the frame hand its inflated children to the kernel. */
    private static class Kernel extends com.scwang.smart.refresh.layout.SmartRefreshLayout {

        Kernel(Context context) {
            super(context);
        }

        @Override
        protected void onFinishInflate() {
            super.onFinishInflate();
        }
    }
}
