/*
 * Lets the user return an invitation by picking a reason from a list the view model loads, with
 * text in reasonEdit sent along unchecked. Loaded reasons fill reasonList and their display
 * strings fill mReason. The picker shows mReason and maps the chosen index back to reasonList to
 * get the key. Submitting requires that key, and the view model's callback then closes the screen
 * with result 1.
 */
package com.zalrara.jyb.ui.user;

import android.graphics.Color;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zalrara.jyb.R;
import com.zalrara.jyb.basic.BaseActivity;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.databinding.ActivityRefusedInviteBinding;
import com.zalrara.jyb.utils.CenterToastUtils;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.vm.user.RefusedInviteViewModel;
import com.zalrara.jyb.widget.drawer.park.ParkDrawerInfo;

import java.util.ArrayList;
import java.util.List;

@CreateViewModel(viewModel = RefusedInviteViewModel.class)
public class RefusedInviteActivity extends BaseActivity<RefusedInviteViewModel, ActivityRefusedInviteBinding> {

    private List<ParkDrawerInfo> reasonList;
    private List<String> mReason;
    /**
     * Key of the chosen reason; it stays null until the picker confirms a choice, and submitting
     * is refused while it is empty.
     */
    private String reasonId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_refused_invite;
    }

    @Override
    public int getBrId() {
        return com.zalrara.jyb.BR.refusedInviteVM;
    }

    @Override
    public void initView() {
        mBinding.header.setTitle("退回邀请");
        mBinding.header.setLeftClickListener(v -> {
            finish();
        });

        mViewModel.init();
        initReason();
        initRefused();
    }

    private void initReason() {
        reasonList = new ArrayList<>();
        // Each non-empty emission is appended to reasonList, and mReason is rebuilt from the whole
        // list. This keeps both lists in the same order and length, which the picker's index
        // lookup depends on.
        mViewModel.getReasonList().observe(this, it -> {
            if (Utils.isListNotEmpty(it)) {
                reasonList.addAll(it);
                mReason = new ArrayList<>();
                for (int i = 0; i < reasonList.size(); i++) {
                    mReason.add(reasonList.get(i).getValue());
                }
            }
        });

        mBinding.reasonTv.setOnClickListener(v -> {
            // Taps before any reasons have arrived do nothing.
            if (Utils.isListNotEmpty(reasonList)) {
                showReasonPicker(reasonList);
            }
        });
    }

    private void initRefused() {
        // A missing invitationId extra becomes 0 and is still sent.
        int invitationId = getIntent().getIntExtra("invitationId", 0);
        mBinding.refusedBtn.setOnClickListener(v -> {
            if (StringUtil.isEmpty(reasonId)) {
                CenterToastUtils.getInstance().show("请选择退回原因");
            } else {
                mViewModel.refused(invitationId, reasonId, mBinding.reasonEdit.getText().toString());
            }
        });
        // Result 1 lets the caller tell a completed return apart from backing out.
        mViewModel.setCallBack(() -> {
            setResult(1);
            finish();
        });
    }

    private void showReasonPicker(List<ParkDrawerInfo> PickerList) {
        // options1 indexes mReason, which lines up with PickerList because the caller passes
        // reasonList.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            mBinding.reasonTv.setText(PickerList.get(options1).getValue());
            reasonId = PickerList.get(options1).getKey();
        })
                .setDividerColor(Color.parseColor("#BBBBBB"))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setSubmitText("完成")
                .setCancelColor(Color.parseColor("#4A4A4A"))
                .build();
        pvOptions.setPicker(mReason);
        pvOptions.show();
    }

}
