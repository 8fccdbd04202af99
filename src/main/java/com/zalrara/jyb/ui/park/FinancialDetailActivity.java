/*
 * Edits the financial details of one tax entry, chosen by the id, type and title passed to start.
 * initView sets up the header, the intent values, the input watchers and the LiveData observers,
 * then calls the view model's init. The title decides whether a VAT picker, an approved picker or
 * neither is shown, and each picker is built only once its option list arrives. The detail
 * observer fills the binding, selects exchange tags and seeds the shared interval list. Save sends
 * the title, the intervals and the selected tags to checkInput, and a save success closes the
 * screen.
 */
package com.zalrara.jyb.ui.park;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.FinancialIntervalAdapter;
import com.zalrara.jyb.basic.BaseActivity;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.databinding.ActivityFinancialDetailBinding;
import com.zalrara.jyb.model.FinancialIntervalInfo;
import com.zalrara.jyb.utils.CenterToastUtils;
import com.zalrara.jyb.utils.LogUtils;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.utils.watcher.PriceTextWatcher;
import com.zalrara.jyb.vm.park.FinancialDetailViewModel;
import com.zalrara.jyb.widget.dialog.JYBAlertDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

@CreateViewModel(viewModel = FinancialDetailViewModel.class)
public class FinancialDetailActivity extends BaseActivity<FinancialDetailViewModel, ActivityFinancialDetailBinding> {
    private FinancialIntervalAdapter intervalAdapter;
    /**
     * Shared by the interval adapter, the detail observer, the add button and the save call. It is
     * created in initIntervalAdapter, so it is null until then.
     */
    private List<FinancialIntervalInfo> intervalList;
    /**
     * Built only when the exchange list emits a non-empty list, and it stays null otherwise.
     */
    private TagAdapter exchangeAdapter;
    private String titleStr;

