package com.zalrara.jyb.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages the given fragments in a ViewPager and names each page with the title at the same index,
 * so a tab layout set up with the pager shows those titles.
 */
public class TabTitleAdapter extends FragmentStatePagerAdapter {

    private List<? extends Fragment> fragments;
    private String[] titles;

    public TabTitleAdapter(FragmentManager fm, List<? extends Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
