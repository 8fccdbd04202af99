package com.zalrara.jyb.adapter;

import androidx.fragment.app.FragmentManager;

import com.zalrara.jyb.base.BaseFragment;

import java.util.List;

/**
 * Tab pager for the xUtils fragments; works as TabTitleAdapter.
 */
public class FragmentParkStateAdapter extends TabTitleAdapter {

    public FragmentParkStateAdapter(FragmentManager fm, List<BaseFragment> fragments, String[] titles) {
        super(fm, fragments, titles);
    }
}
