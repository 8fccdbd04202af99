/*
 * Creates payment orders on the server and hands them to the Alipay or WeChat Pay SDK, for either
 * a wallet top-up or a project payment, all through one shared singleton. Each order method stores
 * its caller and amount in fields, sends a signed JSON body built from the saved user_id and
 * access_token, and parses the reply into a bean. Alipay orders go to setAlipayInfo, which runs
 * PayTask on a worker thread and posts the result to mHandler. There the order is confirmed or
 * cancelled. WeChat orders go to setWXPayInfo, and the WeChat confirmation methods read
 * mWxPayBean, so a WeChat order call must have completed first. Because mContext, money, the
 * beans, cancelId and isProject are overwritten by each call, confirmations and cancelPay always
 * act on the most recently created order.
 */
package com.zalrara.jyb.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.zalrara.jyb.R;
import com.zalrara.jyb.base.BaseWebView;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.WalletAlipayBean;
import com.zalrara.jyb.model.WalletAlipayReturnBean;
import com.zalrara.jyb.model.WalletWxPayBean;
import com.zalrara.jyb.widget.dialog.DiscussDialog;
import com.zalrara.jyb.widget.dialog.LoadingDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description 余额充值
 */
public class WalletPayUtils {
    /**
     * The same value is used to create the IWXAPI, to register the app and as PayReq.appId, so all
     * three stay consistent.
     */
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Assigned only in setWXPayInfo and kept after the request is sent.
     */
    private IWXAPI mIwxapi;
    private WalletAlipayBean mAlipayBean;//支付宝信息

    private WalletWxPayBean mWxPayBean;//微信信息
    private String money;
    private BaseWebView mBaseWebView;
    private Activity mContext;
    private static WalletPayUtils instance;
    private LoadingDialog rechargDlg;
    /**
     * Set true only by the project Alipay order and false only by the wallet Alipay order; the
     * WeChat paths never change it. mHandler reads it to pick the dialog text and toast.
     */
    private boolean isProject = false;//是项目（标）,否则是充值
    /**
     * Becomes true when Alipay reports PAY_STATE and false on any other status. Nothing else
     * resets it, so it stays true after a success until a later Alipay failure.
     */
    private boolean isRecharge = false;//判断是否充值中
    /**
     * Stored by loadProjectChatWXPayInfo and fired by wxPayProjectCallback when its confirmation
     * request returns data.
     */
    private DiscussDialog.OnCommonClickListener onCommonClickListener;
    /**
     * Order id of the latest order created by any of the five order methods; cancelPay sends it.
     * It is 0 before any order reply has been parsed.
     */
    private long cancelId;// 取消支付，更改为未支付状态id
    /**
     * The worker thread in setAlipayInfo tags its message with this value so that mHandler
     * recognises it.
     */
    public static final int ALIPAY_PAY_FLAG = 1001;// 支付宝支付结果
    /**
     * Compared with the SDK's resultStatus; every other value, including a missing one, takes the
     * cancel branch.
     */
    public static final String PAY_STATE = "9000";// 支付宝支付结果：支付成功

    /**
     * 单例操作
     */
    public static WalletPayUtils getInstance() {
        // Every call takes the class lock, so concurrent first calls still create a single
        // instance.
        synchronized (WalletPayUtils.class) {
            if (instance == null) {
                instance = new WalletPayUtils();
            }
            return instance;
        }
    }

    /**
     * Reflects only the Alipay flow; WeChat payments never change isRecharge.
     */
    public boolean getAlipayState() {
        return isRecharge;
    }

