/*
 * Lists the enterprises in an industry, with an optional collapse to three rows and a single
 * placeholder row when there is no data. getItemCount decides how many rows appear, and
 * getItemViewType marks the empty case so that getLayoutId picks the no-content layout. onBindItem
 * then fills either an enterprise card or the placeholder text.
 */
package com.zalrara.jyb.adapter;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;
import com.zalrara.jyb.basic.BaseAdapter;
import com.zalrara.jyb.databinding.AdapterIndustryEnterpriseBinding;
import com.zalrara.jyb.databinding.AdapterNoContentBinding;
import com.zalrara.jyb.model.IndustryEnterpriseInfo;
import com.zalrara.jyb.utils.DensityUtil;
import com.zalrara.jyb.utils.Utils;

import java.util.List;

public class IndustryEnterpriseAdapter extends BaseAdapter<IndustryEnterpriseInfo, ViewDataBinding> {

    private static final int TYPE_NO_CONTENT = 99;
    /**
     * When this is false and canOpen is on, at most three rows show.
     */
    private boolean showAll = false;
    /**
     * Row count used in collapsible mode; the caller sets it separately from the data list's
     * length.
     */
    private int size;
    /**
     * Switches the counting rule, and unlike the other setters it does not refresh the list.
     */
    private boolean canOpen = false;

    public IndustryEnterpriseAdapter(List<IndustryEnterpriseInfo> dataList) {
        super(dataList);
    }

    public void setSize(int size) {
        this.size = size;
        notifyDataSetChanged();
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
        notifyDataSetChanged();
    }

    public void setCanOpen(boolean canOpen) {
        this.canOpen = canOpen;
    }

    @Override
    public int getItemCount() {
        if (canOpen) {
            // With data, a size above 3 while collapsed gives 3, otherwise the size: size 5 gives
            // 3 collapsed and 5 expanded. Without data, there is one placeholder row.
            return Utils.isListNotEmpty(getDataList()) ? size > 3 && !showAll ? 3 : size : 1;
        } else {
            return Utils.isListNotEmpty(getDataList()) ? getDataList().size() : 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (getDataList().size() <= 0) {
            return TYPE_NO_CONTENT;
        }
        return super.getItemViewType(position);
    }

    @Override
    protected void onBindItem(ViewDataBinding binding, IndustryEnterpriseInfo item, int position) {
        if (binding instanceof AdapterIndustryEnterpriseBinding) {
            AdapterIndustryEnterpriseBinding binder = (AdapterIndustryEnterpriseBinding) binding;
            binder.setInfo(item);
            binder.setErrorUrl(R.mipmap.icon_enterprise_logo_new);
            //底部时，最后一条删除margin
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binder.backShadow.getLayoutParams();
            // The last shown row gets no margin, and the others get a -4 dp bottom margin that
            // pulls the next row up. Since getItemCount decides which row is last, the third row
            // counts as last when collapsed.
            if (position == getItemCount() - 1) {
                layoutParams.setMargins(0,0,0,0);
            } else {
                layoutParams.setMargins(0,0,0, DensityUtil.dp2px(-4));
            }
            binder.backShadow.setLayoutParams(layoutParams);
        } else {
            AdapterNoContentBinding binder = (AdapterNoContentBinding) binding;
            binder.hintNotTv.setText("暂无入驻企业");
        }
    }

    @Override
    protected int getLayoutId(int viewType) {
        return viewType == TYPE_NO_CONTENT ? R.layout.adapter_no_content : R.layout.adapter_industry_enterprise;
    }
}
