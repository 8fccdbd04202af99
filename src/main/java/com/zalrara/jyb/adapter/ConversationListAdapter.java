package com.zalrara.jyb.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.model.EaseAtMessageHelper;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.zalrara.jyb.R;
import com.zalrara.jyb.model.ConversationBean;
import com.zalrara.jyb.utils.DisplayUtils;
import com.zalrara.jyb.utils.LogUtils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话列表adapter
 */
public class ConversationListAdapter extends RecyclerView.Adapter<ConversationListAdapter.ConversionListHolder> implements Filterable {
    private List<ConversationBean> listData;//会话列表信息
    private boolean notiyfyByFilter; //是否为filter强制更新数据
    private ConversationFilter conversationFilter;
    /**
     * This is a snapshot of the full conversation list. An empty filter text restores it, and a
     * search uses it once the live list has been narrowed.
     */
    private List<ConversationBean> copyConversationList;
    private Context context;
    private OnConversationClickListener conversationClickListener;
    private OnItemClickListener itemClickListener;
    private PopupWindow popupView;
    /**
     * This is the row highlighted by a long press and reported to onDelete. The value -1 means no
     * row.
     */
    private int delIndex = -1;

    public ConversationListAdapter(Context context, List<ConversationBean> list) {
        // A null list is replaced by an empty one, so the snapshot copy and getItemCount never see
        // null.
        if (list == null) list = new ArrayList<>();
        this.context = context;
        this.listData = list;
        copyConversationList = new ArrayList<>();
        copyConversationList.addAll(listData);
    }

    public void addAll(List<ConversationBean> list) {
        if (list != null && list.size() > 0) {
            this.listData.addAll(list);
            notifyData();
        }
    }

    public void update(List<ConversationBean> list) {
        // Unlike addAll and clearAll, this replaces the list reference without retaking the
        // snapshot. The filter built earlier also keeps the old reference.
        this.listData = list;
        notifyDataSetChanged();
    }

    public void clearAll() {
        if (this.listData != null) {
            this.listData.clear();
            notifyData();
        }
    }

    /**
     * This refreshes the rows and then retakes the snapshot. The snapshot is not retaken when the
     * call comes from publishResults, so filtered results never overwrite the full list.
     */
    public void notifyData() {
        super.notifyDataSetChanged(); //更新数据

        if (!notiyfyByFilter) {//不是filter
            copyConversationList.clear();//更新数据后，复制聊天列表数据
            copyConversationList.addAll(listData);

            LogUtils.e("conversationList ===============>" + new Gson().toJson(copyConversationList));

        }
        // The flag covers exactly one call. It is reset here whether or not it was set.
        notiyfyByFilter = false;

    }

