/*
 * Lets the user pick a city and hands it back to the calling activity. initView loads every city
 * from DBManager into a lettered list with a side index bar, wires a search box that swaps in a
 * second list of matches, and starts a one-shot AMap location request whose outcome is written
 * into the list adapter's locate row. Tapping a city in either list with a non-empty name puts
 * cityName and cityCode into an Intent, sets result code 1 and finishes. The location client is
 * stopped and released in onDestroy.
 */
package com.zalrara.jyb.view.home;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.zalrara.jyb.R;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.XLog;
import com.zalrara.jyb.widget.citypicker.City;
import com.zalrara.jyb.widget.citypicker.CityListAdapter;
import com.zalrara.jyb.widget.citypicker.DBManager;
import com.zalrara.jyb.widget.citypicker.ResultListAdapter;
import com.zalrara.jyb.widget.citypicker.SideLetterBar;

import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_home_choose_area)
public class ChooseCityActivity extends BaseActivity {
    @ViewInject(R.id.et_search)
    private EditText searchBox;
    @ViewInject(R.id.iv_search_clear)
    private ImageView clearBtn;
    @ViewInject(R.id.listview_all_city)
    private ListView mListView;
    @ViewInject(R.id.listview_search_result)
    private ListView mResultListView;
    @ViewInject(R.id.empty_view)
    private ViewGroup emptyView;
    @ViewInject(R.id.side_letter_bar)
    private SideLetterBar mLetterBar;
    private CityListAdapter mCityAdapter;
    private ResultListAdapter mResultAdapter;
    private DBManager dbManager;
    /**
     * Last search result: replaced on each non-empty keyword and set to null by searchClear.
     */
    private List<City> mResultCities;
    // 声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient;

    @Override
    protected void initView() {
        super.initView();
        // initData must run before initLocation, because the location listener writes into
        // mCityAdapter, which initData creates.
        initData();
        initLocation();

    }

    private void initData() {
        dbManager = new DBManager(this);
        // Called before the first query on dbManager; getAllCities and every later searchCity go
        // through this same instance.
        dbManager.copyDBFile();
        List<City> mAllCities = dbManager.getAllCities();
        mCityAdapter = new CityListAdapter(this, mAllCities);
        mCityAdapter.setOnCityClickListener(new CityListAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(String cityName,String cityCode) {
                if (StringUtil.isNotEmpty(cityName)) {
                    Intent i = new Intent();
                    i.putExtra("cityName",cityName);
                    i.putExtra("cityCode",cityCode);
                    // The result code is 1, not RESULT_OK (which is -1), so the caller has to test
                    // for 1 to read cityName and cityCode.
                    setResult(1,i);
                    finish();
                }
            }

            @Override
            public void onLocateClick() {
                // Puts the locate row into state 111 with no name before asking for a new fix; the
                // listener later replaces it with 888 and a name, or with 666.
                mCityAdapter.updateLocateState(111,null);
                mLocationClient.startLocation();
            }
        });

        // Starts with null data and is only filled by changeData once a search returns at least
        // one match.
        mResultAdapter = new ResultListAdapter(this, null);
        mListView.setAdapter(mCityAdapter);
        TextView overlay = (TextView) findViewById(R.id.tv_letter_overlay);
        mLetterBar.setOverlay(overlay);
        // Maps the touched letter to the row index the adapter reports for it and scrolls the full
        // list there.
        mLetterBar.setOnLetterChangedListener(letter -> {
            int position = mCityAdapter.getLetterPosition(letter);
            mListView.setSelection(position);
        });
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString();
                // An empty keyword hides the clear button, the empty view and the result list,
                // leaving the full city list visible.
                if (TextUtils.isEmpty(keyword)) {
                    clearBtn.setVisibility(View.GONE);
                    emptyView.setVisibility(View.GONE);
                    mResultListView.setVisibility(View.GONE);
                } else {
                    clearBtn.setVisibility(View.VISIBLE);
                    mResultListView.setVisibility(View.VISIBLE);
                    // A database query runs on every edit of the search text.
                    mResultCities = dbManager.searchCity(keyword);
                    // With no matches the result adapter is not updated, so it still holds the
                    // previous matches while emptyView is shown.
                    if (mResultCities == null || mResultCities.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                        mResultAdapter.changeData(mResultCities);
                    }
                }
            }
        });
        mResultListView.setAdapter(mResultAdapter);
        mResultAdapter.setOnCityClickListener((cityName,cityCode) -> {
            if (StringUtil.isNotEmpty(cityName)) {
                Intent i = new Intent();
                i.putExtra("cityName",cityName);
                i.putExtra("cityCode",cityCode);
                setResult(1,i);
                finish();
            }
        });
    }

    private void initLocation() {
        mLocationClient = new AMapLocationClient(this);
        //初始化定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否只定位一次,默认为false
        mLocationOption.setOnceLocation(true);
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 设置定位监听
        mLocationClient.setLocationListener(aMapLocation -> {
            // A null location is ignored, and the locate row keeps whatever state it was in.
            if (null != aMapLocation) {
                if (aMapLocation.getErrorCode() == 0) {
                    XLog.e("定位成功：" + aMapLocation.getCity() + ",adCode：" + aMapLocation.getAdCode());
                    // The row shows the string StringUtil.extractLocation builds from city and
                    // district; the adCode is only logged.
                    String location= StringUtil.extractLocation(aMapLocation.getCity(),aMapLocation.getDistrict());
                    mCityAdapter.updateLocateState(888,location);
                } else {
                    //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                    XLog.e("定位失败：" + aMapLocation.getErrorCode() + "," + aMapLocation.getErrorInfo());
                    mCityAdapter.updateLocateState(666, null);
                }
            }
        });
        // A fix is requested as soon as the screen opens; onLocateClick can request another later.
        mLocationClient.startLocation();
    }

    @Event(R.id.iv_search_clear)
    private void searchClear(View view) {
        // Setting empty text fires afterTextChanged, which also hides the result list; the lines
        // below repeat part of that.
        searchBox.setText("");
        clearBtn.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        mResultCities = null;
    }

    @Event(R.id.tv_cancel_search)
    private void searchCancel(View view) {
        // No result is set here, so the caller receives no cityName or cityCode.
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The client only exists once initLocation has run, and it is stopped before it is
        // destroyed.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }
}
