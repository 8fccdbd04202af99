/*
 * Shows a paged list of general policies with pull-to-refresh and load-more, and lets the user
 * claim a policy, either on its own or followed by adding rules to it. getData posts a signed JSON
 * request for page pNum, 10 rows per page. Its callback appends the rows, moves pNum on when a
 * full page came back, and switches the empty view and load-more on or off. A successful claim
 * sets backRefresh and starts a refresh, so back() hands result 1 to the caller. The refresh
 * listener and the response callbacks share isRefresh, pNum and lastPNum.
 */
package com.zalrara.jyb.view.park;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.MyParkPolicyAdapter;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.ParkPolicyListBean;
import com.zalrara.jyb.ui.park.update.AddRulesActivity;
import com.zalrara.jyb.utils.BuriedConstants;
import com.zalrara.jyb.utils.BuriedPoindUtil;
import com.zalrara.jyb.utils.CenterToastUtils;
import com.zalrara.jyb.utils.GsonUtils;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.view.JsonRefreshHeader;
import com.zalrara.jyb.widget.CenterAlignImageSpan;
import com.zalrara.jyb.widget.Header;
import com.zalrara.jyb.widget.dialog.JYBAlertDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_general_policy)
public class GeneralPolicyActivity extends BaseActivity {
    @ViewInject(R.id.header)
    private Header header;

    @ViewInject(R.id.recycler_view)
    private RecyclerView recyclerView;

    @ViewInject(R.id.ll_not_content)
    private LinearLayout llNotContent;

    @ViewInject(R.id.smart_refresh_layout)
    private SmartRefreshLayout smartRefreshLayout;

    @ViewInject(R.id.bottom_tip_tv)
    private TextView bottomTipTv;

    @ViewInject(R.id.tv_general_tip)
    private TextView tvTip;

