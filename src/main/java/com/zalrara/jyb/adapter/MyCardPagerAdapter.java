/*
 * Pages through a caller-supplied list of prebuilt views. A page's view is added to the container
 * when it is shown and removed when it is destroyed, so the page object is the View itself.
 */
package com.zalrara.jyb.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class MyCardPagerAdapter extends PagerAdapter {
    private Context mContext;
    private ArrayList<View> mList;

    public MyCardPagerAdapter(Context mContext, ArrayList<View> list) {
        super();
        this.mContext = mContext;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mList.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        //返回POSITION_NONE才能更新adapter
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Pages match by identity, because instantiateItem returns the list's View as the key.
        return view == o;
    }

}
