/*
 * Lists financial detail rows, each with a tax-type icon. Only the first three rows are shown
 * until setShowAll(true) widens the list to every row. Row layout and binding are handled by
 * BaseAdapter, which calls getLayoutId and onBindItem.
 */
package com.zalrara.jyb.adapter;

import com.zalrara.jyb.R;
import com.zalrara.jyb.basic.BaseAdapter;
import com.zalrara.jyb.databinding.AdapterParkTaxBinding;
import com.zalrara.jyb.model.FinancialDetailInfo;
import com.zalrara.jyb.utils.Utils;

import java.util.List;

public class ParkTaxAdapter extends BaseAdapter<FinancialDetailInfo, AdapterParkTaxBinding> {

    /**
     * When false, getItemCount caps the visible rows at three.
     */
    private boolean showAll = false;

    public ParkTaxAdapter(List<FinancialDetailInfo> list) {
        super(list);
    }

    @Override
    protected void onBindItem(AdapterParkTaxBinding binding, FinancialDetailInfo info, int position) {
        binding.setInfo(info);
        Utils.setTaxIcon(binding.icon, info.getTaxTypeStr());
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.adapter_park_tax;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
        // A full refresh is needed because the item count itself changes, not just the row
        // contents.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (Utils.isListNotEmpty(getDataList())) {
            if (showAll) {
                return super.getItemCount();
            } else {
                // For example, a list of 5 yields 3 rows, and a list of 2 yields 2.
                return getDataList().size() > 3 ? 3 : getDataList().size();
            }
        } else {
            // An empty or null list defers to the parent's count.
            return super.getItemCount();
        }

    }
}
