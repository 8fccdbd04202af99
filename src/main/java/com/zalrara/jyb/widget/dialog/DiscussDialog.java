/*
 * Shows a payment dialog for a project chat fee and lets the user pay by wallet balance, WeChat,
 * Alipay or 捷晶. The price and both balances come from the bid bean. The radio buttons set four
 * exclusive flags, and confimPayInfo reads them on confirm to pick a path. The balance path first
 * swaps to a confirmation panel, and its complete button sends the charge. The Alipay path
 * requests an order and keeps its id in cancelId. It then runs PayTask on a worker thread, and
 * mHandler either reports the payment to the server or cancels the order.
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
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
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
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.ToastUtils;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.utils.WalletPayUtils;
import com.zalrara.jyb.utils.XLog;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DiscussDialog extends Dialog implements View.OnClickListener{

    /**
     * Value of the Alipay resultStatus that mHandler treats as a successful payment; any other
     * value, including null, leads to cancelPay.
     */
    public static final String PAY_STATE="9000";

    /**
     * Message.what tag the payment thread uses so mHandler can recognise its Alipay result; the
     * one-argument constructor also passes this value as epmType, which keeps the upgrade row
     * hidden.
     */
    public static final int ALIPAY_PAY_FLAG=1001;

    private RelativeLayout mRl;

    private TextView mDialogTvTitle;
    private LinearLayout mDialogLlConfirm;
    private LinearLayout mDialogLlPay;
    private TextView mTvBalance;
    private RadioButton mDialogRbBalance;
    private RadioButton mDialogRbJiejing;
    private TextView mChatAmount;
    private TextView price_tv;
    private TextView jiejing_tv;

    private boolean isNext=false;
    /**
     * Payment-method flags written by the radio-button cases in onClick, at most one true at a
     * time; confimPayInfo checks them in the order balance, WeChat, Alipay, 捷晶.
     */
    private boolean isBalance=false;
    private boolean isWechat=false;
    private boolean isAlipay =false;
    private boolean isJiejing=false;

    private Activity mContext;
    private ProjectCheckBean mBidBean;
    /**
     * Price charged, set in initData; shown on the confirmation panel and sent as payAmt in
     * loadAlipayCallback.
     */
    private Double mAmount;
    /**
     * Sent as projectId in the order, balance and 捷晶 requests and passed to the WeChat helper.
     */
    private String mProjectId;
    private IWXAPI mIwxapi;
    private WalletWxPayBean mWxPayBean;

    private OnCommonClickListener onCommonClickListener;
    //添加支付宝
    private WalletAlipayBean mAlipayBean;
    /**
     * Only the value 1002 makes the upgrade row visible in initView.
     */
    private int epmType;

    /**
     * Groups thousands with no decimals, so 12500 becomes 12,500; used for 捷晶 counts.
     */
    private DecimalFormat format = new DecimalFormat("#,###");

    private LinearLayout ll_upgrade;

    /**
     * Called after a server request reports a successful payment so the caller can react.
     */
    public interface OnCommonClickListener{
        void commonClickListener();
    }

    /**
     * Stores the arguments only; views are bound later in onCreate, and initData there reads
     * bidBean, so it must be non-null before the dialog is shown.
     */
    public DiscussDialog(Activity context, ProjectCheckBean bidBean, String projectId, int epmType, OnCommonClickListener dialogStateInterface){
        super(context, R.style.Common_Dialog);
        this.mContext=context;
        this.mBidBean=bidBean;
        this.mProjectId=projectId;
        this.epmType = epmType;
        this.onCommonClickListener = dialogStateInterface;
    }

    /**
     * Passes 1001 as epmType so the upgrade row stays hidden, and leaves bid bean, project id and
     * listener null.
     */
    public DiscussDialog(Activity context) {
        this(context,null,null,1001, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initData fills them and before initListener attaches the
        // click handlers.
        setContentView(R.layout.dialog_discuss);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        mRl = (RelativeLayout) findViewById(R.id.ll);
        mDialogTvTitle = (TextView) findViewById(R.id.dialog_tv_title);
        mDialogLlConfirm = (LinearLayout) findViewById(R.id.dialog_ll_confirm);
        mDialogLlPay = (LinearLayout) findViewById(R.id.dialog_ll_pay);
        mTvBalance = (TextView) findViewById(R.id.dialog_tv_balance);
        mDialogRbBalance = (RadioButton) findViewById(R.id.dialog_rb_balance);
        mDialogRbJiejing = (RadioButton) findViewById(R.id.dialog_rb_jiejing);
        mChatAmount = (TextView) findViewById(R.id.dialog_tv_chat_amount);
        price_tv = (TextView) findViewById(R.id.price_tv);
        jiejing_tv = (TextView) findViewById(R.id.jiejing_tv);
        ll_upgrade = (LinearLayout) findViewById(R.id.ll_upgrade);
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
        // The label's first four characters are the heading; the span from index 4 to the end
        // shrinks the newline and the bracketed amount to 11 dp.
        String balanceString = "钱包余额\n(" + Utils.formatAmount(mBidBean.getBalanceAmount()) + "元)";
        Spannable spannable = new SpannableString(balanceString);
        spannable.setSpan(new AbsoluteSizeSpan(11, true), 4, balanceString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mDialogRbBalance.setText(spannable);

        double experienceAmount = mBidBean.getExperienceAmount();
        // Uses the experience amount unless it is exactly 0.00, then falls back to the exchange
        // amount; experience 0 and exchange 12.5 give 12.5.
        mAmount = experienceAmount == 0.00?mBidBean.getExchangeAmount():mBidBean.getExperienceAmount();
        price_tv.setText("¥" + Utils.formatAmount(mAmount));
        // Shows the price as 捷晶 at ten per yuan, so 12.5 becomes 125.
        jiejing_tv.setText("（等同捷晶" + format.format(mAmount * 10) + "个）");
        setJiejingData();
        // Sets the card width to 80% of the screen, e.g. 864 px on a 1080 px display, while the
        // height wraps its content.
        FrameLayout.LayoutParams layoutParams=new FrameLayout.LayoutParams((int) ((double)getMobileWidth(mContext) * 0.8),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mRl.setLayoutParams(layoutParams);

        setCanceledOnTouchOutside(true);
    }

    private void setJiejingData() {
        // Converts the 捷晶 count to yuan by dividing by 10 to one decimal, rounding half up. A
        // count of 12345 shows 12,345 and 1,234.5, 5 shows 0.5, and 0 shows 0.0.
        int money = mBidBean.getGameGoldAmount();
        BigDecimal b1 = new BigDecimal(money);
        BigDecimal b2 = new BigDecimal(10);
        BigDecimal b3 = b1.divide(b2, 1, RoundingMode.HALF_UP);
        String balanceString = "捷晶余额\n(" + format.format(money) + "个，等于" + new DecimalFormat("#,##0.0").format(b3.doubleValue()) + "元)";
        Spannable spannable = new SpannableString(balanceString);
        spannable.setSpan(new AbsoluteSizeSpan(11, true), 4, balanceString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mDialogRbJiejing.setText(spannable);
    }

    /**
     * 获取当前屏幕的宽度
     * @param context
     * @return
     */
    public static int getMobileWidth(Context context){
        // The context is cast to Activity, so any other Context type throws ClassCastException.
        DisplayMetrics dm = new DisplayMetrics();
        //获取屏幕信息
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 付款
     */
    private void confimPayInfo() {
        // Choosing balance charges nothing yet; it only switches to the confirmation panel, and
        // the complete button sends the charge.
        if (isBalance) {//余额支付
            initBidData();
        } else if (isWechat) {//微信
            WalletPayUtils.getInstance()
                    .loadProjectChatWXPayInfo(mContext, mProjectId, onCommonClickListener);
            // The dialog closes at once, and the WeChat helper receives the listener to report the
            // outcome.
            dismiss();
        } else if(isAlipay){
            loadProjectOrderAlipayInfo();
            dismiss();
        } else if (isJiejing) {//捷晶
            jiejingPayCheck();
            dismiss();
        } else {
            // With no method chosen, the dialog stays open.
            ToastUtils.showShort(mContext,"请选择支付方式");
        }
    }

    private void initBidData() {
        // Replaces the method list with the confirmation panel, which shows the price.
        mDialogLlPay.setVisibility(View.GONE);
        mDialogLlConfirm.setVisibility(View.VISIBLE);
        mDialogTvTitle.setText("洽谈金额");
        mTvBalance.setText("¥ "+Utils.formatAmount(mAmount));
    }

    /**
     * 支付宝
     */
    private void loadProjectOrderAlipayInfo() {
        // This loading dialog is dismissed in setAlipayInfo just before the payment thread starts.
        // networkErr dismisses it too.
        Utils.showLoadDialog(mContext, "支付中...");

        String user_id = SharedPrefsUtil.getStringPrefs(mContext, "user_id");
        // sendTime is captured once, so the sendTime field in the body and the signature built
        // from it carry the same value.
        long sendTime = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(mContext, "access_token");

        JSONObject jsonObject = new JSONObject();
        // A JSONException is only logged; the request still goes out with the fields added so far.
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(mContext));
            jsonObject.put("sendTime", sendTime);
            jsonObject.put("sign", MD5Utils.getSignKey(mContext, sendTime));
            jsonObject.put("userId", user_id);
            jsonObject.put("accessToken", accessToken);
            jsonObject.put("projectId", mProjectId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Requests an Alipay order for the project; the order string in the response is what
        // PayTask receives.
        HttpUtils.getInstance(mContext).httpRequest(jsonObject, URLConstants.API_PAY_ALIPAY_EXCHANGE, new IHttpInterface() {
            @Override
            public void getData(String json) {
                mAlipayBean = GsonUtils.changeGsonToBean(json,WalletAlipayBean.class);
                if (mAlipayBean!=null){
                    // Only a parsed bean continues; its order id is kept in cancelId so a failed
                    // payment can cancel that order.
                    cancelId = mAlipayBean.getOrderId();
                    setAlipayInfo();

                }
            }

            @Override
            public void networkErr(int i) {
                Utils.dismissLoadDialog();
                ToastUtils.showShort(mContext,"支付失败");
            }

            @Override
            public void cancel() {

            }

            @Override
            public void finish() {

            }
        });
    }
    //任务派发会话列表支付宝回调
    private void loadAlipayCallback() {
        // Runs after Alipay reports success: it sends the order id and amount to the server, and
        // any data response notifies the listener.
        String user_id = SharedPrefsUtil.getStringPrefs(mContext, "user_id");
        long sendTime = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(mContext, "access_token");

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(mContext));
            jsonObject.put("sendTime", sendTime);
            jsonObject.put("sign", MD5Utils.getSignKey(mContext, sendTime));
            jsonObject.put("userId", user_id);
            jsonObject.put("accessToken", accessToken);
            // mAlipayBean is already set here, because only a parsed order response reaches
            // PayTask and then this callback.
            jsonObject.put("orderId", mAlipayBean.getOrderId());
            jsonObject.put("payAmt", mAmount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(mContext).httpRequest(jsonObject, URLConstants.API_WALLET_ALIPAY_RETURN, new IHttpInterface() {
            @Override
            public void getData(String json) {
                // The listener may be null, as with the one-argument constructor.
                if(onCommonClickListener != null){
                    onCommonClickListener.commonClickListener();
                }
            }

            @Override
            public void networkErr(int i) {

            }

            @Override
            public void cancel() {

            }

            @Override
            public void finish() {

            }
        });
    }
    private void setAlipayInfo() {

        // Signed order string from the server, passed unchanged to payV2.
        final String orderInfo = mAlipayBean.getOrderString();

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, which is why it runs on a new thread;
                // the second argument asks the SDK to show its own loading indicator.
                PayTask alipay = new PayTask(mContext);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = ALIPAY_PAY_FLAG;
                msg.obj = result;
                // Hands the result map to mHandler, so the follow-up requests and dialogs run on
                // the handler's thread, not the payment thread.
                mHandler.sendMessage(msg);
            }
        };

        // Closes the loading dialog before the SDK takes over the screen.
        Utils.dismissLoadDialog();
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    /**
     * Created while the dialog is built, so it is bound to that thread's Looper, normally the main
     * thread.
     */
    private Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ALIPAY_PAY_FLAG:
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    @SuppressWarnings("unchecked")
                    Map<String,String> result = (Map<String,String>)msg.obj;
                    // A missing status is null, which fails the equals check and leads to
                    // cancellation.
                    String resultStatus = result.get("resultStatus");
                    XLog.e("resultStatus：   "+resultStatus);
                    if (PAY_STATE.equals(resultStatus)){
                        //如果成功，发送请求，进行支付下一步工作
                        loadAlipayCallback();

                    }else{
                        //如果支付不成功，关闭订单
                        cancelPay();
                        //如果支付不成功，弹出失败提示
                        Utils.showLoadDialog(mContext,"支付失败");
                    }
                    break;
            }
        }
    };
    /**
     * 使用捷晶付款
     */
    private void jiejingPayCheck() {
        // Shows a loading dialog; confimPayInfo has already dismissed this dialog, so the response
        // only reaches the listener.
        Utils.showLoadDialog(mContext,"支付中...");
        String user_id = SharedPrefsUtil.getStringPrefs(mContext, "user_id");
        long sendTime = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(mContext, "access_token");

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("deviceId", Utils.getDeviceID(mContext));
            jsonObject.put("sendTime", sendTime);
            jsonObject.put("sign", MD5Utils.getSignKey(mContext, sendTime));
            jsonObject.put("userId", user_id);
            jsonObject.put("accessToken", accessToken);
            jsonObject.put("projectId", mProjectId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(mContext).httpRequest(jsonObject, URLConstants.API_PAY_GAMEGOLD_EXCHANGE, new IHttpInterface() {
            @Override
            public void getData(String json) {
                if(onCommonClickListener != null){
                    onCommonClickListener.commonClickListener();
                }
            }

            @Override
            public void networkErr(int i) {
                // Only error code 1 dismisses the loading dialog here; other codes leave it as is.
                if(i == 1){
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
     * 使用钱包余额付款
     */
    private void balancePayInfo() {
        // Sends the same signed fields as the 捷晶 path to the balance endpoint, after the user has
        // confirmed the price on the confirmation panel.
        Utils.showLoadDialog(mContext,"支付中...");
        String user_id = SharedPrefsUtil.getStringPrefs(mContext, "user_id");
        long sendTime = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(mContext, "access_token");

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("deviceId", Utils.getDeviceID(mContext));
            jsonObject.put("sendTime", sendTime);
            jsonObject.put("sign", MD5Utils.getSignKey(mContext, sendTime));
            jsonObject.put("userId", user_id);
            jsonObject.put("accessToken", accessToken);
            jsonObject.put("projectId", mProjectId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(mContext).httpRequest(jsonObject, URLConstants.API_PAY_BALANCE_EXCHANGE, new IHttpInterface() {
            @Override
            public void getData(String json) {
                if(onCommonClickListener != null){
                    onCommonClickListener.commonClickListener();
                }
            }

            @Override
            public void networkErr(int i) {
                if(i == 1){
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

    //取消订单接口
    private long cancelId;
    /**
     * Cancels the order whose id is in cancelId, which the Alipay order response sets; before any
     * order it is 0. The finish callback closes the loading dialog that mHandler opens on failure.
     */
    public void cancelPay() {
        String user_id = SharedPrefsUtil.getStringPrefs(mContext, "user_id");
        long sendTime = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(mContext, "access_token");

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("deviceId", Utils.getDeviceID(mContext));
            jsonObject.put("sendTime", sendTime);
            jsonObject.put("sign", MD5Utils.getSignKey(mContext, sendTime));
            jsonObject.put("userId", user_id);
            jsonObject.put("accessToken", accessToken);
            jsonObject.put("orderId", cancelId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(mContext).httpRequest(jsonObject, URLConstants.API_PAY_CANCEL, new IHttpInterface() {
            @Override
            public void getData(String json) {

            }

            @Override
            public void networkErr(int i) {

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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_iv_close:
                dismiss();
                break;
            case R.id.dialog_tv_complete:
                // Sends the balance charge and closes the dialog at once; the listener reports
                // success later.
                balancePayInfo();
                dismiss();
                break;
            case R.id.dialog_tv_confirm:
                // Confirm dispatches on the chosen method; for balance it only swaps panels.
                confimPayInfo();
                break;
            case R.id.dialog_tv_cancel:
                dismiss();
                break;
            case R.id.dialog_rb_balance://账户余额
                // Each radio case sets its own flag and clears the other three, so only one method
                // is active.
                isBalance = true;
                isWechat = false;
                isAlipay =false;
                isJiejing = false;
                break;
            case R.id.dialog_rb_wechat://微信
                isWechat = true;
                isBalance = false;
                isAlipay =false;
                isJiejing = false;
                break;
            case R.id.dialog_rb_alipay://支付宝
                isAlipay = true;
                isBalance = false;
                isWechat =false;
                isJiejing = false;
                break;
            case R.id.dialog_rb_jiejing://捷晶
                isJiejing = true;
                isAlipay =false;
                isBalance = false;
                isWechat =false;
                break;
            case R.id.tv_upgrade:
                //跳转权益
                Intent intent = new Intent(mContext, ParkRightsActivity.class);
                // Opens the rights screen with isGoldMedal false and leaves this dialog open.
                intent.putExtra("isGoldMedal",false);
                mContext.startActivity(intent);
                break;
            default:
                break;
        }
    }
}
