/*
 * Drives a form where the user states whether a project has a financial reward and, if so, fills
 * three editable lists of tax reward rows, a payout cycle and free-text notes. On start it seeds
 * each list with one blank row, asks the view model for the cycle options and observes saved sheet
 * data, which refills the lists, cycle, texts and radio choice. Row adapters report edits back
 * through addItemListener, which swaps the activity's list fields, so a save sends whatever each
 * adapter last reported. Saving goes through saveInfo, which validates only when a reward is
 * chosen and passes type 1 (save) or 2 (save and continue) to the view model.
 */
package com.zalrara.jyb.ui.sign;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.VatListAdapter;
import com.zalrara.jyb.basic.BaseActivity;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.databinding.ActivityConfirmRewardBinding;
import com.zalrara.jyb.model.request.SignInfoBean;
import com.zalrara.jyb.utils.LogUtils;
import com.zalrara.jyb.utils.ToastUtils;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.view.MyDividerItemDecoration;
import com.zalrara.jyb.vm.sign.ConfirmRewardViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认意向书页面（确认财政奖励）
 */
@CreateViewModel(viewModel = ConfirmRewardViewModel.class)
public class ConfirmRewardActivity extends BaseActivity<ConfirmRewardViewModel, ActivityConfirmRewardBinding> {

    private int rewardState = 0;//是否有财政奖励：0，默认； 1，有； 2，没有
    private VatListAdapter vatAdapter;
    private VatListAdapter citAdapter;
    private VatListAdapter iitAdapter;
    private MyDividerItemDecoration mDivider;
    private int projectId;
    private SignInfoBean signInfoBean = new SignInfoBean();
    private SignInfoBean signInfoBean2 = new SignInfoBean();
    private List<SignInfoBean.TaxBean> addTaxParams = new ArrayList<>();
    private List<SignInfoBean.TaxBean> corporateTaxParams = new ArrayList<>();
    private List<SignInfoBean.TaxBean> personTaxParams = new ArrayList<>();
    /**
     * Position of the chosen cycle among the exchange options, used to preselect the picker.
     */
    private int pickerIndex = 0;

    @Override
    public int getBrId() {
        return 10;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_reward;
    }

    /**
     * Order matters: observers are attached before initData issues the request, and initData seeds
     * each tax list before the three list methods wrap those lists in adapters.
     */
    @Override
    public void initView() {
        initHeader();
        initOption();
        initDividerItem();
        initListener();
        initCallBack();
        initData();
        initVatList();
        initCitList();
        initIitList();
    }

