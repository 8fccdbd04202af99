/*
 * Runs a bid-payment flow inside one dialog that swaps between an amount-input panel, a
 * payment-method panel and a balance confirmation panel. The constructor inflates the view and
 * wires everything at once, so the bean data must be ready before construction. Next checks the
 * amount against the bid minimum, confirm caps it and routes to the chosen method, and the balance
 * path verifies first and pays only after the user taps complete. Server calls share one signed
 * JSON body, and success is passed to the web page by calling its JavaScript paySucceed function.
 */
package com.zalrara.jyb.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.base.BaseWebView;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.CheckQuickBidBean;
import com.zalrara.jyb.model.ProjectItemBean;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.InputTools;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.ToastUtils;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.utils.WalletPayUtils;
import com.zalrara.jyb.utils.XLog;
import com.zalrara.jyb.widget.AmountEditText;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("SetTextI18n")
public class BidDialog extends Dialog implements View.OnClickListener {

    /**
     * Receives javascript:paySucceed() after a balance or jiejing payment succeeds, and is passed
     * on for Alipay payment.
     */
    private BaseWebView mWebView;
    private OnCommonClickListener onCommonClickListener;
    private View mView;
    private Activity mContext;
    private TextView mTvBalance, mCheck_bid;
    private RelativeLayout mRl;
    private LinearLayout mDialogLlPay, mDialogLlConfirm, mDialogLlInput;
    private TextView mRechargeMoney, mDialogTvTitle, mDialogTvNext;
    private AmountEditText mDialogEtMoney;
    /**
     * Trimmed amount text captured by bidNextInfo; the confirm checks and every request body read
     * it from here.
     */
    private String mMoney;
    /**
     * isNext tracks whether the amount field is non-empty; the four payment flags are set by the
     * radio buttons so that at most one is true, and all false means no method has been chosen.
     */
    private boolean isNext = false, isBalance = false, isWechat = false, isAlipay = false, isJiejing = false;
    /**
     * Loading dialog created by the complete button just before balancePayInfo runs; the request
     * callbacks dismiss it.
     */
    private LoadingDialog rechargDlg;
    private RadioButton mDialogRbBalance, mDialogRbJiejing;
    private CheckQuickBidBean mBidBean;
    private ProjectItemBean mProjectItemBean;

    public BidDialog(Activity context, int style, BaseWebView webView, CheckQuickBidBean bidBean, ProjectItemBean projectItemBean) {
        super(context, style == 0 ? R.style.Common_Dialog : style);
        this.mContext = context;
        this.mWebView = webView;
        this.mBidBean = bidBean;
        this.mProjectItemBean = projectItemBean;
        // Steps run in a fixed order: inflate, set as content, look up views, fill data, then
        // attach listeners, each relying on the one before.
        if (mView == null) {
            mView = View.inflate(mContext, R.layout.dialog_bid, null);
        }
        init();
        initView();
        initData();
        initListener();
    }

    public BidDialog(Activity context, BaseWebView webView, CheckQuickBidBean bidBean, ProjectItemBean projectItemBean) {
        this(context, 0, webView, bidBean, projectItemBean);
    }

    @SuppressLint("InflateParams")
    private void init() {
        setContentView(mView);
    }

    private void initView() {
        mRl = (RelativeLayout) mView.findViewById(R.id.ll);
        mDialogLlPay = (LinearLayout) mView.findViewById(R.id.dialog_ll_pay);
        mDialogLlInput = (LinearLayout) mView.findViewById(R.id.dialog_ll_input);
        mDialogTvTitle = (TextView) mView.findViewById(R.id.dialog_tv_title);
        mDialogLlConfirm = (LinearLayout) mView.findViewById(R.id.dialog_ll_confirm);
        mDialogEtMoney = (AmountEditText) mView.findViewById(R.id.dialog_et_money);
        mDialogTvNext = (TextView) mView.findViewById(R.id.dialog_tv_next);
        mRechargeMoney = (TextView) mView.findViewById(R.id.dialog_tv_recharge_money);
        mTvBalance = (TextView) mView.findViewById(R.id.dialog_tv_balance);
        mCheck_bid = (TextView) mView.findViewById(R.id.dialog_check_bid);

        mDialogRbBalance = (RadioButton) mView.findViewById(R.id.dialog_rb_balance);
        mDialogRbJiejing = (RadioButton) mView.findViewById(R.id.dialog_rb_jiejing);
    }

