/*
 * Lists reward tasks, each with its reward amount, optional progress line and an action button
 * whose label and visibility depend on the task status. Tapping the button on an unfinished task
 * (1001) calls doCompleState, which opens a screen, shows a dialog or calls checkRead, chosen by
 * the task's linkType. Tapping it on a claimable task (1003) calls getGameGold, which posts the
 * task id and, on success, fires NotifyDataListener. The adapter never updates a TaskBean itself,
 * so the owner must reload the data through that listener or through addAll and clearAll.
 */
package com.zalrara.jyb.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.inter.CommonHttpInterface;
import com.zalrara.jyb.model.TaskBean;
import com.zalrara.jyb.ui.park.FinancialRewardActivity;
import com.zalrara.jyb.ui.park.update.ParkPolicyActivity;
import com.zalrara.jyb.ui.project.AllProjectActivity;
import com.zalrara.jyb.ui.user.LikeCardActivity;
import com.zalrara.jyb.user.AlertAgreementActivity;
import com.zalrara.jyb.user.PublishAlertsActivity;
import com.zalrara.jyb.utils.CenterToastUtils;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.view.InviteActivity;
import com.zalrara.jyb.view.park.EditParkActivity;
import com.zalrara.jyb.view.web.QuestionSurveyWebActivity;
import com.zalrara.jyb.view.web.WeeklyActivity;
import com.zalrara.jyb.widget.dialog.CommonMsgDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class JieJingTaskAdapter extends RecyclerView.Adapter<JieJingTaskAdapter.JieJingTaskHolder> {
    private List<TaskBean> listData;
    private Context context;
    /**
     * Called after a successful reward claim. Claiming changes no local state, so this callback is
     * the only way the shown status gets refreshed.
     */
    private NotifyDataListener notifyDataListener;

    public interface NotifyDataListener {
        void notifyData();
    }

    public JieJingTaskAdapter(Context context, List<TaskBean> list, NotifyDataListener notifyDataListener) {
        this.context = context;
        this.listData = list;
        this.notifyDataListener = notifyDataListener;
    }

    /**
     * Appends into the same List object the constructor received, so the caller's list changes
     * too; a null adapter list is replaced by a new one first, and a null or empty argument causes
     * no change and no notify.
     */
    public void addAll(List<TaskBean> list) {
        if (this.listData == null) {
            this.listData = new ArrayList<>();
        }
        if (list != null && list.size() > 0) {
            this.listData.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Does nothing when the list is null; otherwise empties it in place and redraws.
     */
    public void clearAll() {
        if (this.listData != null) {
            this.listData.clear();
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public JieJingTaskHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new JieJingTaskAdapter.JieJingTaskHolder(LayoutInflater.from(context).inflate(R.layout.item_jie_jing_task, viewGroup, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull JieJingTaskHolder holder, int position) {
        TaskBean item = listData.get(position);
        holder.tvTaskTitle.setText(item.getTaskName());
        // The reward text goes through foamatAmount, which strips the reward string's last two
        // characters before parsing.
        holder.tvRewardNum.setText(foamatAmount(item));
        // Task type 1005 shows no progress line; every other type shows the HTML progress from
        // getCompleProgress.
        if (item.getTaskType() == 1005) {
            holder.tvProgress.setVisibility(View.GONE);
        } else {
            holder.tvProgress.setVisibility(View.VISIBLE);
            holder.tvProgress.setText(getCompleProgress(item));
        }
        /**
         * 状态: 1001 未完成，可立即完成; 1003 可领取捷晶; 1002 已领取
         */
        if (item.getTaskStatus() == 1001) {
            // Statuses 1001 and 1003 share the orange reward colour and differ only in button
            // text; 1002 swaps the button for the claimed image and greys the reward.
            holder.tvGetReward.setText("立即完成");
            holder.tvGetReward.setVisibility(View.VISIBLE);
            holder.ivReward.setVisibility(View.GONE);
            holder.tvRewardNum.setTextColor(context.getResources().getColor(R.color.color_fa6400));
            holder.mTvRewar.setTextColor(context.getResources().getColor(R.color.color_fa6400));
        } else if (item.getTaskStatus() == 1003) {
            holder.tvGetReward.setText("领取捷晶");
            holder.tvGetReward.setVisibility(View.VISIBLE);
            holder.ivReward.setVisibility(View.GONE);
            holder.tvRewardNum.setTextColor(context.getResources().getColor(R.color.color_fa6400));
            holder.mTvRewar.setTextColor(context.getResources().getColor(R.color.color_fa6400));
        } else if (item.getTaskStatus() == 1002) {
            holder.tvGetReward.setVisibility(View.GONE);
            holder.ivReward.setVisibility(View.VISIBLE);
            holder.tvRewardNum.setTextColor(context.getResources().getColor(R.color.color_909399));
            holder.mTvRewar.setTextColor(context.getResources().getColor(R.color.color_909399));
        } else {
            // Any other status hides the button. The click handler
            // ignores such statuses.
            holder.tvGetReward.setVisibility(View.GONE);
            holder.ivReward.setVisibility(View.GONE);
            holder.tvRewardNum.setTextColor(context.getResources().getColor(R.color.color_fa6400));
            holder.mTvRewar.setTextColor(context.getResources().getColor(R.color.color_fa6400));
        }

        // The status is read again at click time rather than captured at bind time. Only 1001 and
        // 1003 do anything, which matches the statuses for which the button is visible.
        holder.tvGetReward.setOnClickListener(view -> {
            int status = item.getTaskStatus();
            if (status == 1001) {
                doCompleState(item);
            } else if (status == 1003) {
                getGameGold(item.getTaskId() + "", holder, item);  //调用接口领取捷晶
            }
        });
    }

    /**
     * 点击完成执行不同的逻辑
     * * linkType规则
     * 1002	基础信息编辑
     * 1003	邀请领取
     * 1004	推广金
     * 1005	投放首页广告
     * 1006	发起合作邀请
     * 1007	订阅邀请
     * 1008	点击查看最新一期园区快讯
     * 1009	留资攻略
     * 1010	点击查看园区扶持政策
     * 1011	参加园区活动
     * 1012	去pc端申请优质项目可领创业金
     * 1013	点击去调研
     * 1014	投放园区广场位置广告
     */
    @SuppressLint("SetTextI18n")
    private void doCompleState(TaskBean item) {
        // Read on every call but used only by link type 1010.
        String park_id = SharedPrefsUtil.getStringPrefs(context, "login_park_id");
        switch (item.getLinkType()) {
            // These three link types fall through to break, so tapping does nothing at all, not
            // even the default toast.
            case 1014://投放园区广场位置广告
            case 1011:// 参加园区活动
            case 1006:// 发起合作邀请
                break;


            case 1002:// 基础信息编辑
                context.startActivity(new Intent(context, AllProjectActivity.class));
                break;
            case 1003://邀请领取
                // Both dialog cases cast context to Activity, so this adapter must be built with
                // an Activity context for link types 1003 and 1012.
                CommonMsgDialog dialog = new CommonMsgDialog((Activity) context, context.getResources().getString(R.string.string_qr_attention), 2);
                dialog.show();
                break;
            case 1004://推广金
                Intent intent = new Intent(context, EditParkActivity.class);
                intent.putExtra("channel_id", item.getEpId());
                context.startActivity(intent);
                break;
            case 1005://投放首页广告
                Intent intent1 = new Intent(context, WeeklyActivity.class);
                // 1005 opens the web page in URLConstants.H5_JIEJING_AD inside WeeklyActivity with
                // a fixed title and a "type" extra.
                intent1.putExtra("open_url", URLConstants.H5_JIEJING_AD);
                intent1.putExtra("title", "捷园宝——让园区触手可及");
                intent1.putExtra("type", "2000");
                context.startActivity(intent1);
                break;
            case 1007://订阅邀请
                Intent intent2 = new Intent(context, InviteActivity.class);
                intent2.putExtra("sourceType", 1001);
                context.startActivity(intent2);
                break;
            case 1008://点击查看最新一期园区快讯
                checkRead();
                break;
            case 1009://留资攻略
                Intent intent3 = new Intent(context, FinancialRewardActivity.class);
                intent3.putExtra("channel_id", item.getEpId());
                context.startActivity(intent3);
                break;
            case 1010://点击查看园区扶持政策
                Intent intent4 = new Intent(context, ParkPolicyActivity.class);
                intent4.putExtra("park_detail_id", park_id);
                context.startActivity(intent4);
                break;
            case 1012://去pc端申请优质项目可领创业金
                CommonMsgDialog dialog1 = new CommonMsgDialog((Activity) context, context.getResources().getString(R.string.string_pc_web_project));
                dialog1.show();
                break;
            case 1013://点击去调研
                Intent intent6 = new Intent(context, QuestionSurveyWebActivity.class);
                intent6.putExtra("qestionType", "task");
                intent6.putExtra("taskUrl", item.getLinkUrl());
                context.startActivity(intent6);
                break;
            // 1015 is absent from the Javadoc table above; it hands off to LikeCardActivity.start.
            case 1015: // 点卡赠送
                LikeCardActivity.start(context);
                break;
            default:
                // Any link type not handled above gets this toast instead of navigation.
                CenterToastUtils.getInstance().show("请升级新版本或到PC上进行操作");
                break;
        }
    }

    /**
     * Example: a seven-character reward whose first five characters are "120.5" is cut to "120.5",
     * parsed as 120.5 and passed to Utils.formatAmount. The string must be at least two characters
     * long, and what remains must parse as a double.
     */
    private String foamatAmount(TaskBean item) {
        String reward = item.getReward();
        // 去掉末尾两位字符后转换为数值
        String num = reward.substring(0, reward.length() - 2);
        double parseDouble = Double.parseDouble(num);
        return Utils.formatAmount(parseDouble);
    }

    private Spanned getCompleProgress(TaskBean item) {
        // With taskCount -1 only the done count follows the title; for example completeCount 3 and
        // taskCount 5 render as the title, a black "3", then "/5".
        return Html.fromHtml(item.getTaskCount() == -1 ? item.getCompletionTitle() + "<font color='#000000'>" + item.getCompleteCount()
                + "</font>" : item.getCompletionTitle() + "<font color='#000000'>" + item
                .getCompleteCount() + "</font>" + "/" + item.getTaskCount());
    }

    @Override
    public int getItemCount() {
        return listData != null ? listData.size() : 0;
    }

    // 调用接口领取捷晶
    private void getGameGold(String taskId, JieJingTaskHolder holder, TaskBean item) {
        // The request body carries only taskId; 16 is just the map's initial capacity.
        HashMap<String, String> map = new HashMap<>(16);
        map.put("taskId", taskId);
        HttpUtils.getInstance(context).httpRequestPost(map, URLConstants.API_GET_GAME_DOLD, new CommonHttpInterface() {
            // The response body is ignored: any success triggers notifyData, while networkErr does
            // nothing, so the row keeps its old status after a failed request.
            @Override
            public void getData(String result) {
                // 通知列表刷新奖励
                notifyDataListener.notifyData();
            }

            @Override
            public void networkErr(int errorCode) {
            }
        });
    }

    /**
     * Holds the row's views; mTvRewar is recoloured together with tvRewardNum in every status
     * branch.
     */
    class JieJingTaskHolder extends RecyclerView.ViewHolder {
        TextView tvTaskTitle;
        TextView tvRewardNum;
        TextView mTvRewar;
        TextView tvProgress;
        TextView tvGetReward;
        ImageView ivReward;

        public JieJingTaskHolder(@NonNull View view) {
            super(view);
            tvTaskTitle = view.findViewById(R.id.tv_task_title);
            tvRewardNum = view.findViewById(R.id.tv_reward_num);
            mTvRewar = view.findViewById(R.id.item_tv_reward);
            tvProgress = view.findViewById(R.id.tv_task_progress);
            tvGetReward = view.findViewById(R.id.tv_get_reward);
            ivReward = view.findViewById(R.id.iv_reward_bg);
        }
    }

    // 校验是否是新快讯
    private void checkRead() {
        // Posts an empty body. Only a result exactly equal to "1001" opens PublishAlertsActivity;
        // any other result, including null, opens AlertAgreementActivity. Network errors are
        // silently dropped.
        HttpUtils.getInstance(context).httpRequestPost(new HashMap<String, String>(16), URLConstants.API_ARTICLE_CHECK_READ, new CommonHttpInterface() {

            @Override
            public void getData(String result) {
                if ("1001".equals(result)) {
                    // 去发布
                    context.startActivity(new Intent(context, PublishAlertsActivity.class));
                } else {
                    context.startActivity(new Intent(context, AlertAgreementActivity.class));
                }
            }

            @Override
            public void networkErr(int errorCode) {
            }
        });
    }
}
