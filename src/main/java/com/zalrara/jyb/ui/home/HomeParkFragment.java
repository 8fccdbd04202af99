/*
 * Builds the park home tab by wiring a banner, a five-item quick-entry grid, a special-section
 * toggle, a two-column tax class grid, a case pager and a province map to LiveData from
 * HomeParkViewModel. A sticky city-choice event fills address and cityCode, which the quick
 * entries and the two H5 pages read, and also moves the map selection to that city's province.
 * Tapping a province instead fills mapAddress and mapCityCode, which only mapKnow reads. Until a
 * city event arrives, address and cityCode are null, so the quick entries and URLs carry null.
 */
package com.zalrara.jyb.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.home.HomeParkCaseAdapter;
import com.zalrara.jyb.adapter.home.HomeParkClassAdapter;
import com.zalrara.jyb.adapter.home.HomeParkQuickAdapter;
import com.zalrara.jyb.basic.BaseFragment;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.basic.web.CommonWebViewActivity;
import com.zalrara.jyb.databinding.FragmentHomeParkBinding;
import com.zalrara.jyb.eventbus.EventCode;
import com.zalrara.jyb.eventbus.EventMessage;
import com.zalrara.jyb.model.BannerAdBean;
import com.zalrara.jyb.model.CommonCodeInfo;
import com.zalrara.jyb.model.TaxClassListInfo;
import com.zalrara.jyb.utils.DensityUtil;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.view.web.WebViewActivity;
import com.zalrara.jyb.view.web.WeeklyActivity;
import com.zalrara.jyb.vm.home.HomeParkViewModel;
import com.zalrara.jyb.widget.chinamap.ChinaMapView;
import com.zalrara.jyb.widget.citypicker.City;
import com.zalrara.jyb.widget.drawer.park.CommonGridDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("ConstantConditions")
@CreateViewModel(viewModel = HomeParkViewModel.class)
public class HomeParkFragment extends BaseFragment<HomeParkViewModel, FragmentHomeParkBinding> {

    /** 地址城市名 */
    private String address;

    /** 地址城市编码 */
    private String cityCode;

    /**
     * Set only by a province tap on the map and kept apart from the chosen city, so mapKnow opens
     * the tapped province rather than the city from the event.
     */
    private String mapAddress;
    private String mapCityCode;

    @Override
    public int getBrId() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_park;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void initView() {
        // Layout click bindings are routed to the inner HomeParkClick instance.
        mBinding.setHomeParkClick(new HomeParkClick());
        // Observers are attached after init, but LiveData hands its latest value to an observer as
        // soon as it is registered, so no emission is lost.
        mViewModel.init();
        initBanner();
        initQuick();
        initShowSpecial();
        initClass();
        initCase();
        initMap();
        StringBuilder stringBuilder = new StringBuilder("aasa");
        stringBuilder.append("aaa");
    }

    /** 首页banner */
    private void initBanner() {
        List<BannerAdBean> bannerList = new ArrayList<>();
        List<String> urlList = new ArrayList<>();
        // Banner width is the screen width minus 32dp of margins, and its height keeps a 2.64:1
        // ratio; for example, a 1080px screen at density 3 gives 1080 - 96 = 984 wide and
        // (int)(984 / 2.64) = 372 high.
        int width = DensityUtil.getDisplayWidth(mActivity) - DensityUtil.dp2px(32);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mBinding.banner.getLayoutParams();
        lp.height = (int) (width / 2.64);
        mBinding.banner.setLayoutParams(lp);
        // On each non-empty emission, banners are appended to bannerList and urlList is rebuilt
        // from the whole of bannerList, so click positions index the same list; otherwise the
        // banner is hidden.
        mViewModel.getBannerList().observe(this, banners -> {
            if (Utils.isListNotEmpty(banners)) {
                bannerList.addAll(banners);
                urlList.clear();
                for (BannerAdBean bannerAdBean : bannerList) {
                    urlList.add(bannerAdBean.getImageUrl());
                }
                mBinding.banner.setViewUrls(urlList);
            } else {
                mBinding.banner.setVisibility(View.GONE);
            }
        });
        // The position indexes bannerList, and the detail type is sent as a string by
        // concatenating it with "".
        mBinding.banner.setOnBannerItemClickListener(position -> {
            Intent intent = new Intent(mActivity, WeeklyActivity.class);
            intent.putExtra("open_url", bannerList.get(position).getSkipUrl());
            intent.putExtra("type", "" + bannerList.get(position).getDetailType());
            startActivity(intent);
        });
    }

