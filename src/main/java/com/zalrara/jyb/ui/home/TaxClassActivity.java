/*
 * Shows a tabbed pager of class modules, starting on a tab index supplied through `start`.
 * `initView` reads that index, sets up the header, registers the tab-list observer and only then
 * calls `mViewModel.init()`. When a non-empty module list arrives, the observer builds one
 * `TaxClassFragment` per module, using the module's id and name as the title. It attaches the
 * fragments to the pager and tab layout, picks fixed or scrollable tabs, and selects the stored
 * index.
 */
package com.zalrara.jyb.ui.home;

import android.content.Context;
import android.content.Intent;

import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.TabTitleAdapter;
import com.zalrara.jyb.basic.BaseActivity;
import com.zalrara.jyb.basic.BaseFragment;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.databinding.ActivityTaxClassBinding;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.vm.home.TaxClassViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 课堂
 */
@CreateViewModel(viewModel = TaxClassViewModel.class)
public class TaxClassActivity extends BaseActivity<TaxClassViewModel, ActivityTaxClassBinding> {

    /**
     * Defaults to 0, the first tab, when the extra is missing.
     */
    private int current; //当前的位置

    public static void start(Context context, int current) {
        Intent intent = new Intent(context, TaxClassActivity.class);
        intent.putExtra("current", current);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        current = getIntent().getIntExtra("current", 0);
        initHeader();
        initFragment();
        // The observer is registered in `initFragment` before this call, so the first tab list the
        // view model publishes is handled.
        mViewModel.init();
    }

    private void initHeader() {
        mBinding.header.setTitle("税收政策课堂");
        mBinding.header.setLeftClickListener(view -> finish());
    }

    private void initFragment() {
        mViewModel.getTabList().observe(this, tabByPositionBeans -> {
            // A null or empty list leaves the pager without an adapter and shows no tabs.
            if (Utils.isListNotEmpty(tabByPositionBeans)) {
                List<BaseFragment> baseFragments = new ArrayList<>();
                List<String> tabs = new ArrayList<>();
                for (int i = 0; i < tabByPositionBeans.size(); i++) {
                    // Each module id becomes the fragment's `type`, which the fragment passes to
                    // its view model as the module id.
                    baseFragments.add(TaxClassFragment.newInstance(tabByPositionBeans.get(i).getId()));
                    tabs.add(tabByPositionBeans.get(i).getModuleName());
                }
                String[] titleLists = tabs.toArray(new String[0]);
                TabTitleAdapter tabTitleAdapter = new TabTitleAdapter(getSupportFragmentManager(), baseFragments, titleLists);
                mBinding.classVp.setAdapter(tabTitleAdapter);
                // The off-screen limit is set to the page count, so every fragment stays alive.
                // With 5 modules, none of the 5 pages is destroyed while swiping.
                mBinding.classVp.setOffscreenPageLimit(titleLists.length);
                mBinding.tabLayout.setxTabDisplayNum(titleLists.length);
                mBinding.tabLayout.setupWithViewPager(mBinding.classVp);
                // 1: fixed tabs, 0: scrollable tabs
                if(tabByPositionBeans.size() <= 3) {
                    mBinding.tabLayout.setTabMode(1);
                }else {
                    mBinding.tabLayout.setTabMode(0);
                }
                // `TaxPolicyActivity` passes 1 here, which opens the second tab. `ViewPager`
                // clamps an index past the last page to the last page.
                mBinding.classVp.setCurrentItem(current);
            }
        });
    }

    @Override
    public int getBrId() {
        return 83;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tax_class;
    }
}
