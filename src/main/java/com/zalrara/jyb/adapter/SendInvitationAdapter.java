/*
 * Binds invitation records through data binding on top of BaseAdapter. The accept button's style
 * and click action depend on the record's operationStatus. With 1002 the button is filled blue,
 * and a click builds a ProjectCheckBean from the record's chat credentials and group and hands it
 * to EaseUtils to log out and in. With 1003 the button is outlined, and a click posts a delete
 * request; the record is removed from the list only when the server reports success. Other status
 * values leave the button's style untouched and its click does nothing.
 */
package com.zalrara.jyb.adapter;

import android.graphics.Color;
import android.view.ViewGroup;

import com.zalrara.jyb.R;
import com.zalrara.jyb.basic.BaseAdapter;
import com.zalrara.jyb.databinding.LayoutSendInvitationBinding;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.manager.ActivityManager;
import com.zalrara.jyb.model.DiscussBean;
import com.zalrara.jyb.model.ProjectCheckBean;
import com.zalrara.jyb.utils.DensityUtil;
import com.zalrara.jyb.utils.EaseUtils;
import com.zalrara.jyb.utils.URLConstants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述: 发起的邀约适配器
 */
public class SendInvitationAdapter extends BaseAdapter<DiscussBean.RecordsBean, LayoutSendInvitationBinding> {
    public SendInvitationAdapter(List<DiscussBean.RecordsBean> dataList) {
        super(dataList);
    }

    @Override
    protected int getLayoutId(int i) {
        return R.layout.layout_send_invitation;
    }

    @Override
    protected void onBindItem(LayoutSendInvitationBinding binding, final DiscussBean.RecordsBean recordsBean, int position) {
        binding.setInfo(recordsBean);

        // Only 1002 and 1003 restyle the button; any other value keeps the layout's background and
        // text color.
        switch (recordsBean.getOperationStatus()) {
            case 1002:
                binding.tvAcceptDiscuss.setBackgroundResource(R.drawable.round_20dp_0084fe);
                binding.tvAcceptDiscuss.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case 1003:
                binding.tvAcceptDiscuss.setBackgroundResource(R.drawable.border_17dp_0084fe_trans);
                binding.tvAcceptDiscuss.setTextColor(Color.parseColor("#0084FE"));
                break;
        }

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.backShadow.getLayoutParams();
        // Every row except the last gets a minus 10dp bottom margin, converted by DensityUtil, so
        // that stacked shadow containers overlap.
        if (position == getItemCount() - 1) {
            layoutParams.setMargins(0, 0, 0, 0);
        } else {
            layoutParams.setMargins(0, 0, 0, DensityUtil.dp2px(-10));
        }
        binding.backShadow.setLayoutParams(layoutParams);

        binding.tvAcceptDiscuss.setOnClickListener(view -> {
            switch (recordsBean.getOperationStatus()) {
                case 1002:
                    ProjectCheckBean projectCheckBean = new ProjectCheckBean();
                    projectCheckBean.setMyUserName(recordsBean.getEasemobUserName());
                    projectCheckBean.setMyUserPwd(recordsBean.getEasemobUserPassword());
                    projectCheckBean.setHeUserName(recordsBean.getToUserName());
                    projectCheckBean.setConversationId(recordsBean.getGroupId());
                    projectCheckBean.setGroupStatus(recordsBean.getGroupStatus());
                    // The type value 1001 is fixed here for every chat opened from this list.
                    projectCheckBean.setType(1001);
                    EaseUtils.easeUILogoutAndLogin(projectCheckBean, ActivityManager.getInstance().getCurrentActivity());
                    break;
                case 1003:
                    // The id is sent as a String, and the record itself is passed so the success
                    // handler can find it again.
                    deleteInvite("" + recordsBean.getId(), recordsBean);
                    break;
            }
        });
    }

    private void deleteInvite(String id, DiscussBean.RecordsBean item) {
        // 16 is only the map's starting capacity; the map holds one key.
        Map<String, Object> map = new HashMap<>(16);
        map.put("invitationId", id);
        new ApiCall().postCall(URLConstants.API_DELETE_INVITE, map, new ApiCallback<String>() {
            @Override
            public void onSuccess(String o) {
                // The record is looked up by identity at reply time rather than by its bound
                // position, because rows may have shifted or been removed while the request was
                // pending. indexOf gives -1 if the record is gone.
                int position = getDataList().indexOf(item);
                if (position < 0) return;
                getDataList().remove(position);
                notifyItemRemoved(position);
                // rebind the following items so their click handlers get the new positions
                notifyItemRangeChanged(position, getItemCount() - position);
            }

            // On failure nothing changes and the record stays in the list.
            @Override
            public void onFailure(int code, String errMsg) {
            }
        });
    }
}
