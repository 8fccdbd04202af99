/*
 * Edits the user's investment preferences: position, expected registration form, industry type,
 * wanted project types and a free-text note. Option lists come from the view model's LiveData.
 * Position and registration form are chosen in a one-column picker, the industry comes back
 * through onActivityResult, and project types are checked in a three-column grid. Submit joins the
 * checked type keys and hands them, with the note, to requestSubmit. The view model then answers
 * through PreferenceInterface, either finishing with result 1 or first showing a dialog that
 * offers to open park editing.
 */
package com.zalrara.jyb.ui.project;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.PreferenceDemandAdapter;
import com.zalrara.jyb.basic.BaseActivity;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.callback.DynamicChangeCallback;
import com.zalrara.jyb.databinding.ActivityProjectPreferenceBinding;
import com.zalrara.jyb.model.CommonCodeInfo;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.view.park.EditParkActivity;
import com.zalrara.jyb.view.park.LeaderIndustryActivity;
import com.zalrara.jyb.vm.project.ProjectPreferenceViewModel;
import com.zalrara.jyb.widget.dialog.ProjectPreferenceDialog;
import com.zalrara.jyb.widget.drawer.park.CommonGridDecoration;

import java.util.ArrayList;
import java.util.List;

@CreateViewModel(viewModel = ProjectPreferenceViewModel.class)
public class ProjectPreferenceActivity extends BaseActivity<ProjectPreferenceViewModel, ActivityProjectPreferenceBinding> {

    /**
     * Backs the project-type grid. It is filled in initDemand and read by the submit listener,
     * which is why it is a field rather than a local.
     */
    private ObservableList<CommonCodeInfo> demandList;

    @Override
    public void initView() {
        initHeader();
        initClick();
        initOffice();
        initRegister();
        initDemand();
        // The watcher keeps the counter beside the note field current on every edit.
        mBinding.otherEdit.addTextChangedListener(watcherEt);
        mViewModel.init();
        // Every path through both callbacks ends with setResult(1) and finish, so the caller sees
        // result code 1 whether or not the dialog appears.
        mViewModel.setPreferenceInterface(new ProjectPreferenceViewModel.PreferenceInterface() {
            @Override
            public void success() {
                setResult(1);
                finish();
            }

            @Override
            public void alert() {
                new ProjectPreferenceDialog(ProjectPreferenceActivity.this)
                        .setContentTv("注意到你还没有完善财政奖励信息，将影响企业与你对接财政奖励项目，建议先完善。")
                        .setOnSetClickListener(() -> {
                            // The park id is read from shared preferences under "login_park_id"
                            // and sent as "channel_id" to EditParkActivity. This screen still
                            // finishes with result 1 right after starting it.
                            String parkId = SharedPrefsUtil.getStringPrefs(ProjectPreferenceActivity.this,
                                    "login_park_id");
                            Intent intent = new Intent(ProjectPreferenceActivity.this, EditParkActivity.class);
                            intent.putExtra("channel_id",parkId);
                            startActivity(intent);
                            setResult(1);
                            finish();
                        }).setOnLookClickListener(() -> {
                    setResult(1);
                    finish();
                }).show();
            }
        });
    }

    private void initHeader() {
        mBinding.header.setTitle("我的招商偏好");
        mBinding.header.setLeftClickListener(v -> finish());
        // Each label begins with an asterisk that setFirstTv colors red.
        setFirstTv("* 我的职位：", mBinding.titleTv1);
        setFirstTv("* 期望注册形式：", mBinding.titleTv2);
        setFirstTv("* 期望产业类型：", mBinding.titleTv3);
        setFirstTv("* 期望项目类型：", mBinding.titleTv4);
    }

    private void initClick() {
        mBinding.submitTv.setOnClickListener(v -> {
            // Collects the keys of checked items in grid order. For example, checked keys "a" and
            // "c" give "a,c" below, and nothing checked gives "". The local shadows the field,
            // hence this.demandList for the source.
            List<String> demandList = new ArrayList<>();
            for (int i = 0; i < this.demandList.size(); i++) {
                if (this.demandList.get(i).isChecked()){
                    demandList.add(this.demandList.get(i).getKey());
                }
            }
            String demandStr = "";
            for (int i = 0; i < demandList.size(); i++) {
                // A comma follows every key except the last, so there is no trailing comma.
                if (i == demandList.size()-1) {
                    demandStr += demandList.get(i);
                } else {
                    demandStr += demandList.get(i) + ",";
                }
            }
            mViewModel.requestSubmit(demandStr,mBinding.otherEdit.getText().toString());
        });

        mBinding.industryTv.setOnClickListener(v -> {
            LeaderIndustryActivity.startFromPreference(this);
        });
    }

