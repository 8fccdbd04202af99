/*
 * Shows tax class records through BaseAdapter using one data-binding layout, and picks a
 * background and arrow icon based on the row's position.
 */
package com.zalrara.jyb.adapter.home;

import com.zalrara.jyb.R;
import com.zalrara.jyb.basic.BaseAdapter;
import com.zalrara.jyb.databinding.AdapterHomeParkClassBinding;
import com.zalrara.jyb.model.TaxClassListInfo;

import java.util.List;

/**
 * The row's data comes from the binding's info variable; only the background and arrow images are
 * set in code.
 */
public class HomeParkClassAdapter extends BaseAdapter<TaxClassListInfo.RecordsBean, AdapterHomeParkClassBinding> {

    public HomeParkClassAdapter(List<TaxClassListInfo.RecordsBean> list) {
        super(list);
    }

    @Override
    protected void onBindItem(AdapterHomeParkClassBinding binding, TaxClassListInfo.RecordsBean item, int position) {
        binding.setInfo(item);
        // Rows 0, 1 and 2 each get their own image pair, and every later row shares the fourth
        // pair. For example, rows 3 and 7 look the same.
        switch (position) {
            case 0:
                binding.backLayout.setBackgroundResource(R.mipmap.ic_class_back1);
                binding.arrowImg.setImageResource(R.mipmap.ic_class_arrow1);
                break;
            case 1:
                binding.backLayout.setBackgroundResource(R.mipmap.ic_class_back2);
                binding.arrowImg.setImageResource(R.mipmap.ic_class_arrow2);
                break;
            case 2:
                binding.backLayout.setBackgroundResource(R.mipmap.ic_class_back3);
                binding.arrowImg.setImageResource(R.mipmap.ic_class_arrow3);
                break;
            default:
                binding.backLayout.setBackgroundResource(R.mipmap.ic_class_back4);
                binding.arrowImg.setImageResource(R.mipmap.ic_class_arrow4);
                break;
        }
    }

    @Override
    protected int getLayoutId(int position) {
        return R.layout.adapter_home_park_class;
    }
}
