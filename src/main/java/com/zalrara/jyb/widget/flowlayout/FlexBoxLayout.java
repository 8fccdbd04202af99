package com.zalrara.jyb.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;

/**
 * Lays its children out in rows, as FlowLayout does. The children come from a FlowLayoutAdapter
 * and are rebuilt when it reports a change.
 */
public class FlexBoxLayout extends FlowLayout {

    private FlowLayoutAdapter<?> adapter;

    public FlexBoxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FlowLayoutAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.setOnDataChanged(this::rebuild);
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(createItemView(adapter, i));
        }
    }

    private <T> View createItemView(FlowLayoutAdapter<T> adapter, int position) {
        T item = adapter.getItem(position);
        View view = LayoutInflater.from(getContext()).inflate(adapter.getItemLayoutID(position, item), this, false);
        adapter.bindDataToView(new FlowLayoutAdapter.ViewHolder(view), position, item);
        view.setOnClickListener(v -> adapter.onItemClick(position, item));
        return view;
    }
}