    private void initListener() {
        mDialogTvNext.setOnClickListener(this);
        mView.findViewById(R.id.dialog_iv_close).setOnClickListener(this);
        mView.findViewById(R.id.dialog_tv_confirm).setOnClickListener(this);
        mView.findViewById(R.id.dialog_tv_complete).setOnClickListener(this);
        mView.findViewById(R.id.dialog_tv_cancel).setOnClickListener(this);
        mView.findViewById(R.id.dialog_rb_wechat).setOnClickListener(this);
        mView.findViewById(R.id.dialog_rb_alipay).setOnClickListener(this);
        mView.findViewById(R.id.dialog_rb_balance).setOnClickListener(this);
        mView.findViewById(R.id.dialog_rb_jiejing).setOnClickListener(this);
    }

    private void initData() {
        String input = mDialogEtMoney.getText().toString().trim();

        // This label is replaced by setJiejingData a few lines below, so the text shown is the one
        // built there.
        mDialogRbJiejing.setText("捷晶支付" + "(" + mBidBean.getGamegoldBalance() + "个),等于" + "120万元)");// 捷晶余额

        // Builds a two-line label: the caption, a newline, then the formatted wallet balance in
        // parentheses.
        String text1 = "钱包余额\n(" + Utils.formatAmount(this.mBidBean.getWalletBalance()) + "元)";
        SpannableString spannableString = new SpannableString(text1);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(11, true);
        // Index 4 is just past the four-character caption, so the newline and the bracketed amount
        // are drawn at 11 dp while the caption keeps the default size.
        spannableString.setSpan(sizeSpan, 4, text1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mDialogRbBalance.setText(spannableString);//钱包余额

        setJiejingData();

        mCheck_bid.setText("最低" + Utils.formatAmount(this.mBidBean.getDiscountAmount()) + "元");// 最小投标金额

        // Sets the next button's look and isNext to match the field's initial contents; the
        // watcher below keeps both in step afterwards.
        if (!TextUtils.isEmpty(input)) {
            mDialogTvNext.setBackgroundResource(R.drawable.login_bg);
            isNext = true;
        } else {
            isNext = false;
            mDialogTvNext.setBackgroundResource(R.drawable.login_bg_unclickable);
        }
        // A 1080 px wide screen gives a dialog width of (int)(0.8 * 1080) = 864 px.
        mRl.setLayoutParams(new FrameLayout.LayoutParams((int) (0.8 * getMobileWidth(mContext)), ViewGroup.LayoutParams.WRAP_CONTENT));
        setCanceledOnTouchOutside(true);
        mDialogEtMoney.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    isNext = true;
                    mDialogTvNext.setBackgroundResource(R.drawable.login_bg);
                } else {
                    isNext = false;
                    mDialogTvNext.setBackgroundResource(R.drawable.login_bg_unclickable);
                }
            }
        });

        // 输入框 获取焦点后隐藏默认的提示文字
        mDialogEtMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The hint color is not restored when focus leaves, so the hint stays hidden
                    // after the first focus.
                    mDialogEtMoney.setHintTextColor(Color.TRANSPARENT);
                }
            }
        });
    }


    /**
     * Divides the integer balance by 10 to one decimal place, rounding half up, and shows both
     * values with thousands separators; for 12345 the label reads 12,345个，等于1,234.5元.
     */
    private void setJiejingData() {
        DecimalFormat n = new DecimalFormat("#,###");
        int jiejing = mBidBean.getGamegoldBalance();
        BigDecimal bd = new BigDecimal(jiejing).divide(new BigDecimal(10), 1, RoundingMode.HALF_UP);
        DecimalFormat percent = new DecimalFormat("#,##0.0");
        String text = "捷晶余额\n(" + n.format(jiejing) + "个，等于" + percent.format(bd.doubleValue()) + "元)";
        SpannableString spannableString = new SpannableString(text);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(11, true);
        // Same span layout as the wallet label: the caption stays full size and everything from
        // the newline on is 11 dp.
        spannableString.setSpan(sizeSpan, 4, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mDialogRbJiejing.setText(spannableString);//捷晶余额
    }

    public void setOnCommonClickListener(OnCommonClickListener onCommonClickListener) {
        this.onCommonClickListener = onCommonClickListener;
    }

    public interface OnCommonClickListener {
        void commonClickListener();
    }

    /**
     * The context must be an Activity, because it is cast to reach the window manager.
     */
    public static int getMobileWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;// 屏幕宽度（像素）
    }

    /**
     * Does nothing while the field is empty; otherwise compares the amount with the bid minimum,
     * e.g. with a minimum of 100, 50 shows a toast and 150 switches to the payment panel.
     */
    private void bidNextInfo(View v) {
        if (!isNext) {
            return;
        }

        mMoney = mDialogEtMoney.getText().toString().trim();
        if (Double.parseDouble(mMoney) < mBidBean.getDiscountAmount()) {
            ToastUtils.showShort(mContext, "投标金额不足");
        } else {
            mDialogLlPay.setVisibility(View.VISIBLE);
            mDialogLlInput.setVisibility(View.GONE);
            mDialogTvTitle.setText("请选择支付方式");
            mRechargeMoney.setText("¥ " + mMoney);
            // Hides the soft keyboard so it does not cover the payment panel.
            InputTools.closeInputMethod(mContext, v);
        }
    }

    private void confimPayInfo() {
        // The upper limit is inclusive, so exactly 100000 passes and 100000.01 is rejected.
        if (Double.parseDouble(mMoney) > 100000) {
            ToastUtils.showShort(mContext, "单笔投标金额不能超过10万元");
            return;
        }

        // The balance and jiejing paths keep the dialog open for their own result handling, while
        // WeChat and Alipay hand off to WalletPayUtils and close at once.
        if (isBalance) {
            balancePayCheck();
        } else if (isWechat) {
            WalletPayUtils.getInstance().loadProjectOrderWXPayInfo(mContext, mMoney, mProjectItemBean.getId());
            dismiss();
            // Resets to the input panel so the same instance starts from the amount step if shown
            // again.
            mDialogLlPay.setVisibility(View.GONE);
            mDialogLlInput.setVisibility(View.VISIBLE);
        } else if (isAlipay) {
            WalletPayUtils.getInstance().loadProjectOrderAlipayInfo(mContext, mMoney, mWebView, mProjectItemBean.getId());
            dismiss();
            mDialogLlPay.setVisibility(View.GONE);
            mDialogLlInput.setVisibility(View.VISIBLE);
        } else if (isJiejing) {
            jiejingPayCheck();
        } else {
            ToastUtils.showShort(mContext, "请选择支付方式");
        }
    }

    /**
     * Pays with the jiejing balance in one request; the shared loading dialog is closed in finish,
     * and on success the page is told and the dialog is closed.
     */
    private void jiejingPayCheck() {
        Utils.showLoadDialog(mContext, "投标中...");
        String userId = SharedPrefsUtil.getStringPrefs(mContext, "user_id");
        long sendTime = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(mContext, "access_token");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(mContext));
            jsonObject.put("sendTime", sendTime);
            // The signature is derived from the same sendTime placed in the body, so both values
            // come from one currentTimeMillis call.
            jsonObject.put("sign", MD5Utils.getSignKey(mContext, sendTime));
            jsonObject.put("userId", userId);
            jsonObject.put("accessToken", accessToken);
            jsonObject.put("projectId", mProjectItemBean.getId());
            jsonObject.put("payAmt", mMoney);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.getInstance(mContext).httpRequest(jsonObject, URLConstants.API_JIEJING_PAY, new IHttpInterface() {
            @Override
            public void getData(String data) {
                mWebView.loadUrl("javascript:paySucceed()");
                ToastUtils.showCenterToast(mContext, "您已投标成功，请耐心等待");
                dismiss();
            }

            @Override
            public void cancel() {

            }

            @Override
            public void finish() {
                Utils.dismissLoadDialog();
            }

            @Override
            public void networkErr(int status) {

            }
        });
    }

    /**
     * First balance step: it only verifies, and on success switches to the confirmation panel; the
     * payment itself is made later by balancePayInfo.
     */
    private void balancePayCheck() {
        String userId = SharedPrefsUtil.getStringPrefs(mContext, "user_id");
        long sendTime = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(mContext, "access_token");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(mContext));
            jsonObject.put("sendTime", sendTime);
            jsonObject.put("sign", MD5Utils.getSignKey(mContext, sendTime));
            jsonObject.put("userId", userId);
            jsonObject.put("accessToken", accessToken);
            jsonObject.put("projectId", mProjectItemBean.getId());
            jsonObject.put("payAmt", mMoney);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.getInstance(mContext).httpRequest(jsonObject, URLConstants.API_VERIFY_BALANCE, new IHttpInterface() {
            @Override
            public void getData(String data) {
                XLog.e("----" + data);
                initBidData();
            }

            @Override
            public void cancel() {

            }

            @Override
            public void finish() {

            }

            @Override
            public void networkErr(int status) {

            }
        });
    }

    /**
     * Shows the confirmation panel whose complete button starts balancePayInfo.
     */
    private void initBidData() {
        mDialogLlConfirm.setVisibility(View.VISIBLE);
        mDialogLlPay.setVisibility(View.GONE);
        mDialogTvTitle.setText("投标金额");
        mTvBalance.setText("¥ " + mMoney);
    }

    /**
     * Second balance step, posting the same body to the project-balance endpoint; rechargDlg must
     * already exist because both success and network error dismiss it.
     */
    private void balancePayInfo() {
        String userId = SharedPrefsUtil.getStringPrefs(mContext, "user_id");
        long sendTime = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(mContext, "access_token");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(mContext));
            jsonObject.put("sendTime", sendTime);
            jsonObject.put("sign", MD5Utils.getSignKey(mContext, sendTime));
            jsonObject.put("userId", userId);
            jsonObject.put("accessToken", accessToken);
            jsonObject.put("projectId", mProjectItemBean.getId());
            jsonObject.put("payAmt", mMoney);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.getInstance(mContext).httpRequest(jsonObject, URLConstants.API_PROJECT_BALANCE, new IHttpInterface() {
            @Override
            public void getData(String data) {
                XLog.e("----" + data);
                rechargDlg.dismiss();
                // Tells the web page the bid went through so it can update itself.
                mWebView.loadUrl("javascript:paySucceed()");
                ToastUtils.showCenterToast(mContext, "您已投标成功，请耐心等待");
            }

            @Override
            public void cancel() {

            }

            @Override
            public void finish() {

            }

            @Override
            public void networkErr(int status) {
                rechargDlg.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_tv_confirm:
                confimPayInfo();
                break;
            case R.id.dialog_iv_close:
            case R.id.dialog_tv_cancel:
                dismiss();
                break;
            case R.id.dialog_tv_next:
                bidNextInfo(v);
                break;
            case R.id.dialog_rb_wechat:
                isWechat = true;
                isAlipay = false;
                isJiejing = false;
                isBalance = false;
                break;
            case R.id.dialog_rb_alipay:
                isAlipay = true;
                isWechat = false;
                isJiejing = false;
                isBalance = false;
                break;
            case R.id.dialog_rb_balance:
                isBalance = true;
                isWechat = false;
                isAlipay = false;
                isJiejing = false;
                break;
            case R.id.dialog_rb_jiejing:
                isJiejing = true;
                isWechat = false;
                isAlipay = false;
                isBalance = false;
                break;
            // The bid dialog is dismissed before the request, and the separate loading dialog
            // stays up until balancePayInfo's callback closes it.
            case R.id.dialog_tv_complete:
                dismiss();
                // Created before balancePayInfo is called, because that method's callbacks dismiss
                // it.
                rechargDlg = new LoadingDialog(mContext, R.style.MyDialog, "投标中...", false, false);
                rechargDlg.show();
                balancePayInfo();
                break;
        }
    }
}