    private void initData() {
        // Falls back to 1 when the launching intent carries no projectId.
        projectId = getIntent().getIntExtra("projectId", 1);
        // One empty TaxBean per list so each list starts with a single blank row; all-zero rows
        // are later skipped by checkEdit.
        addTaxParams.add(new SignInfoBean.TaxBean());
        corporateTaxParams.add(new SignInfoBean.TaxBean());
        personTaxParams.add(new SignInfoBean.TaxBean());
        mViewModel.requestExchange(projectId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        signInfoBean = null;
        addTaxParams = null;
        corporateTaxParams = null;
        personTaxParams = null;
    }

    private void initHeader() {
        mBinding.header.setTitle("签署投资意向书");
        mBinding.header.setLeftClickListener(v -> finish());
        mBinding.header.setRightText("保存");
    }

    private void initCallBack() {
        // Result 1 follows a plain save and 2 a save-and-continue, matching the type handed to
        // saveSheet; only 2 navigates, carrying projectId on to the signer screen.
        mViewModel.addCallBack().observe(this, result -> {
            hideProgress();
            if (result == 1) {//保存
                ToastUtils.showShort(this, "保存成功");
            } else if (result == 2) {//下一步
                Intent intent = new Intent(this, ConfirmSignerActivity.class);
                intent.putExtra("projectId", projectId);
                startActivity(intent);
            }
        });

        mViewModel.getSignInfo().observe(this, data -> {
            if (data != null) {
                signInfoBean = data;
                // A list from the server replaces the local one only when it is non-empty;
                // otherwise the seeded blank row stays. The adapter is refreshed with the same
                // list object that a later save sends.
                if (data.getAddTaxParams() != null && data.getAddTaxParams().size() > 0) {
                    addTaxParams = data.getAddTaxParams();
                    vatAdapter.update(addTaxParams);
                }
                if (data.getCorporateTaxParams() != null && data.getCorporateTaxParams().size() > 0) {
                    corporateTaxParams = data.getCorporateTaxParams();
                    citAdapter.update(corporateTaxParams);
                }
                if (data.getPersonTaxParams() != null && data.getPersonTaxParams().size() > 0) {
                    personTaxParams = data.getPersonTaxParams();
                    iitAdapter.update(personTaxParams);
                }

                // Skips the cycle when the period is empty or made only of the text null, e.g.
                // "null" or "nullnull" are empty after the replace.
                if (!TextUtils.isEmpty(data.getAwarePeriod()) && !TextUtils.isEmpty(data.getAwarePeriod().replace("null", ""))) {
                    mBinding.tvCycle.setText(data.getAwarePeriodStr());
                    mViewModel.setCycleKey(data.getAwarePeriod());
                    // Finds the saved key among the exchange options so the picker opens on it;
                    // setting i to the size ends the loop at the first match.
                    for (int i = 0; i < mViewModel.getExchangeInfo().size(); i++) {
                        if (mViewModel.getExchangeInfo().get(i).getKey().equals(data.getAwarePeriod())) {
                            pickerIndex = i;
                            i = mViewModel.getExchangeInfo().size();
                        }
                    }
                }
                // A null field shows as empty text; any other value is turned into a string by
                // concatenation.
                mBinding.etExplain.setText(data.getFinancialSupport() == null ? "" : "" + data.getFinancialSupport());
                mBinding.etOther.setText(data.getOtherRequire() == null ? "" : "" + data.getOtherRequire());

                // Loaded data always sets the radio to one side, so rewardState becomes 1 or 2 and
                // saveInfo no longer asks for a choice.
                if (data.isWhetherFinancial()) {
                    checked();
                } else {
                    unChecked();
                }
            }
        });
    }

    private void initOption() {
        mBinding.llYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a tap on the option that is already chosen.
                if (rewardState == 1) return;
                checked();
            }
        });
        mBinding.llNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rewardState == 2) return;
                unChecked();
            }
        });
    }

    /**
     * Marks the reward as present and shows the scroll area holding the tax lists and fields;
     * unChecked hides that area again without clearing what was typed.
     */
    private void checked() {
        rewardState = 1;
        mBinding.ivRadioYes.setImageResource(R.mipmap.radio_checked);
        mBinding.ivRadioNo.setImageResource(R.mipmap.radio_unchecked);
        mBinding.llYes.setBackground(getResources().getDrawable(R.drawable.border_4dp_377cfd));
        mBinding.llNo.setBackground(getResources().getDrawable(R.drawable.border_4dp_f6f7f9));
        mBinding.scrollView.setVisibility(View.VISIBLE);
        mBinding.headerLine.setVisibility(View.VISIBLE);
    }

    private void unChecked() {
        rewardState = 2;
        mBinding.ivRadioYes.setImageResource(R.mipmap.radio_unchecked);
        mBinding.ivRadioNo.setImageResource(R.mipmap.radio_checked);
        mBinding.llYes.setBackground(getResources().getDrawable(R.drawable.border_4dp_f6f7f9));
        mBinding.llNo.setBackground(getResources().getDrawable(R.drawable.border_4dp_377cfd));
        mBinding.scrollView.setVisibility(View.GONE);
        mBinding.headerLine.setVisibility(View.GONE);
    }

    private void initDividerItem() {
        mDivider = new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        mDivider.setDrawable(ContextCompat.getDrawable(this, R.drawable.item_decoration));
    }

    private void initListener() {
        // The header's save text and the next button share saveInfo and differ only in the type
        // value, which decides whether the callback navigates.
        mBinding.header.setRightTextClickListener(view -> saveInfo(1));

        mBinding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveInfo(2);
            }
        });

        mBinding.tvCycle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens only once the view model has picker labels, so taps before the
                // cycle options arrive do nothing.
                if (Utils.isListNotEmpty(mViewModel.getPickerList())) {
                    showPicker();
                }
            }
        });
    }

    /**
     * 保存数据
     * @param type 1: 保存当前； 2：保存并下一步
     */
    private void saveInfo(int type) {
        // Only the reward case is validated; the no-reward case is sent at once.
        switch (rewardState) {
            case 1://有财政奖励
                if (checkEdit()) {
                    saveSheet(type);
                }
                break;
            case 2://没有财政奖励
                // The no-reward save uses the separate signInfoBean2, so only the task id and the
                // false flag go out, not the tax lists or texts held in signInfoBean.
                signInfoBean2.setTaskId(projectId);
                signInfoBean2.setWhetherFinancial(false);
                mViewModel.saveSheet(signInfoBean2, type);
                break;
            default:
                ToastUtils.showShort(this, "请选择是否有财政奖励");
                break;
        }
    }

    private void saveSheet(int type) {
        // The loading shown here is hidden by the addCallBack observer when the view model reports
        // back.
        showLoading("请求中...");
        signInfoBean.setTaskId(projectId);
        // The cycle key comes from the view model, set either by loaded data or by the picker.
        signInfoBean.setAwarePeriod(mViewModel.getCycleKey());
        signInfoBean.setFinancialSupport(mBinding.etExplain.getText().toString().trim());
        signInfoBean.setOtherRequire(mBinding.etOther.getText().toString().trim());
        signInfoBean.setAddTaxParams(addTaxParams);
        signInfoBean.setCorporateTaxParams(corporateTaxParams);
        signInfoBean.setPersonTaxParams(personTaxParams);
        signInfoBean.setWhetherFinancial(true);
        mViewModel.saveSheet(signInfoBean, type);
    }

    /**
     * A row is complete when award, begin and end are all above zero, partial when only some are,
     * and ignored when all are zero. A partial row stops the check with a toast naming its tax
     * kind; e.g. award 5, begin 3, end 0 fails as partial. After the three lists come the checks
     * for at least one complete row, a cycle key and a support explanation, in that order.
     */
    private boolean checkEdit() {
        int editNum = 0;
        // VAT rows are checked first, then corporate, then personal, so the first partial row
        // found decides the message.
        for (SignInfoBean.TaxBean bean : addTaxParams) {
            if (bean.getFinancialAward() > 0 && bean.getPayTaxesBegin() > 0 && bean.getPayTaxesEnd() > 0) {
                editNum ++;
            } else if (bean.getFinancialAward() > 0 || bean.getPayTaxesBegin() > 0 || bean.getPayTaxesEnd() > 0) {
                ToastUtils.showShort(this, "请填写完整的增值税");
                return false;
            }
        }
        for (SignInfoBean.TaxBean bean : corporateTaxParams) {
            if (bean.getFinancialAward() > 0 && bean.getPayTaxesBegin() > 0 && bean.getPayTaxesEnd() > 0) {
                editNum ++;
            } else if (bean.getFinancialAward() > 0 || bean.getPayTaxesBegin() > 0 || bean.getPayTaxesEnd() > 0) {
                ToastUtils.showShort(this, "请填写完整的企业税");
                return false;
            }
        }
        for (SignInfoBean.TaxBean bean : personTaxParams) {
            if (bean.getFinancialAward() > 0 && bean.getPayTaxesBegin() > 0 && bean.getPayTaxesEnd() > 0) {
                editNum ++;
            } else if (bean.getFinancialAward() > 0 || bean.getPayTaxesBegin() > 0 || bean.getPayTaxesEnd() > 0) {
                ToastUtils.showShort(this, "请填写完整的个人税");
                return false;
            }
        }

        // Reached only when no row was partial; a form with every row blank still fails here.
        if (editNum == 0) {
            ToastUtils.showLong(this, "请至少完整填写一项财政奖励");
            return false;
        }

        if (TextUtils.isEmpty(mViewModel.getCycleKey())) {
            ToastUtils.showShort(this, "请选择奖励兑现周期");
            return false;
        }

        if (TextUtils.isEmpty(mBinding.etExplain.getText().toString().trim())) {
            ToastUtils.showShort(this, "请填写财政扶持说明");
            return false;
        }
        return true;
    }

    /**
     * 周期选择器
     */
    private void showPicker() {
        // The picker shows labels from getPickerList but stores the key from getExchangeInfo at
        // the same index, so both lists are expected to line up by position.
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this,
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        pickerIndex = options1;
                        mBinding.tvCycle.setText(mViewModel.getPickerList().get(options1));
                        mViewModel.setCycleKey(mViewModel.getExchangeInfo().get(options1).getKey());
                    }
                })
                .setDividerColor(Color.parseColor("#BBBBBB"))//设置分割线的颜色
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setSubmitText("完成")
                .setCancelColor(Color.parseColor("#4A4A4A"))
                .build();

        optionsPickerView.setPicker(mViewModel.getPickerList());
        // Opens on the last chosen or loaded cycle, or on the first option when none was set.
        optionsPickerView.setSelectOptions(pickerIndex);
        optionsPickerView.show();
    }

    /**
     * 增值税的列表
     */
    private void initVatList() {
        // The adapter starts from the seeded list; tvAddVat appends rows through addItem, and
        // edits come back through addItemListener with tag 1.
        vatAdapter = new VatListAdapter(this, addTaxParams);
        mBinding.vatRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.vatRv.addItemDecoration(mDivider);
        mBinding.vatRv.setAdapter(vatAdapter);

        mBinding.tvAddVat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vatAdapter.addItem();
            }
        });

        addItemListener(vatAdapter, 1);
    }

    /**
     * 企业所得税（企业税）的列表
     */
    private void initCitList() {
        // Same wiring as the VAT list, for corporate tax rows reported back with tag 2.
        citAdapter = new VatListAdapter(this, corporateTaxParams);
        mBinding.citRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.citRv.addItemDecoration(mDivider);
        mBinding.citRv.setAdapter(citAdapter);

        mBinding.tvAddCit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                citAdapter.addItem();
            }
        });

        addItemListener(citAdapter, 2);
    }

    /**
     * 个人所得税（个人税）的列表
     */
    private void initIitList() {
        // Same wiring again, for personal tax rows reported back with tag 3.
        iitAdapter = new VatListAdapter(this, personTaxParams);
        mBinding.iitRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.iitRv.addItemDecoration(mDivider);
        mBinding.iitRv.setAdapter(iitAdapter);

        mBinding.tvAddIit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iitAdapter.addItem();
            }
        });

        addItemListener(iitAdapter, 3);
    }

    /**
     * Tags 1, 2 and 3 map to the VAT, corporate and personal list fields. Each callback replaces
     * that field with the adapter's list, which checkEdit and saveSheet then read; any other tag
     * changes nothing.
     */
    private void addItemListener(VatListAdapter adapter, int tag) {
        adapter.setItemListener(new VatListAdapter.ItemListener() {
            @Override
            public void callBack(List<SignInfoBean.TaxBean> list) {
                LogUtils.e("list ============>" + new Gson().toJson(list));
                if (tag == 1) {
                    addTaxParams = list;
                } else if (tag == 2) {
                    corporateTaxParams = list;
                } else if (tag == 3) {
                    personTaxParams = list;
                }
            }
        });
    }
}
