/*
 * Lists park policy records, and shows a single placeholder row with a hint message when the list
 * is empty. getItemCount reports one row for an empty list, getItemViewType marks that row with
 * TYPE_NO_CONTENT, getLayoutId maps the type to the placeholder layout, and onBindItem tells the
 * two bindings apart by class. Taps on a row's add button are forwarded, with the row position, to
 * an optional AddInterface callback.
 */
package com.zalrara.jyb.adapter;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;
import com.zalrara.jyb.basic.BaseAdapter;
import com.zalrara.jyb.databinding.AdapterNoContentBinding;
import com.zalrara.jyb.databinding.AdapterUpdateParkPolicyBinding;
import com.zalrara.jyb.model.ParkPolicyListBean;
import com.zalrara.jyb.utils.DensityUtil;
import com.zalrara.jyb.utils.Utils;

import java.util.List;

public class UpdateParkPolicyAdapter extends BaseAdapter<ParkPolicyListBean.RecordsBean, ViewDataBinding> {
    private static final int TYPE_NO_CONTENT = 99;
    private AddInterface addInterface;

    public void setAddInterface(AddInterface addInterface) {
        this.addInterface = addInterface;
    }

    public UpdateParkPolicyAdapter(List<ParkPolicyListBean.RecordsBean> mData) {
        super(mData);
    }

    @Override
    protected void onBindItem(ViewDataBinding binding, ParkPolicyListBean.RecordsBean item, int position) {
        if (binding instanceof AdapterUpdateParkPolicyBinding) {
            AdapterUpdateParkPolicyBinding mBinding = (AdapterUpdateParkPolicyBinding) binding;
            mBinding.setInfo(item);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mBinding.backShadow.getLayoutParams();
            // The last row gets a zero bottom margin and earlier rows a negative 4dp one, so each
            // row's backShadow is pulled 4dp into the next row. With 3 items, positions 0 and 1
            // overlap the next row and position 2 does not.
            if (position == getItemCount() - 1) {
                params.setMargins(0, 0, 0, 0);
            } else {
                params.setMargins(0, 0, 0, DensityUtil.dp2px(-4.0F));
            }
            mBinding.backShadow.setLayoutParams(params);
            mBinding.addTv.setOnClickListener(view -> {
                // The callback is read at tap time, so one set after binding still gets taps; with
                // none set the tap is ignored.
                if (addInterface != null) addInterface.addRules(position);
            });
        } else {
            // Any binding other than the policy binding is treated as the placeholder binding.
            AdapterNoContentBinding mBinding = (AdapterNoContentBinding) binding;
            mBinding.hintNotTv.setText("您的园区还没有领取任何政策，点击下方按钮，\n即可领取我们整理好的通用政策");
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
    public int getItemCount() {
        // An empty list still yields one row, the placeholder: 0 records give a count of 1, and 3
        // records give 3.
        return Utils.isListNotEmpty(getDataList()) ? getDataList().size() : 1;
    }

    @Override
    protected int getLayoutId(int viewType) {
        if (viewType == TYPE_NO_CONTENT) {
            return R.layout.adapter_no_content;
        }
        return R.layout.adapter_update_park_policy;
    }

    public interface AddInterface {
        void addRules(int position);
    }
}
