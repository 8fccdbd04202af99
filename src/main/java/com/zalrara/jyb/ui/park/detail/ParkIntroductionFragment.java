/*
 * Shows a park's introduction page: bound detail info, a horizontal honor list whose items open an
 * image viewer, and a list of comparable parks that open another park detail screen. onCreate
 * passes the park id to the view model. initView sets up the rich text cache and the click
 * handler, registers all three observers, then starts the view model. The detail observer also
 * stores the park's location, which the map popup later parses. The layout calls into
 * ParkIntroductionClick for the read-more dialog and the map choice.
 */
package com.zalrara.jyb.ui.park.detail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.ParkDetailGloryAdapter;
import com.zalrara.jyb.adapter.ParkListAdapter;
import com.zalrara.jyb.basic.BaseFragment;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.callback.DynamicChangeCallback;
import com.zalrara.jyb.databinding.FragmentParkIntroductionBinding;
import com.zalrara.jyb.model.AllParkInfo;
import com.zalrara.jyb.ui.park.ParkDetailActivity;
import com.zalrara.jyb.utils.CenterToastUtils;
import com.zalrara.jyb.utils.DensityUtil;
import com.zalrara.jyb.utils.DetailUtils;
import com.zalrara.jyb.utils.JumpMapUtils;
import com.zalrara.jyb.utils.PictureUtils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.vm.park.detail.ParkIntroductionViewModel;
import com.zalrara.jyb.widget.dialog.CustomBottomSheetDialog;
import com.zalrara.jyb.widget.popup.ChooseMapPopup;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@CreateViewModel(viewModel = ParkIntroductionViewModel.class)
public class ParkIntroductionFragment extends BaseFragment<ParkIntroductionViewModel, FragmentParkIntroductionBinding> {

    /**
     * Coordinate string from the detail bean, with longitude first and latitude second, separated
     * by a comma. It is null until the detail arrives.
     */
    private String location;

