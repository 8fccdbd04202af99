/*
 * Shows a park's settlement details by observing two LiveData sources on the view model: detail
 * info and surrounding info. onCreate passes the epId argument to the view model. initView then
 * attaches both observers before it calls mViewModel.init(). The detail observer fills in the
 * infrastructure text, two two-column carrier grids and four tag sections, plus an HTML service
 * note whose "more" button opens a bottom-sheet dialog. Each tag section keeps its full list in a
 * tagN field and its expanded state in an allTagN flag, which the arrow click handlers toggle and
 * pass to showTag.
 */
package com.zalrara.jyb.ui.park.detail;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.ParkLandAdapter;
import com.zalrara.jyb.adapter.ParkOtherAdapter;
import com.zalrara.jyb.basic.BaseFragment;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.databinding.FragmentParkSettleBinding;
import com.zalrara.jyb.utils.DensityUtil;
import com.zalrara.jyb.utils.DetailUtils;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.vm.park.detail.ParkSettleViewModel;
import com.zalrara.jyb.widget.dialog.CustomBottomSheetDialog;
import com.zalrara.jyb.widget.drawer.park.CommonGridDecoration;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

@CreateViewModel(viewModel = ParkSettleViewModel.class)
public class ParkSettleFragment extends BaseFragment<ParkSettleViewModel, FragmentParkSettleBinding> {


    /**
     * Full tag lists for the four service sections, kept so the arrow handlers can redraw either
     * all items or the first six; each stays null until the detail info brings a non-empty list
     * for it.
     */
    private List<String> tag1;
    private List<String> tag2;
    private List<String> tag3;
    private List<String> tag4;
    //是否展开
    private boolean allTag1 = false;
    private boolean allTag2 = false;
    private boolean allTag3 = false;
    private boolean allTag4 = false;

