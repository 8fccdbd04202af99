/*
 * Builds the follow screen: initView pads the content below the status bar, then fills a view
 * pager with a park page and a project page, links the top tab strip to it and opens on the first
 * page.
 */
package com.zalrara.jyb.ui.main;

import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.TabTitleAdapter;
import com.zalrara.jyb.basic.BaseFragment;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.databinding.FragmentFollowBinding;
import com.zalrara.jyb.ui.follow.FollowParkFragment;
import com.zalrara.jyb.ui.follow.FollowProjectFragment;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.vm.main.FollowViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @description：关注页
 */
@CreateViewModel(viewModel = FollowViewModel.class)
public class FollowFragment extends BaseFragment<FollowViewModel, FragmentFollowBinding> {

    @Override
    public void initView() {
        initContentPadding();
        initTopTab();
    }

    private void initContentPadding() {
        mBinding.contentLayout.setPadding(0, Utils.getStatusBarHeight(mActivity), 0, 0);
    }

    private void initTopTab() {
        List<BaseFragment> baseFragments = new ArrayList<>();
        baseFragments.add(new FollowParkFragment());
        baseFragments.add(new FollowProjectFragment());
        String[] mTitles = {"园区", "项目"};
        // The child fragment manager ties the two pages' lifecycles to this fragment, and the
        // titles array is matched to the fragment list by position, so both must keep the same
        // order.
        TabTitleAdapter tabTitleAdapter = new TabTitleAdapter(getChildFragmentManager(), baseFragments, mTitles);
        mBinding.viewPagerFollow.setAdapter(tabTitleAdapter);
        // A limit of 2 with only two pages keeps both pages alive when the user switches tabs.
        mBinding.viewPagerFollow.setOffscreenPageLimit(2);
        mBinding.followTopTab.setxTabDisplayNum(2);
        mBinding.followTopTab.setTabMode(0);
        mBinding.followTopTab.setupWithViewPager(mBinding.viewPagerFollow);
        mBinding.viewPagerFollow.setCurrentItem(0);
    }


    @Override
    public int getBrId() {
        return 20;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_follow;
    }


}
