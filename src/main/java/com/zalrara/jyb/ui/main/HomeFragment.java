/*
 * Builds the home screen: a two-page pager for finding parks and projects, a city label set from a
 * device location fix or from the city picker's result, and an activity dialog fetched on each
 * resume for logged-in users. However the city is settled, it is shown in the label, stored as a
 * preference flag and posted as a sticky city event for other screens to pick up. The activity
 * flow runs from a general lookup to a park or project list request before the dialog opens. The
 * location client is created in initView and released in onDestroyView.
 */
package com.zalrara.jyb.ui.main;

import android.Manifest;
import android.content.Intent;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.TabTitleAdapter;
import com.zalrara.jyb.basic.BaseFragment;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.databinding.FragmentNewHomeBinding;
import com.zalrara.jyb.eventbus.EventBusUtils;
import com.zalrara.jyb.eventbus.EventCode;
import com.zalrara.jyb.eventbus.EventMessage;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.model.HomeActivityInfo;
import com.zalrara.jyb.model.HomeParkListInfo;
import com.zalrara.jyb.model.ProjectListInfo;
import com.zalrara.jyb.ui.home.HomeParkFragment;
import com.zalrara.jyb.ui.home.HomeProjectFragment;
import com.zalrara.jyb.utils.PermissionUtils;
import com.zalrara.jyb.utils.RoleUtils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.utils.XLog;
import com.zalrara.jyb.view.SearchActivity;
import com.zalrara.jyb.view.home.ChooseCityActivity;
import com.zalrara.jyb.vm.main.HomeViewModel;
import com.zalrara.jyb.widget.citypicker.City;
import com.zalrara.jyb.widget.dialog.HomeActivityDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description：主页
 */
@CreateViewModel(viewModel = HomeViewModel.class)
public class HomeFragment extends BaseFragment<HomeViewModel, FragmentNewHomeBinding> {