    public static ParkIntroductionFragment newInstance(String epId) {
        Bundle args = new Bundle();
        args.putString("epId", epId);
        ParkIntroductionFragment fragment = new ParkIntroductionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String epId = getArguments().getString("epId");
            mViewModel.setEpId(epId);
        }
    }

    @Override
    public void initView() {

        // Sets RichText's cache directory, using this activity as context, before anything is
        // bound.
        RichText.initCacheDir(mActivity);
        // The layout's click bindings call methods on this object.
        mBinding.setClick(new ParkIntroductionClick());
        initObserve();
        initGloryList();
        initAnalogyList();
        mViewModel.init();
    }

    private void initObserve() {
        mViewModel.getDetailInfo().observe(this, bean -> {
            if (bean != null) {
                mBinding.setInfo(bean);
                location = bean.getLocation();
            }
        });
    }

    //荣耀墙
    private void initGloryList() {
        mBinding.gloryRv.setNestedScrollingEnabled(false);
        //列表数据变化时通过回调刷新适配器
        ObservableList gloryListBeans = new ObservableArrayList<>();
        // This list is kept parallel to gloryListBeans so that a tapped position picks the same
        // honor's image. Both lists are refilled together on each emission.
        List<String> imgUrl = new ArrayList<>();
        ParkDetailGloryAdapter detailGloryAdapter = new ParkDetailGloryAdapter(gloryListBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.gloryRv.setLayoutManager(linearLayoutManager);
        mBinding.gloryRv.setAdapter(detailGloryAdapter);
        gloryListBeans.addOnListChangedCallback(new DynamicChangeCallback<>(detailGloryAdapter));
        detailGloryAdapter.setOnItemClickInterface(position -> {
            // Taps are ignored until the first non-empty honor list has filled imgUrl. The tapped
            // position indexes imgUrl directly.
            if (Utils.isListNotEmpty(imgUrl)) {
                PictureUtils.displayImages(mActivity, imgUrl, position);
            }
        });

        mViewModel.getHonorList().observe(this, honorListBeans -> {
            // Null or empty emissions keep the current honors and images.
            if (Utils.isListNotEmpty(honorListBeans)) {
                // Each emission replaces the contents of both lists.
                gloryListBeans.clear();
                imgUrl.clear();
                gloryListBeans.addAll(honorListBeans);
                // URLs are added in the same order as the honors, so positions stay aligned
                // between the two lists.
                for (int i = 0; i < honorListBeans.size(); i++) {
                    imgUrl.add(honorListBeans.get(i).getImgUrl());
                }
            }
        });
    }

    //对标园区
    private void initAnalogyList() {
        mBinding.analogyRv.setNestedScrollingEnabled(false);
        List<AllParkInfo.RecordsBean> allParkInfos = new ArrayList<>();
        ParkListAdapter parkListAdapter = new ParkListAdapter(allParkInfos);
        mBinding.analogyRv.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.analogyRv.setAdapter(parkListAdapter);
        // The tapped park's epId is turned into a string with + "" and passed as channel_id to a
        // new ParkDetailActivity.
        parkListAdapter.setOnItemClickInterface(position -> {
            Intent intent = new Intent(mActivity, ParkDetailActivity.class);
            intent.putExtra("channel_id", allParkInfos.get(position).getEpId() + "");
            startActivity(intent);
        });

        mViewModel.getSameList().observe(this, records -> {
            // Empty emissions keep the last list. Otherwise the list is replaced and the adapter
            // is told the whole data set changed.
            if (Utils.isListNotEmpty(records)) {
                allParkInfos.clear();
                allParkInfos.addAll(records);
                parkListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Opens a bottom sheet whose height is the screen height minus 80 dp. For example, a 2000 px
     * screen at density 3 gives 2000 − 240 = 1760 px, which is used for both dialog height
     * arguments and for the scroll area. The content is rendered as HTML through
     * DetailUtils.setHtmlText.
     */
    private void showDetailDialog(String title, String content) {
        int mScreenHeight = DensityUtil.getDisplayHeight(mActivity) - DensityUtil.dp2px(80.0F);
        CustomBottomSheetDialog mDialogBottom = new CustomBottomSheetDialog(mActivity, R.style.JYBAlertDialog,mScreenHeight ,mScreenHeight);
        // Inflated with no parent because setContentView attaches it to the dialog.
        @SuppressLint("InflateParams") View dialogView = getLayoutInflater().inflate(R.layout.dialog_test, null);
        // setContentView gives dialogView a parent inside the dialog. The parent's background is
        // cleared to transparent only after this call, because before it getParent() would return
        // no view to cast.
        mDialogBottom.setContentView(dialogView);
        TextView titleTV = dialogView.findViewById(R.id.title_tv);
        TextView intro_tv = dialogView.findViewById(R.id.content_tv);
        titleTV.setText(title);
        DetailUtils.setHtmlText(intro_tv, content);
        NestedScrollView layout = dialogView.findViewById(R.id.back_layout);
        //设置内容区域高度
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        params.height = mScreenHeight;
        layout.setLayoutParams(params);
        ((View) dialogView.getParent()).setBackgroundColor(ContextCompat.getColor(mActivity, R.color.transparent));

        mDialogBottom.show();
    }

    /**
     * Shows a toast when no location is known. Otherwise it splits on commas: index 0 is longitude
     * and index 1 is latitude, so "120.1,30.2" gives lat 30.2 and lng 120.1. A string without a
     * comma throws ArrayIndexOutOfBoundsException, and a non-numeric part throws
     * NumberFormatException.
     */
    private void showMapPopup() {
        if (StringUtil.isEmpty(location)) {
            CenterToastUtils.getInstance().show("暂无周边信息");
        } else {
            String[] split = location.split(",");
            final double lat = Double.valueOf(split[1]);
            final double lng = Double.valueOf(split[0]);
            // requireNonNull throws if the fragment is no longer attached to an activity.
            ChooseMapPopup chooseMapPopup = new ChooseMapPopup(Objects.requireNonNull(getActivity()));
            chooseMapPopup.setChooseMapInterface(new ChooseMapPopup.ChooseMapInterface() {
                @Override
                public void baidu() {
                    // Both map choices pass the parsed coordinates and the park name stored under
                    // park_detail_name in shared preferences.
                    JumpMapUtils.jumpBaiduMap(mActivity, SharedPrefsUtil.getStringPrefs(mActivity, "park_detail_name"), lat, lng);
                }

                @Override
                public void gaode() {
                    JumpMapUtils.jumpGaodeMap(mActivity, SharedPrefsUtil.getStringPrefs(mActivity, "park_detail_name"), lat, lng);
                }
            });
            chooseMapPopup.showBottom(mBinding.areaManNumTv);
        }
    }

    @Override
    public int getBrId() {
        // 对应 BR 中 ViewModel 变量的 id
        return 47;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_park_introduction;
    }

    /**
     * Non-static, so its methods can call the fragment's private dialog and popup helpers.
     */
    public class ParkIntroductionClick {
        public void lookMore(String title, String content) {
            showDetailDialog(title, content);
        }

        public void around() {
            showMapPopup();
        }
    }
}
