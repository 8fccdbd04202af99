/*
 * Lists parks for chat; each row shows a rounded image, the park name, the intended project and a
 * status badge. The row has two tap targets that act differently. The chat button builds a
 * ProjectCheckBean from the record's chat accounts and group and passes it, with the context, to
 * EaseUtils.easeUILogoutAndLogin. A tap anywhere else on the row opens ParkDetailActivity for that
 * park. addList and clearAll change the held list and redraw everything.
 */
package com.zalrara.jyb.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.ChatParkBean;
import com.zalrara.jyb.model.ProjectCheckBean;
import com.zalrara.jyb.ui.park.ParkDetailActivity;
import com.zalrara.jyb.utils.EaseUtils;
import com.zalrara.jyb.utils.ImageLoadUtils;
import com.zalrara.jyb.widget.RoundImageView;

import java.util.List;

public class ChatParkAdapter extends RecyclerView.Adapter<ChatParkAdapter.MyProjectHolder> {

    private Context context;
    private List<ChatParkBean.RecordsBean> listData;

    public ChatParkAdapter(Context context, List<ChatParkBean.RecordsBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    /**
     * Appends to the existing list; a null or empty page leaves it untouched and skips the
     * refresh.
     */
    public void addList(List<ChatParkBean.RecordsBean> list) {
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

    @NonNull
    @Override
    public MyProjectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_chat_park, parent, false);
        return new MyProjectHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyProjectHolder holder, int position) {
        ChatParkBean.RecordsBean recordsBean = listData.get(position);
        ImageLoadUtils.loadRound(recordsBean.getImageUrl(), R.mipmap.icon_default_one, holder.item_iv_all_park, 4);
        holder.item_tv_all_park_name.setText(recordsBean.getEpName());
        // The project name follows a fixed label prefix.
        holder.item_tv_all_info.setText("意向项目：" + recordsBean.getProjectName());

        // epStatus is compared as a string. Codes outside 1001–1003 clear the badge text and
        // background.
        if ("1003".equals(recordsBean.getEpStatus())) {
            // Each known code sets the text and the background together, so a recycled badge never
            // mixes one record's text with another's colour.
            holder.item_tv_all_state.setText("金牌");
            holder.item_tv_all_state.setBackgroundResource(R.drawable.round_2dp_ffab00);
        } else if ("1002".equals(recordsBean.getEpStatus())) {
            holder.item_tv_all_state.setText("认证");
            holder.item_tv_all_state.setBackgroundResource(R.drawable.round_2dp_0084fe);
        } else if ("1001".equals(recordsBean.getEpStatus())) {
            holder.item_tv_all_state.setText("未认证");
            holder.item_tv_all_state.setBackgroundResource(R.drawable.round_2dp_9ea6b0);
        } else {
            holder.item_tv_all_state.setText("");
            holder.item_tv_all_state.setBackgroundResource(0);
        }

        // Setting a listener makes the chat button clickable, so taps on it are handled here and
        // do not reach the row listener below.
        holder.item_park_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record's own account name and password fill the "my" side, the receiving
                // user name fills the "he" side, and groupId becomes the conversation id; the type
                // is always 1002 here.
                ProjectCheckBean chatBean = new ProjectCheckBean();
                chatBean.setMyUserName(recordsBean.getEasemobUserName());
                chatBean.setMyUserPwd(recordsBean.getEasemobUserPassword());
                chatBean.setHeUserName(recordsBean.getToUserName());
                chatBean.setConversationId(recordsBean.getGroupId());
                chatBean.setType(1002);
                chatBean.setGroupStatus(recordsBean.getGroupStatus());
                EaseUtils.easeUILogoutAndLogin(chatBean, context);

            }
        });

        // Sends epId as a string extra under "channel_id", the same key AllParkListAdapter uses
        // when it opens ParkDetailActivity.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ParkDetailActivity.class);
                intent.putExtra("channel_id", "" + recordsBean.getEpId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }

    /**
     * The image view is a RoundImageView, and loadRound is also given a corner value of 4.
     */
    class MyProjectHolder extends RecyclerView.ViewHolder {
        RoundImageView item_iv_all_park;
        TextView item_tv_all_state, item_tv_all_park_name, item_tv_all_info, item_park_chat;

        public MyProjectHolder(View itemView) {
            super(itemView);
            item_park_chat = itemView.findViewById(R.id.item_park_chat);
            item_iv_all_park = itemView.findViewById(R.id.item_iv_all_park);
            item_tv_all_state = itemView.findViewById(R.id.item_tv_all_state);
            item_tv_all_park_name = itemView.findViewById(R.id.item_tv_all_park_name);
            item_tv_all_info = itemView.findViewById(R.id.item_tv_all_info);
        }
    }
}