    /**
     * 开始支付-----支付宝支付（充值）
     *
     * @param mContext
     * @param money    资金
     */
    public void loadOrderAlipayInfo(final Activity mContext, String money) {
        HttpUtils.getInstance(mContext).cancelReq(URLConstants.API_WALLET_ALIPAY);
        // money and mContext are kept because mHandler later reuses them for the confirmation
        // request and dialogs, after this method has returned.
        this.money = money;
        this.mContext = mContext;
        // Reads the saved login values; the body carries them alongside a signature tied to
        // sendTime.
        String userId = SharedPrefsUtil.getStringPrefs(mContext, "user_id");
        long sendTime = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(mContext, "access_token");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(mContext));
            jsonObject.put("sendTime", sendTime);
            // The signature is made from the same sendTime value that is put in the body, so both
            // must come from this single reading of the clock.
            jsonObject.put("sign", MD5Utils.getSignKey(mContext, sendTime));
            //请求参数传递
            jsonObject.put("userId", userId);
            jsonObject.put("accessToken", accessToken);
            jsonObject.put("payAmt", money);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.getInstance(mContext).httpRequest(jsonObject, URLConstants.API_WALLET_ALIPAY, new IHttpInterface() {
            @Override
            public void getData(String result) {
                // If the reply cannot be parsed, the bean is null and the flow stops silently: no
                // payment screen and no message.
                mAlipayBean = GsonUtils.changeGsonToBean(result, WalletAlipayBean.class);
                if (mAlipayBean != null) {
                    isProject = false;
                    // Recorded so that cancelPay can revert this order if the user aborts in
                    // Alipay.
                    cancelId = mAlipayBean.getOrderId();
                    setAlipayInfo();
                }

            }

            // finish, cancel and networkErr do nothing here, because this path shows no loading
            // dialog that would need closing.
            @Override
            public void finish() {
            }

            @Override
            public void cancel() {
            }

            @Override
            public void networkErr(int flag) {
            }
        });
    }

    /**
     * 微信充值
     *
     * @param money
     */
    public void loadOrderWXPayInfo(Activity context, String money) {
        // mContext and money are assigned before the WeChat check below, so they change even when
        // the method returns early.
        HttpUtils.getInstance(context).cancelReq(URLConstants.API_WALLET_WXPAY);
        this.mContext = context;
        this.money = money;
        // 检测微信是否安装
        IWXAPI api = WXAPIFactory.createWXAPI(context, WECHAT_APP_ID, true);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort(mContext, "您还未安装微信！");
            return;
        }
        String userId = SharedPrefsUtil.getStringPrefs(mContext, "user_id");
        long sendTime = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(mContext, "access_token");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(mContext));
            jsonObject.put("sendTime", sendTime);
            jsonObject.put("sign", MD5Utils.getSignKey(mContext, sendTime));
            //请求参数传递
            jsonObject.put("userId", userId);
            jsonObject.put("accessToken", accessToken);
            jsonObject.put("payAmt", money);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.getInstance(mContext).httpRequest(jsonObject, URLConstants.API_WALLET_WXPAY, new IHttpInterface() {
            @Override
            public void getData(String result) {
                // The WeChat bean is kept in a field because wxPayCallback and
                // wxPayProjectCallback later read its order id and trade number.
                mWxPayBean = GsonUtils.changeGsonToBean(result, WalletWxPayBean.class);
                if (mWxPayBean != null) {
                    cancelId = mWxPayBean.getOrderId();
                    // Uses the captured parameter rather than mContext, which a later call may
                    // already have replaced.
                    setWXPayInfo(context, mWxPayBean);
                }
            }

            @Override
            public void finish() {
            }

            @Override
            public void cancel() {
            }

            @Override
            public void networkErr(int flag) {
            }
        });
    }

    /**
     * 开始支付-----支付宝支付（项目）
     *
     * @param mContext
     * @param money    资金
     */
    public void loadProjectOrderAlipayInfo(final Activity mContext, String money, BaseWebView baseWebView, int projectId) {
        HttpUtils.getInstance(mContext).cancelReq(URLConstants.API_PROJECT_ALIPAY);
        this.mContext = mContext;
        // The only place that sets mBaseWebView; loadAlipayCallback and wxPayCallback use it to
        // notify the page.
        this.mBaseWebView = baseWebView;
        this.money = money;
        String userId = SharedPrefsUtil.getStringPrefs(mContext, "user_id");
        long sendTime = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(mContext, "access_token");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(mContext));
            jsonObject.put("sendTime", sendTime);
            jsonObject.put("sign", MD5Utils.getSignKey(mContext, sendTime));
            //请求参数传递
            jsonObject.put("userId", userId);
            jsonObject.put("accessToken", accessToken);
            jsonObject.put("payAmt", money);
            // The extra projectId field is the only difference from the wallet request body.
            jsonObject.put("projectId", projectId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.getInstance(mContext).httpRequest(jsonObject, URLConstants.API_PROJECT_ALIPAY, new IHttpInterface() {
            @Override
            public void getData(String result) {
                mAlipayBean = GsonUtils.changeGsonToBean(result, WalletAlipayBean.class);
                if (mAlipayBean != null) {
                    // Set only once a reply has been parsed, so that mHandler shows the bidding
                    // dialog rather than the recharge one.
                    isProject = true;
                    cancelId = mAlipayBean.getOrderId();
                    setAlipayInfo();
                }

            }

            @Override
            public void finish() {
            }

            @Override
            public void cancel() {
            }

            @Override
            public void networkErr(int flag) {
            }
        });
    }

    /**
     * 开始支付-----微信支付（项目）
     *
     * @param money
     */
    public void loadProjectOrderWXPayInfo(Activity context, String money, int projectId) {
        // Unlike the project Alipay path, this one does not store a web view.
        HttpUtils.getInstance(context).cancelReq(URLConstants.API_PROJECT_WXPAY);
        this.mContext = context;
        this.money = money;
        // 检测微信是否安装
        IWXAPI api = WXAPIFactory.createWXAPI(context, WECHAT_APP_ID, true);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort(mContext, "您还未安装微信！");
            return;
        }
        String userId = SharedPrefsUtil.getStringPrefs(mContext, "user_id");
        long sendTime = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(mContext, "access_token");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(mContext));
            jsonObject.put("sendTime", sendTime);
            jsonObject.put("sign", MD5Utils.getSignKey(mContext, sendTime));
            //请求参数传递
            jsonObject.put("userId", userId);
            jsonObject.put("accessToken", accessToken);
            jsonObject.put("payAmt", money);
            jsonObject.put("projectId", projectId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.getInstance(mContext).httpRequest(jsonObject, URLConstants.API_PROJECT_WXPAY, new IHttpInterface() {
            @Override
            public void getData(String result) {
                mWxPayBean = GsonUtils.changeGsonToBean(result, WalletWxPayBean.class);
                if (mWxPayBean != null) {
                    cancelId = mWxPayBean.getOrderId();
                    setWXPayInfo(context, mWxPayBean);
                }
            }

            @Override
            public void finish() {
            }

            @Override
            public void cancel() {
            }

            @Override
            public void networkErr(int flag) {
            }
        });
    }


    /**
     * 支付宝-APP支付
     */
    private void setAlipayInfo() {
        // The signed order string from the server is passed to the SDK unchanged.
        final String orderInfo = mAlipayBean.getOrderString();   // 订单信息
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(mContext);
                // payV2 blocks until the user leaves the Alipay screen, which is why it runs on
                // the thread started below; true asks the SDK to show its own loading indicator.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = ALIPAY_PAY_FLAG;
                msg.obj = result;
                // mHandler was built with the no-argument Handler constructor, so the result is
                // handled on the looper of the thread that created this singleton, normally the UI
                // thread.
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private Handler mHandler = new Handler() {
        // Kept as a field of the handler so that the delayed runnable can dismiss the same bidding
        // dialog that handleMessage showed.
        private LoadingDialog mBidDlg;

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ALIPAY_PAY_FLAG:
                    @SuppressWarnings("unchecked")
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    // 获取支付结果
                    String resultStatus = result.get("resultStatus");
                    XLog.e("resultStatus：   " + resultStatus);
                    // For example, a status of "9000" shows a dialog, sends the confirmation and,
                    // 2000 ms later, dismisses the dialog with a toast. A status that differs or
                    // is null leads to cancelPay on cancelId.
                    if (PAY_STATE.equals(resultStatus)) {
                        // 支付成功逻辑，标-投标成功，自己的钱包-账户充值成功
                        if (isProject) {
                            mBidDlg = new LoadingDialog(mContext, R.style.MyDialog, "投标中...", false, false);
                            mBidDlg.show();
                        } else {
                            rechargDlg = new LoadingDialog(mContext, R.style.MyDialog, "充值中...", false, false);
                            rechargDlg.show();
                        }
                        isRecharge = true;
                        // The confirmation runs in parallel with the timer; the dialog closes
                        // after the fixed delay whatever the server answers.
                        loadAlipayCallback(mContext, money);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // isProject is read again when the timer fires, not when the
                                // payment finished.
                                if (isProject) {
                                    mBidDlg.dismiss();
                                    ToastUtils.showCenterToast(mContext, "您已投标成功，请耐心等待");
                                } else {
                                    rechargDlg.dismiss();
                                    ToastUtils.showCenterToast(mContext, "充值成功");
                                }

                            }
                        }, 2 * 1000);
                    } else {
                        // 支付失败或取消或支付错误情况
                        cancelPay(mContext);
                        isRecharge = false;
                    }
                    break;
            }
        }
    };

    /**
     * 微信支付-APP支付
     */
    private void setWXPayInfo(Activity activity, WalletWxPayBean mWxEntity) {
        // A new IWXAPI is created and registered on every call before the request is sent.
        mIwxapi = WXAPIFactory.createWXAPI(activity, WECHAT_APP_ID, true);
        mIwxapi.registerApp(WECHAT_APP_ID);
        PayReq request = new PayReq();
        //应用id
        request.appId = WECHAT_APP_ID;
        //商户号
        request.partnerId = mWxEntity.getPartnerid();
        //预支付信息id
        request.prepayId = mWxEntity.getPrepayid();
        //包值
        request.packageValue = mWxEntity.getPackageX();
        //随机字符串
        request.nonceStr = mWxEntity.getNoncestr();
        //时间戳
        request.timeStamp = mWxEntity.getTimestamp();
        //签名
        request.sign = mWxEntity.getSign();
        // sendReq only passes the request to WeChat. The payment result does not come back to this
        // class; confirmation happens only when a caller invokes wxPayCallback or
        // wxPayProjectCallback.
        mIwxapi.sendReq(request);
    }

    /**
     * 支付宝确认是否充值成功
     */
    private void loadAlipayCallback(Activity activity, String money) {
        // Confirms the order held in mAlipayBean, which comes from the latest Alipay order reply,
        // for either a wallet or a project payment.
        HttpUtils.getInstance(activity).cancelReq(URLConstants.API_WALLET_ALIPAY_RETURN);
        String userId = SharedPrefsUtil.getStringPrefs(activity, "user_id");
        long sendTime = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(activity, "access_token");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(activity));
            jsonObject.put("sendTime", sendTime);
            jsonObject.put("sign", MD5Utils.getSignKey(activity, sendTime));
            //请求参数传递
            jsonObject.put("userId", userId);
            jsonObject.put("accessToken", accessToken);
            jsonObject.put("orderId", mAlipayBean.getOrderId());
            jsonObject.put("payAmt", money);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.getInstance(activity).httpRequest(jsonObject, URLConstants.API_WALLET_ALIPAY_RETURN, new IHttpInterface() {
            @Override
            public void getData(String result) {
                // The parsed reply is not checked; any reply that reaches getData counts as
                // success for the page.
                WalletAlipayReturnBean walletAlipayReturnBean = GsonUtils.changeGsonToBean(result, WalletAlipayReturnBean.class);
                // mBaseWebView stays null until a project Alipay order has been requested, and
                // then no page is notified.
                if (mBaseWebView != null) {
                    //充值成功
                    mBaseWebView.loadUrl("javascript:paySucceed()");
                }
            }

            @Override
            public void finish() {
            }

            @Override
            public void cancel() {
            }

            @Override
            public void networkErr(int flag) {
            }
        });
    }

    /**
     * 微信确认是否充值成功
     */
    public void wxPayCallback(Activity activity) {
        // Requires mWxPayBean to be set by an earlier WeChat order. A null bean throws outside the
        // JSONException catch.
        HttpUtils.getInstance(activity).cancelReq(URLConstants.API_WALLET_WX_RETURN);
        String userId = SharedPrefsUtil.getStringPrefs(activity, "user_id");
        long sendTime = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(activity, "access_token");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(activity));
            jsonObject.put("sendTime", sendTime);
            jsonObject.put("sign", MD5Utils.getSignKey(activity, sendTime));
            //请求参数传递
            jsonObject.put("userId", userId);
            jsonObject.put("accessToken", accessToken);
            jsonObject.put("orderId", mWxPayBean.getOrderId());
            // The WeChat confirmation sends the trade number as well as the order id, and no
            // amount.
            jsonObject.put("outTradeNo", mWxPayBean.getOutTradeNo());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.getInstance(activity).httpRequest(jsonObject, URLConstants.API_WALLET_WX_RETURN, new IHttpInterface() {
            @Override
            public void getData(String result) {
                // Notifies the same web view as the Alipay confirmation, by calling the page's
                // paySucceed function.
                if (mBaseWebView != null) {
                    mBaseWebView.loadUrl("javascript:paySucceed()");
                }
            }

            @Override
            public void finish() {
            }

            @Override
            public void cancel() {
            }

            @Override
            public void networkErr(int flag) {
            }
        });
    }

    /**
     * 开始支付-----微信支付（项目）
     *
     * @param projectId 项目id
     * @param callback
     */
    public void loadProjectChatWXPayInfo(Activity context, String projectId, DiscussDialog.OnCommonClickListener callback) {
        // The listener is stored before the install check, so it is replaced even when the method
        // returns early.
        this.onCommonClickListener = callback;

        // 检测微信是否安装
        IWXAPI api = WXAPIFactory.createWXAPI(context, WECHAT_APP_ID, true);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort(context, "您还未安装微信！");
            return;
        }

        // Opened only after the install check passes, and closed by finish below.
        Utils.showLoadDialog(context, "支付中...");
        String userId = SharedPrefsUtil.getStringPrefs(context, "user_id");
        long sendTime = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(context, "access_token");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(context));
            jsonObject.put("sendTime", sendTime);
            jsonObject.put("sign", MD5Utils.getSignKey(context, sendTime));
            //请求参数传递
            jsonObject.put("userId", userId);
            jsonObject.put("accessToken", accessToken);
            // Only projectId identifies the order here; no amount is sent.
            jsonObject.put("projectId", projectId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.getInstance(context).httpRequest(jsonObject, URLConstants.API_PAY_WX_EXCHANGE, new IHttpInterface() {
            @Override
            public void getData(String result) {
                mWxPayBean = GsonUtils.changeGsonToBean(result, WalletWxPayBean.class);
                if (mWxPayBean != null) {
                    // Order id and trade number are also saved to preferences as strings; for
                    // example, an id of 42 is stored as "42".
                    SharedPrefsUtil.setStringSharedPrefs(context, "wx_pay_order_id", mWxPayBean.getOrderId() + "");
                    SharedPrefsUtil.setStringSharedPrefs(context, "wx_pay_order_no", mWxPayBean.getOutTradeNo() + "");
                    cancelId = mWxPayBean.getOrderId();
                    setWXPayInfo(context, mWxPayBean);
                }
            }

            @Override
            public void finish() {
                Utils.dismissLoadDialog();
            }

            @Override
            public void cancel() {
            }

            @Override
            public void networkErr(int flag) {
                // On a network error, the same helper that showed the loading dialog is called
                // with a failure text.
                Utils.showLoadDialog(context, "支付失败");
            }
        });
    }

    /**
     * 微信确认是否充值成功
     */
    public void wxPayProjectCallback(Activity activity) {
        // Sends the same request as wxPayCallback, but does not cancel earlier requests. On
        // success it fires the stored listener instead of notifying a web view.
        String userId = SharedPrefsUtil.getStringPrefs(activity, "user_id");
        long sendTime = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(activity, "access_token");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(activity));
            jsonObject.put("sendTime", sendTime);
            jsonObject.put("sign", MD5Utils.getSignKey(activity, sendTime));
            //请求参数传递
            jsonObject.put("userId", userId);
            jsonObject.put("accessToken", accessToken);
            // Like wxPayCallback, this reads the in-memory bean, not the values saved to
            // preferences.
            jsonObject.put("orderId", mWxPayBean.getOrderId());
            jsonObject.put("outTradeNo", mWxPayBean.getOutTradeNo());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.getInstance(activity).httpRequest(jsonObject, URLConstants.API_WALLET_WX_RETURN, new IHttpInterface() {
            @Override
            public void getData(String result) {
                if (onCommonClickListener != null)
                    onCommonClickListener.commonClickListener();
            }

            @Override
            public void finish() {
            }

            @Override
            public void cancel() {
            }

            @Override
            public void networkErr(int flag) {
            }
        });
    }

    /**
     * 取消支付
     */
    public void cancelPay(Activity activity) {
        // Can be called from outside as well as from mHandler, and it acts on whichever order last
        // set cancelId.
        HttpUtils.getInstance(activity).cancelReq(URLConstants.API_PAY_CANCEL);
        String userId = SharedPrefsUtil.getStringPrefs(activity, "user_id");
        long sendTime = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(activity, "access_token");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(activity));
            jsonObject.put("sendTime", sendTime);
            jsonObject.put("sign", MD5Utils.getSignKey(activity, sendTime));
            //请求参数传递
            jsonObject.put("userId", userId);
            jsonObject.put("accessToken", accessToken);
            // cancelId is 0 when no order reply has been parsed yet.
            jsonObject.put("orderId", cancelId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.getInstance(activity).httpRequest(jsonObject, URLConstants.API_PAY_CANCEL, new IHttpInterface() {
            @Override
            public void getData(String result) {

            }

            @Override
            public void finish() {
                // Closes the shared loading dialog that Utils.showLoadDialog may have opened, once
                // the cancel request ends.
                Utils.dismissLoadDialog();
            }

            @Override
            public void cancel() {
            }

            @Override
            public void networkErr(int flag) {
            }
        });
    }

}
