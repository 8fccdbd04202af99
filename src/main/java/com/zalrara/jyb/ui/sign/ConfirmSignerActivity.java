/*
 * Lets the user choose who signs an investment letter of intent for one project, then save the
 * choice or move on to signing. initData reads the project id from the intent and the current user
 * id from shared preferences, then asks the view model for signers. Three LiveData observers react
 * to the signer list, to the current signer result and to a save callback code. The picker, the
 * header save action and the next button act only when the view model's signer list is non-empty.
 * The chosen signer's user id is kept in the view model, and pickerIndex keeps the matching picker
 * row.
 */
package com.zalrara.jyb.ui.sign;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zalrara.jyb.R;
import com.zalrara.jyb.basic.BaseActivity;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.databinding.ActivityConfirmSignerBinding;
import com.zalrara.jyb.utils.LogUtils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.ToastUtils;
import com.zalrara.jyb.vm.sign.ConfirmSignerViewModel;
import com.zalrara.jyb.widget.dialog.JYBAlertDialog;

/**
 * Description : 完善意向书签署人
 */
@CreateViewModel(viewModel = ConfirmSignerViewModel.class)
public class ConfirmSignerActivity extends BaseActivity<ConfirmSignerViewModel, ActivityConfirmSignerBinding> {
    /**
     * Defaults to 1 when the launching intent has no "projectId" extra; it is sent with every save
     * and passed on to SignActivity.
     */
    private int projectId;
    private String userId;
    /**
     * Row preselected when the picker opens; it is set from the saved signer's position in the
     * list or from the last picker choice, and starts at row 0.
     */
    private int pickerIndex = 0;
    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_signer;
    }

    @Override
    public int getBrId() {
        return 11;
    }

    @Override
    public void initView() {
        initHeader();
        initSubscribe();
        initListener();
        // Runs after initSubscribe, so the observers are attached before getSigner sends its
        // request.
        initData();
    }

    private void initData() {
        projectId=getIntent().getIntExtra("projectId",1);
        userId= SharedPrefsUtil.getStringPrefs(this,"user_id");
        mViewModel.getSigner(projectId);
        LogUtils.e("userId ==============>"+userId);
    }

    private void initHeader() {
        mBinding.header.setTitle("签署投资意向书");
        mBinding.header.setLeftClickListener(v -> finish());
        mBinding.header.setRightText("保存");
    }

    private void initSubscribe() {
        mViewModel.getSignerInfo().observe(this, signerBeans -> {
            // A non-empty list switches the signer text, the header save text and the next button
            // to their active colours. An empty or null list shows a placeholder with muted
            // colours, and the click handlers below then do nothing.
            if (null!=signerBeans&&signerBeans.size()>0){
                mBinding.tvSigner.setTextColor(Color.parseColor("#303133"));
                mBinding.header.setRightTextColor(Color.parseColor("#000000"));
                mBinding.tvNext.setBackground(getResources().getDrawable(R.drawable.border_2dp_377cfd));
            }else{
                mBinding.tvSigner.setText("暂无签署人");
                mBinding.tvSigner.setTextColor(Color.parseColor("#909399"));
                mBinding.header.setRightTextColor(Color.parseColor("#BDC4D1"));
                mBinding.tvNext.setBackground(getResources().getDrawable(R.drawable.border_2dp_8baefe));
            }
        });

        // The integer code picks the outcome: 1 shows a saved toast, 2 opens SignActivity, and 3
        // shows a dialog saying signing cannot start yet; any other value only hides the progress.
        mViewModel.addCallBack().observe(this, integer -> {
            hideProgress();
            if (1==integer){
                ToastUtils.showShort(this,"保存成功");
            }else if (2==integer){
                Intent intent=new Intent(this, SignActivity.class);
                intent.putExtra("projectId",projectId);
                // Tells SignActivity whether the logged-in user is the chosen signer by comparing
                // the stored user id string, parsed as an int, with the view model's signer id. No
                // fromType extra is sent, so SignActivity uses its default of 1.
                intent.putExtra("isSigner",Integer.parseInt(userId)==mViewModel.getSignerUserId());
                startActivity(intent);
            }else if (3==integer){
                showTips();
            }
        });

        mViewModel.getSignerResult().observe(this, signerProxyBean -> {
            // A result is applied only if it has both a name and a phone number; otherwise the
            // signer text and pickerIndex stay as they were.
            if (!TextUtils.isEmpty(signerProxyBean.getUserName())&&!TextUtils.isEmpty(signerProxyBean.getTel())){
                mViewModel.setSignerUserId(signerProxyBean.getUserId());
                mBinding.tvSigner.setText(signerProxyBean.getUserName()+" - "+signerProxyBean.getTel());
                if (null!=mViewModel.getSignerList()&&mViewModel.getSignerList().size()>0){
                    // Finds the row whose user id matches the result. For example, list ids [5, 9,
                    // 12] and result id 9 give pickerIndex 1, and setting i to the size stops the
                    // loop at the first match.
                    for (int i=0;i<mViewModel.getSignerList().size();i++){
                        if (signerProxyBean.getUserId()==mViewModel.getSignerList().get(i).getUserId()){
                            pickerIndex=i;
                            i=mViewModel.getSignerList().size();
                        }
                    }
                }
            }
        });
    }


    private void showTips() {
        new JYBAlertDialog(this).setTitleTv("提示").setTitleShow(true)
                .setContentTv("您的意向书信息已保存！\n因企业方签署信息未完善，现无法进入签署，信息完善后捷园宝工作人员将通知您签署，感谢您的协作。")
                .setLeftBtnShow(false)
                .setRightBtnTv("好的")
                .show();
    }

    private void initListener() {
        mBinding.tvSigner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null!=mViewModel.getSignerList()&&mViewModel.getSignerList().size()>0){
                    showPicker();
                }
            }
        });

        mBinding.header.setRightTextClickListener(v -> {
            if (null!=mViewModel.getSignerList()&&mViewModel.getSignerList().size()>0){
                // Saves with false, while the next button saves with true after checking that a
                // signer is chosen; the header save needs no chosen signer and shows no loading.
                mViewModel.saveSigner(false, projectId);
            }
        });

        mBinding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null!=mViewModel.getSignerList()&&mViewModel.getSignerList().size()>0){
                    // A signer user id of 0 or less means no signer has been chosen yet.
                    if (mViewModel.getSignerUserId()>0){
                        showLoading("请求中...");
                        mViewModel.saveSigner(true, projectId);
                    }else{
                        ToastUtils.showShort(ConfirmSignerActivity.this,"请选择签署人");
                    }
                }
            }
        });


    }

    private void showPicker() {
        // options1 indexes both getDataList (the display text) and getSignerList (the beans), so
        // the two lists are read at the same position.
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            pickerIndex=options1;
            mBinding.tvSigner.setText(mViewModel.getDataList().get(options1));
            mViewModel.setSignerUserId(mViewModel.getSignerList().get(options1).getUserId());
        })
                .setDividerColor(Color.parseColor("#BBBBBB"))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setSubmitText("完成")
                .setCancelColor(Color.parseColor("#4A4A4A"))
                .build();
        pickerView.setPicker(mViewModel.getDataList());
        // Opens the picker on the previously chosen or saved signer.
        pickerView.setSelectOptions(pickerIndex);
        pickerView.show();
    }
}
