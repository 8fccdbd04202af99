/*
 * Shows a city's tax-retention range, a list of reward services, and a paged list of linked parks.
 * `initView` sets up the header and both lists and their observers. It then runs `initIntent`,
 * which fills in a default city, sets the titles and gives the region code to the view model.
 * Tapping the city name either asks for location permissions or, if they are already granted,
 * opens `ChooseCityActivity` for a result. A result code of 1 switches the city and sets
 * `changeCity`, so the next park list replaces the old one instead of being appended to it.
 */
package com.zalrara.jyb.ui.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.leaf.library.StatusBarUtil;
import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.ParkListAdapter;
import com.zalrara.jyb.adapter.home.TaxPolicyAdapter;
import com.zalrara.jyb.basic.BaseActivity;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.databinding.ActivityHomeTaxPolicyBinding;
import com.zalrara.jyb.model.AllParkInfo;
import com.zalrara.jyb.model.TaxPolicyInfo;
import com.zalrara.jyb.ui.park.ParkDetailActivity;
import com.zalrara.jyb.utils.PermissionUtils;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.view.JsonRefreshHeader;
import com.zalrara.jyb.view.home.ChooseCityActivity;
import com.zalrara.jyb.vm.home.TaxPolicyViewModel;
import com.zalrara.jyb.widget.chinamap.ChinaMapView;

import java.util.ArrayList;
import java.util.List;

@CreateViewModel(viewModel = TaxPolicyViewModel.class)
public class TaxPolicyActivity extends BaseActivity<TaxPolicyViewModel, ActivityHomeTaxPolicyBinding> {


    /**
     * Coarse and fine location are checked and requested together.
     */
    private String permission[] = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Set when a new city is chosen and cleared by the next park list emission, so it affects
     * exactly one emission.
     */
    private boolean changeCity = false; //是否切换城市
    public static void start(Context context, String cityName, String cityAdcode) {
        Intent intent = new Intent(context, TaxPolicyActivity.class);
        intent.putExtra("address", cityName);
        intent.putExtra("cityCode", cityAdcode);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        StatusBarUtil.setLightMode(this);//状态栏字体变黑
        mBinding.titleLayout.setPadding(0, Utils.getStatusBarHeight(this) + 20, 0, 0);
        mBinding.backIv.setOnClickListener(view -> finish());
        initTax();
        initParkList();
        // `initIntent` runs after `initTax` and `initParkList`, so both observers are registered
        // before the view model receives a region code.
        initIntent();
        mBinding.cityNameTv.setOnClickListener(view -> {
            if (PermissionUtils.instance().hasPermission(this, permission)) {
                //有权限
                Intent intent = new Intent(this, ChooseCityActivity.class);
                // Request code 1. `onActivityResult` checks only the result code, not this request
                // code.
                startActivityForResult(intent, 1);
            } else {
                //没权限
                PermissionUtils.instance().applyPermissions(this, permission);
            }
        });
        // Opens the class screen on its second tab (index 1).
        mBinding.knowTv.setOnClickListener(view -> TaxClassActivity.start(this, 1));
    }

    private void initIntent() {
        String cityName = getIntent().getStringExtra("address");
        String cityAdcode = getIntent().getStringExtra("cityCode");
        // The name and the code fall back independently. A passed name with an empty code shows
        // that name with the default code's region.
        if(StringUtil.isEmpty(cityName)) {
            cityName = "上海";
        }
        if(StringUtil.isEmpty(cityAdcode)) {
            cityAdcode ="310110";
        }
        // Passing a code shorter than two characters would make `substring(0, 2)` in `setStr`
        // throw `StringIndexOutOfBoundsException`.
        setStr(cityAdcode,cityName);
        mViewModel.setAdCode(cityAdcode);
    }

    private void setStr(String cityAdcode, String cityName) {
        //例如130322  就是13
        String areaKey = cityAdcode.substring(0,2);
        // The two-character prefix is looked up in `ChinaMapView.Area`, and the result is used
        // only in the reward-service title.
        String area = ChinaMapView.Area.getIndex(areaKey);
        mBinding.cityNameTv.setText(cityName);
        mBinding.cityTitleTv.setText(area+"财政奖励服务");
        mBinding.parkTitleTv.setText(cityName+"税收政策对接园区");

    }

