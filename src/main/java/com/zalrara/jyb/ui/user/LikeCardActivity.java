/*
 * Shows a project preference form and enables its submit button as soon as any one of nine fields
 * holds a value. initView chooses between requestEcho (echo extra true) and getCode, then binds
 * the demand grid and passes each option list back into the view model. initObserve watches each
 * selected value. Every observer, the grid click and the industry result from onActivityResult set
 * one isNotNull flag and then call checkInput, which ORs all nine flags into setButton.
 */
package com.zalrara.jyb.ui.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.PreferenceDemandAdapter;
import com.zalrara.jyb.basic.BaseActivity;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.basic.OnItemClickInterface;
import com.zalrara.jyb.databinding.ActivityLikeCardBinding;
import com.zalrara.jyb.model.CommonCodeInfo;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.vm.user.LikeCardViewModel;
import com.zalrara.jyb.widget.drawer.park.CommonGridDecoration;

import java.util.List;

@CreateViewModel(viewModel = LikeCardViewModel.class)
public class LikeCardActivity extends BaseActivity<LikeCardViewModel, ActivityLikeCardBinding> {

    /**
     * One flag per field, each true while that field has a value: 1 expected register, 2 and 3 tax
     * demand min and max, 4 industry, 5 legal register, 6 commission register, 7 period text, 8 at
     * least one checked demand, 9 content text.
     */
    private boolean isNotNull1;
    private boolean isNotNull2;
    private boolean isNotNull3;
    private boolean isNotNull4;
    private boolean isNotNull5;
    private boolean isNotNull6;
    private boolean isNotNull7;
    private boolean isNotNull8;
    private boolean isNotNull9;

    public static void start(Context context) {
        start(context, false);
    }

    /**
     * initView reads the echo extra to decide whether requestEcho or getCode runs; the
     * one-argument start passes false.
     */
    public static void start(Context context, boolean echo) {
        Intent intent = new Intent(context, LikeCardActivity.class);
        intent.putExtra("echo", echo);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_like_card;
    }

    @Override
    public int getBrId() {
        return 87;
    }

    @Override
    public void initView() {
        if (getIntent().getBooleanExtra("echo", false)) {
            mViewModel.requestEcho();
        } else {
            mViewModel.getCode();
        }

        mBinding.header.setTitle("项目喜好卡");
        mBinding.header.setLeftClickListener(v -> finish());

        // The adapter starts with the list the LiveData holds at this moment, and the observer
        // below refreshes it with each new list.
        PreferenceDemandAdapter adapter = new PreferenceDemandAdapter(mViewModel.demandListLiveData.getValue());
        mBinding.demandRv.addItemDecoration(new CommonGridDecoration((int) getResources().getDimension(R.dimen.dp_10), (int) getResources().getDimension(R.dimen.dp_16), 3));
        mBinding.demandRv.setAdapter(adapter);
        mViewModel.demandListLiveData.observe(this, it -> {
            adapter.notifyData(it);
            //校验是否选中了需求
            checkProjectType(it);
        });
        // A click re-reads the adapter's own list rather than the LiveData value, so the demand
        // flag follows the checked state the adapter holds.
        adapter.setOnItemClickInterface(new OnItemClickInterface() {
            @Override
            public void onItemClick(int position) {
                List<CommonCodeInfo> dataList = adapter.getDataList();
                //校验是否选中了需求
                checkProjectType(dataList);
            }
        });

        // Each option list that arrives is passed straight to a view model setter; the selected
        // values themselves are watched in initObserve.
        mViewModel.registerTypeLiveData.observe(this, mViewModel::setExpectRegisterSelected);
        mViewModel.whetherListLiveData.observe(this, mViewModel::setLegalAndCommissionRegister);
        mViewModel.taxDemandLevelLiveData.observe(this, mViewModel::setTaxDemandLevel);
        initObserve();
    }

