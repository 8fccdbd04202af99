/*
 * Reads a park detail id from the "park_detail_id" extra and passes it on as the epId of whichever
 * list is chosen: tv1 opens IndustryListActivity and tv2 opens IndustryEnterpriseListActivity.
 */
package com.zalrara.jyb.ui.park.update;

import com.zalrara.jyb.R;
import com.zalrara.jyb.basic.BaseActivity;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.databinding.ActivityIndustryChooseBinding;
import com.zalrara.jyb.vm.park.update.IndustryChooseViewModel;

/**
 * 产业信息选择（主导产业、入驻企业）
 */
@CreateViewModel(viewModel = IndustryChooseViewModel.class)
public class IndustryChooseActivity extends BaseActivity<IndustryChooseViewModel, ActivityIndustryChooseBinding> {

    @Override
    public int getBrId() {
        return 27;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_industry_choose;
    }

    @Override
    public void initView() {
        // Read once here and captured by both click lambdas, so a missing extra is passed on as
        // null.
        String parkDetailId = getIntent().getStringExtra("park_detail_id");
        mBinding.header.setTitle("编辑信息");
        mBinding.header.setLeftClickListener(v->IndustryChooseActivity.this.finish());
        mBinding.tv1.setOnClickListener(v->IndustryListActivity.start(IndustryChooseActivity.this,parkDetailId));
        mBinding.tv2.setOnClickListener(v->IndustryEnterpriseListActivity.start(IndustryChooseActivity.this,parkDetailId));
    }
}
