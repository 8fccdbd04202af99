/*
 * Shows one service category, picked by the title passed in, with its intro and question texts and
 * a paged list of parks for a region, plus a city picker that swaps the region. setTitle reads the
 * launch extras, sets the view model's type code and region code, and fills the header texts
 * through setStr. initParkList observes the view model's list and "have more" data, appending each
 * emission into one backing list. The changeCity flag, set after a city is chosen, makes the next
 * list emission clear the old rows before appending.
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
import com.zalrara.jyb.basic.BaseActivity;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.databinding.ActivityTaxQuickBinding;
import com.zalrara.jyb.model.AllParkInfo;
import com.zalrara.jyb.ui.park.ParkDetailActivity;
import com.zalrara.jyb.utils.PermissionUtils;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.view.JsonRefreshHeader;
import com.zalrara.jyb.view.home.ChooseCityActivity;
import com.zalrara.jyb.vm.home.TaxQuickViewModel;
import com.zalrara.jyb.widget.chinamap.ChinaMapView;
import com.zalrara.jyb.widget.popup.ChooseMapPopup;

import java.util.ArrayList;
import java.util.List;

@CreateViewModel(viewModel = TaxQuickViewModel.class)
public class TaxQuickActivity extends BaseActivity<TaxQuickViewModel, ActivityTaxQuickBinding> {

    private String titleName;
    /**
     * The city label opens the picker only on a click made while both location permissions are
     * held; a click without them only requests them.
     */
    private String [] permission = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Set in onActivityResult and cleared by the next list emission, so exactly one emission
     * replaces the list instead of appending to it.
     */
    private boolean changeCity = false;

    /**
     * The extra keys written here are the ones setTitle reads back.
     */
    public static void start(Context context, String parkName, String cityName, String adCode) {
        Intent intent = new Intent(context, TaxQuickActivity.class);
        intent.putExtra("name", parkName);
        intent.putExtra("address", cityName);
        intent.putExtra("cityCode", adCode);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        StatusBarUtil.setLightMode(this);
        // The root is translucent (see isTranslucent), so the title bar is pushed down by the
        // status bar height plus 20 pixels.
        mBinding.titleLayout.setPadding(0, Utils.getStatusBarHeight(this) + 20, 0, 0);
        // The list observers are attached before setTitle hands the view model its type and region
        // code.
        initParkList();
        setTitle();

        mBinding.backIv.setOnClickListener(view -> finish());
        mBinding.callPhoneTv.setOnClickListener(v -> {
            ChooseMapPopup chooseMapPopup = new ChooseMapPopup(this);
            chooseMapPopup.showForCall();
            chooseMapPopup.showBottom(mBinding.callPhoneTv);
        });

        mBinding.cityNameTv.setOnClickListener(view -> {
            if (PermissionUtils.instance().hasPermission(this, permission)) {
                // onActivityResult tests only resultCode, not this request code 1.
                startActivityForResult(new Intent(this, ChooseCityActivity.class),1);
            }else{
                PermissionUtils.instance().applyPermissions(this, permission);
            }
        });
    }

    private void setTitle() {
        titleName = getIntent().getStringExtra("name");
        String cityName = getIntent().getStringExtra("address");
        String cityCode = getIntent().getStringExtra("cityCode");
        // When the caller passes no city or code, the name literal and code "310110" are used, so
        // setStr always gets a code of at least two characters.
        if (StringUtil.isEmpty(cityName))
            cityName = "上海";
        if (StringUtil.isEmpty(cityCode)) {
            cityCode = "310110";
        }
        mBinding.titleTv.setText(titleName);
        setStr(cityCode,cityName);

        // Titles are compared exactly; any title other than the first three falls into the last
        // branch and gets type 1005.
        if ("产业基金".equals(titleName)){
            mViewModel.setType(1002);
            mBinding.introductionTv.setText("各地政府为形成地方产业发展特色，会设定特定的产业发展基金，对注册到当地符合产业发展方向给与不等额现金或税收奖励的政策。");
            mBinding.questionTv.setText("想了解你的行业在哪个区域有扶持基金？想确定是否符合扶持要求？想对接基金？");
        } else if ("工商税务".equals(titleName)){
            mViewModel.setType(1003);
            mBinding.introductionTv.setText("各地政府为区域经济发展，纷纷推出企业工商税务银行服务，不论你是新创业还是设立分公司、搬家等，都可以直接对接当地政府园区，免去找代理公司的流程。");
            mBinding.questionTv.setText("如何对接当地的工商税务银行服务？");
        } else if ("资质证件".equals(titleName)){
            mViewModel.setType(1004);
            mBinding.introductionTv.setText("如果你的企业有办理各类证件的需求，都可以通过我们直接对接各地政府，帮你免费对接政府资源，我们承诺不收取任何中间服务费用。");
            mBinding.questionTv.setText("如何对接？");
        } else {
            mViewModel.setType(1005);
            mBinding.introductionTv.setText("如果你的企业有租用办公室、厂房、土地、仓库等空间需求，都可以通过我们直接对接各地政府，帮你免费对接政府资源，我们承诺不收取任何中间服务费用。");
            mBinding.questionTv.setText("如何对接？");
        }
        mViewModel.setAdCode(cityCode);
    }

    private void setStr(String cityCode,String cityName){
        // The first two characters of the region code are looked up in ChinaMapView.Area, so
        // "310110" looks up "31"; a code shorter than two characters would make substring throw.
        String city = ChinaMapView.Area.getIndex(cityCode.substring(0, 2));
        mBinding.cityNameTv.setText(cityName);
        mBinding.cityTitleTv.setText(city + titleName + "服务");
        mBinding.parkTitleTv.setText(cityName + titleName + "对接园区");
    }

    private void initParkList() {
        JsonRefreshHeader refreshHeader = new JsonRefreshHeader(this);
        mBinding.refreshLayout.setRefreshHeader(refreshHeader);
        // Pull-to-refresh is off; only load-more pulls further pages through loadMore.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());

        mBinding.parkRv.setNestedScrollingEnabled(false);
        // The adapter and the click handler share this list, so a clicked position indexes the
        // same rows that are shown.
        List<AllParkInfo.RecordsBean> mData = new ArrayList<>();
        ParkListAdapter parkListAdapter = new ParkListAdapter(mData);
        mBinding.parkRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.parkRv.setAdapter(parkListAdapter);
        parkListAdapter.setOnItemClickInterface(position -> {
            Intent intent = new Intent(this, ParkDetailActivity.class);
            intent.putExtra("channel_id", "" + mData.get(position).getEpId());
            startActivity(intent);
        });
        mViewModel.getListInfo().observe(this, recordsBeans -> {
            // Emptying the list here also resets the no-more-data state, so paging can resume for
            // the new city.
            if (changeCity){
                mData.clear();
                parkListAdapter.notifyDataSetChanged();
                changeCity = false;
                mBinding.refreshLayout.setNoMoreData(false);
            }
            // A null or empty emission adds nothing, but the empty view below is still
            // re-evaluated against the current item count.
            if (Utils.isListNotEmpty(recordsBeans)) {
                mData.addAll(recordsBeans);
                parkListAdapter.notifyDataSetChanged();
            }
            // Show the empty view when there are no parks after this update
            if (parkListAdapter.getItemCount() <= 0) {
                mBinding.llNotContent.setVisibility(View.VISIBLE);
                mBinding.refreshLayout.setEnableLoadMore(false);
            } else {
                mBinding.refreshLayout.setEnableLoadMore(true);
                mBinding.llNotContent.setVisibility(View.GONE);
            }
        });
        // When more pages exist the footer reads loading; otherwise finishRefresh gets true as its
        // second argument and the final footer text is set one second later.
        mViewModel.getHaveMore().observe(this, isHaveMore -> {
            if (isHaveMore) {
                finishRefresh(mBinding.refreshLayout, false, true);
                mBinding.bottomTipTv.setText(getResources().getString(R.string.loading));
            } else {
                finishRefresh(mBinding.refreshLayout, true, true);
                new Handler().postDelayed(() -> mBinding.bottomTipTv.setText(getString(R.string.string_refresh_bottom)), 1000);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A resultCode of 1 is taken as a city being chosen; data and its cityCode are then used
        // without null checks.
        if (resultCode == 1){
            String cityName = data.getStringExtra("cityName");
            String cityCode = data.getStringExtra("cityCode");
            changeCity = true;

            setStr(cityCode,cityName);
            // Passing the new code to the view model, with changeCity already set, makes the next
            // list emission replace the previous city's parks.
            mViewModel.setAdCode(cityCode);
        }
    }

    @Override
    protected boolean isTranslucent() {
        // Returning true here is what makes the status bar padding in initView necessary.
        return true;
    }

    @Override
    public int getBrId() {
        return 85;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tax_quick;
    }
}
