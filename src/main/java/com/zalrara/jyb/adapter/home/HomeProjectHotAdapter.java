/*
 * Shows hot area entries through BaseAdapter with a data-binding layout. It picks a fallback image
 * by area code and pulls the shadow view out past both sides.
 */
package com.zalrara.jyb.adapter.home;

import android.view.ViewGroup;

import com.zalrara.jyb.R;
import com.zalrara.jyb.basic.BaseAdapter;
import com.zalrara.jyb.databinding.AdapterHomeProjectHotBinding;
import com.zalrara.jyb.model.AreaHotBean;
import com.zalrara.jyb.utils.DensityUtil;

import java.util.List;

public class HomeProjectHotAdapter extends BaseAdapter<AreaHotBean, AdapterHomeProjectHotBinding> {

    /**
     * The area code that gets the ic_project_hot_all fallback image; every other code gets
     * ic_project_hot_more.
     */
    private static final String CODE_ALL = "111111";

    public HomeProjectHotAdapter(List<AreaHotBean> list) {
        super(list);
    }

    @Override
    protected void onBindItem(AdapterHomeProjectHotBinding binding, AreaHotBean item, int position) {
        binding.setInfo(item);

        // equals is called on the constant, so a null area code takes the else branch instead of
        // throwing.
        if (CODE_ALL.equals(item.getAreaCode())) {
            binding.setErrorUrl(R.mipmap.ic_project_hot_all);
        } else {
            binding.setErrorUrl(R.mipmap.ic_project_hot_more);
        }

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.backShadow.getLayoutParams();
        // Negative 7dp margins on the left and right let the shadow view extend past its parent's
        // edges. They are set on every bind.
        layoutParams.setMargins(DensityUtil.dp2px(-7), 0, DensityUtil.dp2px(-7), 0);
        binding.backShadow.setLayoutParams(layoutParams);
    }

    @Override
    protected int getLayoutId(int position) {
        return R.layout.adapter_home_project_hot;
    }
}
