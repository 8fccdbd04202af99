/*
 * Shows the user's currency totals and three task lists, and reloads both from the server each
 * time the screen resumes. onCreate wires three JieJingTaskAdapter instances to their
 * RecyclerViews. Each adapter gets a callback that repeats both requests. getData fills the
 * balance header, and getList replaces the contents of all three adapters. A scroll listener fades
 * the title bar in as the content moves up.
 */
package com.zalrara.jyb.user;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.JieJingTaskAdapter;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.inter.CommonHttpInterface;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.TaskBean;
import com.zalrara.jyb.utils.DataFactory;
import com.zalrara.jyb.utils.GsonUtils;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.widget.ImmersiveStatusBar.StatusBarUtil;
import com.zalrara.jyb.widget.RecyclerScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * @description 任务
 */
@ContentView(R.layout.activity_task)
public class TaskActivity extends BaseActivity {
    @ViewInject(R.id.back_iv)
    private ImageView backIv;
    @ViewInject(R.id.yuanbao_count_tv)
    private TextView countTv;
    @ViewInject(R.id.exchange_detail_tv)
    private TextView exchangeDetailTv;
    @ViewInject(R.id.scrollView_task)
    private RecyclerScrollView mScrollView;
    @ViewInject(R.id.rl_task_title)
    private RelativeLayout mRlTaskTitle;

    @ViewInject(R.id.tv_task_question_state)
    private TextView mTaskState;

    @ViewInject(R.id.rl_question_welfare)
    private RelativeLayout mRlQuestion;
    @ViewInject(R.id.rv_question_welfare)
    private RecyclerView mRecyclerQuestion;//创业进阶

    @ViewInject(R.id.rl_park_welfare)
    private RelativeLayout rlWelfare;
    @ViewInject(R.id.rv_reward_task)
    private RecyclerView recyclerView;//玩赚捷晶
    @ViewInject(R.id.rv_park_welfare)
    private RecyclerView rvWelfare;//福利任务(园区长)

    @ViewInject(R.id.comment_tv)
    private TextView commentTv;
    @ViewInject(R.id.exchange_tv)
    private TextView exchangeTv;
    @ViewInject(R.id.tv_exchange_jie_jing)
    private TextView exchangeJieJing;
    @ViewInject(R.id.tv_get_jie_jing)
    private TextView getJieJing;