    private void initTax() {
        List<TaxPolicyInfo.RewardServicesBean> list = new ArrayList<>();
        TaxPolicyAdapter adapter = new TaxPolicyAdapter(list);
        mBinding.taxRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.taxRv.setAdapter(adapter);
        mViewModel.getDetailInfo().observe(this, taxPolicyInfo -> {
            if(taxPolicyInfo!=null) {
                // Shows the range as min and max with percent signs, for example 20 and 50 give
                // "20%-50%".
                mBinding.localPercentTv.setText(taxPolicyInfo.getLocalRetentionMin()+"%-"+taxPolicyInfo.getLocalRetentionMax()+"%");
                // The reward list is cleared on each emission, so a new city's services replace
                // the old ones. A null list leaves it empty.
                list.clear();
                if(Utils.isListNotEmpty(taxPolicyInfo.getRewardServices())) {
                    list.addAll(taxPolicyInfo.getRewardServices());
                }
                adapter.notifyDataSetChanged();
            }

        });

    }
    //园区列表
    private void initParkList() {

        mBinding.refreshLayout.setRefreshHeader(new JsonRefreshHeader(this));
        // Pull-to-refresh is turned off, so the park list can only grow by load-more.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setOnLoadMoreListener(refreshlayout -> mViewModel.loadMore());
        mBinding.parkRv.setNestedScrollingEnabled(false);
        List<AllParkInfo.RecordsBean> list = new ArrayList<>();
        ParkListAdapter adapter = new ParkListAdapter(list);
        mBinding.parkRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.parkRv.setAdapter(adapter);

        adapter.setOnItemClickInterface(position -> {
            Intent intent = new Intent(this, ParkDetailActivity.class);
            // The park's `epId` is sent as a `String` extra by concatenating it onto an empty
            // string.
            intent.putExtra("channel_id", ""+list.get(position).getEpId());
            startActivity(intent);
        });

        mViewModel.getListInfo().observe(this, recordsBeans -> {

            // After a city change, the old parks are cleared and the no-more-data flag is reset
            // before the new city's first page is appended. Without this, the new city's parks
            // would follow the old city's parks.
            if(changeCity){
                list.clear();
                adapter.notifyDataSetChanged();
                changeCity = false;
                mBinding.refreshLayout.setNoMoreData(false);
            }
            if(Utils.isListNotEmpty(recordsBeans)) {
                list.addAll(recordsBeans);
                adapter.notifyDataSetChanged();
            }
            //没有数据
            if (adapter.getItemCount() <= 0) {
                mBinding.llNotContent.setVisibility(View.VISIBLE);
                mBinding.refreshLayout.setEnableLoadMore(false);
            } else {
                mBinding.refreshLayout.setEnableLoadMore(true);
                mBinding.llNotContent.setVisibility(View.GONE);
            }
        });

        mViewModel.getHaveMore().observe(this, haveMore -> {
            if (haveMore) {
                finishRefresh(mBinding.refreshLayout, false, true);
                mBinding.bottomTipTv.setText(getResources().getString(R.string.loading));
            } else {
                finishRefresh(mBinding.refreshLayout, true, true);
                //延迟1000毫秒执行了任务
                new Handler().postDelayed(() -> mBinding.bottomTipTv.setText(getString(R.string.string_refresh_bottom)), 1000);
            }
        });
    }

    @Override
    public int getBrId() {
        return 84;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_tax_policy;
    }

    @Override
    protected boolean isTranslucent() {
        return true;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 switches the city. Any other code, such as `RESULT_CANCELED`, leaves
        // the current city and list as they are.
        if(resultCode ==1) {
            String cityName = data.getStringExtra("cityName");
            String cityAdcode = data.getStringExtra("cityCode");
            // The flag is set before the view model gets the new code, so whichever park list
            // arrives next clears the old city's entries.
            changeCity = true;
            setStr(cityAdcode,cityName);
            mViewModel.setAdCode(cityAdcode);
        }
    }
}
