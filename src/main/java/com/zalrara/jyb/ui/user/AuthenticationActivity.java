/*
 * Runs an application form where the user chooses an identity and a three-level region, types a
 * company or park name with live suggestions, enters a name with a 先生/女士 suffix and a message,
 * then submits through the view model. initView reads the extras written by start into the view
 * model before wiring the suggestion list and the listeners. Typing starts a lookup whose results
 * come back through the view model's name list and fill a dropdown. Picking a suggestion stores
 * its id and data type, and free typing resets both to 0. Messages from the view model appear in a
 * fading tips banner, and success shows a toast and closes the screen.
 */
package com.zalrara.jyb.ui.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.SetParkAdapter;
import com.zalrara.jyb.basic.BaseActivity;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.databinding.ActivityAuthenticationBinding;
import com.zalrara.jyb.model.AuthenticationBean;
import com.zalrara.jyb.model.CityBean;
import com.zalrara.jyb.model.CityValueInfo;
import com.zalrara.jyb.model.CommonCodeInfo;
import com.zalrara.jyb.utils.CenterToastUtils;
import com.zalrara.jyb.utils.DisplayUtils;
import com.zalrara.jyb.utils.LogUtils;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.vm.user.AuthenticationViewModel;

import java.util.ArrayList;
import java.util.List;

@CreateViewModel(viewModel = AuthenticationViewModel.class)
public class AuthenticationActivity extends BaseActivity<AuthenticationViewModel, ActivityAuthenticationBinding> {

    /**
     * Set to false after a suggestion is picked. That happens after setText has run the watcher,
     * which sets it back to true, so the lookup started by that setText finds it false and keeps
     * the dropdown hidden. The next edit sets it true again.
     */
    private boolean showList = true;
    private SetParkAdapter mParkAdapter;
    /**
     * Shared with the adapter and changed in place, so the adapter must be notified after every
     * change.
     */
    private List<AuthenticationBean> nameList = new ArrayList<>();
    /**
     * Name, id and data type of the last picked suggestion. They are restored whenever the field
     * text equals existName again. existName starts as null, which no text equals.
     */
    private String existName;
    private int existId;
    private int existDataType;

    //pageId 页面id
    public static void start(Context context, String pageId, int pageType){
        LogUtils.i("pageId:" + pageId + ",pageType:" + pageType);
        Intent intent = new Intent(context, AuthenticationActivity.class);
        intent.putExtra("pageId", pageId);
        intent.putExtra("pageType", pageType);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_authentication;
    }

    @Override
    public int getBrId() {
        return 6;
    }

    @Override
    public void initView() {
        //初始化viewModel
        mViewModel.init();

        // pageType falls back to 0 when the extra is absent. mViewModel.init() runs before these
        // setters.
        mViewModel.setPageId( getIntent().getStringExtra("pageId"));
        mViewModel.setPageType(getIntent().getIntExtra("pageType", 0));
        initCompanyList();
        initListener();

        // This runs after the group listener is set, so if it changes the selection the listener
        // stores the 先生 suffix.
        mBinding.radioMan.setChecked(true);
        // The Utils filter applies first, then a hard cap of 20 characters.
        mBinding.nameEdit.setFilters(
                new InputFilter[]{Utils.setEditTextInputName(), new InputFilter.LengthFilter(20)});//输入框最大输入限制
    }