    /**
     * The three adapters share one class, and each owns its own list. Every refresh in getList
     * empties and refills them.
     */
    private JieJingTaskAdapter quesitonAdapter,jieJingTaskAdapter,welfareAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // init uses the injected views, so it follows super.onCreate.
        super.onCreate(savedInstanceState);
        init();
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs after the first onCreate, so both requests start on launch. They run
        // again on return from the detail or top-up screens, which refreshes the figures.
        getData();
        getList();
    }

    private void init() {
        // The extra is null when absent, and calling equals on the literals handles that. The
        // welfare section then keeps the visibility set in the layout.
        String userRole = getIntent().getStringExtra("userRole");
        if ("1005".equals(userRole) || "1007".equals(userRole)) {//1005:园区长
            rlWelfare.setVisibility(View.VISIBLE);
            rvWelfare.setVisibility(View.VISIBLE);
        }

        // The lists start empty; getList fills them through clearAll and addAll once the response
        // arrives.
        List<TaskBean> questionList = new ArrayList<>();
        List<TaskBean> mTasklist = new ArrayList<>();
        List<TaskBean> welfareList = new ArrayList<>();

        mRecyclerQuestion.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        rvWelfare.setLayoutManager(new LinearLayoutManager(this));
        // The same reload callback goes to all three adapters, so an action in any list refreshes
        // both the header and every list.
        quesitonAdapter = new JieJingTaskAdapter(this, questionList, () -> {
            getData();
            getList();
        });
        jieJingTaskAdapter = new JieJingTaskAdapter(this, mTasklist, () -> {
            getData();
            getList();
        });
        welfareAdapter = new JieJingTaskAdapter(this, welfareList, () -> {
            getData();
            getList();
        });
        mRecyclerQuestion.setAdapter(quesitonAdapter);
        recyclerView.setAdapter(jieJingTaskAdapter);
        rvWelfare.setAdapter(welfareAdapter);

        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing goes through MainApp rather than a plain finish().
                MainApp.getInstance().removeAndFinish(TaskActivity.class);
            }
        });
        exchangeDetailTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TaskActivity.this, IncomeDetailActivity.class);
                // Passes come_from = 1 to IncomeDetailActivity.
                intent.putExtra("come_from", 1);
                startActivity(intent);
            }
        });

        mScrollView.setScrollViewListener(new RecyclerScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(RecyclerScrollView scrollView, int x, int y, int oldx, int oldy) {
                // At y = 0 or above the top, the bar is fully transparent.
                if (y <= 0) {   //设置标题的背景颜色
                    mRlTaskTitle.setBackgroundColor(Color.argb(0, 0, 132, 254));
                } else if (y > 0 && y <= 200) { //滑动距离小于banner图的高度时，设置背景和字体颜色颜色透明度渐变
                    // Alpha rises linearly over the first 200 px. For example, y = 50 gives scale
                    // 0.25 and alpha 63.75, which the cast truncates to 63; y = 200 gives 255.
                    float scale = (float) y / 200;
                    float alpha = (255 * scale);
                    mRlTaskTitle.setBackgroundColor(Color.argb((int) alpha, 0, 132, 254));
                } else {    //滑动到banner下面设置普通颜色
                    mRlTaskTitle.setBackgroundColor(Color.argb(255, 0, 132, 254));
                }
            }
        });
    }

    /**
     * xUtils binds this click handler to go_comment_tv by reflection, which is why the method can
     * be private.
     */
    @Event(R.id.go_comment_tv)
    private void exchange(View view) {
        Intent intent = new Intent(this, YuanBaoTopUpActivity.class);
        // Opens the top-up screen with wallet_type = 1001.
        intent.putExtra("wallet_type", 1001);
        startActivity(intent);
    }

    private void getData() {
        String userId = SharedPrefsUtil.getStringPrefs(TaskActivity.this, "user_id");
        // sendTime and the signature from MD5Utils are built from this single timestamp, so the
        // two match.
        long currentTime = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(TaskActivity.this, "access_token");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(this));
            jsonObject.put("sendTime", currentTime);
            jsonObject.put("sign", MD5Utils.getSignKey(this, currentTime));
            jsonObject.put("userId", userId);
            jsonObject.put("accessToken", accessToken);
        } catch (JSONException e) {
            // A JSONException is only printed, and the request is still sent with whatever fields
            // were added.
            e.printStackTrace();
        }

        HttpUtils.getInstance(this).httpRequest(jsonObject, URLConstants.API_SELECT_TASK_HEAD, new IHttpInterface() {
            @Override
            public void getData(String content) {
                // The response is mapped to one TaskBean. Its balance, spend and earn amounts are
                // formatted into the header.
                TaskBean taskBean = GsonUtils.changeGsonToBean(content, TaskBean.class);
                countTv.setText(Utils.formatAmount(taskBean.getGoldBalance()));
                exchangeJieJing.setText("充值捷晶：" + Utils.formatAmount(taskBean.getGoldSpend()));
                getJieJing.setText("已赚取捷晶：" + Utils.formatAmount(taskBean.getGoldEarn()));
            }

            // cancel, networkErr and finish do nothing, so on failure the header keeps its
            // previous values.
            @Override
            public void cancel() {
            }

            @Override
            public void networkErr(int reason) {
            }

            @Override
            public void finish() {
            }
        });
    }

    //我的任务列表
    private void getList() {
        // The dialog is dismissed at the end of the success callback, after parsing, whether or
        // not parsing threw.
        Utils.showLoadDialog(this, "加载中...");
        // The map is empty, with initial capacity 16, so the POST carries no parameters of its
        // own.
        HashMap<String, String> hashMap = new HashMap<>(16);
        HttpUtils.getInstance(TaskActivity.this).httpRequestPost(hashMap, URLConstants.API_TASK_INFO, new CommonHttpInterface() {
            @Override
            public void getData(String content) {
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    //初创问题
                    List<TaskBean> questionTaskList = DataFactory.jsonToArrayList(jsonObject.getString("questionTaskList"), TaskBean.class);
                    // The size check stops get(0) from running on an empty list. The section is
                    // shown only when the first question task has status 1002; otherwise this
                    // branch leaves visibility unchanged.
                    if(questionTaskList.size() != 0&&questionTaskList.get(0).getTaskStatus()==1002){
                        mRlQuestion.setVisibility(View.VISIBLE);
                        mTaskState.setVisibility(View.GONE);

                    }
                    // Clearing before adding replaces the rows instead of appending duplicates on
                    // every resume.
                    quesitonAdapter.clearAll();
                    quesitonAdapter.addAll(questionTaskList);

                    //园区长福利
                    List<TaskBean> epTaskList = DataFactory.jsonToArrayList(jsonObject.getString("epTaskList"), TaskBean.class);
                    welfareAdapter.clearAll();
                    welfareAdapter.addAll(epTaskList);

                    //日常任务
                    List<TaskBean> taskList = DataFactory.jsonToArrayList(jsonObject.getString("taskList"), TaskBean.class);
                    jieJingTaskAdapter.clearAll();
                    jieJingTaskAdapter.addAll(taskList);

                } catch (JSONException e) {
                    // After a parse failure, the adapters keep whatever state they had reached
                    // before the exception.
                    e.printStackTrace();
                }
                Utils.dismissLoadDialog();

            }

            // A network error leaves all three lists as they were.
            @Override
            public void networkErr(int reason) {
            }
        });
    }

}
