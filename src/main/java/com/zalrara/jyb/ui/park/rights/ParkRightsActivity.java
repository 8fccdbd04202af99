/*
 * Shows park rights as pages in a ViewPager with a two-dot indicator. An isGoldMedal intent extra
 * decides whether the upgrade header is hidden and is also handed to the page adapter. The upgrade
 * button and any page item click both show a loading state and call the view model. One callback
 * LiveData then hides the loading and shows a message for state 1 or 2.
 */
package com.zalrara.jyb.ui.park.rights;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.park.ParkRightsAdapter;
import com.zalrara.jyb.basic.BaseActivity;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.databinding.ActivityParkRightsBinding;
import com.zalrara.jyb.utils.DensityUtil;
import com.zalrara.jyb.vm.park.rights.ParkRightsViewModel;
import com.zalrara.jyb.widget.dialog.JYBAlertDialog;

@CreateViewModel(viewModel = ParkRightsViewModel.class)
public class ParkRightsActivity extends BaseActivity<ParkRightsViewModel, ActivityParkRightsBinding> {
    ParkRightsAdapter adapter;
    /**
     * Read once from the intent extra, defaulting to false.
     */
    private boolean isGoldMedal;

    @Override
    public int getBrId() {
        return 49;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_park_rights;
    }

    @Override
    public void initView() {
        // initData must run first because initHeader and initHorizontalRecycler both read
        // isGoldMedal.
        initData();
        initHeader();
        initHorizontalRecycler();
        initSubscribe();
    }

    private void initHeader() {
        mBinding.header.setTitle("园区权益介绍");
        mBinding.header.setLeftClickListener(v -> finish());
        mBinding.header.setRightTextVisibility(View.INVISIBLE);
        mBinding.tvUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading shown here is hidden by the addCallBack observer when any state
                // arrives.
                showLoading("请求中...");
                mViewModel.upgrade();
            }
        });
        mBinding.llHeader.setVisibility(isGoldMedal?View.GONE:View.VISIBLE);
    }

    private void initData() {
        isGoldMedal = getIntent().getBooleanExtra("isGoldMedal", false);
    }

    private void initSubscribe() {
        // State 1 answers the upgrade request and state 2 the consultation request; any other
        // value only hides the progress.
        mViewModel.addCallBack().observe(this, state -> {
            hideProgress();
            if (state==1){
                //升级
                showDialog("捷园宝已收到您的升级需求，工作人员将在2个工作日内联系您。请留意来电。");
            }else if (state==2){
                //顾问
                showDialog("捷园宝已收到您的咨询请求，工作人员将在2个工作日内联系您。请留意来电。");
            }
        });
    }

    private void showDialog(String needToContactCustomer) {
        new JYBAlertDialog(this).setTitleShow(false).setContentTv(needToContactCustomer).setLeftBtnShow(false)
                .setRightBtnTv("好的")
                .show();
    }

    /**
     * Index of the dot currently checked; it starts at 0, matching the dot setIndicator checks.
     */
    private int pageIndex;

    private void initHorizontalRecycler() {
        adapter = new ParkRightsAdapter(this, isGoldMedal);
        // The negative margin pulls pages 50dp toward each other so they overlap, and up to 3
        // pages on each side are kept alive.
        mBinding.parkPager.setPageMargin(DensityUtil.dp2px(-50));
        mBinding.parkPager.setOffscreenPageLimit(3);
        mBinding.parkPager.setAdapter(adapter);
        mBinding.parkPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The previous dot is unchecked before the new one is checked; for example,
                // swiping from 0 to 1 unchecks dot 0, checks dot 1 and sets pageIndex to 1.
                mBinding.llIndicator.getChildAt(pageIndex).setBackgroundResource(R.drawable.bg_dot_unchecked);
                mBinding.llIndicator.getChildAt(position).setBackgroundResource(R.drawable.bg_dot_checked);
                pageIndex = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Every item click calls getMore in the same way, whatever its position.
        adapter.setOnItemClickListener(new ParkRightsAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position) {
                showLoading("请求中...");
                mViewModel.getMore();
            }
        });

        setIndicator();
    }

    private void setIndicator() {
        //小圆点
        int indicatorSize = 2;
        for (int i = 0; i < indicatorSize; i++) {
            View indicator = new View(this);
            indicator.setBackgroundResource(R.drawable.bg_dot_unchecked);
            indicator.setEnabled(false);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dp2px(6), DensityUtil
                    .dp2px(6));
            // Every dot after the first gets an 8dp gap on its left.
            if (i != 0) {
                params.leftMargin = DensityUtil.dp2px(8);
            }
            indicator.setLayoutParams(params);
            mBinding.llIndicator.addView(indicator);
        }
        // The first dot starts checked so it matches pageIndex 0.
        mBinding.llIndicator.getChildAt(0).setBackgroundResource(R.drawable.bg_dot_checked);
    }
}