    private void initListener(){
        mBinding.backImg.setOnClickListener(v->finish());
        mBinding.identityEdit.setOnClickListener(v->showIdentityPicker());
        mBinding.cityEdit.setOnClickListener(v->showCityPicker());
        mBinding.companyEdit.setOnClickListener(v->{
            // This only shows a tip and does not stop typing into the field.
            if (StringUtil.isEmpty(mViewModel.getIdentityType())){
                showTips("请选择身份");
            }
        });
        mBinding.companyEdit.addTextChangedListener(companyTextWatcher);
        mBinding.submitBtn.setOnClickListener(v-> {
            String name = mBinding.nameEdit.getText().toString();
            String entName = mBinding.companyEdit.getText().toString();
            String message = mBinding.messageEdit.getText().toString();
            // The raw texts are passed unchecked; all validation happens in checkSubmit.
            mViewModel.checkSubmit(name,entName,message);
        });
        // Any id other than radio_man gives 女士, including -1 when the group is cleared.
        mBinding.sexRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radio_man){
                mViewModel.setNameAppend("先生");
            }
            else{
                mViewModel.setNameAppend("女士");
            }
        });

        // View-model messages go to the banner; on success a toast is shown and the screen closes.
        mViewModel.setSubmitInterface(this::showTips);
        mViewModel.setSubmitCallBack(()->{
            CenterToastUtils.getInstance().show("申请成功，我们将在3-5个工作日内联系你确认");
            finish();
        });
    }


    private void initCompanyList(){
        mParkAdapter = new SetParkAdapter(this, nameList);
        mBinding.companyRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.companyRv.setAdapter(mParkAdapter);
        mParkAdapter.setOnSetParkListener(bean -> {
            // setText fires the watcher first, which resets the ids to 0 and then restores them,
            // because the text equals existName only after the lines below. The explicit setters
            // at the end make the stored values final either way.
            mBinding.companyEdit.setText(bean.getAuthName());
            mBinding.companyEdit.setSelection(bean.getAuthName().length());//设置光标在最后
            existName = bean.getAuthName();
            existId = bean.getAuthId();
            existDataType = bean.getDataType();
            mBinding.companyListLayout.setVisibility(View.GONE);
            showList = false;

            mViewModel.setServiceId(bean.getAuthId());
            mViewModel.setDataType(bean.getDataType());
        });
        mViewModel.getNameList().observe(this,names->{
            // Each lookup result replaces the previous one, so late results are not appended.
            nameList.clear();
            nameList.addAll(names);
            mParkAdapter.notifyDataSetChanged();

            // The list data is still refreshed while the field is empty, but the dropdown is left
            // as it was.
            if(TextUtils.isEmpty(mBinding.companyEdit.getText().toString().trim())){
                //名称为空时不显示列表
                return;
            }

            if(nameList.size()==0 || !showList){
                mBinding.companyListLayout.setVisibility(View.GONE);
            }else{
                ViewGroup.LayoutParams params = mBinding.companyRv.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // The height is 35dp per row plus 20dp. For example, 2 results give 2*35+20 = 90dp
                // and 3 give 125dp. With 4 or more the height stays at 125dp and the list scrolls.
                params.height = nameList.size()>3?DisplayUtils.dip2px(this,125):nameList.size()*DisplayUtils.dip2px(this,35) + DisplayUtils.dip2px(this,20);
                mBinding.companyRv.setLayoutParams(params);
                mBinding.companyListLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    private TextWatcher companyTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // This runs on every change, including programmatic setText calls.
            showList = true;
        }
        @Override
        public void afterTextChanged(Editable s) {
            //用户填写公司名称触发请求获取企业名称列表信息
            nameList.clear();
            // Non-empty text starts a park lookup or a company lookup, depending on isPark.
            if(s.length()>=1){
                mParkAdapter.setSearchVal(s.toString());
                if(mViewModel.isPark()){
                    mViewModel.selectEpmName(s.toString());
                }else{
                    mViewModel.selectCompanyName(s.toString());
                }
                //默认采取自己输入时
                mViewModel.setServiceId(0);
                mViewModel.setDataType(0);
            }else{
                mBinding.companyListLayout.setVisibility(View.GONE);
            }
            if(s.toString().equals(existName)){
                //选择后采取已有的id
                mViewModel.setServiceId(existId);
                mViewModel.setDataType(existDataType);
            }
        }
    };

    private void showIdentityPicker(){
        // A null list means the identities have not loaded yet.
        if (mViewModel.getIdentityList() == null){
            CenterToastUtils.getInstance().show("数据准备中");
            return;
        }
        // Opening the picker hides any banner shown by showTips.
        mBinding.tipsTv.setVisibility(View.GONE);
        final List<CommonCodeInfo> identityList = mViewModel.getIdentityList();
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            // options1 indexes identityList directly, so the picker shows the same list.
            mBinding.identityEdit.setText(identityList.get(options1).getValue());
            mViewModel.setIdentityType(identityList.get(options1).getKey());
            mBinding.companyEdit.setFocusable(true);
            mBinding.companyEdit.requestFocus();
            mBinding.companyEdit.setFocusableInTouchMode(true);
            // Clearing the company field runs the watcher with empty text, which hides the
            // dropdown, so a name found under the previous identity is dropped.
            mBinding.companyEdit.setText("");
        }).setDividerColor(Color.parseColor("#BBBBBB"))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setSubmitText("完成")
                .setCancelColor(Color.parseColor("#4A4A4A")).build();
        pvOptions.setPicker(identityList);
        pvOptions.show();
    }

    private void showCityPicker(){
        final List<CityBean> options1Items = mViewModel.getCityOpt1();
        final List<ArrayList<CityBean>> options2Items = mViewModel.getCityOpt2();
        final List<ArrayList<ArrayList<CityBean>>> options3Items = mViewModel.getCityOpt3();
        // All three levels must be loaded before the picker can open.
        if(options1Items==null || options2Items==null||options3Items==null){
            CenterToastUtils.getInstance().show("数据准备中");
            return;
        }
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            // A full pick gives "P  C D". A province with no second level gives "P" followed by
            // four spaces. The third part is added only when both the second and third levels have
            // entries.
            String tx = options1Items.get(options1).getPickerViewText()+"  "
                    +(options2Items.get(options1).size() > 0 ?
                    options2Items.get(options1).get(option2).getPickerViewText() + " " : "  ")
                    +( options2Items.get(options1).size() > 0
                    && options3Items.get(options1).get(option2).size() > 0 ?
                    options3Items.get(options1).get(option2).get(options3).getPickerViewText() : "");
            mBinding.cityEdit.setText(tx);
            // The entries are ordered province, city, district, each with its name and adcode.
            List<CityValueInfo> list = new ArrayList<>();
            list.add(new CityValueInfo(options1Items.get(options1).getPickerViewText(), options1Items.get(options1).getAdcode()));
            if (options2Items.get(options1).size() > 0) {
                list.add(new CityValueInfo(options2Items.get(options1).get(option2).getPickerViewText(), options2Items.get(options1).get(option2).getAdcode()));
            }
            if (options2Items.get(options1).size() > 0 && options3Items.get(options1).get(option2).size() > 0) {
                list.add(new CityValueInfo(options3Items.get(options1).get(option2).get(options3).getPickerViewText(), options3Items.get(options1).get(option2).get(options3).getAdcode()));
            }
            // The address list gets one entry per picker level that has data, as the text above.
            mViewModel.setAddressList(list);
        }).setDividerColor(Color.parseColor("#BBBBBB"))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setSubmitText("确定")
                .isCenterLabel(true)
                .setCancelColor(Color.parseColor("#4A4A4A")).build();
        //三级选择器
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        // The three lists are passed together, so the picker's second and third columns follow the
        // first.
        pvOptions.show();
    }

    private void showTips(String tips){
        mBinding.tipsTv.setText(tips);
        // The 500ms fade-in runs only when the banner is hidden. If it is already visible, only
        // the text changes.
        if(mBinding.tipsTv.getVisibility()!=View.VISIBLE){
            AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
            animation.setDuration(500);
            mBinding.tipsTv.startAnimation(animation);
            mBinding.tipsTv.setVisibility(View.VISIBLE);
        }
    }
}
