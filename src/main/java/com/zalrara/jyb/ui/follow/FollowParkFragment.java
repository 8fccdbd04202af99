/*
 * Shows the parks the user follows in a pull-to-refresh list and opens a park's detail screen when
 * a row is tapped. initView sets up the refresh layout, the adapter and the LiveData observers
 * before asking the view model to load, so the first results already have an adapter and observers
 * waiting. The view model pushes back the list and a numeric data state through LiveData. Sticky
 * events with code 5000 or EVENT_FOLLOW_PARK_UPDATE trigger a fresh load.
 */
package com.zalrara.jyb.ui.follow;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.follow.FollowParkAdapter;
import com.zalrara.jyb.basic.BaseFragment;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.databinding.FragmentFollowParkBinding;
import com.zalrara.jyb.eventbus.EventCode;
import com.zalrara.jyb.eventbus.EventMessage;
import com.zalrara.jyb.model.AllParkInfo;
import com.zalrara.jyb.ui.park.ParkDetailActivity;
import com.zalrara.jyb.utils.LogUtils;
import com.zalrara.jyb.view.JsonRefreshHeader;
import com.zalrara.jyb.vm.follow.FollowParkViewModel;

import java.util.ArrayList;
import java.util.List;

@CreateViewModel(viewModel = FollowParkViewModel.class)
public class FollowParkFragment extends BaseFragment<FollowParkViewModel, FragmentFollowParkBinding> {

    private FollowParkAdapter followParkAdapter;
    private List<AllParkInfo.RecordsBean> parkList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_follow_park;
    }

    @Override
    public int getBrId() {
        return 18;
    }

    @Override
    public void initView() {
        initRefreshLayout();
        // Must run before initData, because the list observer calls update on followParkAdapter.
        initAdapter();
        initData();
        loadData();
    }

    private void loadData() {
        // Each call posts its own init 200 ms later, so several quick events cause several loads.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mViewModel.init();
            }
        }, 200);
    }

    @Override
    public void onReceiveStickyEvent(EventMessage eventMessage) {
        super.onReceiveStickyEvent(eventMessage);
        LogUtils.e("eventCode =======" + "关注园区" + "==========>" + eventMessage.getCode());
        // reload when a park is followed or unfollowed
        switch (eventMessage.getCode()) {
            case 5000:
            case EventCode.EVENT_FOLLOW_PARK_UPDATE:
                loadData();
                break;
        }
    }

    private void initRefreshLayout() {
        JsonRefreshHeader header = new JsonRefreshHeader(mActivity);
        mBinding.refreshLayout.setRefreshHeader(header);
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Clearing the no-more-data flag lets load-more fire again after an earlier page
            // marked the end of the list.
            mBinding.refreshLayout.setNoMoreData(false);
            mViewModel.refresh();
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
    }

    private void initAdapter() {
        followParkAdapter = new FollowParkAdapter(mActivity, parkList);
        mBinding.rvFollowPark.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rvFollowPark.setAdapter(followParkAdapter);

        // 点击事件
        followParkAdapter.setItemListener(new FollowParkAdapter.ItemListener() {
            @Override
            public void callBack(int position) {
                Intent intent = new Intent(mActivity, ParkDetailActivity.class);
                // The park's epId is turned into a String by concatenation and passed to the
                // detail screen under "channel_id".
                intent.putExtra("channel_id", parkList.get(position).getEpId() + "");
                startActivity(intent);
            }
        });
    }

    private void initData() {
        // 园区列表
        mViewModel.getParkList().observe(this, dataList -> {
            // Repointing the field at the emitted list keeps click positions indexing into the
            // same list the adapter shows.
            parkList = dataList;
            followParkAdapter.update(dataList);
        });

        mViewModel.getDataState().observe(this, dataStatus -> {
            // State 2 shows the list and sets the bottom tip text a second later. State 1 shows
            // the list with the loading text. State 0 hides the list and shows the empty view. Any
            // other value changes nothing.
            switch (dataStatus) {
                case 2:
                    mBinding.rvFollowPark.setVisibility(View.VISIBLE);
                    mBinding.llNotContent.setVisibility(View.GONE);
                    finishRefresh(mBinding.refreshLayout, true, true);
                    new Handler().postDelayed(() -> {
                        // The user may have left within that second.
                        if (isAdded()) {
                            mBinding.bottomTipTv.setText(getString(R.string.string_refresh_bottom));
                        }
                    }, 1000);
                    break;
                case 1:
                    mBinding.rvFollowPark.setVisibility(View.VISIBLE);
                    mBinding.llNotContent.setVisibility(View.GONE);
                    finishRefresh(mBinding.refreshLayout, false, true);
                    mBinding.bottomTipTv.setText(getResources().getString(R.string.loading));
                    break;
                case 0:
                    mBinding.rvFollowPark.setVisibility(View.GONE);
                    mBinding.llNotContent.setVisibility(View.VISIBLE);
                    finishRefresh(mBinding.refreshLayout, true, true);
                    break;
            }
        });

    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Opts this fragment into BaseFragment's event bus registration, which the sticky-event
        // reloads in onReceiveStickyEvent depend on.
        return true;
    }

}
