/*
 * Shows quick project items through BaseAdapter with a data-binding layout, and gives every row
 * the default avatar as its fallback image.
 */
package com.zalrara.jyb.adapter.home;

import com.zalrara.jyb.R;
import com.zalrara.jyb.basic.BaseAdapter;
import com.zalrara.jyb.databinding.AdapterHomeProjectQuickBinding;
import com.zalrara.jyb.model.HomeProjectQuickInfo;

import java.util.List;

public class HomeProjectQuickAdapter extends BaseAdapter<HomeProjectQuickInfo, AdapterHomeProjectQuickBinding> {

    public HomeProjectQuickAdapter(List<HomeProjectQuickInfo> list) {
        super(list);
    }

    @Override
    protected void onBindItem(AdapterHomeProjectQuickBinding binding, HomeProjectQuickInfo item, int position) {
        binding.setInfo(item);
        // The same default avatar is the fallback image for every row, whatever the item is.
        binding.setErrorUrl(R.mipmap.ic_avatar_default);
    }

    @Override
    protected int getLayoutId(int position) {
        return R.layout.adapter_home_project_quick;
    }
}