    @Override
    public ConversionListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_conversion_list, parent, false);
        View view2 = LayoutInflater.from(context).inflate(R.layout.layout_popwindow_recyclerview, parent, false);
        // A new window is built for each holder, but the field keeps only the latest one. Every
        // row's long press shows that window.
        popupView = new PopupWindow(view2,
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        //设置PopupWindow是否能响应点击事件
        popupView.setTouchable(true);
        //设置PopupWindow是否能响应外部点击事件
        popupView.setOutsideTouchable(true);


        //设置PopupWindow的背景
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), (Bitmap) null);
        // The window is given a non-null background. On older platform versions, a PopupWindow
        // only dismisses on an outside touch when it has one.
        popupView.setBackgroundDrawable(drawable);


        ImageView img = view2.findViewById(R.id.iv_pop);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    // The delete callback gets the index saved by the long press. Dismissal resets
                    // it to -1 only after this call.
                    itemClickListener.onDelete(delIndex);
                }
                popupView.dismiss();
            }
        });

        popupView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // On dismissal the highlight is cleared and every row is rebound back to a white
                // background.
                delIndex = -1;
                notifyDataSetChanged();
            }
        });

        return new ConversionListHolder(view);
    }

    @Override
    public void onBindViewHolder(ConversionListHolder holder, int position) {
        ConversationBean chatConversationBean = listData.get(position);
        if (EaseAtMessageHelper.get().hasAtMeMsg(chatConversationBean.getConversationId())) {
            holder.view_7.setVisibility(View.VISIBLE);
            holder.view_12.setVisibility(View.GONE);

            holder.tv_at.setVisibility(View.VISIBLE);
            String lastMsg = chatConversationBean.getLastMsg().toString();
            String nickName = SharedPrefsUtil.getStringPrefs(context, "ease_nick_name");
            LogUtils.e("lastMsg =====================>" + lastMsg);
            LogUtils.e("@我 =====================>@" + nickName);

            // When the message mentions both the user's nickname and everyone, two labels are
            // shown. Otherwise a single label is used, and "@所有人" takes precedence.
            if (lastMsg.contains("@" + nickName) && lastMsg.contains("@所有人")) {
                holder.tv_at2.setVisibility(View.VISIBLE);
                holder.tv_at.setText("[有人@我]");//有人@我
                holder.tv_at2.setText("[@所有人]");//[@所有人]
            } else {
                holder.tv_at2.setVisibility(View.GONE);

                if (lastMsg.contains("@所有人")) {
                    holder.tv_at.setText("[@所有人]");//[@所有人]
                } else {
                    holder.tv_at.setText("[有人@我]");//有人@我
                }
            }


            // replaceAll treats its first argument as a regular expression, so characters such as
            // '.' or '(' in the nickname are matched as pattern syntax.
            lastMsg = lastMsg.replaceAll("@" + nickName, "");//remove @自己的昵称
            lastMsg = lastMsg.replaceAll("@所有人", "");//remove @所有人

            // All spaces are removed after the mentions are stripped. For example, "@Tom 明天 开会"
            // becomes "明天开会".
            lastMsg = lastMsg.replaceAll(" ", "");
            holder.tvMessage.setText(lastMsg);
        } else {
            holder.tv_at.setVisibility(View.GONE);
            holder.tv_at2.setVisibility(View.GONE);
            holder.view_7.setVisibility(View.GONE);
            holder.view_12.setVisibility(View.VISIBLE);

            holder.tvMessage.setText(chatConversationBean.getLastMsg());
        }

        String nickNameText = chatConversationBean.getNickName();
        // The avatar shows at most the first two characters of the nickname. For example, "张三丰"
        // gives "张三", "A" gives "A", and an empty name gives an empty avatar.
        holder.avatar.setText(nickNameText.substring(0, Math.min(2, nickNameText.length())));
        holder.tvName.setText(chatConversationBean.getNickName());
        holder.tvTime.setText(chatConversationBean.getLastMsgTime());
        // Counts from 1 to 99 are shown as digits, and anything above 99 is shown as "...". A zero
        // or negative count hides the badge.
        if (chatConversationBean.getNotReadNum() > 0) {
            String unReadNum;
            if (chatConversationBean.getNotReadNum() > 99) { //处理消息未读数超过99的展示样式
                unReadNum = "...";
            } else {
                unReadNum = String.valueOf(chatConversationBean.getNotReadNum());
            }
            holder.unReadNum.setText(unReadNum);
            holder.unReadNum.setVisibility(View.VISIBLE);
        } else {
            holder.unReadNum.setVisibility(View.GONE);
        }


        holder.itemView.setOnClickListener(view -> {

            if (conversationClickListener != null) {
                conversationClickListener.onClick(chatConversationBean);
            }
        });

        holder.list_itease_layout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // This is the position at bind time. The rebind that follows applies the grey
                // highlight through the delIndex check below.
                delIndex = position;
                showPopupView(v);
                notifyDataSetChanged();
                return true;
            }
        });




        // The divider is hidden on the last row only.
        if (position == listData.size() - 1) {
            holder.view_line.setVisibility(View.GONE);
        } else {
            holder.view_line.setVisibility(View.VISIBLE);
        }


        if (position == delIndex) {
            holder.list_itease_layout.setBackgroundColor(Color.parseColor("#F6F7F9"));
        } else {
            holder.list_itease_layout.setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }

    private void showPopupView(View v) {
        int[] locations = new int[2];
        v.getLocationInWindow(locations);
        // The popup is offset to half the screen width minus 43dp. It is raised by the row height,
        // the navigation bar height and 4dp, so it sits above the pressed row rather than below
        // it.
        int x = DisplayUtils.getScreenWidth(context) / 2 - DisplayUtils.dip2px(context, 43);
        int y = (-v.getHeight() - Utils.getNavigationBarHeight(context) - DisplayUtils.dip2px(context, 4));
        popupView.showAsDropDown(v, x, y);
    }

    class ConversionListHolder extends RecyclerView.ViewHolder {
        TextView avatar;
        TextView unReadNum;
        TextView tvName;
        TextView tvTime;
        TextView tvMessage;
        ImageView missedCallImg;
        RelativeLayout rlAvatar, list_itease_layout;
        TextView tv_at;
        TextView tv_at2;
        View view_line;
        View view_7;
        View view_12;

        ConversionListHolder(View itemView) {
            super(itemView);
            rlAvatar = itemView.findViewById(R.id.avatar_container);
            avatar = itemView.findViewById(R.id.avatar);
            unReadNum = itemView.findViewById(R.id.unread_msg_number);
            tvName = itemView.findViewById(R.id.name);
            tvTime = itemView.findViewById(R.id.time);
            tvMessage = itemView.findViewById(R.id.message);
            missedCallImg = itemView.findViewById(R.id.missed_call_img);
            tv_at = itemView.findViewById(R.id.tv_at);
            tv_at2 = itemView.findViewById(R.id.tv_at2);
            view_12 = itemView.findViewById(R.id.view_12);
            view_7 = itemView.findViewById(R.id.view_7);
            view_line = itemView.findViewById(R.id.view_line);
            list_itease_layout = itemView.findViewById(R.id.list_itease_layout);
        }
    }

    public void setOnConversationClickListener(OnConversationClickListener listener) {
        this.conversationClickListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }

    @Override
    public Filter getFilter() {
        // The filter is created once and holds the list reference current at that moment.
        if (conversationFilter == null) {
            conversationFilter = new ConversationFilter(listData);
        }
        return conversationFilter;
    }

    private class ConversationFilter extends Filter {
        private List<ConversationBean> mOriginalValues;

        public ConversationFilter(List<ConversationBean> mOriginalValues) {
            this.mOriginalValues = mOriginalValues;
        }

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            //加个保护，防止程序crash
            if (mOriginalValues == null) {
                mOriginalValues = new ArrayList<ConversationBean>();
            }

            // An empty or null filter text restores the full snapshot.
            if (prefix == null || prefix.length() == 0) {
                results.values = copyConversationList; //恢复数据源
                results.count = copyConversationList.size();
            } else {
                // The filter's source is the same list that publishResults clears and refills.
                // After one search it holds only the last matches, so the larger snapshot is
                // searched instead.
                if (copyConversationList.size() > mOriginalValues.size()) {
                    mOriginalValues = copyConversationList;//若当前备份数据大于filter数据，则更新
                }
                String prefixString = prefix.toString();

                final int count = mOriginalValues.size();
                final List<ConversationBean> newValues = new ArrayList<ConversationBean>();

                for (int i = 0; i < count; i++) {
                    ConversationBean chatConversationBean = mOriginalValues.get(i);
                    //过滤群组和个人会话
                    String chatName = chatConversationBean.getConversationId();
                    // Group conversations match on the group name. All other conversations match
                    // on the conversation id itself.
                    EMGroup group = EMClient.getInstance().groupManager().getGroup(chatName);
                    if (group != null) {
                        chatName = group.getGroupName();
                    } else {
                        EaseUserUtils.getUserInfo(chatName);
                    }

                    // The match is a case-sensitive substring test.
                    if (chatName.contains(prefixString)) {
                        newValues.add(chatConversationBean);
                    } else {
                        //处理有空格的用户名
                        String[] strs = chatName.split(" ");
                        int length = strs.length;
                        for (String str : strs) {
                            if (str.contains(prefixString)) {
                                newValues.add(chatConversationBean);
                                break;
                            }
                        }
                    }
                }

                results.values = newValues;
                results.count = newValues.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence prefix, FilterResults results) {
            // The live list is cleared and refilled in place with the filter result. A result that
            // is the snapshot list is copied into it, not shared.
            listData.clear();//清除数据源上一次filter的结果
            if (results.values != null) { //数据源不为空
                listData.addAll((List<ConversationBean>) results.values);//将这次filter结果加入到数据源
            }
            // Non-empty results go through notifyData with the flag set, so the snapshot is kept.
            // An empty result bypasses notifyData entirely.
            if (results.count > 0) {
                notiyfyByFilter = true;
                notifyData();
            } else {
                notifyDataSetChanged();
            }
        }
    }

    public interface OnConversationClickListener {
        void onClick(ConversationBean conversationBean);
    }


    public interface OnItemClickListener {

        /**
         * The index refers to the list as currently displayed, which may be a filtered subset.
         */
        void onDelete(int delIndex);
    }
}
