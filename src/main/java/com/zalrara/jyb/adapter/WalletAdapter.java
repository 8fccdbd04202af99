/*
 * Fills each wallet product row with the product name and its price prefixed by the yuan sign,
 * using the row layout the caller passes in and the CommonBaseAdapter's holder.
 */
package com.zalrara.jyb.adapter;

import android.content.Context;

import com.zalrara.jyb.R;
import com.zalrara.jyb.base.CommonBaseAdapter;
import com.zalrara.jyb.base.ViewHolder;
import com.zalrara.jyb.model.PayProductListBean;

import java.util.List;

/**
 * Description : 我的钱包
 */
public class WalletAdapter extends CommonBaseAdapter<PayProductListBean> {

    public WalletAdapter(Context context, List<PayProductListBean> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, PayProductListBean item, int position) {
        holder.setText(R.id.item_tv_wallet_name, item.getWareName());
        // The price is shown in its string form after "¥ ", with no rounding or formatting applied
        // here.
        holder.setText(R.id.item_tv_wallet_money, "¥ " + item.getWareMoney());
    }
}
