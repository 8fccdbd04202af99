/*
 * Shows a park's policies as rows giving the title and expected expiry date, with an optional
 * detail button. Tapping a row records the policy target type in shared preferences and opens the
 * policy article screen. Tapping the detail button first requires a logged-in user, then posts the
 * policy claim id to a check endpoint. The server's reply either shows its message in a dialog or
 * opens the policy's link in a web view.
 */
package com.zalrara.jyb.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.inter.CommonHttpInterface;
import com.zalrara.jyb.model.CheckPolicyInfo;
import com.zalrara.jyb.model.ParkPolicyListBean;
import com.zalrara.jyb.utils.BuriedConstants;
import com.zalrara.jyb.utils.GsonUtils;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.utils.XLog;
import com.zalrara.jyb.view.web.WebPolicyActivity;
import com.zalrara.jyb.view.web.WebViewActivity;
import com.zalrara.jyb.widget.dialog.JYBAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 园区-政策 点击更多跳转
 */
public class DetailParkPolicyAdapter extends RecyclerView.Adapter<DetailParkPolicyAdapter.AllParkHolder> {
    private Context context;
    /**
     * May start as null; addAll creates an empty list on first use, and getItemCount treats null
     * as zero rows.
     */
    private List<ParkPolicyListBean.RecordsBean> listData;

    public DetailParkPolicyAdapter(Context context, List<ParkPolicyListBean.RecordsBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    public void addAll(List<ParkPolicyListBean.RecordsBean> list) {
        if (listData == null) listData = new ArrayList<>();
        if (list != null && list.size() > 0) {
            this.listData.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void clearAll() {
        if (listData != null) {
            listData.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public AllParkHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AllParkHolder(LayoutInflater.from(context).inflate(R.layout.item_detail_park_policy, parent, false));
    }

    @Override
    public void onBindViewHolder(AllParkHolder holder, int position) {
        ParkPolicyListBean.RecordsBean parkPolicyBean = listData.get(position);
        holder.itemTvPolicyName.setText(parkPolicyBean.getTitle());
        // The expiry text is shown as the server sends it, after a fixed label.
        holder.itemTvParkTime.setText("预计失效日期："+ parkPolicyBean.getExpiryDateStr());
        // Only policies flagged for detail get a visible detail button; the visibility is set both
        // ways because row views are reused.
        if (parkPolicyBean.isDetailFlag()) {//可点击进入详情
            holder.detailTv.setVisibility(View.VISIBLE);
        } else {
            holder.detailTv.setVisibility(View.GONE);
        }

        // With 5 rows, only position 4 hides its divider. Because addAll refreshes the whole list,
        // the old last row is rebound and gets its divider back.
        if (position == getItemCount()-1) {//最后一个条目隐藏底部线条
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }

        // If the user is not logged in, nothing is sent; what Utils.isLogin does besides returning
        // the result is not shown here.
        holder.detailTv.setOnClickListener(view -> {
            //校验登录状态
            if (Utils.isLogin(context)) {
                //查看政策 跳转
                checkPolicy(context, parkPolicyBean);
            }
        });


        // The target type is saved before the screen starts, so it is already stored when the
        // screen opens.
        holder.itemView.setOnClickListener(view -> {
            //跳转到政策详情
            SharedPrefsUtil.setIntSharedPrefs(context, "targetType", BuriedConstants.JYB_DATA_PARK_POLICY);
            Intent intent = new Intent(context, WebPolicyActivity.class);
            // Concatenating with an empty string passes both ids as String extras, for example 42
            // becomes "42".
            intent.putExtra("article_id", parkPolicyBean.getArticleId() + "");
            intent.putExtra("channel_id", parkPolicyBean.getArticleChannelId() + "");
            intent.putExtra("targetName", parkPolicyBean.getEpName());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return listData != null ? listData.size() : 0;
    }

    class AllParkHolder extends RecyclerView.ViewHolder {
        TextView itemTvPolicyName, itemTvParkTime, detailTv;
        View line;

        AllParkHolder(View itemView) {
            super(itemView);
            itemTvPolicyName = itemView.findViewById(R.id.item_tv_policy_name);
            itemTvParkTime = itemView.findViewById(R.id.item_tv_park_time);
            detailTv = itemView.findViewById(R.id.detail_tv);
            line = itemView.findViewById(R.id.line);
        }
    }

    /**
     * 校验用户是否可查看政策
     *
     * @param context 上下文
     */
    private void checkPolicy(Context context, ParkPolicyListBean.RecordsBean recordsBean) {
        // The request body carries only the policy claim id.
        HashMap<String, Object> params = new HashMap<>(16);
        params.put("policeClaimId", recordsBean.getPoliceClaimId());
        HttpUtils.getInstance(context).httpRequestPostA(params, URLConstants.API_PARK_POLICY_CHECK, new CommonHttpInterface() {
            @Override
            public void getData(String data) {
                XLog.e("park detail check policy ->" + data);
                // An empty response produces no dialog and no navigation.
                if (StringUtil.isNotEmpty(data)) {
                    CheckPolicyInfo checkPolicyInfo = GsonUtils.changeGsonToBean(data, CheckPolicyInfo.class);
                    // A status of 1002 means the check failed, and the server's message is shown
                    // in a dialog with a single confirm button; any other status opens the link.
                    if (checkPolicyInfo.getCheckStatus() == 1002) {//校验不通过
                        new JYBAlertDialog(context).setTitleShow(false).setContentTv(checkPolicyInfo.getMsg())
                                .setLeftBtnShow(false).setRightBtnTv("确认").show();
                    } else {//校验通过 进入下一步

                        Intent intent = new Intent(context, WebViewActivity.class);
                        // The web view gets the policy's link URL and an empty title.
                        intent.putExtra("open_url", recordsBean.getLinkUrl());
                        intent.putExtra("title", "");
                        context.startActivity(intent);
                    }
                }
            }

            // Network errors are not handled, so the tap gives no visible result in that case.
            @Override
            public void networkErr(int status) {
            }
        });
    }
}