    /**
     * Marks the pending request as a refresh: the success callback then clears the rows before
     * adding, and networkErr restores pNum. Only the refresh listener sets it, and both callbacks
     * clear it.
     */
    private boolean isRefresh = false;
    /**
     * Next page to request, counting from 1. It moves on only after a full page of 10 comes back,
     * so a short page leaves it where it was.
     */
    private int pNum = 1;
    /**
     * Holds pNum from just before a refresh reset it to 1, so a failed refresh can put it back.
     */
    private int lastPNum = 1;
    private MyParkPolicyAdapter adapter;
    /**
     * Set after any successful claim; back() reads it to decide whether to report result 1.
     */
    private boolean backRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initHeader();
        initSmartRefresh();
    }


    private void initHeader() {
        header.setLeftClickListener(view -> back());
        header.setRightTextVisibility(View.INVISIBLE);
        header.setTitle("通用政策列表");
        //创建SpannableString对象
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.string_general_policy));
        //装载ImageSpan
        spannableString.setSpan(
                new CenterAlignImageSpan(this, R.mipmap.icon_horn, 2),
                0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTip.setText(spannableString);
    }

    private void initSmartRefresh() {
        // The first page comes in through the refresh listener set below, so the initial load
        // takes the isRefresh path.
        smartRefreshLayout.autoRefresh();
        // The claim callbacks below capture this list and read a row from it by the position the
        // adapter passes in.
        List<ParkPolicyListBean.RecordsBean> dataList = new ArrayList<>();
        JsonRefreshHeader jsonRefreshHeader = new JsonRefreshHeader(this);
        smartRefreshLayout.setRefreshHeader(jsonRefreshHeader);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Example: after pages 1 to 3 have loaded, pNum is 4; the refresh saves 4 and requests
            // page 1, and if that fails networkErr puts 4 back.
            lastPNum = pNum;
            pNum = 1;
            isRefresh = true;
            getData();
        });
        // Load-more neither resets pNum nor sets isRefresh, so its rows are appended after the
        // current ones.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getData());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyParkPolicyAdapter(this, dataList, 0);
        recyclerView.setAdapter(adapter);
        adapter.setGetPolicyInterface(new MyParkPolicyAdapter.GetPolicyInterface() {
            // Claims with isOnly true, so success shows the dialog instead of going straight to
            // the rules screen.
            @Override
            public void onlyGet(int position) {
                //埋点
                Map<String, String> params = new HashMap<>(16);
                // Analytics event carrying the park name from preferences and the policy title,
                // sent as a JSON string.
                params.put("epName", SharedPrefsUtil.getStringPrefs(GeneralPolicyActivity.this, "park_detail_name"));
                params.put("policyName", dataList.get(position).getArticleTitle());
                BuriedPoindUtil.recordBuriedPoint(GeneralPolicyActivity.this, BuriedConstants.JYB_PARK_DETAIL_POLICY
                        , SharedPrefsUtil.getStringPrefs(GeneralPolicyActivity.this, "park_detail_id"), "", new Gson().toJson(params));

                // A non-empty reward remark only decides whether the success dialog shows reward
                // text; the claim request is the same either way.
                boolean haveReward = StringUtil.isNotEmpty(dataList.get(position).getRewardRemark());
                claimPolicy(dataList.get(position).getChannelId(), dataList.get(position).getArticleTitle()
                        , true, haveReward);
            }

            // Records the same event as onlyGet but claims with isOnly false, so success opens the
            // rules screen after a toast.
            @Override
            public void getAndAdd(int position) {
                //埋点
                Map<String, String> params = new HashMap<>(16);
                params.put("epName", SharedPrefsUtil.getStringPrefs(GeneralPolicyActivity.this, "park_detail_name"));
                params.put("policyName", dataList.get(position).getArticleTitle());
                BuriedPoindUtil.recordBuriedPoint(GeneralPolicyActivity.this, BuriedConstants.JYB_PARK_DETAIL_POLICY
                        , SharedPrefsUtil.getStringPrefs(GeneralPolicyActivity.this, "park_detail_id"), "", new Gson().toJson(params));


                boolean haveReward = StringUtil.isNotEmpty(dataList.get(position).getRewardRemark());
                claimPolicy(dataList.get(position).getChannelId(), dataList.get(position).getArticleTitle()
                        , false, haveReward);
            }
        });
    }

    /**
     * 领取政策
     */
    private void claimPolicy(int epId, String policyName, boolean isOnly, boolean haveReward) {
        Map<String, Object> params = new HashMap<>(16);
        // The channelId key carries the value passed in as epId, which both callers take from the
        // row's getChannelId.
        params.put("channelId", epId);
        new ApiCall().postCall(URLConstants.API_CLAIM_POLICIES, params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The returned id is the claimed record that AddRulesActivity gets. If "id" is
                    // missing or not a number, getInt throws and the catch skips the refresh and
                    // the navigation, so nothing visible happens.
                    int id = jsonObject.getInt("id");
                    backRefresh = true;
                    // Refreshing reloads from page 1 through the refresh listener, so the list
                    // shows the new claim state.
                    smartRefreshLayout.autoRefresh();
                    if (isOnly) {
                        showGetSuccessDialog(id, policyName, haveReward);
                    } else {
                        CenterToastUtils.getInstance().show("领取成功");
                        // The 1000 ms delay lets the success toast show before the rules screen
                        // opens.
                        new Handler().postDelayed(() -> AddRulesActivity.start(GeneralPolicyActivity.this, id, policyName), 1000);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed claim only shows the server's message; the list and backRefresh stay
                // unchanged.
                CenterToastUtils.getInstance().show(msg);
            }
        });
    }

    /**
     * 领取成功弹框
     */
    private void showGetSuccessDialog(int id, String policyName, boolean haveReward) {
        // Stays null when there is no reward, so the dialog gets no content text in that case.
        SpannableStringBuilder stringBuilder = null;
        if (haveReward) {
            stringBuilder = new SpannableStringBuilder("补充政策适用项目类型及申报要求可以获得");
            SpannableStringBuilder rewardContent = new SpannableStringBuilder("10000捷晶");
            // Only the amount segment is colored; the message reads prefix, then the colored
            // amount, then the suffix.
            rewardContent.setSpan(new ForegroundColorSpan(Color.parseColor("#FA6400")), 0, rewardContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder.append(rewardContent).append("奖励");
        }
        // Only the right button navigates, to the rules screen with the claimed id; the left
        // button is just labeled.
        new JYBAlertDialog(this).setTitleShow(true).setTitleTv("领取成功").setContentTv(stringBuilder)
                .setLeftBtnTv("我知道了").setLeftBtnShow(true).setRightBtnTv("前往补充细则")
                .setOnRightClickListener(() -> AddRulesActivity.start(GeneralPolicyActivity.this, id, policyName)).show();
    }

    private void getData() {
        String userId = SharedPrefsUtil.getStringPrefs(this, "user_id");
        String token = SharedPrefsUtil.getStringPrefs(this, "access_token");

        JSONObject jsonObject = new JSONObject();
        // sendTime and sign come from the same timestamp, so the signature matches the time sent
        // with it.
        long currentTimeMillis = System.currentTimeMillis();
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(this));
            jsonObject.put("sendTime", currentTimeMillis);
            jsonObject.put("sign", MD5Utils.getSignKey(this, currentTimeMillis));
            jsonObject.put("userId", userId);
            jsonObject.put("accessToken", token);
            // The page size of 10 matches the size check in the callback; changing one without the
            // other breaks the no-more-data test.
            jsonObject.put("pageSize", 10);
            jsonObject.put("pageNum", pNum);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(this).httpRequest(jsonObject, URLConstants.API_COMMON_POLICIES, new IHttpInterface() {
            @Override
            public void getData(String response) {
                ParkPolicyListBean bean = GsonUtils.changeGsonToBean(response,
                        ParkPolicyListBean.class);
                List<ParkPolicyListBean.RecordsBean> list = bean.getRecords();
                // A page of 10 or more means more may follow: pNum moves on and the loading hint
                // stays. Example: 10 rows on page 1 set pNum to 2; 7 rows on page 2 end loading,
                // and pNum stays 2.
                if (list != null && list.size() >= 10) {
                    if (isRefresh) {
                        isRefresh = false;
                        // Clearing before addAll makes a refresh replace the old rows, while
                        // load-more keeps them.
                        adapter.clearAll();
                        smartRefreshLayout.finishRefresh();
                    } else {
                        smartRefreshLayout.finishLoadMore();
                    }
                    pNum++;
                    bottomTipTv.setText(getResources().getString(R.string.loading));
                } else {
                    if (isRefresh) {
                        isRefresh = false;
                        adapter.clearAll();
                        smartRefreshLayout.finishRefresh();
                        // A short first page also closes the footer with no more data, so
                        // load-more stops after a refresh.
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        smartRefreshLayout.setNoMoreData(true);
                    } else {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }

                    // The end-of-list text appears 1000 ms after the footer closes.
                    new Handler().postDelayed(() -> bottomTipTv.setText(getResources().getString(R.string.to_the_end)), 1000);
                }
                // A null records list adds nothing, but a refresh has already cleared the rows, so
                // it leaves the list empty.
                if (list != null) {
                    adapter.addAll(list);
                }

                // After every response, an empty adapter shows the empty view and turns load-more
                // off; any rows turn it back on.
                if (adapter.getItemCount() <= 0) {
                    llNotContent.setVisibility(View.VISIBLE);
                    smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    smartRefreshLayout.setEnableLoadMore(true);
                    llNotContent.setVisibility(View.GONE);
                }
            }

            @Override
            public void networkErr(int errorCode) {
                // Failures only stop the spinners. A failed refresh puts back the page it reset, so
                // a retry asks for the same page, and clearing isRefresh stops a later load-more
                // from wiping rows.
                if (isRefresh) {
                    pNum = lastPNum;
                    smartRefreshLayout.finishRefresh();
                    isRefresh = false;
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void cancel() {

            }

            @Override
            public void finish() {

            }
        });

    }

    private void back() {
        if (backRefresh) {
            // The result is set only after a successful claim; otherwise the caller sees no result
            // code from here.
            setResult(1);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key runs back(), which finishes the activity, and super still handles the event
        // and supplies the return value.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
        }
        return super.onKeyDown(keyCode, event);
    }

}
