/*
 * Runs a form for adding or editing a park policy rule. It reads a policy id and name from the
 * launching intent and passes the id to AddRulesViewModel. Lookup lists for permission, foreign
 * use, industries and discount types arrive through view-model observers and are copied into local
 * lists that the pickers read when clicked. Detail info from the view model fills the form, and
 * the reward type decides which amount-range inputs are visible. Save sends every field's text
 * plus the preferential flag to checkInput, and the view model's callback sets result 1 and
 * finishes.
 */
package com.zalrara.jyb.ui.park.update;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.RulesIntentionAdapter;
import com.zalrara.jyb.basic.BaseActivity;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.databinding.ActivityAddRulesBinding;
import com.zalrara.jyb.model.CommonCodeInfo;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.utils.watcher.PriceTextWatcher;
import com.zalrara.jyb.vm.park.update.AddRulesViewModel;

import java.util.ArrayList;
import java.util.List;

@CreateViewModel(viewModel = AddRulesViewModel.class)
public class AddRulesActivity extends BaseActivity<AddRulesViewModel,ActivityAddRulesBinding> {
    /**
     * Preferential flag: toggled by selectImg, overwritten when detail info arrives, and sent to
     * checkInput as 1 or 0.
     */
    private boolean isSelect=false;
    private RulesIntentionAdapter intentionAdapter;
    /**
     * Launches with request code 1; once the view model's save callback runs, the caller receives
     * result code 1.
     */
    public static void start(Activity activity,int policyClaimId,String policyName) {
        Intent intent=new Intent(activity,AddRulesActivity.class);
        intent.putExtra("policyId",policyClaimId);
        intent.putExtra("policyName",policyName);
        activity.startActivityForResult(intent,1);
    }

    @Override
    public void initView() {
        // A missing extra falls back to 0.
        int policyClaimId=getIntent().getIntExtra("policyId", 0);
        mViewModel.setPoliceClaimId(policyClaimId);
        String policyName=getIntent().getStringExtra("policyName");
        mBinding.policyNameTv.setText(policyName);
        // The detail observer and the save button both use intentionAdapter, which is only
        // assigned in initIntention, so the adapter must exist before detail data or a save click
        // arrives. All observers and listeners are registered before mViewModel.init() is called.
        initHeader();
        initTitle();
        initDetail();
        initPermission();
        initForeign();
        initIntention();
        initDiscount();
        mViewModel.init();
        // Runs when the view model reports success: the result code matches what start's caller
        // expects, then the screen closes.
        mViewModel.setCallBack(()->{
            setResult(1);
            finish();
        });
    }