    /**
     * Both pickers stay null until their option lists arrive, which is why the click handlers in
     * initView check for null.
     */
    private OptionsPickerView vatPicker;
    private OptionsPickerView approvedPicker;
    /**
     * Shows the intro length against a limit of 100. The counter is rewritten on every change,
     * including when the text is cleared.
     */
    private TextWatcher introWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Both branches give the same count for empty text, since an empty Editable has length
            // 0.
            if (!TextUtils.isEmpty(s.toString())) {
                mBinding.itemTvIntroNum.setText(s.length() + "/100\u5b57");
            } else {
                mBinding.itemTvIntroNum.setText(0 + "/100\u5b57");
            }
        }
    };

    @Override
    public int getBrId() {
        return 16;
    }

    /**
     * The extras are read back by initHeader and initIntent. The title also selects which picker
     * section the screen shows.
     */
    public static void start(Context context, int taxId, int taxType, String title) {
        Intent intent = new Intent(context, FinancialDetailActivity.class);
        intent.putExtra("taxId", taxId);
        intent.putExtra("taxType", taxType);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_financial_detail;
    }

    @Override
    public void initView() {
        initHeader();
        initIntent();
        initTextWatcher();
        initExchange();
        initDetail();
        initIntervalAdapter();
        // init is called after initIntervalAdapter, so intervalList and intervalAdapter, which the
        // detail observer writes to, already exist by then.
        mViewModel.init();
        mBinding.vatClaimTv.setOnClickListener(v -> {
            if (vatPicker != null) {
                vatPicker.show();
            }
        });
        mBinding.approvedTv.setOnClickListener(v -> {
            if (approvedPicker != null) {
                approvedPicker.show();
            }
        });
    }

    private void initHeader() {
        // The same title is shown in the header, decides which sections appear and is passed to
        // checkInput on save.
        titleStr = getIntent().getStringExtra("title");
        mBinding.header.setTitle(titleStr);
        mBinding.header.setRightText("\u4fdd\u5b58");
        mBinding.header.setLeftClickListener(v -> back());
        mBinding.header.setRightTextClickListener(v -> {
            // The tag layout's current selection is copied into a new list when the save button is
            // tapped.
            mViewModel.checkInput(titleStr, intervalList, new ArrayList<>(mBinding.exchangeTagLayout.getSelectedList()));
        });
        // The title is matched against fixed strings. One match shows the VAT layout and requests
        // its options, two others show the approved layout, and any other title hides both
        // layouts.
        if ("\u589e\u503c\u7a0e".equals(titleStr)) {
            mBinding.vatClaimLayout.setVisibility(View.VISIBLE);
            initVat();
            mViewModel.requestVatClaim();
        } else if ("\u4e2a\u4eba\u6240\u5f97\u7a0e".equals(titleStr) || "\u4f01\u4e1a\u6240\u5f97\u7a0e".equals(titleStr)) {
            mBinding.approvedLayout.setVisibility(View.VISIBLE);
            initApproved();
            mViewModel.requestApproved();
        } else {
            mBinding.vatClaimLayout.setVisibility(View.GONE);
            mBinding.approvedLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the tax id and type from the intent; the detail is requested after the exchange list
     */
    private void initIntent() {
        // A missing extra reads as 0 for both the id and the type.
        int taxId = getIntent().getIntExtra("taxId", 0);
        int taxType = getIntent().getIntExtra("taxType", 0);
        mViewModel.setTaxId(taxId);
        mViewModel.setTaxType(taxType);
    }

    /**
     * Amount input listeners
     */
    private void initTextWatcher() {
        // A null callback means this field only gets the watcher's price handling and does not
        // affect the interval section.
        mBinding.itemEtPlace.addTextChangedListener(new PriceTextWatcher(mBinding.itemEtPlace, null));
        mBinding.itemEtFinancial.addTextChangedListener(new PriceTextWatcher(mBinding.itemEtFinancial,
                s -> showInterval(s, mBinding.itemEtFinancialEnd.getText().toString())));
        mBinding.itemEtFinancialEnd.addTextChangedListener(new PriceTextWatcher(mBinding.itemEtFinancialEnd,
                s -> showInterval(mBinding.itemEtFinancial.getText().toString(), s)));
        mBinding.itemEtFinancialIntro.addTextChangedListener(introWatcher);
    }

    private void showInterval(String min, String max) {
        // The section is shown only when both ends are non-empty. For example, with min "10" and
        // max "" it stays hidden until max is filled.
        if (StringUtil.isNotEmpty(min) && StringUtil.isNotEmpty(max)) {
            mBinding.intervalLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.intervalLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Exchange list
     */
    private void initExchange() {
        mViewModel.getExchangeList().observe(this, list -> {
            if (Utils.isListNotEmpty(list)) {
                // A new adapter is created on every non-empty emission and replaces the previous
                // one. Each tag is inflated from tag_exchange and shows the string at its
                // position.
                exchangeAdapter = new TagAdapter<String>(list) {
                    @Override
                    public View getView(FlowLayout parent, int position, String value) {
                        View inflate = View.inflate(FinancialDetailActivity.this, R.layout.tag_exchange, null);
                        TextView tv = inflate.findViewById(R.id.tv);
                        tv.setText(value);
                        return inflate;
                    }
                };
                mBinding.exchangeTagLayout.setAdapter(exchangeAdapter);
            }
        });
    }

    private void initVat() {
        mViewModel.getVatList().observe(this, list -> {
            if (Utils.isListNotEmpty(list)) {
                initVatPicker(list);
            }
        });
    }

    private void initApproved() {
        mViewModel.getApprovedList().observe(this, list -> {
            if (Utils.isListNotEmpty(list)) {
                initApprovedPicker(list);
            }
        });
    }

    /**
     * VAT claim picker
     *
     * @param list picker options
     */
    private void initVatPicker(List<String> list) {
        // options1 is the chosen row in list. For example, with two options, picking the second
        // sets the text to list.get(1) and stores index 1 in the view model.
        vatPicker = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            mBinding.vatClaimTv.setText(list.get(options1));
            mViewModel.setVatIndex(options1);
        }).setDividerColor(Color.parseColor("#BBBBBB"))//divider color
                .setTextColorCenter(Color.BLACK)//selected item color
                .setContentTextSize(20)
                .setSubmitText("\u5b8c\u6210")//submit button text
                .setCancelColor(Color.parseColor("#4A4A4A"))//cancel button text color
                .build();
        vatPicker.setPicker(list);
        // The wheel starts on the first row, but the text and the stored index change only when
        // the user confirms.
        vatPicker.setSelectOptions(0);
    }

    /**
     * Approved picker
     *
     * @param list picker options
     */
    private void initApprovedPicker(List<String> list) {

        // Same flow as the VAT picker: the confirmed row sets approvedTv and its index goes to
        // setApprovedIndex.
        approvedPicker = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            mBinding.approvedTv.setText(list.get(options1));
            mViewModel.setApprovedIndex(options1);
        }).setDividerColor(Color.parseColor("#BBBBBB"))//divider color
                .setTextColorCenter(Color.BLACK)//selected item color
                .setContentTextSize(20)
                .setSubmitText("\u5b8c\u6210")//submit button text
                .setCancelColor(Color.parseColor("#4A4A4A"))//cancel button text color
                .build();
        approvedPicker.setPicker(list);
        approvedPicker.setSelectOptions(0);
    }

    /**
     * Detail display
     */
    private void initDetail() {
        mViewModel.getDetailInfo().observe(this, info -> {
            //show the detail info
            if (info != null) {
                mBinding.setDetailInfo(info);

                //select the exchange tags
                if (mViewModel.getDetailIndexSet() != null) {
                    exchangeAdapter.setSelectedList(mViewModel.getDetailIndexSet());
                }
                //fill the intervals
                if (Utils.isListNotEmpty(info.getTaxIncomeRanges())) {
                    // Ranges are appended to the list the adapter already holds. With no ranges,
                    // one empty row is added so the list shows at least one row to fill.
                    intervalList.addAll(info.getTaxIncomeRanges());
                } else {
                    intervalList.add(new FinancialIntervalInfo());
                }

                intervalAdapter.notifyDataSetChanged();

            }
        });

        mViewModel.getSaveSuccess().observe(this, success -> {
            //close after saving
            if (success) {
                // finish is called directly, so a successful save skips the leave-confirmation
                // dialog.
                finish();
            }
        });
    }

    /**
     * Interval list
     */
    private void initIntervalAdapter() {
        // Nested scrolling is turned off for the interval list.
        mBinding.intervalRv.setNestedScrollingEnabled(false);
        intervalList = new ArrayList<>();
        intervalAdapter = new FinancialIntervalAdapter(intervalList);
        mBinding.intervalRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.intervalRv.setAdapter(intervalAdapter);
        //add an interval
        mBinding.addIntervalTv.setOnClickListener(v -> {
            // Rows can be added only while the list holds fewer than 5. With four rows a tap adds
            // the fifth, and the next tap shows a toast instead.
            if (intervalList.size() < 5) {
                intervalList.add(new FinancialIntervalInfo());
                intervalAdapter.notifyDataSetChanged();
                LogUtils.d(intervalList);
            } else {
                CenterToastUtils.getInstance().show("\u6700\u591a\u6dfb\u52a05\u4e2a\u533a\u95f4");
            }
        });
    }


    private void back() {
        // Only the right button of the confirmation dialog closes the screen, through finish.
        new JYBAlertDialog(this).setTitleShow(false)
                .setContentTv("\u60a8\u8fd8\u6ca1\u6709\u4fdd\u5b58\u8fd9\u90e8\u5206\u4fe1\u606f\n\u786e\u5b9a\u8981\u79bb\u5f00\u5417\uff1f\n\u5982\u9700\u4fdd\u5b58\uff0c\u8bf7\u70b9\u51fb\u53f3\u4e0a\u89d2\u4fdd\u5b58\u6309\u94ae")
                .setLeftBtnShow(true).setLeftBtnTv("\u70b9\u9519\u4e86")
                .setRightBtnTv("\u79bb\u5f00").setOnRightClickListener(() -> finish()).show();
    }

    @Override
    public void onBackPressed() {
        // The system back key goes through the same confirmation as the header's left button.
        back();
    }
}
