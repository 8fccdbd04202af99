/*
 * Binds a list of GroupMemberInfo objects to RecyclerView rows inflated from adapter_member_list,
 * and each row shows one member's nickname. The adapter keeps the list reference it is given, and
 * update swaps it out whole and redraws every row. A tap on a row is passed on by its bound
 * position to an optional ItemListener, which is set after construction; when no listener is set,
 * taps do nothing.
 */
package com.zalrara.jyb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.GroupMemberInfo;
import com.zalrara.jyb.utils.StringUtil;

import java.util.List;

public class MemberListAdapter extends RecyclerView.Adapter<MemberListAdapter.ViewHolder> {

    private Context mContext;
    private List<GroupMemberInfo> members;
    private ItemListener mListener;

    public MemberListAdapter(Context context, List<GroupMemberInfo> data) {
        mContext = context;
        members = data;
    }

    public void setItemListener(ItemListener listener) {
        mListener = listener;
    }

    /**
     * The new reference replaces the old one, so later changes the caller makes to this list show
     * only after the next notify.
     */
    public void update(List<GroupMemberInfo> data) {
        this.members = data;
        notifyDataSetChanged();
    }

    @Override
    public MemberListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MemberListAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_member_list, parent, false));
    }

    @Override
    public void onBindViewHolder(MemberListAdapter.ViewHolder holder, int position) {
        if (members.size() == 0) {
            return;
        }
        // A null or empty nickname clears the text the recycled row already had.
        if (StringUtil.isNotEmpty(members.get(position).getNickName())) {
            holder.tv_text.setText(members.get(position).getNickName());
        } else {
            holder.tv_text.setText("");
        }

        // mListener is read when the click happens, so a listener set after binding still gets
        // taps from rows already on screen.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null){
                    mListener.callBack(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // members is not null-checked here, so it must stay non-null from construction and through
        // every update call.
        return members.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_text;
        LinearLayout ll_item;

        ViewHolder(View view) {
            super(view);
            tv_text = view.findViewById(R.id.tv_text);
            ll_item = view.findViewById(R.id.ll_item);
        }
    }

    public interface ItemListener{
        void callBack(int position);
    }
}
