/*
 * Renders selectable code options as chips whose border and text colour follow each item's checked
 * flag. A tap flips the flag on the model, rebinds that row and reports the position through
 * onItemClickInterface, which comes from BaseAdapter.
 */
package com.zalrara.jyb.adapter;

import android.graphics.Color;
import android.view.View;

import com.zalrara.jyb.R;
import com.zalrara.jyb.basic.BaseAdapter;
import com.zalrara.jyb.databinding.AdapterPreferenceDemandBinding;
import com.zalrara.jyb.model.CommonCodeInfo;

import java.util.List;

public class PreferenceDemandAdapter extends BaseAdapter<CommonCodeInfo, AdapterPreferenceDemandBinding> {

    public PreferenceDemandAdapter(List<CommonCodeInfo> list) {
        super(list);
    }

    @Override
    protected void onBindItem(AdapterPreferenceDemandBinding binding, CommonCodeInfo info, int position) {
        binding.setInfo(info);

        // Both branches set background and colour so a recycled view never keeps another row's
        // styling.
        if (info.isChecked()) {
            binding.titleTv.setBackgroundResource(R.drawable.border_2dp_0084fe_fff);
            binding.titleTv.setTextColor(Color.parseColor("#0084FE"));
        } else {
            binding.titleTv.setBackgroundResource(R.drawable.bg_round_2dp_f8f8f8);
            binding.titleTv.setTextColor(Color.parseColor("#303133"));
        }

        binding.titleTv.setOnClickListener(v -> {
            info.setChecked(!info.isChecked());
            notifyItemChanged(position);
            // The listener is called without a null check, so onItemClickInterface must be set
            // before any chip is tapped.
            onItemClickInterface.onItemClick(position);
        });
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.adapter_preference_demand;
    }
}
