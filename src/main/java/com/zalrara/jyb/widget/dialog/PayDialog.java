/*
 * Shows a payment chooser for the projects in pjtIdList and starts the matching payment once the
 * user picks wallet balance, WeChat, Alipay or 捷晶. onCreate inflates the layout, fills the price
 * and balance labels from the ProjectCheckBean, then wires the clicks. Each radio click sets one
 * of four flags, and confirm reads those flags to pick a path. Balance payment takes two steps:
 * confirm swaps to a summary panel, and complete sends the request. Alipay runs an order request,
 * then the SDK payment on a worker thread, then a result message back to mHandler, which reports
 * success to the server or cancels the order.
 */
package com.zalrara.jyb.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.zalrara.jyb.R;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.ProjectCheckBean;
import com.zalrara.jyb.model.WalletAlipayBean;
import com.zalrara.jyb.model.WalletWxPayBean;
import com.zalrara.jyb.ui.park.rights.ParkRightsActivity;
import com.zalrara.jyb.utils.GsonUtils;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.PayCallBackListener;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.ToastUtils;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.utils.WalletPayUtils2;
import com.zalrara.jyb.utils.XLog;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付弹窗
 */
public class PayDialog extends Dialog implements View.OnClickListener {
    /**
     * Serves as the dialog context and as the Activity that owns the window, starts
     * ParkRightsActivity and hosts the Alipay PayTask.
     */
    private Activity mContext;
    private TextView mDialogTvTitle;
    private LinearLayout mDialogLlConfirm;
    /**
     * Gets callBack() when a server reply arrives for the balance or 捷晶 request, or for the Alipay
     * success report; it may be null, which every use here checks.
     */
    private PayCallBackListener onCommonClickListener;
    private boolean isNext = false;
    /**
     * Payment-method flags: each radio click sets one to true and the other three to false, so at
     * most one is set. All start false, so pressing confirm before choosing shows the
     * choose-a-method toast.
     */
    private boolean isBalance = false;
    private boolean isWechat = false;
    private boolean isAlipay = false;
    private boolean isJiejing = false;
    private LinearLayout mDialogLlPay;
    private TextView mTvBalance;
    private ProjectCheckBean mBidBean;
    private IWXAPI mIwxapi;
    /**
     * Amount to pay in yuan, set in initData and reused for the summary panel and as payAmt in the
     * Alipay success report.
     */
    private Double mAmount;
    private WalletWxPayBean mWxPayBean;
    private WalletAlipayBean mAlipayBean;
    private RadioButton mDialogRbBalance;
    private RadioButton mDialogRbJiejing;
    private TextView mChatAmount;
    /**
     * Project ids sent as the projectIds JSON array in the balance, Alipay and 捷晶 requests, and
     * passed unchanged to the WeChat helper.
     */
    private List<Integer> pjtIdList;
    /**
     * Groups thousands and shows no decimals, e.g. 12345 becomes "12,345".
     */
    private DecimalFormat format = new DecimalFormat("#,###");
    private TextView jiejing_tv;
    private TextView price_tv;
    private RelativeLayout mRl;
    /**
     * Order id from the Alipay order response, kept so cancelPay can name the order after a failed
     * SDK payment.
     */
    private long cancelId;
    private LinearLayout ll_upgrade;
    private int epmType;