    /** 快捷入口 */
    private void initQuick() {
        // These are parallel arrays where index i pairs a label with its icon; the loop below
        // reads five entries from each, so both must keep at least five.
        String[] textList = {"税收政策", "产业基金", "工商税务", "资质证件", "厂房土地"};
        int[] imgList = {R.mipmap.ic_quick_img1, R.mipmap.ic_quick_img2, R.mipmap.ic_quick_img3,
                R.mipmap.ic_quick_img4, R.mipmap.ic_quick_img5};
        mBinding.quickRv.setNestedScrollingEnabled(false);
        List<CommonCodeInfo> quickList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            CommonCodeInfo codeInfo = new CommonCodeInfo();
            // The key holds the drawable resource id as a string and the value holds the label
            // shown to the user.
            codeInfo.setKey(imgList[i] + "");
            codeInfo.setValue(textList[i]);
            quickList.add(codeInfo);
        }
        HomeParkQuickAdapter quickAdapter = new HomeParkQuickAdapter(quickList);
        // Five columns put all five entries on a single row.
        mBinding.quickRv.setLayoutManager(new GridLayoutManager(mActivity, 5));
        mBinding.quickRv.addItemDecoration(
                new CommonGridDecoration(0, (int) getResources().getDimension(R.dimen.dp_10), 5));
        mBinding.quickRv.setAdapter(quickAdapter);
        // Position 0, the tax policy entry, opens TaxPolicyActivity; every other position opens
        // TaxQuickActivity with its own label; both receive the currently chosen city.
        quickAdapter.setOnItemClickInterface(position -> {
            if (position == 0) {
                TaxPolicyActivity.start(mActivity, address, cityCode);
            } else {
                TaxQuickActivity.start(mActivity, textList[position], address, cityCode);
            }
        });
    }

    private void initShowSpecial() {
        mViewModel.getShowSpecial().observe(this,
                aBoolean -> mBinding.specialLayout.setVisibility(aBoolean ? View.VISIBLE : View.GONE));
    }

    /** 税务课堂列表 */
    private void initClass() {
        mBinding.classRv.setNestedScrollingEnabled(false);
        // The adapter holds this same list instance, so addAll followed by notifyDataSetChanged is
        // enough to show new records; an empty emission leaves the current items in place.
        List<TaxClassListInfo.RecordsBean> classList = new ArrayList<>();
        HomeParkClassAdapter classAdapter = new HomeParkClassAdapter(classList);
        mBinding.classRv.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mBinding.classRv.addItemDecoration(new CommonGridDecoration(
                (int) getResources().getDimension(R.dimen.dp_10), (int) getResources().getDimension(R.dimen.dp_10), 2));
        mBinding.classRv.setAdapter(classAdapter);
        classAdapter.setOnItemClickInterface(position -> {
            Intent intent = new Intent(mActivity, WebViewActivity.class);
            // The flag query is appended to the record's link, and the title is passed as an empty
            // string.
            intent.putExtra("open_url", classList.get(position).getLinkUrl() + "?flag=1002");
            intent.putExtra("title", "");
            startActivity(intent);
        });
        mViewModel.getClassList().observe(this, list -> {
            if (Utils.isListNotEmpty(list)) {
                classList.addAll(list);
                classAdapter.notifyDataSetChanged();
            }
        });
    }

    /** 园区案例 */
    private void initCase() {
        List caseList = new ArrayList<>();
        HomeParkCaseAdapter caseAdapter = new HomeParkCaseAdapter(mActivity, caseList);
        // Keeps up to three pages on each side of the current one alive, so swiping between nearby
        // cases does not rebuild them.
        mBinding.caseVp.setOffscreenPageLimit(3);
        mBinding.caseVp.setAdapter(caseAdapter);
        mViewModel.getCaseList().observe(this, list -> {
            if (Utils.isListNotEmpty(list)) {
                caseList.addAll(list);
                caseAdapter.notifyDataSetChanged();
            }
        });
    }

    /** 地图 */
    private void initMap() {
        // A province tap stores the area name and province code, updates the label and asks the
        // view model for that province's data; the result arrives through getMapInfo below.
        mBinding.mapView.setOnProvinceSelectedListener((area, textureId, name) -> {
            mapAddress = area.name();
            mapCityCode = area.getProvince();
            mBinding.mapNameTv.setText(area.name());
            mViewModel.requestMap(area.getProvince());
        });
        mViewModel.getMapInfo().observe(this, info -> {
            if (info != null) {
                // Shows a range such as 财政奖励10%-50% when the minimum is 10 and the maximum is 50.
                mBinding.mapPercentTv.setText(
                        "财政奖励" + info.getLocalRetentionMin() + "%-" + info.getLocalRetentionMax() + "%");
            }
        });
    }

    @Override
    public void onReceiveStickyEvent(EventMessage message) {
        super.onReceiveStickyEvent(message);
        // Only the city-choice code is handled; other codes go no further than the super call.
        switch (message.getCode()) {
            // 选择城市
            case EventCode.EVENT_HOME_CHOOSE_CITY:
                City city = (City) message.getData();
                mBinding.mapTitleTv.setText(city.getName() + "税收政策");
                address = city.getName();
                cityCode = city.getAdcode();
                // The first two digits of an administrative adcode identify the province, so
                // "440300" gives "44"; the returned name must match an Area constant, or valueOf
                // throws IllegalArgumentException.
                String areaName = ChinaMapView.Area.getIndex(city.getAdcode().substring(0, 2));
                mBinding.mapNameTv.setText(areaName);
                mBinding.mapView.selectAProvince(ChinaMapView.Area.valueOf(areaName));
                // Removing the sticky event stops it from being delivered again when the fragment
                // registers with EventBus another time.
                EventBus.getDefault().removeStickyEvent(message);
                break;
        }
    }

    /**
     * Its public methods are the click targets that the layout calls through the binding set in
     * initView.
     */
    public class HomeParkClick {

        public void moreTaxClass() {
            // Opens the class screen with 0, while taxDeclare opens the same screen with 1.
            TaxClassActivity.start(mActivity, 0);
        }

        public void taxDeclare() {
            TaxClassActivity.start(mActivity, 1);
        }

        public void calculate() {
            Intent intent = new Intent(mActivity, CommonWebViewActivity.class);
            // Adcode and city are appended with "&", so the base URL already carries a query
            // string; userId is added only when a user is logged in.
            String url = URLConstants.H5_TAX_CALCULATE + "&adcode=" + cityCode + "&city=" + address;
            if (Utils.isLoginWithOutStart(mActivity)) {
                url = url + "&userId=" + SharedPrefsUtil.getStringPrefs(MainApp.getInstance(), "user_id");
            }
            intent.putExtra("url", url);
            intent.putExtra("title", "财政奖励额度计算");
            startActivity(intent);
        }

        public void specialSubject() {
            Intent intent = new Intent(mActivity, CommonWebViewActivity.class);
            String url = URLConstants.H5_HOME_SPECIAL_SUBJECT + "&adcode=" + cityCode;
            intent.putExtra("url", url);
            intent.putExtra("title", "疫情下的各地惠企政策");
            startActivity(intent);
        }

        public void mapKnow() {
            // Uses the province last tapped on the map, which may differ from the city chosen
            // through the event.
            TaxPolicyActivity.start(mActivity, mapAddress, mapCityCode);
        }
    }
}
