/*
 * Asks the user to confirm starting contact with a project, in one of three modes chosen in
 * initData. A non-empty plain message shows only that text and a single acknowledge button.
 * Otherwise the two-button area appears, and isExist chooses between a notice built from the check
 * bean's ep name and user name, or a cost prompt built by appendStr. The left button hands the
 * dialog to the caller's listener, which decides what happens next. The right button opens the
 * task screen with the stored user role and then closes the dialog.
 */
package com.zalrara.jyb.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.ProjectCheckBean;
import com.zalrara.jyb.user.TaskActivity;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.Utils;

import java.text.DecimalFormat;

public class CommunicationDialog extends Dialog implements View.OnClickListener {
    private Activity mContext;
    private RelativeLayout mRl;
    private TextView mDialogTvHint;
    private TextView mDialogExistContent;
    private TextView mDialogTvHintWay;
    private TextView mDialogTvKnow;
    private LinearLayout mDialogLlDefailt;
    /**
     * Read only when mContent is empty, and then it must be non-null: both the existing-contact
     * notice and appendStr call its getters.
     */
    private ProjectCheckBean mCheckBean;
    private boolean isExist;
    private String mContent;
    private OnCommonClickListener onCommonClickListener;

    public interface OnCommonClickListener {
        public void commonClickListener(Dialog dialog);
    }

    public CommunicationDialog(Activity context, String content) {
        // Delegates with no bean and no listener; mContent is set afterwards, which is still
        // before onCreate reads it.
        this(context, null, false, null);
        this.mContent = content;
    }

    public CommunicationDialog(Activity context, ProjectCheckBean checkBean, boolean isExist, OnCommonClickListener onCommonClickListener) {
        super(context, R.style.Common_Dialog);
        this.mContext = context;
        this.mCheckBean = checkBean;
        this.isExist = isExist;
        this.onCommonClickListener = onCommonClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_communication);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        mRl = this.findViewById(R.id.ll);
        mDialogTvHint = this.findViewById(R.id.dialog_tv_hint);
        mDialogExistContent = this.findViewById(R.id.dialog_exist_content);
        mDialogTvHintWay = this.findViewById(R.id.dialog_tv_hint_way);
        mDialogLlDefailt = this.findViewById(R.id.dialog_ll_defailt);
        mDialogTvKnow = this.findViewById(R.id.dialog_tv_know);
    }

    private void initListener() {
        this.findViewById(R.id.dialog_iv_close).setOnClickListener(this);
        this.findViewById(R.id.dialog_tv_left).setOnClickListener(this);
        this.findViewById(R.id.dialog_tv_right).setOnClickListener(this);
        mDialogTvKnow.setOnClickListener(this);
    }

    private void initData() {
        this.mRl.setLayoutParams(new FrameLayout.LayoutParams((int) ((double) CommunicationDialog.getMobileWidth(mContext) * 0.75),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        this.setCanceledOnTouchOutside(true);
        // 设置内容
        if (!TextUtils.isEmpty(mContent)) {
            mDialogLlDefailt.setVisibility(View.GONE);
            mDialogTvKnow.setVisibility(View.VISIBLE);
            mDialogExistContent.setText(mContent);
        } else {
            mDialogLlDefailt.setVisibility(View.VISIBLE);
            mDialogTvKnow.setVisibility(View.GONE);
            // When the project has already been contacted, only the notice shows, and both hint
            // views are hidden.
            if (isExist) {
                mDialogExistContent.setVisibility(View.VISIBLE);
                mDialogExistContent.setText("您所属的园区" + mCheckBean.getEpName()
                        + "下的工作人员" + mCheckBean.getUserName() + "已与该项目进行过沟通，是否继续提交洽谈申请");
                mDialogTvHint.setVisibility(View.GONE);
                mDialogTvHintWay.setVisibility(View.GONE);
            } else {
                mDialogExistContent.setVisibility(View.GONE);
                // The cost prompt fills the hint-way text, and both hint views are shown.
                mDialogTvHintWay.setText(appendStr());
                mDialogTvHint.setVisibility(View.VISIBLE);
                mDialogTvHintWay.setVisibility(View.VISIBLE);
            }
        }
    }

    private SpannableStringBuilder appendStr() {
        // 计算扣减内容
        double limit = mCheckBean.getExperienceAmount() == 0 ? mCheckBean.getExchangeAmount() : mCheckBean.getExperienceAmount();
        // The bracketed count is limit times ten, formatted with thousands grouping and no
        // decimals: 1234 becomes "12,340", and 0.25 gives 2.5, which rounds half-even to "2".
        SpannableString limitValue = new SpannableString("¥" + Utils.formatAmount(limit)
                + "（等同捷晶" + new DecimalFormat("#,###").format(limit * 10) + "个）");
        // The colour span is set on this segment alone before it is appended, so only the amount
        // part is coloured in the final prompt.
        limitValue.setSpan(new ForegroundColorSpan(Color.parseColor("#FFA121")), 0, limitValue.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder builder = new SpannableStringBuilder("是否确定消耗");
        builder.append(limitValue);
        builder.append("向该项目发送洽谈邀请");
        return builder;
    }

    public static int getMobileWidth(Context activity) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) activity).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_iv_close:
                dismiss();
                break;
            case R.id.dialog_tv_know:
                dismiss();
                break;
            case R.id.dialog_tv_left: {
                // This does not dismiss; the listener receives the dialog so it can close it. If
                // no listener is set, the tap does nothing.
                if (onCommonClickListener != null) {
                    onCommonClickListener.commonClickListener(this);
                }
            }
            break;
            case R.id.dialog_tv_right:
                Intent intent = new Intent(mContext, TaskActivity.class);
                // Passes the role string from shared preferences under the extra key "userRole".
                intent.putExtra("userRole", SharedPrefsUtil.getStringPrefs(mContext, "user_role"));
                mContext.startActivity(intent);
                dismiss();
                break;
        }
    }
}
