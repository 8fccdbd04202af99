/*
 * Binds tax policy reward entries into adapter_tax_policy rows, choosing a logo and label from
 * each entry's tax type string and adjusting bottom margins so rows overlap.
 */
package com.zalrara.jyb.adapter.home;

import android.view.ViewGroup;

import com.zalrara.jyb.R;
import com.zalrara.jyb.basic.BaseAdapter;
import com.zalrara.jyb.databinding.AdapterTaxPolicyBinding;
import com.zalrara.jyb.model.TaxPolicyInfo;
import com.zalrara.jyb.utils.DensityUtil;

import java.util.List;

public class TaxPolicyAdapter
        extends BaseAdapter<TaxPolicyInfo.RewardServicesBean, AdapterTaxPolicyBinding> {

    public TaxPolicyAdapter(List<TaxPolicyInfo.RewardServicesBean> dataList) {
        super(dataList);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.adapter_tax_policy;
    }

    @Override
    protected void onBindItem(AdapterTaxPolicyBinding binding, TaxPolicyInfo.RewardServicesBean bean, int position) {
        binding.setInfo(bean);
        // Only the two exact strings shown match; any other value gets the third logo and the
        // 企业所得税 label, while a null string throws because a String switch dereferences it.
        switch (bean.getTaxTypeStr()) {
            case "增值税":
                binding.logoImg.setImageResource(R.mipmap.ic_tax_policy_logo1);
                binding.tv1.setText("增值税");
                break;
            case "个人所得税":
                binding.logoImg.setImageResource(R.mipmap.ic_tax_policy_logo2);
                binding.tv1.setText("个人所得税");
                break;
            default:
                binding.logoImg.setImageResource(R.mipmap.ic_tax_policy_logo3);
                binding.tv1.setText("企业所得税");
                break;
        }

        ViewGroup.MarginLayoutParams backLlp = (ViewGroup.MarginLayoutParams) binding.backShadow.getLayoutParams();
        // Every row but the last gets a -12dp bottom margin to overlap the next, e.g. with 3 items
        // positions 0 and 1 get -12dp and position 2 gets 0; the reset to 0 matters because rows
        // are recycled.
        if (position == getItemCount() - 1){
            backLlp.setMargins(0,0,0, 0);
        }else {
            backLlp.setMargins(0,0,0, DensityUtil.dp2px(-12));
        }
        binding.backShadow.setLayoutParams(backLlp);
    }
}
