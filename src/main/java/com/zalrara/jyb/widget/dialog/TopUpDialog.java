/*
 * A two-step top-up flow: an amount entry dialog, then a bottom sheet offering two payment
 * methods. The next button looks enabled only while the amount field has text, which is tracked in
 * isNext. Tapping it checks that the text parses as a number, stores it in mMoney, dismisses this
 * dialog and shows the sheet. Choosing a payment method rejects amounts above 100000 with a toast,
 * otherwise hands the amount string to WalletPayUtils, and closes the sheet either way. The
 * sheet's buttons share this dialog's onClick, so one switch on view id serves both windows.
 */
package com.zalrara.jyb.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.utils.InputTools;
import com.zalrara.jyb.utils.ToastUtils;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.utils.WalletPayUtils;

/**
 * 充值弹窗
 */
public class TopUpDialog extends Dialog implements View.OnClickListener {

    private RelativeLayout mRl;
    private LinearLayout mDialogLlInput;
    private TextView mDialogTvTitle;
    private EditText mDialogEtMoney;
    private TextView mDialogTvNext;
    private View mView;
    private OnCommonClickListener onCommonClickListener;
    private Activity mContext;
    private boolean isNext = false;
    private String mMoney;
    private View payView;
    private Dialog payDlg;

    public void setOnCommonClickListener(OnCommonClickListener onCommonClickListener) {
        this.onCommonClickListener = onCommonClickListener;
    }

    public TopUpDialog(Activity context) {
        this(context, 0);
    }

    public TopUpDialog(Activity context, int theme) {
        // Theme 0 maps to R.style.Common_Dialog here, not to the platform default.
        super(context, theme == 0 ? R.style.Common_Dialog : theme);
        mContext = context;
        if (mView == null) {
            mView = View.inflate(context, R.layout.dialog_topup, null);
        }
        // Order matters: content is set and views are found before initData and initListener use
        // mRl, mDialogEtMoney and mDialogTvNext.
        init();
        initView();
        initData();
        initListener();
    }

    private void init() {
        setContentView(mView);
    }

    private void initView() {
        mRl = (RelativeLayout) mView.findViewById(R.id.ll);
        mDialogLlInput = (LinearLayout) mView.findViewById(R.id.dialog_ll_input);
        mDialogTvTitle = (TextView) mView.findViewById(R.id.dialog_tv_title);
        mDialogEtMoney = (EditText) mView.findViewById(R.id.dialog_et_money);
        mDialogTvNext = (TextView) mView.findViewById(R.id.dialog_tv_next);
    }

    private void initListener() {
        mDialogTvNext.setOnClickListener(this);
        mView.findViewById(R.id.dialog_iv_close).setOnClickListener(this);
    }

    private void initData() {
        // Sets the starting button state from whatever text the field holds at construction; the
        // watcher below keeps it current afterwards.
        if (!TextUtils.isEmpty(mDialogEtMoney.getText().toString().trim())) {
            mDialogTvNext.setBackgroundResource(R.drawable.login_bg);
            isNext = true;
        } else {
            isNext = false;
            mDialogTvNext.setBackgroundResource(R.drawable.login_bg_unclickable);
        }
        /******************设置宽(最为重要！)*********/
        mRl.setLayoutParams(new FrameLayout.LayoutParams((int) (0.8 * getMobileWidth(mContext)), ViewGroup.LayoutParams.WRAP_CONTENT));
        setCanceledOnTouchOutside(true);
        mDialogEtMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This check is untrimmed, so a space-only entry enables the button; bidNextInfo
                // then trims it to empty, parsing fails and nothing happens.
                if (!TextUtils.isEmpty(s.toString())) {
                    isNext = true;
                    mDialogTvNext.setBackgroundResource(R.drawable.login_bg);
                } else {
                    isNext = false;
                    mDialogTvNext.setBackgroundResource(R.drawable.login_bg_unclickable);
                }
            }
        });
        mDialogEtMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The hint is hidden on gaining focus, and nothing here restores it when focus
                    // is lost.
                    mDialogEtMoney.setHintTextColor(Color.TRANSPARENT);
                }
            }
        });
    }

    /**
     * Casts the context to Activity, so a non-Activity context throws ClassCastException.
     */
    public static int getMobileWidth(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay()
                .getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    private void bidNextInfo(View view) {
        //未输入金额时不可继续
        if (!isNext) {
            return;
        }
        mMoney = mDialogEtMoney.getText().toString().trim();
        try {
            // This is only a parse check and the value is discarded: "12.5" passes, while "12a"
            // returns silently without any message.
            Double.parseDouble(mMoney);
        } catch (NumberFormatException e) {
            return;
        }
        showPayInfo();
        // The keyboard is closed through the tapped view, after this dialog has already been
        // dismissed in showPayInfo.
        InputTools.closeInputMethod(mContext,view);
    }

    private void showPayInfo() {
        // Dismissed first so only the sheet is on screen; mMoney stays on this instance for the
        // payment handlers.
        dismiss();
        payDlg = new Dialog(getContext(), R.style.ActionSheetDialogStyle);
        payView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_wallet_pay, null);
        payView.findViewById(R.id.dialog_wallet_wechat).setOnClickListener(this);
        payView.findViewById(R.id.dialog_wallet_alipay).setOnClickListener(this);
        payDlg.setContentView(payView);

        Window w = payDlg.getWindow();
        w.setGravity(Gravity.BOTTOM | Gravity.CENTER);
        WindowManager.LayoutParams lp = w.getAttributes();
        // The sheet is anchored to the bottom with no offset, spans the display width and is 197
        // dp tall.
        lp.y = 0;
        Display d = getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = payDlg.getWindow().getAttributes(); // 获取对话框当前的参数值
        payDlg.getWindow().setAttributes(p); // 设置生效
        lp.width = d.getWidth();
        lp.height = Utils.dp2px(mContext, 197);
        w.setAttributes(lp);
        payDlg.show();
    }

    private void alipayPayInfo() {
        // The limit is strictly greater than: 100000 passes and 100000.01 is rejected. The trimmed
        // text the user typed is what gets passed on.
        if (Double.parseDouble(mMoney) > 100000.00) {
            ToastUtils.showShort(mContext, "单笔充值金额不能超过10万元");
            return;
        }
        WalletPayUtils.getInstance().loadOrderAlipayInfo(mContext,mMoney);
    }

    private void wechatPayInfo() {
        if (Double.parseDouble(mMoney) > 100000.00) {
            ToastUtils.showShort(mContext, "单笔充值金额不能超过10万元");
            return;
        }
        WalletPayUtils.getInstance().loadOrderWXPayInfo(mContext,mMoney);
    }

    public interface OnCommonClickListener {
        void commonClickListener();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_iv_close:
                dismiss();
                break;
            case R.id.dialog_tv_next:
                bidNextInfo(v);
                break;
            case R.id.dialog_wallet_wechat:
                wechatPayInfo();
                // The sheet closes even after the limit toast, and the amount dialog is already
                // gone, so the user must start the flow again.
                payDlg.dismiss();
                break;
            case R.id.dialog_wallet_alipay:
                alipayPayInfo();
                payDlg.dismiss();
                break;
        }
    }
}
