/*
 * Shows a park-negotiation summary and a paged list of negotiation entries for the report id
 * passed in the launching intent. onCreate reads the id, wires the list and its load-more
 * listener, then fetches page 1. Each response from loadDetailTabData rewrites the three summary
 * texts through setParkChatMsg, appends the entries to the adapter and either advances pNum or
 * marks the list as exhausted. Later pages are fetched only when the refresh layout fires
 * load-more.
 */
package com.zalrara.jyb.view.park;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.ParkChatAdapter;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.inter.CommonHttpInterface;
import com.zalrara.jyb.model.ParkChatBean;
import com.zalrara.jyb.utils.GsonUtils;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.view.ConversationListActivity;
import com.zalrara.jyb.widget.Header;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 园区洽谈
 */
@ContentView(R.layout.activity_park_chat)
public class ParkChatActivity extends BaseActivity {

    @ViewInject(R.id.header)
    private Header header;
    @ViewInject(R.id.detail_rl_not_data)
    private RelativeLayout mRlNotData;
    @ViewInject(R.id.refresh_layout)
    private SmartRefreshLayout mSmartRefreshLayout;
    @ViewInject(R.id.recycler_park_chat)
    private RecyclerView mRecyclerView;
    @ViewInject(R.id.tv_park_chat_num)
    private TextView mTvCahtNum;
    @ViewInject(R.id.tv_park_chat_card)
    private TextView mTvChatCard;
    @ViewInject(R.id.tv_park_chat_msg)
    private TextView mTvCahtMsg;
    @ViewInject(R.id.bottom_tip_tv)
    private TextView bottom_tip_tv;

    private ParkChatAdapter mParkAdapter;
    /**
     * pNum is the next page to request and only advances after a full page arrives; pSize is sent
     * as the page size.
     */
    private int pSize=10, pNum=1;
    private boolean isRefresh = false;
    /**
     * Handed to the adapter in initRefreshLayout as its backing list.
     */
    private ArrayList<ParkChatBean.DetailsBean> mParkList = new ArrayList<>();

