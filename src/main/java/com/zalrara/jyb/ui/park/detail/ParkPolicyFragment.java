/*
 * Shows a park's support policies and its tax list. onCreate passes the park id to the view model.
 * initView registers the policy and tax observers, starts the view model, then wires the tax
 * show-all toggle. Policy records from each emission are appended to the list, and an empty-state
 * view follows the adapter's item count. Tax items replace the previous ones and make the tax
 * section visible.
 */
package com.zalrara.jyb.ui.park.detail;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.DetailParkPolicyAdapter;
import com.zalrara.jyb.adapter.ParkTaxAdapter;
import com.zalrara.jyb.basic.BaseFragment;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.databinding.FragmentParkPolicyBinding;
import com.zalrara.jyb.model.ParkPolicyListBean;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.vm.park.detail.ParkDetailPolicyViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 园区政策扶持
 */
@CreateViewModel(viewModel = ParkDetailPolicyViewModel.class)
public class ParkPolicyFragment extends BaseFragment<ParkDetailPolicyViewModel, FragmentParkPolicyBinding> {

    /**
     * Whether the tax list shows all items; it starts collapsed.
     */
    private boolean isOpen = false;

    private ParkTaxAdapter taxAdapter;
    public static ParkPolicyFragment newInstance(String epId) {
        Bundle args = new Bundle();
        args.putString("epId", epId);
        ParkPolicyFragment fragment = new ParkPolicyFragment();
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
        initRefreshLayout();
        initTax();
        mViewModel.init();
        // initTax has already set taxAdapter above, so the listener uses it without a null check.
        mBinding.taxMore.setOnClickListener(v -> {
            isOpen = !isOpen;
            taxAdapter.setShowAll(isOpen);
            mBinding.taxMore.setText(isOpen ? "收起" :"查看全部");
        });
    }

    private void initRefreshLayout() {

        mBinding.policyRv.setNestedScrollingEnabled(false);
        List<ParkPolicyListBean.RecordsBean> parkPolicyList = new ArrayList<>();
        DetailParkPolicyAdapter detailParkPolicyAdapter = new DetailParkPolicyAdapter(mActivity, parkPolicyList);
        mBinding.policyRv.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.policyRv.setAdapter(detailParkPolicyAdapter);
        // Records are added without clearing, so each emission adds to what earlier emissions
        // loaded.
        mViewModel.getListInfo().observe(this, listInfo -> {
            if (listInfo != null) {
                    if (Utils.isListNotEmpty(listInfo.getRecords())) {
                        parkPolicyList.addAll(listInfo.getRecords());
                        detailParkPolicyAdapter.notifyDataSetChanged();
                    }
                    // The empty-state view follows the adapter's count after this emission. Since
                    // the list only grows here, the view stays hidden once any record has arrived.
                    if (detailParkPolicyAdapter.getItemCount() <= 0) {
                        mBinding.detailRlNotData.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.detailRlNotData.setVisibility(View.GONE);
                    }
                }
        });
    }

    private void initTax() {
        mBinding.taxRv.setNestedScrollingEnabled(false);
        List taxBeans = new ArrayList<>();
        taxAdapter = new ParkTaxAdapter(taxBeans);
        mBinding.taxRv.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.taxRv.setAdapter(taxAdapter);

        mViewModel.getTaxList().observe(this,tbs -> {
            // Null or empty tax emissions change nothing on screen.
            if (Utils.isListNotEmpty(tbs)) {
                mBinding.taxLl.setVisibility(View.VISIBLE);
                taxBeans.clear();
                taxBeans.addAll(tbs);
                taxAdapter.notifyDataSetChanged();
                // The show-all button appears only for more than three items: four items show it,
                // three do not.
                if (taxBeans.size() > 3) {
                    mBinding.taxMore.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public int getBrId() {
       // 对应 BR 中 ViewModel 变量的 id
       return 43;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_park_policy;
    }
}
