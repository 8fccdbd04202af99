/*
 * Groups sent invitations by project. Each row shows the project name and a nested vertical list,
 * driven by InvitedProjectSendListAdapter, of that project's invitations. The "more" area opens
 * MoreSendActivity for the project. Card shadows overlap through a negative bottom margin on every
 * row except the last.
 */
package com.zalrara.jyb.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.InvitedProjectSendInfo;
import com.zalrara.jyb.user.invite.MoreSendActivity;
import com.zalrara.jyb.utils.DensityUtil;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.widget.ShadowContainer;

import java.util.List;

public class InvitedProjectSendAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<InvitedProjectSendInfo.RecordsBean> list;


    public InvitedProjectSendAdapter(Context context, List<InvitedProjectSendInfo.RecordsBean> list) {
        this.context = context;
        this.list=list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_invited_project_send, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;

            myViewHolder.nameTv.setText(list.get(position).getProjectName());


            // A new nested adapter and layout manager are created on every bind, so a recycled
            // holder's inner list always shows the current project's invitations.
            InvitedProjectSendListAdapter invitedProjectSendListAdapter = new InvitedProjectSendListAdapter(context, list.get(position).getInvitations());


            myViewHolder.projectRv.setLayoutManager(new LinearLayoutManager(context));
            myViewHolder.projectRv.setAdapter(invitedProjectSendListAdapter);

            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) myViewHolder.backShadow.getLayoutParams();
            // Example: with 3 projects, rows 0 and 1 get -10dp so the next card overlaps them, and
            // row 2 gets zero.
            if (position == getItemCount() - 1) {
                layoutParams.setMargins(0, 0,0,  0);
            } else {
                layoutParams.setMargins(0, 0, 0, DensityUtil.dp2px(-10));
            }
            myViewHolder.backShadow.setLayoutParams(layoutParams);


            // Passes the project id and name under the projectId and projectName keys for the
            // detail list.
            myViewHolder.moreLayout.setOnClickListener(view -> {
                Intent intent=new Intent(context, MoreSendActivity.class);
                intent.putExtra("projectId",list.get(position).getProjectId());
                intent.putExtra("projectName",list.get(position).getProjectName());
                context.startActivity(intent);
            });

        }
    }


    @Override
    public int getItemCount() {
        // A null or empty list yields zero items.
        return Utils.isListNotEmpty(list) ? list.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView nameTv;
        RecyclerView projectRv;

        LinearLayout moreLayout;
        ShadowContainer backShadow;
        MyViewHolder(View view) {
            super(view);
            nameTv = view.findViewById(R.id.name_tv);
            projectRv = view.findViewById(R.id.project_rv);

            moreLayout=view.findViewById(R.id.more_layout);
            backShadow=view.findViewById(R.id.back_shadow);
        }
    }

}
