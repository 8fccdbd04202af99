/*
 * Lists users with an avatar, name, title, follow button and divider, and lets the user follow,
 * unfollow, or open a user's detail screen. Tapping a row stores its index in mIndex and saves the
 * user's custom id under attention_custom_id, then starts CelebrityDetailActivity. deleteFansView,
 * addFansView and deleteAttentionView later act on that same mIndex. The follow button calls
 * follow at once, or after a confirm dialog when the row's flag is 1001. follow posts a signed
 * request to API_FOLLOW, and its response handler changes the row's followFlag or removes the row,
 * then redraws the whole list.
 */
package com.zalrara.jyb.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.inter.IUpdateListListener;
import com.zalrara.jyb.model.MyAttentionBean;
import com.zalrara.jyb.user.CelebrityDetailActivity;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.ToastUtils;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.utils.XLog;
import com.zalrara.jyb.widget.Avatar;
import com.zalrara.jyb.widget.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyAttentionAdapter extends RecyclerView.Adapter<MyAttentionAdapter.MyAttentionHolder> {

    private Context context;
    private List<MyAttentionBean> listData;
    /**
     * Index of the row last tapped open. It starts at 0 until some row is tapped, and it is the
     * row the three view-update methods change.
     */
    private int mIndex;
    private IUpdateListListener listener;
    private LoadingDialog loadingDlg;
    /**
     * Read only in follow: when it is 1001 and the saved custom id equals the user id, an unfollow
     * removes the row instead of restyling it.
     */
    private int mType;

    /**
     * The listener is called only by follow, when an unfollow removes the last remaining row.
     */
    public MyAttentionAdapter(Context context, int type, ArrayList<MyAttentionBean> listData, IUpdateListListener listener) {
        this.listData = listData;
        this.context = context;
        this.listener = listener;
        mType = type;
    }

    public void addList(List<MyAttentionBean> list) {
        if (listData == null) {
            listData = new ArrayList<>();
        }
        if (list != null && list.size() > 0) {
            listData.addAll(list);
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
    public MyAttentionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyAttentionHolder(LayoutInflater.from(context).inflate(R.layout.layout_my_attention_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyAttentionHolder holder, int position) {
        MyAttentionBean bean = listData.get(position);
        if (!TextUtils.isEmpty(bean.getFileId())) {
            holder.mAvatar.setImage(bean.getFileId());
        } else {
            holder.mAvatar.setImage(R.mipmap.ic_avatar_default);
        }

        holder.mItemTvName.setText(bean.getName());
        holder.mItemTvContent.setText(bean.getTitle());
        // A flag of 1003 hides the button. A flag of 1001 shows the grey followed style, and any
        // other value shows the white-on-background follow style.
        if (bean.getFollowFlag() == 1003) {
            holder.mItemTvAttention.setVisibility(View.GONE);
        } else {
            holder.mItemTvAttention.setVisibility(View.VISIBLE);
            if (bean.getFollowFlag() == 1001) {
                holder.mItemTvAttention.setBackgroundResource(R.drawable.round_15dp_f4f5f7);
                holder.mItemTvAttention.setText("已关注");
                holder.mItemTvAttention.setTextColor(Color.parseColor("#999999"));
            } else {
                holder.mItemTvAttention.setBackgroundResource(R.drawable.login_bg);
                holder.mItemTvAttention.setText("关注");
                holder.mItemTvAttention.setTextColor(Color.parseColor("#ffffff"));
            }
        }
        // Only the last row hides its divider. For example, with 5 rows only position 4 sets the
        // line INVISIBLE.
        if (listData.size() == position + 1) {
            holder.mItemViewLine.setVisibility(View.INVISIBLE);
        } else {
            holder.mItemViewLine.setVisibility(View.VISIBLE);
        }

        // The position is stored as a tag so the click handler reads the index from the view it
        // was bound to.
        holder.mItemTvAttention.setTag(R.id.tag_one, position);
        holder.mItemTvAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = (int) v.getTag(R.id.tag_one);
                // The flag read here is passed through to follow and decides how the response is
                // handled. With 1001 the user must confirm first.
                if (bean.getFollowFlag() == 1001) {
                    showSaveDlg(index, bean.getFollowFlag());
                } else {
                    follow(index, bean.getFollowFlag());
                }

            }
        });

        holder.itemView.setTag(R.id.tag_one, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writing mIndex here makes the later deleteFansView, addFansView and
                // deleteAttentionView calls target this row.
                mIndex = (int) v.getTag(R.id.tag_one);
                // Saved before leaving the list so that follow can later compare this id with the
                // logged-in user id.
                SharedPrefsUtil.setIntSharedPrefs(context, "attention_custom_id", listData.get(mIndex).getCustomId());

                Intent finalIntent = new Intent(context, CelebrityDetailActivity.class);
                finalIntent.putExtra("custom_id", listData.get(mIndex).getCustomId());
                context.startActivity(finalIntent);
            }
        });
    }


    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }

    class MyAttentionHolder extends RecyclerView.ViewHolder {
        private final Avatar mAvatar;
        private final TextView mItemTvName, mItemTvContent, mItemTvAttention;
        private final View mItemViewLine;

        public MyAttentionHolder(View itemView) {
            super(itemView);
            mAvatar = itemView.findViewById(R.id.avatar);
            mItemTvName = itemView.findViewById(R.id.item_tv_name);
            mItemTvContent = itemView.findViewById(R.id.item_tv_content);
            mItemTvAttention = itemView.findViewById(R.id.item_tv_attention);
            mItemViewLine = itemView.findViewById(R.id.item_view_line);
        }
    }

    /**
     * Sets the row at mIndex to 1002, the same flag follow gives when an unfollow keeps the row,
     * and redraws. An empty list is left unchanged.
     */
    public void deleteFansView() {
        if (listData.size() == 0) {
            return;
        }
        listData.get(mIndex).setFollowFlag(1002);
        notifyDataSetChanged();
    }

    /**
     * Sets the row at mIndex to 1001, the same flag follow gives after a follow, and redraws. An
     * empty list is left unchanged.
     */
    public void addFansView() {
        if (listData.size() == 0) {
            return;
        }
        listData.get(mIndex).setFollowFlag(1001);
        notifyDataSetChanged();
    }

    /**
     * Removes the row at mIndex, which shifts every later row up by one position.
     */
    public void deleteAttentionView() {
        if (listData.size() == 0) {
            return;
        }
        listData.remove(mIndex);
        notifyDataSetChanged();
    }

    /**
     * Only the positive button sends the request; the negative button just closes the dialog. The
     * flag captured at click time is passed on, so follow handles the response as an unfollow.
     */
    private void showSaveDlg(int index, int followFlag) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("是否取消关注?");
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                follow(index, followFlag);
            }
        });
        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();

    }


    /**
     * Builds a JSON body from the device id, a send time, a sign derived from that same time, the
     * stored user id and access token, and the target row's custom id, then posts it to
     * API_FOLLOW.
     */
    private void follow(int index, int followFlag) {
        final String userId = SharedPrefsUtil.getStringPrefs(context, "user_id");
        // Read once so that the sendTime field and the sign derived from it match.
        long sendTime = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(context, "access_token");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(context));
            jsonObject.put("sendTime", sendTime);
            jsonObject.put("sign", MD5Utils.getSignKey(context, sendTime));
            jsonObject.put("userId", userId);
            jsonObject.put("accessToken", accessToken);
            jsonObject.put("followUserId", listData.get(index).getCustomId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // networkErr, finish and cancel do nothing, so only a data response changes the list.
        HttpUtils.getInstance(context).httpReqWithNoToast(jsonObject, URLConstants.API_FOLLOW, new IHttpInterface() {

            @Override
            public void networkErr(int which) {

            }


            @Override
            public void getData(String obj) {
                // This flag is set in preferences whenever a data response arrives, for follow and
                // unfollow alike.
                SharedPrefsUtil.setBooleanSharedPrefs(context, "attention_state_list", true);
                MyAttentionBean myAttentionBean = listData.get(index);
                int mCustomId = SharedPrefsUtil.getIntPrefs(context, "attention_custom_id", 0);
                if (followFlag == 1001) {

                    XLog.e("list-id：  mCustomId-" + mCustomId + "-userId-" + userId);
                    // Example: mType 1001, saved id 57 and userId "57" remove the row. A saved id
                    // of 0 (the default) instead keeps the row and sets it to 1002.
                    if (mType == 1001 && mCustomId == Integer.parseInt(userId)) {
                        listData.remove(index);
                        // When that removal leaves the list empty, the owner is told through
                        // updateList.
                        if (listData.size() == 0) {
                            listener.updateList();
                        }
                    } else {
                        myAttentionBean.setFollowFlag(1002);
                    }

                    ToastUtils.showCenterToast(context, "取消关注");
                } else {
                    myAttentionBean.setFollowFlag(1001);
                    ToastUtils.showCenterToast(context, "关注成功");
                }
                // A single full redraw covers both the restyle and the removal cases.
                notifyDataSetChanged();
            }


            @Override
            public void finish() {

            }


            @Override
            public void cancel() {

            }
        });
    }

}