    /**
     * Only stores the arguments; the views do not exist until onCreate, so nothing here touches
     * the layout.
     */
    public PayDialog(Activity context, ProjectCheckBean mBidBean, List<Integer> pjtIdList, int epmType, PayCallBackListener listener) {
        super(context, R.style.Common_Dialog);
        this.mContext = context;
        this.mBidBean = mBidBean;
        this.pjtIdList = pjtIdList;
        this.epmType = epmType;
        this.onCommonClickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_discuss);
        // Views must be looked up before initData writes into them and before initListener
        // attaches clicks.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        mRl = findViewById(R.id.ll);
        mDialogTvTitle = (TextView) findViewById(R.id.dialog_tv_title);
        mDialogLlConfirm = (LinearLayout) findViewById(R.id.dialog_ll_confirm);
        mDialogLlPay = (LinearLayout) findViewById(R.id.dialog_ll_pay);
        mTvBalance = (TextView) findViewById(R.id.dialog_tv_balance);
        mDialogRbBalance = (RadioButton) findViewById(R.id.dialog_rb_balance);
        mDialogRbJiejing = (RadioButton) findViewById(R.id.dialog_rb_jiejing);
        mChatAmount = (TextView) findViewById(R.id.dialog_tv_chat_amount);
        price_tv = findViewById(R.id.price_tv);
        jiejing_tv = findViewById(R.id.jiejing_tv);
        ll_upgrade = findViewById(R.id.ll_upgrade);
        // The upgrade row is visible only when epmType is 1002; any other value hides it.
        ll_upgrade.setVisibility(epmType == 1002 ? View.VISIBLE : View.GONE);
    }

    private void initListener() {
        findViewById(R.id.dialog_iv_close).setOnClickListener(this);
        findViewById(R.id.dialog_tv_confirm).setOnClickListener(this);
        findViewById(R.id.dialog_tv_complete).setOnClickListener(this);
        findViewById(R.id.dialog_tv_cancel).setOnClickListener(this);
        findViewById(R.id.dialog_rb_wechat).setOnClickListener(this);
        findViewById(R.id.dialog_rb_alipay).setOnClickListener(this);
        findViewById(R.id.dialog_rb_balance).setOnClickListener(this);
        findViewById(R.id.dialog_rb_jiejing).setOnClickListener(this);
        findViewById(R.id.tv_upgrade).setOnClickListener(this);
    }

    private void initData() {
        //展示的支付类型
        String otherPrice = "钱包余额\n(" + Utils.formatAmount(mBidBean.getBalanceAmount()) + "元)";
        Spannable spannable = new SpannableString(otherPrice);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(11, true);
        // The first 4 characters, the label 钱包余额, keep the default size; from the line break to
        // the end, the amount is drawn at 11dp.
        spannable.setSpan(sizeSpan, 4, otherPrice.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mDialogRbBalance.setText(spannable);
        double amount = mBidBean.getExperienceAmount();
        // The experience amount is used unless it is exactly 0, in which case the exchange amount
        // is used; e.g. experience 0 and exchange 20 gives 20.
        mAmount = amount == 0 ? mBidBean.getExchangeAmount() : mBidBean.getExperienceAmount();
        price_tv.setText("¥" + Utils.formatAmount(mAmount));
        // Restates the price in 捷晶 at ten per yuan, e.g. 12.5 yuan gives "等同捷晶125个".
        jiejing_tv.setText("（等同捷晶" + format.format(mAmount * 10) + "个）");
        setJiejingData();
        //设置宽度
        mRl.setLayoutParams(new FrameLayout.LayoutParams((int) (getMobileWidth(mContext) * 0.80), FrameLayout.LayoutParams.WRAP_CONTENT));
        setCanceledOnTouchOutside(true);
    }

    private void setJiejingData() {
        //展示的支付类型
        int jiejingAmount = mBidBean.getGameGoldAmount();
        // Converts 捷晶 to yuan at ten per yuan with one decimal, rounding half up, e.g. 25 gives
        // 2.5 and 7 gives 0.7.
        BigDecimal yuan = new BigDecimal(jiejingAmount).divide(new BigDecimal(10), 1, RoundingMode.HALF_UP);
        DecimalFormat df = new DecimalFormat("#,##0.0");
        // e.g. 12345 捷晶 gives "捷晶余额\n(12,345个，等于1,234.5元)"; the span below then shrinks everything
        // after the label.
        String otherPrice = "捷晶余额\n(" + format.format(jiejingAmount) + "个，等于" + df.format(yuan.doubleValue()) + "元)";
        Spannable spannable = new SpannableString(otherPrice);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(11, true);
        spannable.setSpan(sizeSpan, 4, otherPrice.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mDialogRbJiejing.setText(spannable);
    }

    /**
     * Reads the full display width in pixels; the context must be an Activity or the cast throws
     * ClassCastException.
     */
    public static int getMobileWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Second step of balance payment, reachable once initBidData has shown the confirm
            // panel; the request is sent and the dialog closes without waiting for the reply.
            case R.id.dialog_tv_complete:
                balancePayInfo();
                dismiss();
                break;
            //微信支付
            case R.id.dialog_rb_wechat:
                isWechat = true;
                isAlipay = false;
                isBalance = false;
                isJiejing = false;
                break;
            //支付宝支付
            case R.id.dialog_rb_alipay:
                isAlipay = true;
                isWechat = false;
                isBalance = false;
                isJiejing = false;
                break;
            //余额支付
            case R.id.dialog_rb_balance:
                isBalance = true;
                isAlipay = false;
                isWechat = false;
                isJiejing = false;
                break;
            //取消
            case R.id.dialog_iv_close:
                dismiss();
                break;
            //点击确定
            case R.id.dialog_tv_confirm:
                confimPayInfo();
                break;

            case R.id.dialog_tv_cancel:
                dismiss();
                break;
            case R.id.dialog_rb_jiejing:
                isJiejing = true;
                isWechat = false;
                isAlipay = false;
                isBalance = false;
                break;
            // Opens ParkRightsActivity with isGoldMedal set to false, and the dialog stays open.
            case R.id.tv_upgrade:
                Intent intent = new Intent(mContext, ParkRightsActivity.class);
                intent.putExtra("isGoldMedal", false);
                mContext.startActivity(intent);
                break;
        }
    }

    /**
     * The flags are checked in a fixed order, but only one can be set. Balance keeps the dialog
     * open for its second step. WeChat, Alipay and 捷晶 dismiss it right after starting their
     * request, and that request's callbacks still run afterwards.
     */
    private void confimPayInfo() {
        if (isBalance) {
            initBidData();
            return;
        }
        if (isWechat) {
            WalletPayUtils2.getInstance().loadProjectChatWXPayInfo(mContext, pjtIdList, onCommonClickListener);
            dismiss();
            return;
        }
        if (isAlipay) {
            loadProjectOrderAlipayInfo();
            dismiss();
            return;
        }
        if (isJiejing) {
            jiejingPayCheck();
            dismiss();
            return;
        }
        ToastUtils.showShort(mContext, "请选择支付方式");
    }

    /**
     * Hides the method list and shows the summary panel with the amount, then waits for
     * dialog_tv_complete.
     */
    private void initBidData() {
        mDialogLlPay.setVisibility(View.GONE);
        mDialogLlConfirm.setVisibility(View.VISIBLE);
        mDialogTvTitle.setText("洽谈金额");
        mTvBalance.setText("¥ " + Utils.formatAmount(mAmount));
    }

    /**
     * 请求支付宝支付订单
     */
    private void loadProjectOrderAlipayInfo() {
        // This loading dialog is closed by finish, networkErr or cancel, by the empty-order
        // branch, or by setAlipayInfo before the SDK starts.
        Utils.showLoadDialog(mContext, "支付中...");
        String memberId = SharedPrefsUtil.getStringPrefs(mContext, "user_id");
        long sendTime = System.currentTimeMillis();
        String token = SharedPrefsUtil.getStringPrefs(mContext, "access_token");
        JSONObject request = new JSONObject();
        JSONArray idArray = new JSONArray(pjtIdList);
        try {
            request.put("deviceId", Utils.getDeviceID(mContext));
            request.put("sendTime", sendTime);
            // The sign is derived from the same sendTime that goes in the request, so both must
            // come from one reading of the clock.
            request.put("sign", MD5Utils.getSignKey(mContext, sendTime));
            request.put("userId", memberId);
            request.put("accessToken", token);
            request.put("projectIds", idArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(mContext).httpRequest(request, URLConstants.API_PAY_ALI, new IHttpInterface() {
            @Override
            public void getData(String result) {
                // A null bean skips both the toast and the payment; an empty orderString stops
                // before the SDK is started.
                mAlipayBean = GsonUtils.changeGsonToBean(result, WalletAlipayBean.class);
                if (mAlipayBean != null) {
                    // Stored before the order-string check, so the id is already in place when the
                    // SDK result later leads to cancelPay.
                    cancelId = mAlipayBean.getOrderId();
                    if (TextUtils.isEmpty(mAlipayBean.getOrderString())) {
                        ToastUtils.showShort(mContext, "缺少支付订单");
                        Utils.dismissLoadDialog();
                        return;
                    }
                    setAlipayInfo();
                }
            }

            @Override
            public void networkErr(int result) {
                Utils.dismissLoadDialog();
            }

            @Override
            public void cancel() {
                Utils.dismissLoadDialog();
            }

            @Override
            public void finish() {
                Utils.dismissLoadDialog();
            }
        });
    }

    /**
     * 支付宝支付成功后通知服务端
     */
    private void loadAlipayCallback() {
        String memberId = SharedPrefsUtil.getStringPrefs(mContext, "user_id");
        long sendTime = System.currentTimeMillis();
        String token = SharedPrefsUtil.getStringPrefs(mContext, "access_token");
        JSONObject request = new JSONObject();
        try {
            request.put("deviceId", Utils.getDeviceID(mContext));
            request.put("sendTime", sendTime);
            request.put("sign", MD5Utils.getSignKey(mContext, sendTime));
            request.put("userId", memberId);
            request.put("accessToken", token);
            // Reports the order id and the dialog's amount; only a getData reply reaches the
            // listener, and other outcomes are ignored.
            request.put("orderId", mAlipayBean.getOrderId());
            request.put("payAmt", mAmount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(mContext).httpRequest(request, URLConstants.API_WALLET_ALIPAY_RETURN, new IHttpInterface() {
            @Override
            public void getData(String result) {
                if (onCommonClickListener != null) {
                    onCommonClickListener.callBack();
                }
            }

            @Override
            public void networkErr(int result) {

            }

            @Override
            public void cancel() {

            }

            @Override
            public void finish() {

            }
        });
    }

    /**
     * 拉起支付宝客户端支付
     */
    private void setAlipayInfo() {
        final String orderInfo = mAlipayBean.getOrderString();
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(mContext);
                // payV2 blocks until the Alipay flow finishes, so it runs on a new thread; the
                // result map goes in a message to mHandler, which handles it on the thread whose
                // Looper it was created with.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = ALIPAY_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中发起支付
        Utils.dismissLoadDialog();
        Thread payThread = new Thread(payRunnable);
        // The loading dialog was closed just before the SDK opens its own screen.
        payThread.start();
    }

    /**
     * 捷晶支付
     */
    private void jiejingPayCheck() {
        Utils.showLoadDialog(mContext, "支付中...");
        String memberId = SharedPrefsUtil.getStringPrefs(mContext, "user_id");
        long sendTime = System.currentTimeMillis();
        String token = SharedPrefsUtil.getStringPrefs(mContext, "access_token");
        JSONObject request = new JSONObject();
        JSONArray idArray = new JSONArray(pjtIdList);
        try {
            request.put("deviceId", Utils.getDeviceID(mContext));
            request.put("sendTime", sendTime);
            request.put("sign", MD5Utils.getSignKey(mContext, sendTime));
            request.put("userId", memberId);
            request.put("accessToken", token);
            request.put("projectIds", idArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sends the same signed fields and projectIds as the other project payments, to the 捷晶
        // endpoint.
        HttpUtils.getInstance(mContext).httpRequest(request, URLConstants.API_PAY_JIEJIN, new IHttpInterface() {
            @Override
            public void getData(String result) {
                if (onCommonClickListener != null) {
                    onCommonClickListener.callBack();
                }
            }

            @Override
            public void networkErr(int result) {
                // The loading dialog is closed only when networkErr reports 1; other codes, cancel
                // and finish do not touch it.
                if (result == 1) {
                    Utils.dismissLoadDialog();
                }
            }

            @Override
            public void cancel() {

            }

            @Override
            public void finish() {

            }
        });
    }

    /**
     * 条件满足，调用余额支付接口
     */
    private void balancePayInfo() {
        Utils.showLoadDialog(mContext, "支付中...");
        String memberId = SharedPrefsUtil.getStringPrefs(mContext, "user_id");
        long sendTime = System.currentTimeMillis();
        String token = SharedPrefsUtil.getStringPrefs(mContext, "access_token");
        JSONObject request = new JSONObject();
        JSONArray idArray = new JSONArray(pjtIdList);
        try {
            request.put("deviceId", Utils.getDeviceID(mContext));
            request.put("sendTime", sendTime);
            request.put("sign", MD5Utils.getSignKey(mContext, sendTime));
            request.put("userId", memberId);
            request.put("accessToken", token);
            request.put("projectIds", idArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Same request shape as the 捷晶 payment, sent to the balance endpoint; the listener is
        // notified on any getData reply.
        HttpUtils.getInstance(mContext).httpRequest(request, URLConstants.API_PAY_BALANCE, new IHttpInterface() {
            @Override
            public void getData(String result) {
                if (onCommonClickListener != null) {
                    onCommonClickListener.callBack();
                }
            }

            @Override
            public void networkErr(int result) {
                if (result == 1) {
                    Utils.dismissLoadDialog();
                }
            }

            @Override
            public void cancel() {

            }

            @Override
            public void finish() {

            }
        });
    }

    /**
     * 支付宝支付消息回调处理
     */
    private Handler mHandler = new Handler() {
        // Only ALIPAY_PAY_FLAG messages are handled; any other what value is ignored.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ALIPAY_PAY_FLAG: {
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    // Only a resultStatus equal to PAY_STATE counts as success and triggers the
                    // server report; any other value, including a missing one, cancels the order
                    // held in cancelId.
                    String resultStatus = result.get("resultStatus");
                    XLog.e("resultStatus：   " + resultStatus);
                    if (PAY_STATE.equals(resultStatus)) {
                        loadAlipayCallback();
                    } else {
                        cancelPay();
                        Utils.showLoadDialog(mContext,"支付失败");
                    }
                    break;
                }
            }
        }
    };

    /**
     * Compared with the resultStatus entry of the map that payV2 returns.
     */
    public static final String PAY_STATE = "9000";
    /**
     * The what value that setAlipayInfo puts on its message so handleMessage can recognise it.
     */
    public static final int ALIPAY_PAY_FLAG = 1001;

    /**
     * Asks the server to cancel the order stored in cancelId. The reply is not read, and only
     * finish closes the loading dialog.
     */
    public void cancelPay() {
        String memberId = SharedPrefsUtil.getStringPrefs(mContext, "user_id");
        long sendTime = System.currentTimeMillis();
        String token = SharedPrefsUtil.getStringPrefs(mContext, "access_token");
        JSONObject request = new JSONObject();
        try {
            request.put("deviceId", Utils.getDeviceID(mContext));
            request.put("sendTime", sendTime);
            request.put("sign", MD5Utils.getSignKey(mContext, sendTime));
            request.put("userId", memberId);
            request.put("accessToken", token);
            request.put("orderId", cancelId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(mContext).httpRequest(request, URLConstants.API_PAY_CANCEL, new IHttpInterface() {
            @Override
            public void getData(String result) {

            }

            @Override
            public void networkErr(int result) {

            }

            @Override
            public void cancel() {

            }

            @Override
            public void finish() {
                Utils.dismissLoadDialog();
            }
        });
    }
}
