package com.zalrara.jyb.adapter;

import androidx.fragment.app.FragmentManager;

import com.zalrara.jyb.base.BaseFragment;

import java.util.List;

/**
 * Tab pager for the xUtils fragments; works as TabTitleAdapter.
 */
public class FragmentStateAdapter extends TabTitleAdapter {

    public FragmentStateAdapter(FragmentManager fm, List<BaseFragment> fragments, String[] titles) {
        super(fm, fragments, titles);
    }
}