    /**
     * Sent as reportId on every page request, so initData must run before loadDetailTabData.
     */
    private String mChatId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initHeader();
        initData();
        initRefreshLayout();
        loadDetailTabData();
    }

    private void initHeader() {
        // The back arrow finishes this screen through MainApp's bookkeeping rather than plain
        // finish().
        header.setLeftClickListener(v -> MainApp.getInstance().removeAndFinish(ParkChatActivity.class));
        header.setRightTextVisibility(View.INVISIBLE);
        header.setTitle("本日园区洽谈");
    }

    private void initData() {
        Intent intent = getIntent();
        mChatId = intent.getStringExtra("im_system_msg_id");
    }

    private void initRefreshLayout() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mParkAdapter = new ParkChatAdapter(this, mParkList);
        mRecyclerView.setAdapter(mParkAdapter);
        // Nested scrolling is disabled so the SmartRefreshLayout receives the drag gestures for
        // load-more.
        mRecyclerView.setNestedScrollingEnabled(false);
        //加载更多
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadDetailTabData();
            }
        });
    }
    @Event(value = { R.id.ll_chat_header})
    private void chat(View view){
        startActivity(new Intent(this, ConversationListActivity.class));
        MainApp.getInstance().removeAndFinish(ParkChatActivity.class);
    }

    /**
     * Span offsets depend on the fixed Chinese text around each count, so editing any wording
     * requires recomputing them. The first sentence is left uncoloured.
     */
    private void setParkChatMsg(ParkChatBean parkChatBean){
        String msg = "近期共有"+parkChatBean.getEpNum()+"个园区向您发来洽谈申请，";
        String level = "其中国家级园区有"+parkChatBean.getCountrieLevelNum()+"个，";
        String prov = "省级园区有"+parkChatBean.getProvLevelNum()+"个，";
        String city = "市级园区有"+parkChatBean.getCityLevelNum()+"个。";
        String card = "有"+parkChatBean.getExBusinessCardNum()+"个园区希望与您交换名片。";
        String read = "您目前有"+parkChatBean.getNotReadNum()+"条消息未读，抓紧查看，以免错失和各位园区领导的合作机会哦。";

        SpannableStringBuilder spannableStringBuilder1 = new SpannableStringBuilder(msg);
        SpannableStringBuilder spannableStringLevel = new SpannableStringBuilder(level);
        // The prefix before the number is 8 characters and the suffix is 2, so only the number is
        // coloured. For a count of 12, the text has 12 characters and the span covers 8 to 10,
        // which is "12".
        spannableStringLevel.setSpan(new ForegroundColorSpan(Color.parseColor("#0084FE")), 8, level.length()-2, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder spannableStringProv = new SpannableStringBuilder(prov);
        // The province and city prefixes are 5 characters each, followed by a 2-character suffix.
        spannableStringProv.setSpan(new ForegroundColorSpan(Color.parseColor("#0084FE")), 5, prov.length()-2, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder spannableStringCity = new SpannableStringBuilder(city);
        spannableStringCity.setSpan(new ForegroundColorSpan(Color.parseColor("#0084FE")), 5, city.length()-2, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTvCahtNum.setText(spannableStringBuilder1.append(spannableStringLevel)
                .append(spannableStringProv)
                .append(spannableStringCity));

        SpannableStringBuilder spannableStringCard = new SpannableStringBuilder(card);
        // The text is 1 leading character, then the count, then a 12-character suffix. For a count
        // of 3, the length is 14 and the span covers 1 to 2.
        spannableStringCard.setSpan(new ForegroundColorSpan(Color.parseColor("#E02020")), 1, card.length()-12, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvChatCard.setText(spannableStringCard);

        SpannableStringBuilder spannableStringRead = new SpannableStringBuilder(read);
        // There are 4 leading characters and a 29-character trailing sentence, so the span covers
        // only the unread count.
        spannableStringRead.setSpan(new ForegroundColorSpan(Color.parseColor("#E02020")), 4, read.length()-29, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvCahtMsg.setText(spannableStringRead);
    }

    public void loadDetailTabData() {
        HashMap<String, String> params=new HashMap<>(16);
        params.put("reportId", mChatId);
        params.put("pageNum", pNum+"");
        params.put("pageSize", pSize+"");
        HttpUtils.getInstance(this).httpRequestPost(params, URLConstants.API_PARK_CHAT, new CommonHttpInterface() {
            @Override
            public void getData(String data) {
                ParkChatBean chatBean = GsonUtils.changeGsonToBean(data, ParkChatBean.class);
                setParkChatMsg(chatBean);
                List<ParkChatBean.DetailsBean> list = chatBean.getDetails();
                // A page of at least 10 entries, matching pSize, is treated as a sign that more
                // may exist, so the next page number is prepared. A short or missing page ends
                // paging.
                if (list != null && list.size() >= 10) {
                    mSmartRefreshLayout.finishLoadMore();
                    pNum += 1;
                    bottom_tip_tv.setText(getResources().getString(R.string.loading));
                } else {
                    // After a short page, the bottom hint switches to the end-of-list text after a
                    // 1-second delay.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bottom_tip_tv.setText(getResources().getString(R.string.string_refresh_bottom));
                        }
                    }, 1000);
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                if(list!=null) {
                    // Entries are appended, never replaced, so the list grows across pages.
                    mParkAdapter.addAll(list);
                }
                // Load-more is allowed only when the adapter already holds items. Pull-to-refresh
                // is always turned off after a response.
                if (mParkAdapter.getItemCount() <= 0) {
                    mSmartRefreshLayout.setEnableLoadMore(false);
                } else {
                    mSmartRefreshLayout.setEnableLoadMore(true);
                }
                mSmartRefreshLayout.setEnableRefresh(false);
            }

            @Override
            public void networkErr(int errCode) {
                // On a network error, only the indicator selected by the isRefresh flag is
                // stopped. pNum is unchanged, so the next load-more retries the same page.
                if (isRefresh) {
                    mSmartRefreshLayout.finishRefresh();
                    isRefresh = false;
                } else {
                    mSmartRefreshLayout.finishLoadMore();
                }
            }

        });
    }
}
