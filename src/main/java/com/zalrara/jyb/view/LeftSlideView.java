package com.zalrara.jyb.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List row that slides left to reveal a menu (for example a delete button) to the right of its
 * content. The content is as wide as the row; on release the row settles open or closed,
 * whichever is nearer.
 */
public class LeftSlideView extends HorizontalScrollView {

    private final LinearLayout container;
    private View contentView;
    private View menuView;
    private boolean open;
    private OnDelViewStatusChangeLister statusChangeLister;

    public LeftSlideView(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        container = new LinearLayout(context);
        addView(container, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void addContentView(View view) {
        contentView = view;
        // The width is set to the row's own width in onMeasure.
        container.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void addMenuView(View view) {
        menuView = view;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int width = params != null ? params.width : ViewGroup.LayoutParams.WRAP_CONTENT;
        container.addView(view, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * An open menu closes as soon as the list is dragged.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (open && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    smoothScrollTo(0, 0);
                    setOpen(false);
                }
            }
        });
    }

    public void setStatusChangeLister(OnDelViewStatusChangeLister statusChangeLister) {
        this.statusChangeLister = statusChangeLister;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (contentView != null) {
            contentView.getLayoutParams().width = MeasureSpec.getSize(widthMeasureSpec);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if (menuView != null && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            // Replaces the fling that the release started.
            boolean toOpen = getScrollX() > menuView.getWidth() / 2;
            smoothScrollTo(toOpen ? menuView.getWidth() : 0, 0);
            setOpen(toOpen);
        }
        return handled;
    }

    private void setOpen(boolean open) {
        if (this.open != open) {
            this.open = open;
            if (statusChangeLister != null) {
                statusChangeLister.onStatusChange(open);
            }
        }
    }

    public interface OnDelViewStatusChangeLister {
        void onStatusChange(boolean open);
    }
}
