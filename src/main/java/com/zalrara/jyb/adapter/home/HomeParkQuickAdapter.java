/*
 * Shows quick-entry items through BaseAdapter with a data-binding layout, and sets each row's icon
 * from the item's key.
 */
package com.zalrara.jyb.adapter.home;

import com.zalrara.jyb.R;
import com.zalrara.jyb.basic.BaseAdapter;
import com.zalrara.jyb.databinding.AdapterHomeParkQuickBinding;
import com.zalrara.jyb.model.CommonCodeInfo;

import java.util.List;

public class HomeParkQuickAdapter extends BaseAdapter<CommonCodeInfo, AdapterHomeParkQuickBinding> {

    public HomeParkQuickAdapter(List<CommonCodeInfo> list) {
        super(list);
    }

    @Override
    protected void onBindItem(AdapterHomeParkQuickBinding binding, CommonCodeInfo item, int position) {
        binding.setInfo(item);

        // the key holds the icon's resource id
        int key = Integer.parseInt(item.getKey());
        binding.iconImg.setImageResource(key);
    }

    @Override
    protected int getLayoutId(int position) {
        return R.layout.adapter_home_park_quick;
    }
}
