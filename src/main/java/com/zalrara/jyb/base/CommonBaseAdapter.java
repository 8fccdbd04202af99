/*
 * Base for ListView adapters whose rows all come from one layout. getView gets a row and its
 * ViewHolder from ViewHolder.get, reusing a recycled row's holder, then calls the subclass's
 * convert to fill it. Rows are read straight from the list given, so edits to that list show once
 * the adapter is notified.
 */
package com.zalrara.jyb.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView adapter that inflates every row from one layout and lets subclasses fill it in
 * convert. The list is kept by reference.
 */
public abstract class CommonBaseAdapter<T> extends BaseAdapter {

    private Context mContext;
    private List<T> mDatas;
    private int layoutId;

    public CommonBaseAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        this.mDatas = datas;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        // A null list gives no rows instead of failing.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes when rows move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, layoutId);
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    public abstract void convert(ViewHolder holder, T item, int position);
}