    /**
     * Checked before opening the city picker. If any permission is missing, the tap only requests
     * permissions, so the user must tap again to open the picker.
     */
    private String[] permission = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE
    };

    /**
     * Kept so onResume can skip a new request while a dialog is still on screen, rather than
     * stacking a second one.
     */
    private HomeActivityDialog activityDialog;

    /**
     * Held as a field so the listener can stop it after the first usable fix and onDestroyView can
     * release it.
     */
    private AMapLocationClient locationClient;

    @Override
    public void initView() {
        mBinding.contentLayout.setPadding(0, Utils.getStatusBarHeight(mActivity), 0, 0);
        initTopTab();
        initLocation();
        mBinding.chooseAreaLayout.setOnClickListener(v -> {
            if (PermissionUtils.instance().hasPermission(getActivity(), permission)) {
                // Request code 0x01. The result is handled in onActivityResult.
                startActivityForResult(new Intent(getContext(), ChooseCityActivity.class), 0x01);
            } else {
                PermissionUtils.instance().applyPermissions(getActivity(), permission);
            }
        });
        mBinding.homeSearchImg.setOnClickListener(v -> {
            Intent it = new Intent(getActivity(), SearchActivity.class);
            it.putExtra("search_type", 0);
            startActivity(it);
        });
    }

    /**
     * 初始化顶部导航
     */
    private void initTopTab() {
        List<BaseFragment> baseFragments = new ArrayList<>();
        baseFragments.add(new HomeParkFragment());
        baseFragments.add(new HomeProjectFragment());
        String[] mTitles = {"找园区", "找项目"};
        TabTitleAdapter tabTitleAdapter = new TabTitleAdapter(getChildFragmentManager(), baseFragments, mTitles);
        mBinding.viewPagerHome.setAdapter(tabTitleAdapter);
        mBinding.viewPagerHome.setOffscreenPageLimit(2);
        mBinding.homeTopTab.setxTabDisplayNum(2);
        mBinding.homeTopTab.setTabMode(0);
        mBinding.homeTopTab.setupWithViewPager(mBinding.viewPagerHome);
        // Users with the park role open on the project tab (index 1); all others open on the park
        // tab (index 0).
        if (RoleUtils.isParkRole()) {
            mBinding.viewPagerHome.setCurrentItem(1);
        } else {
            mBinding.viewPagerHome.setCurrentItem(0);
        }

    }

    private void initLocation() {
        locationClient = new AMapLocationClient(mActivity);
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Updates repeat every 2000 ms until the listener stops the client, so a fix without a
        // city is simply retried.
        mLocationOption.setInterval(2000);
        locationClient.setLocationOption(mLocationOption);
        AMapLocationListener mLocationListener = aMapLocation -> {
            if (aMapLocation != null) {
                // Error code 0 is success. Any other code goes to the failure branch.
                if (aMapLocation.getErrorCode() == 0) {
                    XLog.e("定位成功：" + aMapLocation.getCity() + ",adCode：" + aMapLocation.getAdCode());
                    // Stops only when both city and adCode are present. A success with either
                    // empty keeps the client polling and posts nothing.
                    if (StringUtil.isNotEmpty(aMapLocation.getCity()) && StringUtil.isNotEmpty(aMapLocation.getAdCode())) {
                        locationClient.stopLocation();
                        // The label text is derived from both city and district, and the same text
                        // becomes the posted city's name.
                        String showCity = StringUtil.extractLocation(aMapLocation.getCity(), aMapLocation.getDistrict());
                        mBinding.locationTv.setText(showCity);
                        SharedPrefsUtil.setBooleanSharedPrefs(mActivity, "prefs_home_address", true);
                        City city = new City(showCity, aMapLocation.getAdCode());
                        EventBusUtils.postSticky(new EventMessage<>(EventCode.EVENT_HOME_CHOOSE_CITY, city));
                    }
                } else {
                    XLog.e("定位失败：" + aMapLocation.getErrorCode() + "," + aMapLocation.getErrorInfo());
                    // Any error stops further updates at once and falls back to a fixed city name
                    // and code. Listeners therefore still receive a city, while the preference
                    // flag is set to false.
                    locationClient.stopLocation();
                    mBinding.locationTv.setText("定位失败");
                    SharedPrefsUtil.setBooleanSharedPrefs(mActivity, "prefs_home_address", false);
                    City city = new City("上海", "310110");
                    EventBusUtils.postSticky(new EventMessage<>(EventCode.EVENT_HOME_CHOOSE_CITY, city));
                }
            } else {
                // A null result leaves the client running, so the next interval tries again.
                XLog.e("aMapLocation is null");
            }
        };
        locationClient.setLocationListener(mLocationListener);
        locationClient.startLocation();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only for a logged-in user and, because this is onResume, again each time the
        // fragment returns to the foreground.
        if (Utils.isLoginWithOutStart(mActivity)) {
            if (activityDialog != null && activityDialog.isShowing()) {
                return;
            }
            requestActivity();
        }
    }

    private void requestActivity() {
        Map<String, Object> params = new HashMap<>(16);
        new ApiCall().postCall(URLConstants.API_HOME_ACTIVITY, params, new ApiCallback<HomeActivityInfo>() {
            @Override
            public void onSuccess(HomeActivityInfo data) {
                if (data != null) {
                    // An activity id of 0 means there is nothing to show, so no follow-up request
                    // is made.
                    if (data.getActivityId() == 0) {
                        return;
                    }
                    // Only type "1001" leads to project items. Every other type, including a null
                    // type, takes the park path.
                    if ("1001".equals(data.getActivityType())) {
                        requestProjectActivity(data, data.getActivityId());
                    } else {
                        //园区
                        requestParkActivity(data, data.getActivityId());
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    private void requestProjectActivity(HomeActivityInfo activityInfo, int activityId) {
        Map<String, Object> params = new HashMap<>(16);
        params.put("activityId", activityId);
        // Both list requests send the activity id with a size of 3.
        params.put("size", 3);
        new ApiCall().postCall(URLConstants.API_HOME_ACTIVITY_PROJECT, params, new ApiCallback<List<ProjectListInfo>>(ProjectListInfo.class) {
            @Override
            public void onSuccess(List<ProjectListInfo> data) {
                // A null or empty list shows no dialog, and the dialog field keeps its previous
                // value.
                if (Utils.isListNotEmpty(data)) {
                    activityDialog = new HomeActivityDialog(mActivity, activityInfo)
                            .setProjectList(data)
                            .setDisMiss(dialog -> mViewModel.closeActivity(activityId));
                    activityDialog.show();
                }
            }

            // Failures are ignored, so the user just sees no dialog.
            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    private void requestParkActivity(HomeActivityInfo activityInfo, int activityId) {
        Map<String, Object> params = new HashMap<>(16);
        params.put("activityId", activityId);
        params.put("size", 3);
        new ApiCall().postCall(URLConstants.API_HOME_ACTIVITY_PARK, params, new ApiCallback<List<HomeParkListInfo>>(HomeParkListInfo.class) {
            @Override
            public void onSuccess(List<HomeParkListInfo> data) {
                if (Utils.isListNotEmpty(data)) {
                    activityDialog = new HomeActivityDialog(mActivity, activityInfo)
                            .setParkList(data)
                            .setDisMiss(dialog -> mViewModel.closeActivity(activityId));
                    // Same flow as the project path, but the dialog is filled with park items
                    // instead.
                    activityDialog.show();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 0x01 is treated as a chosen city. This fragment does not check the
        // request code.
        if (resultCode == 0x01) {
            String cityName = data.getStringExtra("cityName");
            String cityCode = data.getStringExtra("cityCode");
            mBinding.locationTv.setText(cityName);
            // Mirrors the success path of the location listener: the label, the preference flag
            // set to true and the sticky city event.
            SharedPrefsUtil.setBooleanSharedPrefs(mActivity, "prefs_home_address", true);
            City city = new City(cityName, cityCode);
            EventBusUtils.postSticky(new EventMessage<>(EventCode.EVENT_HOME_CHOOSE_CITY, city));
        }
    }

    @Override
    public void onDestroyView() {
        // Stopped and destroyed before super so the client does not outlive the view whose label
        // its listener writes to. It is nulled so a later call skips this block.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroyView();
    }

    @Override
    public int getBrId() {
        return 25;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_home;
    }
}
