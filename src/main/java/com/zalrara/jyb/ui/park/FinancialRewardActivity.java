/*
 * Lists financial reward entries and opens FinancialDetailActivity for the tapped one. Entries
 * from the view model's LiveData are appended to an observable list, and a change callback passes
 * each change on to the adapter.
 */
package com.zalrara.jyb.ui.park;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.FinancialRewardAdapter;
import com.zalrara.jyb.basic.BaseActivity;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.callback.DynamicChangeCallback;
import com.zalrara.jyb.databinding.ActivityFinancialRewardBinding;
import com.zalrara.jyb.model.FinancialListInfo;
import com.zalrara.jyb.vm.park.FinancialRewardViewModel;

@CreateViewModel(viewModel = FinancialRewardViewModel.class)
public class FinancialRewardActivity extends BaseActivity<FinancialRewardViewModel, ActivityFinancialRewardBinding> {
    @Override
    public int getBrId() {
        return 17;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_financial_reward;
    }

    @Override
    public void initView() {
        mBinding.header.setTitle("财政奖励");
        mBinding.header.setLeftClickListener(v -> finish());
        mViewModel.init();
        initAdapter();
    }

    private void initAdapter() {
        ObservableList<FinancialListInfo> list = new ObservableArrayList<>();
        FinancialRewardAdapter adapter = new FinancialRewardAdapter(list);
        mBinding.financialRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.financialRv.setAdapter(adapter);
        // The callback is added before the observer is registered, so entries appended by that
        // observer reach the adapter.
        list.addOnListChangedCallback(new DynamicChangeCallback<>(adapter));
        // pos indexes the same list the adapter shows. The entry's type string becomes the detail
        // screen's title, which decides which picker that screen offers.
        adapter.setOnItemClickInterface(pos -> FinancialDetailActivity.start(this, list.get(pos).getId(), list.get(pos).getTaxType(),
                list.get(pos).getTaxTypeStr()));
        // Each emission is appended with addAll and never replaces the entries already in the
        // list.
        mViewModel.getFinancialList().observe(this, list::addAll);
    }
}
