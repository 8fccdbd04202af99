/*
 * Shows a park's business-environment report: six scored rows plus a map of five axis scores, both
 * handed to one adapter. newInstance packs the park id, the name and a has-report flag. onCreate
 * passes the id and name to the view model and keeps the flag, which initShow uses to pick either
 * the report panel or the no-data panel. initView loads the intro strings before it registers the
 * observer that reads them, then starts the view model and wires a button that opens a report
 * request dialog.
 */
package com.zalrara.jyb.ui.park.detail;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.EnviromentAdapter;
import com.zalrara.jyb.basic.BaseFragment;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.databinding.FragmentParkEnvironmentBinding;
import com.zalrara.jyb.model.EnviromentListBean;
import com.zalrara.jyb.model.ParkDetailEnviroBean;
import com.zalrara.jyb.utils.DisplayUtils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.vm.park.detail.ParkEnvironmentViewModel;
import com.zalrara.jyb.widget.dialog.GetReportDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 园区环境报告
 */
@CreateViewModel(viewModel = ParkEnvironmentViewModel.class)
public class ParkEnvironmentFragment extends BaseFragment<ParkEnvironmentViewModel, FragmentParkEnvironmentBinding> {

    /**
     * Row titles by row index 0 to 5. Row 0 is the overall score row and adds no axis entry.
     */
    static final String[] TITLE_ARR = {"营商环境综合分", "基础环境完备度", "园区产业发展力", "政务服务便利度", "招商市场竞争力", "经营贸易安全力"};

    /**
     * Loaded from R.array.parkIntro in initView. Rows 1 to 5 read indices 1 to 5, so the array
     * needs at least six entries or the observer throws ArrayIndexOutOfBoundsException.
     */
    private String[] mIntroArr;
    /**
     * Maps axis label to score. As a LinkedHashMap it keeps the order of first insertion, KEYS[1]
     * through KEYS[5], even when later emissions put the same keys again.
     */
    private Map<String, Float> mAxisMap = new LinkedHashMap<>(5);
    private boolean mHasReport;

    /**
     * Axis keys by row index. Index 0 is never put into mAxisMap, because row 0 always takes the
     * overall score branch.
     */
    static final String[] KEYS = {"", "政务服务便利度", "基础环境完备度", "园区产业发展力", "招商市场竞争力", "经营贸易安全力"};

    private ParkDetailEnviroBean mEnviroBean;

    public static ParkEnvironmentFragment newInstance(String epId, String epName, boolean hasReport) {
        Bundle args = new Bundle();
        args.putString("epId", epId);
        args.putString("epName", epName);
        args.putBoolean("hasReport", hasReport);
        ParkEnvironmentFragment fragment = new ParkEnvironmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read only when present. Without them the view model gets no id or name,
        // and mHasReport stays false, so the no-data panel shows.
        if (getArguments() != null) {
            String epId = getArguments().getString("epId");
            mHasReport = getArguments().getBoolean("hasReport");
            String epName = getArguments().getString("epName");
            mViewModel.setEpId(epId);
            mViewModel.setEpName(epName);
        }
    }

    @Override
    public void initView() {
        // This must run before initRecycleView, because the observer registered there indexes this
        // array.
        mIntroArr = getResources().getStringArray(R.array.parkIntro);
        initShow();
        initRecycleView();
        // The view model is started only after both the intro array and the observer are in place.
        mViewModel.init();
        mBinding.tvGetCustomizedReport.setOnClickListener(v->{
            // On confirm, the apply request sends the user name and phone stored under user_name
            // and user_tel in shared preferences, and then the dialog closes.
            new GetReportDialog(getActivity(), (dialog) -> {
                mViewModel.exclusiveApply(SharedPrefsUtil.getStringPrefs(mActivity,"user_name"),SharedPrefsUtil.getStringPrefs(mActivity,"user_tel"));
                dialog.dismiss();
            }).show();
        });
    }

    /**
     * Exactly one of the two panels is visible. The choice depends only on the hasReport argument,
     * not on whether detail data ever arrives.
     */
    private void initShow() {
        if (mHasReport) {
            mBinding.llNoData.setVisibility(View.GONE);
            mBinding.llReport.setVisibility(View.VISIBLE);
        } else {
            mBinding.llNoData.setVisibility(View.VISIBLE);
            mBinding.llReport.setVisibility(View.GONE);
        }
    }

    private void initRecycleView() {
        mBinding.environmentRv.setNestedScrollingEnabled(false);
        ArrayList<EnviromentListBean> beanList = new ArrayList<>();
        // Each non-null emission refills beanList with six rows and re-puts the same five keys,
        // so the list stays at six rows and the map stays at five entries.
        mViewModel.getDetailInfo().observe(this, enviroBean -> {
            // Null emissions are ignored and leave the current rows on screen.
            if (enviroBean != null) {
                this.mEnviroBean = enviroBean;
                beanList.clear();
                for (int i = 0; i < 6; i++) {
                    EnviromentListBean listBean = new EnviromentListBean();
                    listBean.setReportName(TITLE_ARR[i]);
                    // Row 0 uses the park's strength text and the overall report score. Rows 1 to
                    // 5 take their intro from mIntroArr at the same index.
                    if (i == 0) {
                        listBean.setReportIntro(mEnviroBean.getEpStrength());
                    } else {
                        listBean.setReportIntro(mIntroArr[i]);
                    }
                    if (i == 0) {
                        listBean.setReportNum(mEnviroBean.getReportScore());
                    } else if (i == 1) {
                        mAxisMap.put(KEYS[i], mEnviroBean.getServiceScore());
                        listBean.setReportNum(mEnviroBean.getMarketScore());
                    } else if (i == 2) {
                        mAxisMap.put(KEYS[i],  mEnviroBean.getMarketScore());
                        listBean.setReportNum(mEnviroBean.getIndustryScore());
                    } else if (i == 3) {
                        mAxisMap.put(KEYS[i], mEnviroBean.getIndustryScore());
                        listBean.setReportNum(mEnviroBean.getServiceScore());
                    } else if (i == 4) {
                        mAxisMap.put(KEYS[i], mEnviroBean.getGovernmentScore());
                        listBean.setReportNum(mEnviroBean.getGovernmentScore());
                    } else {
                        mAxisMap.put(KEYS[i], mEnviroBean.getEnvironmentScore());
                        listBean.setReportNum(mEnviroBean.getEnvironmentScore());
                    }

                    beanList.add(listBean);
                    // The adapter gets the window width, the shared row list and the axis map, and
                    // it also gets the whole bean through setParkData.
                    int width = DisplayUtils.getWindowWidth(mActivity);
                    EnviromentAdapter environmentAdapter = new EnviromentAdapter(mActivity, width, beanList, mAxisMap);
                    environmentAdapter.setParkData(mEnviroBean);
                    mBinding.environmentRv.setLayoutManager(new LinearLayoutManager(mActivity));
                    mBinding.environmentRv.setAdapter(environmentAdapter);
                }
            }
        });

    }

    @Override
    public int getBrId() {
        // 对应 BR 中 ViewModel 变量的 id
        return 45;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_park_environment;
    }
}