    //我的职位
    private void initOffice() {
        List<CommonCodeInfo> offices = new ArrayList<>();
        // Each non-empty emission is appended to the local list that the click listener reads.
        // Until a non-empty list arrives, taps on the field do nothing.
        mViewModel.getOfficeList().observe(this,list -> {
            if (Utils.isListNotEmpty(list)) {
                offices.addAll(list);

            }
        });
        mBinding.officeTv.setOnClickListener(v -> {
            if (Utils.isListNotEmpty(offices)) {
                showPicker(offices,mBinding.officeTv,1);
            }
        });
    }

    /**
     * 期望注册形式
     */
    private void initRegister() {
        List<CommonCodeInfo> registers = new ArrayList<>();
        // Same pattern as positions: emissions append to registers, and the picker opens only once
        // it has entries.
        mViewModel.getRegisterList().observe(this,list -> {
            if (Utils.isListNotEmpty(list)) {
                registers.addAll(list);
            }
        });
        mBinding.registerTv.setOnClickListener(v -> {
            if (Utils.isListNotEmpty(registers)) {
                showPicker(registers,mBinding.registerTv,2);
            }
        });
    }

    /**
     * 期望项目类型
     */
    private void initDemand() {
        demandList = new ObservableArrayList<>();
        PreferenceDemandAdapter demandAdapter = new PreferenceDemandAdapter(demandList);
        mBinding.demandRv.setLayoutManager(new GridLayoutManager(this,3));
        // Spacing comes from the dp_10 and dp_16 dimensions, with span count 3 matching the
        // GridLayoutManager.
        mBinding.demandRv.addItemDecoration(new CommonGridDecoration((int) getResources().getDimension(R.dimen.dp_10),
                (int) getResources().getDimension(R.dimen.dp_16),3));
        mBinding.demandRv.setAdapter(demandAdapter);
        // The observer below only calls addAll and never notifies the adapter, so refreshing the
        // grid relies on this callback built with demandAdapter.
        demandList.addOnListChangedCallback(new DynamicChangeCallback<>(demandAdapter));

        mViewModel.getDemandList().observe(this,list -> {
            if (Utils.isListNotEmpty(list)) {
                demandList.addAll(list);
            }
        });

    }

    /**
     * Colors only the first character (span 0 to 1), so a title must start with the mark for it to
     * be highlighted.
     */
    private void setFirstTv(String title, TextView textView) {
        SpannableStringBuilder builder = new SpannableStringBuilder(title);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#E02020"));
        builder.setSpan(redSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    /**
     * options1 is the picked index into registers. Its value is shown in textView and its key goes
     * to the view model: type 1 sets the position, and any other type sets the expected
     * registration form. The parameter is named registers but also receives the office list.
     */
    private void showPicker(List<CommonCodeInfo> registers,TextView textView,int type) {
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            textView.setText(registers.get(options1).getValue());
            if (type == 1) {
                mViewModel.setPosition(registers.get(options1).getKey());
            }else {
                mViewModel.setExpectRegisteredForm(registers.get(options1).getKey());
            }
        })
                .setDividerColor(Color.parseColor("#BBBBBB"))
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setSubmitText("完成")//确定按钮文字
                .setCancelColor(Color.parseColor("#4A4A4A"))//取消按钮文字颜色
                .build();
        pickerView.setPicker(registers);//一级选择器
        pickerView.show();
    }

    private TextWatcher watcherEt = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            //显示已输入字数
            int len = s.length();
            // For example, 12 characters shows "12/100". The count is the current length and is
            // not capped here.
            mBinding.countTv.setText(len +"/100");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with code 1 and data carries "secondId" and "secondName". The id goes to the
        // view model as the industry type and the name is shown on industryTv; any other result
        // leaves the industry unchanged.
        if (resultCode == 1 && data != null) {
            String secondId = data.getStringExtra("secondId");
            String secondName = data.getStringExtra("secondName");
            mViewModel.setIndustryType(secondId);
            mBinding.industryTv.setText(secondName);
        }
    }

    @Override
    public int getBrId() {
        return 60;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_project_preference;
    }
}
