package com.zalrara.jyb.widget.flowlayout;

import android.view.View;
import android.widget.TextView;

import java.util.List;

/**
 * Supplies the items of a FlexBoxLayout: one view per item, inflated from getItemLayoutID and
 * filled by bindDataToView. The adapter works on the list it was given.
 */
public abstract class FlowLayoutAdapter<T> {

    private final List<T> list;
    private Runnable onDataChanged;

    public FlowLayoutAdapter(List<T> list) {
        this.list = list;
    }

    public abstract void bindDataToView(ViewHolder holder, int position, T t);

    public abstract void onItemClick(int position, T t);

    public abstract int getItemLayoutID(int position, T t);

    int getCount() {
        return list.size();
    }

    T getItem(int position) {
        return list.get(position);
    }

    void setOnDataChanged(Runnable onDataChanged) {
        this.onDataChanged = onDataChanged;
    }

    public void addAll(List<T> items) {
        list.addAll(items);
    }

    /** Empties the list without redrawing; call notifyDataSetChanged afterwards. */
    public void clearAll() {
        list.clear();
    }

    /** Empties the list and redraws. */
    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        if (onDataChanged != null) {
            onDataChanged.run();
        }
    }

    public static class ViewHolder {

        private final View itemView;

        ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public void setText(int viewId, String text) {
            ((TextView) itemView.findViewById(viewId)).setText(text);
        }
    }
}