    @Override
    public int getBrId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_rules;
    }
    private void initHeader(){
        mBinding.header.setTitle("园区政策");
        mBinding.header.setLeftClickListener(v->{
            finish();
        });
        mBinding.header.setRightText("保存");
        mBinding.header.setRightTextClickListener(v->{
            // Both amount pairs are always sent, including the hidden one. Choosing reward type
            // 1001 or 1002 clears the other pair, so it is sent as empty text. Type 1003 hides
            // both pairs without clearing them.
            mViewModel.checkInput(intentionAdapter.getIdList(),
                    mBinding.supportFirstEdit.getText().toString(),
                    mBinding.supportSecondEdit.getText().toString(),
                    mBinding.rulesEdit.getText().toString(),
                    mBinding.processEdit.getText().toString(),
                    isSelect ? 1 : 0,
                    mBinding.supportFirstEdit2.getText().toString(),
                    mBinding.supportSecondEdit2.getText().toString());
        });
        // Flips the flag and swaps the checkbox image to match.
        mBinding.selectImg.setOnClickListener(view -> {
            isSelect = !isSelect;
            if (isSelect) {
                mBinding.selectImg.setImageResource(R.mipmap.icon_tax_select);
            } else {
                mBinding.selectImg.setImageResource(R.mipmap.icon_tax_defalut);
            }
        });
    }

    private void initTitle(){
        // Each label starts with "*", which setFirstTv colours red.
        setFirstTv("* 请选择查看权限",mBinding.titleTv1);
        setFirstTv("* 外资适用",mBinding.titleTv2);
        setFirstTv("* 请选择意向产业",mBinding.titleTv3);
        setFirstTv("* 请输入申报条件",mBinding.titleTv5);
        setFirstTv("* 请选择优惠类型",mBinding.titleTv8);
        mBinding.supportFirstEdit.addTextChangedListener(new PriceTextWatcher(mBinding.supportFirstEdit,null));
        mBinding.supportSecondEdit.addTextChangedListener(new PriceTextWatcher(mBinding.supportSecondEdit,null));
        // The reward-range fields use the three-argument PriceTextWatcher constructor with 9. The
        // support-range fields above use the two-argument form.
        mBinding.supportFirstEdit2.addTextChangedListener(new PriceTextWatcher(mBinding.supportFirstEdit2,null,9));
        mBinding.supportSecondEdit2.addTextChangedListener(new PriceTextWatcher(mBinding.supportSecondEdit2,null,9));
    }
    private void initDetail(){
        // A null info is ignored, leaving the form as it is.
        mViewModel.getDetailInfo().observe(this, info -> {
            if (info != null) {
                mBinding.purviewTv.setText(info.getViewPermissionStr());
                mViewModel.setViewPermission(info.getViewPermission());
                mBinding.foreignTv.setText(info.getForeignUseStr());
                mViewModel.setForeignUse(info.getForeignUse());
                // When industries are present, removeFirst is called once. Each industry's
                // second-level name and id are then added through setData, and the list is
                // refreshed with a single notifyDataSetChanged.
                if (Utils.isListNotEmpty(info.getIndustries())){
                    intentionAdapter.removeFirst();
                    for (int i=0;i<info.getIndustries().size();i++){
                        intentionAdapter.setData(info.getIndustries().get(i).getSecondIndustry(),
                                info.getIndustries().get(i).getSecondId());
                    }
                    intentionAdapter.notifyDataSetChanged();
                }
                mBinding.discountTypeTv.setText(info.getRewardTypeStr());
                mViewModel.setRewardType(info.getRewardType());
                // The layout is switched before the four range fields are filled, so all four
                // receive values from info even after showLayoutWithType cleared one pair.
                showLayoutWithType(info.getRewardType());
                mBinding.supportFirstEdit.setText(info.getIntervalMin()+"");
                mBinding.supportSecondEdit.setText(info.getIntervalMax()+"");
                mBinding.supportFirstEdit2.setText(info.getReIntervalMin()+"");
                mBinding.supportSecondEdit2.setText(info.getReIntervalMax()+"");
                mBinding.rulesEdit.setText(info.getExecutiveRules());
                mBinding.processEdit.setText(info.getDeclareMaterial());
                // Any nonzero preferential flag counts as selected; only 0 leaves it unselected.
                if (info.getPreferentialFlag()!=0){
                    isSelect=true;
                }else {
                    isSelect=false;
                }
                if (isSelect){
                    mBinding.selectImg.setImageResource(R.mipmap.icon_tax_select);
                }else {
                    mBinding.selectImg.setImageResource(R.mipmap.icon_tax_defalut);
                }
            }
        });
    }
    private void initPermission(){
        // The click lambda captures this list, so the picker shows whatever has been collected by
        // click time. Each non-empty emission is appended rather than replacing earlier entries.
        List<CommonCodeInfo> permissionList=new ArrayList<>();
        mViewModel.getPermissionList().observe(this, list -> {
            if (Utils.isListNotEmpty(list)){
                permissionList.addAll(list);
            }
        });
        mBinding.purviewTv.setOnClickListener(v -> {
            showPicker(permissionList,mBinding.purviewTv,1);
        });
    }
    private void initForeign(){
        List<CommonCodeInfo> foreignList=new ArrayList<>();
        mViewModel.getForeignList().observe(this, list -> {
            if (Utils.isListNotEmpty(list)){
                foreignList.addAll(list);
            }
        });
        mBinding.foreignTv.setOnClickListener(v -> {
            showPicker(foreignList,mBinding.foreignTv,2);
        });
    }
    private void initIntention(){
        // Raw list, accumulated from the view model and handed to the adapter as its parent
        // industries.
        List industryList=new ArrayList<>();
        intentionAdapter=new RulesIntentionAdapter(this);
        mBinding.intentionRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.intentionRv.setAdapter(intentionAdapter);
        // Each tap adds another industry row to the adapter.
        mBinding.addIntentionTv.setOnClickListener(v ->{
                intentionAdapter.add();
        });
        mViewModel.getIndustryList().observe(this, list -> {
            if (Utils.isListNotEmpty(list)){
                industryList.addAll(list);
                intentionAdapter.setFatherList(industryList);
            }
        });
    }
    private void initDiscount(){
        List<CommonCodeInfo> discountList=new ArrayList<>();
        mViewModel.getDiscountList().observe(this, list -> {
            if (Utils.isListNotEmpty(list)){
                discountList.addAll(list);
            }
        });
        mBinding.discountTypeTv.setOnClickListener(v ->{
            showPicker(discountList,mBinding.discountTypeTv,3);
        });
    }

    /**
     * The span covers only index 0 to 1, so only the first character is red (#E02020). This is the
     * leading "*" in every caller here.
     */
    private void setFirstTv(String editString,TextView tv) {
        SpannableStringBuilder builder=new SpannableStringBuilder(editString);
        ForegroundColorSpan color=new ForegroundColorSpan(Color.parseColor("#E02020"));
        builder.setSpan(color,0,1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(builder);
    }

    /**
     * A switch on a String throws NullPointerException for null, so commonId must be non-null.
     * Codes other than the three below leave visibility unchanged.
     */
    private void showLayoutWithType(String commonId){
        switch (commonId){
            case "1001":
                mBinding.titleTv4.setVisibility(View.VISIBLE);
                mBinding.inputLayout.setVisibility(View.VISIBLE);
                mBinding.inputLayout2.setVisibility(View.GONE);
                // The replace turns "* 扶持区间" into "* 请输入扶持区间", the same pattern used for the 1002
                // label.
                setFirstTv("* 扶持区间".replace("* ", "* 请输入"),mBinding.titleTv4);
                // The reward-range pair is hidden in this mode, so it is emptied and saves as
                // blank.
                mBinding.supportFirstEdit2.setText("");
                mBinding.supportSecondEdit2.setText("");
                break;
            case "1002":
                setFirstTv("* 请输入奖励区间",mBinding.titleTv4);
                mBinding.titleTv4.setVisibility(View.VISIBLE);
                mBinding.inputLayout.setVisibility(View.GONE);
                mBinding.inputLayout2.setVisibility(View.VISIBLE);
                // The support-range pair is hidden in this mode, so it is emptied and saves as
                // blank.
                mBinding.supportFirstEdit.setText("");
                mBinding.supportSecondEdit.setText("");
                break;
            case "1003":
                mBinding.titleTv4.setVisibility(View.GONE);
                mBinding.inputLayout.setVisibility(View.GONE);
                mBinding.inputLayout2.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * The integer i picks which view-model field the choice sets. 1 sets view permission, 2 sets
     * foreign use, and 3 sets reward type and also re-runs showLayoutWithType. The TextView shows
     * the item's value, while the view model stores its key.
     */
    private void showPicker(List<CommonCodeInfo> data, TextView tv, int i){
        OptionsPickerView pickerView=new OptionsPickerBuilder(this,(options1, options2, options3, v) -> {
            // options1 is the index of the selected row in data, the same list given to setPicker.
            tv.setText(data.get(options1).getValue());
            if (i==1) {
                mViewModel.setViewPermission(data.get(options1).getKey());
            }else if(i==2) {
                mViewModel.setForeignUse(data.get(options1).getKey());
            }else if (i==3){
                mViewModel.setRewardType(data.get(options1).getKey());
                showLayoutWithType(data.get(options1).getKey());
            }
        }).setDividerColor(Color.parseColor("#BBBBBB"))
                .setTextColorCenter(Color.BLACK) // 设置选中项的颜色
                .setContentTextSize(20).setSubmitText("完成")
                .setCancelColor(Color.parseColor("#4A4A4A"))
                .build();
        // Only one list is supplied, so the picker shows a single column, and options2 and
        // options3 are not used.
        pickerView.setPicker(data);
        pickerView.show();
    }
}
