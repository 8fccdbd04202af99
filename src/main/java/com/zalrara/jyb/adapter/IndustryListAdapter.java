/*
 * Lists the leading enterprises of an industry as data-bound cards, or a single placeholder row
 * when the list is empty. The empty case runs through getItemCount returning 1, getItemViewType
 * returning TYPE_NO_CONTENT and getLayoutId choosing the no-content layout. onBindItem then tells
 * the two cases apart by the binding's type.
 */
package com.zalrara.jyb.adapter;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;
import com.zalrara.jyb.basic.BaseAdapter;
import com.zalrara.jyb.databinding.AdapterIndustryListBinding;
import com.zalrara.jyb.databinding.AdapterNoContentBinding;
import com.zalrara.jyb.model.IndustryListInfo;
import com.zalrara.jyb.utils.DensityUtil;
import com.zalrara.jyb.utils.Utils;

import java.util.List;

public class IndustryListAdapter extends BaseAdapter<IndustryListInfo, ViewDataBinding> {

    private static final int TYPE_NO_CONTENT = 99;
    public IndustryListAdapter(List<IndustryListInfo> dataList) {
        super(dataList);
    }

    @Override
    protected void onBindItem(ViewDataBinding binding, IndustryListInfo item, int position) {
        if (binding instanceof AdapterIndustryListBinding) {
            AdapterIndustryListBinding binder = (AdapterIndustryListBinding) binding;
            binder.setInfo(item);
            //底部时，最后一条删除margin
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binder.backShadow.getLayoutParams();
            // Every card except the last gets a -4 dp bottom margin that pulls the next card up,
            // while the last keeps zero. Both branches set the margin because bound views are
            // recycled.
            if (position == getItemCount() - 1) {
                layoutParams.setMargins(0,0,0,0);
            } else {
                layoutParams.setMargins(0,0,0, DensityUtil.dp2px(-4));
            }
            binder.backShadow.setLayoutParams(layoutParams);
        } else {
            AdapterNoContentBinding binder = (AdapterNoContentBinding) binding;
            binder.hintNotTv.setText("暂无主导企业");
        }
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list gives the placeholder type for the single row that getItemCount reports.
        if (getDataList().size() <= 0) {
            return TYPE_NO_CONTENT;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return Utils.isListNotEmpty(getDataList()) ? getDataList().size() : 1;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return viewType == TYPE_NO_CONTENT ? R.layout.adapter_no_content : R.layout.adapter_industry_list;
    }
}
