/*
 * Shows a park's industry positioning: a list of main industries and a company list that can be
 * expanded or collapsed. onCreate hands the park id to the view model. initView registers the
 * detail observer, starts the view model, then wires the toggle. Each non-null detail is bound to
 * the layout, and each list is rebuilt only when its part of the bean is non-empty. The expanded
 * flag lives in the fragment, so it outlasts adapter rebuilds and is applied again to every new
 * company adapter.
 */
package com.zalrara.jyb.ui.park.detail;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.IndustryEnterpriseAdapter;
import com.zalrara.jyb.adapter.ParkIndustryAdapter;
import com.zalrara.jyb.basic.BaseFragment;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.databinding.FragmentParkIndustryBinding;
import com.zalrara.jyb.model.IndustryEnterpriseInfo;
import com.zalrara.jyb.model.IndustryListInfo;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.vm.park.detail.ParkIndustryViewModel;

import java.util.List;

/**
 * 园区产业定位
 */
@CreateViewModel(viewModel = ParkIndustryViewModel.class)
public class ParkIndustryFragment extends BaseFragment<ParkIndustryViewModel, FragmentParkIndustryBinding> {

    /**
     * Whether the company list shows all items. The toggle flips it, and initEnterprise passes it
     * to each new adapter.
     */
    private boolean isEnterpriseOpen = false;

    /**
     * Null until the first detail that carries companies arrives.
     */
    private IndustryEnterpriseAdapter enterpriseAdapter;

    public static ParkIndustryFragment newInstance(String epId) {
        Bundle args = new Bundle();
        args.putString("epId", epId);
        ParkIndustryFragment fragment = new ParkIndustryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String epId = getArguments().getString("epId");
            mViewModel.setEpId(epId);
        }
    }

    @Override
    public void initView() {
        initParkEnterData();
        mViewModel.init();
        mBinding.enterpriseOpenTv.setOnClickListener(v -> {
            // The label switches between the collapse and expand texts to match the new state.
            isEnterpriseOpen = !isEnterpriseOpen;
            if (isEnterpriseOpen) {
                mBinding.enterpriseOpenTv.setText("收起");
            } else {
                mBinding.enterpriseOpenTv.setText("展开");
            }
            // A tap before any company data has loaded only flips the flag and the label;
            // initEnterprise applies the flag later.
            if (enterpriseAdapter != null) {
                enterpriseAdapter.setShowAll(isEnterpriseOpen);
            }
        });
    }

    private void initParkEnterData() {
        mViewModel.getDetailInfo().observe(this, bean -> {
            if (bean != null) {
                mBinding.setInfo(bean);
                // A null or empty list leaves the previous adapter, if any, on screen.
                if (Utils.isListNotEmpty(bean.getMainIndustries())) {
                    initIndustry(bean.getMainIndustries());
                }
                if (Utils.isListNotEmpty(bean.getCompanyDetails())) {
                    initEnterprise(bean.getCompanyDetails());
                }
            }
        });
    }

    private void initIndustry(List<IndustryListInfo> industryListInfo) {
        // This stops the list from taking part in nested scrolling with its parent.
        mBinding.industryRv.setNestedScrollingEnabled(false);
        ParkIndustryAdapter industryAdapter = new ParkIndustryAdapter(industryListInfo,mActivity);
        mBinding.industryRv.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.industryRv.setAdapter(industryAdapter);
    }

    /**
     * A new adapter is built on every emission. It gets setCanOpen, setSize and the current
     * isEnterpriseOpen state.
     */
    private void initEnterprise(List<IndustryEnterpriseInfo> enterprisePresentations) {
        mBinding.enterpriseRv.setNestedScrollingEnabled(false);
        enterpriseAdapter = new IndustryEnterpriseAdapter(enterprisePresentations);
        enterpriseAdapter.setCanOpen(true);
        mBinding.enterpriseRv.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.enterpriseRv.setAdapter(enterpriseAdapter);
        enterpriseAdapter.setSize(enterprisePresentations.size());
        // setShowAll is called last, so the new adapter starts in the state the toggle label
        // shows.
        enterpriseAdapter.setShowAll(isEnterpriseOpen);
    }

    @Override
    public int getBrId() {
        // 对应 BR 中 ViewModel 变量的 id
        return 46;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_park_industry;
    }
}