    /**
     * Sets isNotNull8 true at the first checked item and leaves the loop by pushing i to the end;
     * it sets false only when num reaches the list size, meaning no item was checked. Example:
     * with three items and only the second checked, num becomes 1 at i=0 and the flag is set true
     * at i=1. On an empty list neither branch runs, so the flag keeps its previous value.
     */
    private void checkProjectType(List<CommonCodeInfo> it) {
        int num = 0;
        for (int i = 0; i < it.size(); i++) {
            if (it.get(i).isChecked()) {
                isNotNull8 = true;
                checkInput();
                //跳出循环
                i = it.size();
            } else {
                num++;
                if (num == it.size()) {
                    isNotNull8 = false;
                    checkInput();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 carries an industry choice: the id goes to setIndustryType and the
        // name to industryTypeLiveData. A result of 1 that arrives without data clears the
        // industry flag.
        switch (resultCode) {
            case 1:
                if (data != null) {
                    String secondId = data.getStringExtra("secondId");
                    String secondName = data.getStringExtra("secondName");
                    mViewModel.setIndustryType(secondId);
                    mViewModel.industryTypeLiveData.setValue(secondName);
                    isNotNull4 = true;
                    checkInput();
                } else {
                    isNotNull4 = false;
                    checkInput();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Static helper that attaches a click listener and builds a new options picker on every tap,
     * passing the chosen indexes to the caller's listener; when matchList is null, the picker is
     * shown with no options set.
     */
    public static void showPicker(View view, List matchList, OnOptionsSelectListener listener) {
        view.setOnClickListener(v -> {
            OptionsPickerView pvOptions = new OptionsPickerBuilder(view.getContext(), listener)
                    .setDividerColor(Color.parseColor("#BBBBBB"))
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20)
                    .setSubmitText("完成")
                    .setCancelColor(Color.parseColor("#4A4A4A"))
                    .build();
            if (matchList != null) {
                pvOptions.setPicker(matchList);
            }
            pvOptions.show();
        });
    }

    /**
     * Besides setEnabled, the two states differ only in their background drawable.
     */
    private void setButton(boolean enable){
        mBinding.submit.setEnabled(enable);
        if (enable){
            mBinding.submit.setBackground(getResources().getDrawable(R.drawable.border_2dp_377cfd));
        }else {
            mBinding.submit.setBackground(getResources().getDrawable(R.drawable.border_2dp_8baefe));
        }
    }

    /**
     * A single filled field is enough to enable submit. For example, typing only a period sets
     * isNotNull7 and enables the button; clearing it disables the button again if no other flag is
     * set.
     */
    private void checkInput() {
        if (isNotNull1 || isNotNull2 || isNotNull3 || isNotNull4 || isNotNull5 || isNotNull6 || isNotNull7|| isNotNull8 || isNotNull9){
            setButton(true);
        }else {
            setButton(false);
        }
    }

    /**
     * A selected value counts as filled when it is non-null; the two text inputs count only when
     * StringUtil.isNotEmpty holds.
     */
    private void initObserve(){
        mViewModel.expectRegisterSelected.observe(this, it -> {
            isNotNull1 = it != null;
            checkInput();
        });
        mViewModel.taxDemandsMinSelected.observe(this, it -> {
            isNotNull2 = it != null;
            checkInput();
        });
        mViewModel.taxDemandsMaxSelected.observe(this, it -> {
            isNotNull3 = it != null;
            checkInput();
        });
        mViewModel.legalRegisterSelected.observe(this, it -> {
            isNotNull5 = it != null;
            checkInput();
        });
        mViewModel.commissionRegisterSelected.observe(this, it -> {
            isNotNull6 = it != null;
            checkInput();
        });
        mViewModel.inputPeriod.observe(this, it -> {
            isNotNull7 = StringUtil.isNotEmpty(it);
            checkInput();
        });
        mViewModel.inputContent.observe(this, it -> {
            isNotNull9 = StringUtil.isNotEmpty(it);
            checkInput();
        });
    }
}
