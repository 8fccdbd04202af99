package com.zalrara.jyb.adapter;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import com.zalrara.jyb.R;
import com.zalrara.jyb.basic.BaseAdapter;
import com.zalrara.jyb.databinding.LayoutDiscussInvitationBinding;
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
 * Lists discussion invitations. operationStatus decides the buttons: with 1001 the back button
 * asks the owner to refuse and the accept button calls the accept API; with 1002 the accept button
 * opens the chat; with any other status the back button deletes the invitation.
 */
public class DiscussInvitationAdapter extends BaseAdapter<DiscussBean.RecordsBean, LayoutDiscussInvitationBinding> {
    private View.OnClickListener acceptDiscussListener;
    private OnRefusedInterface onRefusedInterface;

    public DiscussInvitationAdapter(List<DiscussBean.RecordsBean> dataList, View.OnClickListener acceptDiscussListener) {
        super(dataList);
        this.acceptDiscussListener = acceptDiscussListener;
    }

    public DiscussBean.RecordsBean getInfo(int position) {
        return getDataList().get(position);
    }

    /**
     * Call this after a refusal has succeeded. Status 1003 makes the next tap on the back button
     * delete the invitation instead of refusing it again.
     */
    public void refusedSuccess(int position) {
        getDataList().get(position).setOperationStatus(1003);
        notifyItemChanged(position);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.layout_discuss_invitation;
    }

    @Override
    protected void onBindItem(LayoutDiscussInvitationBinding binding, DiscussBean.RecordsBean itemData, int position) {
        binding.setInfo(itemData);
        // approveStatus is matched as a string. Any other value clears stateTv's text and
        // background.
        switch (itemData.getApproveStatus()) {
            case "1001": // 未认证
                binding.stateTv.setText("未认证");
                binding.stateTv.setBackgroundResource(R.drawable.tag_not_approve);
                break;
            case "1002": // 已认证
                binding.stateTv.setText("已认证");
                binding.stateTv.setBackgroundResource(R.drawable.tag_approved);
                break;
            case "1003": // 金牌
                binding.stateTv.setText("金牌园区");
                binding.stateTv.setBackgroundResource(R.drawable.tag_gold);
                break;
            default:
                binding.stateTv.setText("");
                binding.stateTv.setBackgroundResource(0);
                break;
        }


        // Only the project name is wrapped in a font tag, so Html.fromHtml colours just the name.
        String text = "向你的项目“<font color='#303133'>" + itemData.getProjectName() + "</font>”发来邀请";
        binding.contentTv.setText(Html.fromHtml(text));

        binding.tvBackInvitation.setOnClickListener(view -> {
            // The position is the one captured at bind time. It stays valid only while no earlier
            // row is removed without this row being rebound.
            if (itemData.getOperationStatus() == 1001) {
                if (onRefusedInterface != null) {
                    onRefusedInterface.onRefused(position);
                }
            } else {
                deleteInvite(itemData.getId() + "", itemData);
            }

        });

        binding.tvAcceptDiscuss.setOnClickListener(view -> {
            if (itemData.getOperationStatus() == 1001) {
                accept(view, itemData.getId(), position);
            } else if (itemData.getOperationStatus() == 1002) {
                // Builds the chat login and conversation data from the invitation. Type 1002 is
                // passed to easeUILogoutAndLogin together with the current activity.
                ProjectCheckBean bean = new ProjectCheckBean();
                bean.setMyUserName(itemData.getEasemobUserName());//环信用户名
                bean.setMyUserPwd(itemData.getEasemobUserPassword());//环信用户密码
                bean.setHeUserName(itemData.getToUserName());//对方userId
                bean.setConversationId(itemData.getGroupId());
                bean.setGroupStatus(itemData.getGroupStatus());
                bean.setType(1002);
                EaseUtils.easeUILogoutAndLogin(bean, ActivityManager.getInstance().getCurrentActivity());
            }
        });
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.backShadow.getLayoutParams();
        // Rows other than the last get a -10dp bottom margin so their shadows overlap the next
        // card. The last row keeps a zero margin so it is not clipped.
        if (position == getItemCount() - 1) {
            layoutParams.setMargins(0, 0, 0, 0);
        } else {
            layoutParams.setMargins(0, 0, 0, DensityUtil.dp2px(-10f));
        }
        binding.backShadow.setLayoutParams(layoutParams);

    }

    /**
     * 同意项目讨论邀请
     */
    private void accept(View view, int invitationId, int position) {
        Map<String, Object> map = new HashMap<>(16);
        map.put("invitationId", invitationId);

        // A failure is ignored and the row stays unchanged. On success the click listener passed
        // to the constructor gets the tapped view.
        new ApiCall().postCall(URLConstants.API_INVITATION_ACCEPT, map, new ApiCallback<String>() {
            @Override
            public void onSuccess(String value) {
                acceptDiscussListener.onClick(view);
            }

            @Override
            public void onFailure(int code, String errorMessage) {

            }
        });
    }

    /**
     * 删除邀请
     */
    private void deleteInvite(String invitationId, DiscussBean.RecordsBean item) {
        Map<String, Object> map = new HashMap<>(16);
        map.put("invitationId", invitationId);

        new ApiCall().postCall(URLConstants.API_DELETE_INVITE, map, new ApiCallback<String>() {
            @Override
            public void onSuccess(String value) {
                // Removes the row locally only after the server confirms. The following
                // notifyItemChanged rebinds the row that moved into this position and passes the
                // new item count as the payload.
                int position = getDataList().indexOf(item);
                if (position < 0) return;
                getDataList().remove(position);
                notifyItemRemoved(position);
                notifyItemChanged(position, getItemCount());
            }

            @Override
            public void onFailure(int code, String errorMessage) {

            }
        });
    }

    public void setOnRefusedInterface(OnRefusedInterface onRefusedInterface) {
        this.onRefusedInterface = onRefusedInterface;
    }

    public interface OnRefusedInterface {
        void onRefused(int position);
    }
}