    /**
     * The epId travels in the fragment arguments rather than a field, so onCreate can read it back
     * from the Bundle.
     */
    public static ParkSettleFragment newInstance(String epId) {

        Bundle args = new Bundle();
        args.putString("epId",epId);
        ParkSettleFragment fragment = new ParkSettleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getBrId() {
        return 50;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_park_settle;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, such as when the fragment is built without newInstance, no epId is
        // given to the view model.
        if (getArguments() != null){
            String epId = getArguments().getString("epId");
            mViewModel.setEpId(epId);
        }
    }

    @Override
    public void initView() {
        //RichText初始化缓存
        RichText.initCacheDir(mActivity);
        // Both observers are attached before init is called on the view model.
        initObserve();
        initAround();
        mViewModel.init();

        //更多Service
        mBinding.parkServiceMoreImg.setOnClickListener(v -> {
            // The flag flips before showTag runs, so the first click expands the section (true)
            // and the next one collapses it again.
            allTag1 = !allTag1;
            showTag(tag1,mBinding.parkServiceMoreImg,mBinding.parkServiceTag,allTag1);
        });
        //更多合作服务
        mBinding.businessServiceMoreImg.setOnClickListener(v -> {
            allTag2 = !allTag2;
            showTag(tag2,mBinding.businessServiceMoreImg,mBinding.businessServiceTag,allTag2);
        });
        //更多生活服务
        mBinding.lifeServiceMoreImg.setOnClickListener(v -> {
            allTag3 = !allTag3;
            showTag(tag3,mBinding.lifeServiceMoreImg,mBinding.lifeServiceTag,allTag3);
        });
        //更多证照服务
        mBinding.cardServiceMoreImg.setOnClickListener(v -> {
            allTag4 = !allTag4;
            showTag(tag4,mBinding.cardServiceMoreImg,mBinding.cardServiceTag,allTag4);
        });


    }

    private void initObserve() {
        // A null bean is ignored, leaving the views as they were.
        mViewModel.getDetailInfo().observe(this,detailBean -> {
            if (detailBean != null){
                //基础配套
                if (StringUtil.isNotEmpty(detailBean.getEpInfrastructure())){
                    mBinding.infrastructureTv.setText(detailBean.getEpInfrastructure());
                }else {
                    mBinding.infrastructureTv.setText("暂无");
                }
                //土地载体
                if (Utils.isListNotEmpty(detailBean.getEpLandCarriers())){
                    mBinding.setShowLand(true);
                    // Nested scrolling is turned off so the grid scrolls with the enclosing page
                    // instead of on its own.
                    mBinding.landCarriersRv.setNestedScrollingEnabled(false);
                    ParkLandAdapter landAdapter = new ParkLandAdapter(detailBean.getEpLandCarriers());

                    mBinding.landCarriersRv.setLayoutManager(new GridLayoutManager(mActivity,2));
                    // Uses 8dp gaps in both directions over 2 columns, the same span count as the
                    // GridLayoutManager.
                    mBinding.landCarriersRv.addItemDecoration(new CommonGridDecoration(
                            (int) getResources().getDimension(R.dimen.dp_8),
                            (int) getResources().getDimension(R.dimen.dp_8), 2));
                    mBinding.landCarriersRv.setAdapter(landAdapter);
                }else {
                    mBinding.setShowLand(false);
                }
                //其他载体
                if (Utils.isListNotEmpty(detailBean.getEpOtherCarriers())){
                    mBinding.setShowOther(true);
                    mBinding.otherCarriersRv.setNestedScrollingEnabled(false);
                    ParkOtherAdapter otherAdapter = new ParkOtherAdapter(detailBean.getEpOtherCarriers());
                    mBinding.otherCarriersRv.setLayoutManager(new GridLayoutManager(mActivity,2));
                    mBinding.otherCarriersRv.addItemDecoration(new CommonGridDecoration(
                            (int) getResources().getDimension(R.dimen.dp_8),
                            (int) getResources().getDimension(R.dimen.dp_8), 2));
                    mBinding.otherCarriersRv.setAdapter(otherAdapter);

                }else {
                    mBinding.setShowOther(false);
                }

                // The whole carrier block is hidden only when both lists are empty; otherwise the
                // showLand and showOther flags decide which grid appears.
                if (!Utils.isListNotEmpty(detailBean.getEpLandCarriers()) && !Utils.isListNotEmpty(detailBean.getEpOtherCarriers())){
                    mBinding.carriersLayout.setVisibility(View.GONE);
                }

                //园区扶持服务
                if (Utils.isListNotEmpty(detailBean.getSubsidies())){
                    // Stores the full list for later toggling and draws it collapsed at first.
                    tag1 = detailBean.getSubsidies();
                    showTag(tag1,mBinding.parkServiceMoreImg,mBinding.parkServiceTag,false);
                    mBinding.setShowParkService(true);
                }else {
                    mBinding.setShowParkService(false);
                }

                //合作服务
                if (Utils.isListNotEmpty(detailBean.getBusinessServices())){
                    tag2 = detailBean.getBusinessServices();
                    showTag(tag2,mBinding.businessServiceMoreImg,mBinding.businessServiceTag,false);
                    mBinding.setShowBusinessService(true);
                }else {
                    mBinding.setShowBusinessService(false);
                }

                //生活服务
                if (Utils.isListNotEmpty(detailBean.getLifeServices())){
                    tag3 = detailBean.getLifeServices();
                    showTag(tag3,mBinding.lifeServiceMoreImg,mBinding.lifeServiceTag,false);
                    mBinding.setShowLifeService(true);
                }else {
                    mBinding.setShowLifeService(false);
                }


                //证照服务
                if (Utils.isListNotEmpty(detailBean.getEpmCertificates())){
                    tag4 = detailBean.getEpmCertificates();
                    showTag(tag4,mBinding.cardServiceMoreImg,mBinding.cardServiceTag,false);
                    mBinding.setShowCardService(true);
                }else {
                    mBinding.setShowCardService(false);
                }


                //其他服务
                if (StringUtil.isNotEmpty(detailBean.getOtherService())){
                    // The service note is rendered as HTML, and the more button shows the same
                    // text in full in a dialog; when the note is empty only the placeholder text
                    // is set.
                    mBinding.serviceIntroMore.setVisibility(View.VISIBLE);
                    DetailUtils.setHtmlText(mBinding.serviceIntroTv, detailBean.getOtherService());
                    mBinding.serviceIntroMore.setOnClickListener(v -> {
                        showDetailDialog(detailBean.getOtherService());
                    });
                }else {
                    mBinding.serviceIntroTv.setText("暂无");
                }



            }
        });
    }

    /**
     * When allTag is true, shows every item with an up arrow. Otherwise, a list longer than six
     * makes the arrow visible, points it down and shows only the first six items. A list of six or
     * fewer is shown whole, and the arrow's visibility is left unchanged. Example: 9 items
     * collapsed shows 6, and 9 items expanded shows 9.
     */
    private void showTag(List<String> allBenefitsList, ImageView moreImg, TagFlowLayout tagFlowLayout, boolean allTag) {

        if (allTag){
            moreImg.setImageResource(R.mipmap.icon_arrows_top);
            initHopeService(allBenefitsList, tagFlowLayout);
        }else {
            List<String> showList = new ArrayList<>();
            if(allBenefitsList.size() > 6){
                moreImg.setVisibility(View.VISIBLE);
                moreImg.setImageResource(R.mipmap.icon_arrows_down);
                // Copies indexes 0 to 5 and skips the rest.
                for (int i = 0; i < allBenefitsList.size(); i++) {
                    if (i < 6){
                        showList.add(allBenefitsList.get(i));
                    }
                }

            }else {
                showList.addAll(allBenefitsList);
            }

            initHopeService(showList, tagFlowLayout);
        }

    }

    /**
     * Builds a new TagAdapter on each call. Each tag is inflated from item_tag_detail_park, with
     * its text set on the tv view.
     */
    private void initHopeService(List<String> result , TagFlowLayout layout) {

        layout.setAdapter(new TagAdapter<String>(result) {
            @Override
            public View getView(FlowLayout parent, int position, String bean) {
                View v = View.inflate(mActivity, R.layout.item_tag_detail_park, null);
                TextView tv = v.findViewById(R.id.tv);
                tv.setText(bean);
                return v;
            }
        });
    }

    private void initAround() {
        // A non-null surrounding-info bean supplies its standard VO to the binding's standardInfo
        // variable, and null is ignored.
        mViewModel.getAroundInfo().observe(this,aroundBean -> {
            if (aroundBean != null){
                mBinding.setStandardInfo(aroundBean.getEpmStandardVO());
            }
        });
    }

    private void showDetailDialog(String introResult) {
        // The dialog height is the display height minus DensityUtil.dp2px(80). It is passed as
        // both height arguments of CustomBottomSheetDialog and also used for the scroll view.
        int displayHeight = DensityUtil.getDisplayHeight(mActivity);
        int detailPopHeight = displayHeight - DensityUtil.dp2px(80);
        CustomBottomSheetDialog dialog = new CustomBottomSheetDialog(mActivity, R.style.JYBAlertDialog,
                detailPopHeight, detailPopHeight);
        View view = getLayoutInflater().inflate(R.layout.dialog_test, null);
        dialog.setContentView(view);
        TextView title = view.findViewById(R.id.title_tv);
        TextView content = view.findViewById(R.id.content_tv);
        title.setText("服务说明");
        DetailUtils.setHtmlText(content, introResult);
        NestedScrollView backLayout = view.findViewById(R.id.back_layout);
        // The scroll view is forced to the same height as the dialog, so long content scrolls
        // inside it.
        ViewGroup.LayoutParams params = backLayout.getLayoutParams();
        params.height = detailPopHeight;
        backLayout.setLayoutParams(params);
        ((View) view.getParent()).setBackgroundColor(ContextCompat.
                getColor(mActivity, R.color.transparent));

        // The content view's parent, which exists once setContentView has run, was set to
        // transparent just above; the dialog is then shown.
        dialog.show();
    }

}
