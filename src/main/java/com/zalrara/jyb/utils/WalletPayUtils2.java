/*
 * Runs one shared payment helper for Alipay and WeChat Pay wallet top-ups and project payments.
 * Each load method posts a signed JSON order request to the server, then hands the returned order
 * to the matching SDK. For Alipay, a background thread runs PayTask and posts the result to
 * mHandler, which either confirms the payment with the server or cancels the order by cancelId.
 * For WeChat, only PayReq is sent here; wxPayCallback and wxPayProjectCallback are public and read
 * mWxPayBean, so they must follow a successful WeChat order load. All calls share and overwrite
 * the same fields: mContext, money, order beans, cancelId and the flags.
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
import com.zalrara.jyb.widget.dialog.LoadingDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付相关
 */
public class WalletPayUtils2 {

    /**
     * App id passed to WXAPIFactory, to registerApp and to PayReq.appId; every WeChat call in this
     * class uses this one value.
     */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Shared-preference keys read by every request builder to fill the userId and accessToken body
     * fields.
     */
    private static final String USER_ID = "user_id";
    private static final String ACCESS_TOKEN = "access_token";

    /**
     * The one instance returned by getInstance; because it is shared, a second payment started
     * before the first finishes overwrites the first one's order, amount and context.
     */
    private static WalletPayUtils2 instance = null;
    private WalletAlipayBean mAlipayBean;
    private WalletWxPayBean mWxPayBean;

    private IWXAPI mIwxapi;
    private Activity mContext;
    private BaseWebView mBaseWebView;
    /**
     * msg.what tag set by the Alipay thread so handleMessage can recognise its result message.
     */
    public static final int ALIPAY_PAY_FLAG = 1001;
    /**
     * resultStatus value treated as success in handleMessage; any other value, including a missing
     * key (null), takes the cancel path.
     */
    public static final String PAY_STATE = "9000";

    /**
     * Overwritten by every successful Alipay or WeChat order load, so cancelPay targets whichever
     * order was fetched last; it is 0 until the first load.
     */
    private long cancelId;      //取消订单时用到的id
    /**
     * Set only by loadProjectChatWXPayInfo and invoked only by wxPayProjectCallback once the
     * server answers.
     */
    private PayCallBackListener onCommonClickListener;

    /**
     * The lock makes concurrent first calls share one object. Building the instance also builds
     * mHandler with the no-argument Handler constructor, which binds to the calling thread's
     * Looper, so the first call must come from a thread that has one, normally the main thread.
     */
    public static WalletPayUtils2 getInstance() {
        synchronized (WalletPayUtils2.class) {
            if (instance == null) {
                instance = new WalletPayUtils2();
            }
        }
        return instance;
    }

    /**
     * 获取支付宝获取内容
     */
    public void loadOrderAlipayInfo(Activity context, String money) {
        // Cancels any pending request for this endpoint before a new one is issued, so repeated
        // taps leave only the latest order request.
        HttpUtils.getInstance(context).cancelReq(URLConstants.API_WALLET_ALIPAY);
        // Kept so loadAlipayCallback can resend the same amount once Alipay reports success.
        this.money = money;
        this.mContext = context;

        String userId = SharedPrefsUtil.getStringPrefs(context, USER_ID);
        long timestamp = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(mContext, ACCESS_TOKEN);

        // Body shared by every request in this class: device id, send time, a sign derived from
        // that same timestamp, and user id plus access token from preferences. A JSONException is
        // only printed, and the request is still sent with the fields added so far.
        JSONObject obj = new JSONObject();
        try {
            obj.put("deviceId", Utils.getDeviceID(mContext));
            obj.put("sendTime", timestamp);
            obj.put("sign", MD5Utils.getSignKey(mContext, timestamp));
            obj.put("userId", userId);
            obj.put("accessToken", accessToken);
            obj.put("payAmt", money);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(mContext).httpRequest(obj, URLConstants.API_WALLET_ALIPAY, new IHttpInterface() {
            @Override
            public void getData(String result) {
                // A null parse result starts no payment and leaves cancelId unchanged.
                mAlipayBean = GsonUtils.changeGsonToBean(result, WalletAlipayBean.class);
                if (mAlipayBean != null) {
                    // False marks a wallet recharge, so the result handler shows the recharge
                    // dialog and toast instead of the bidding ones.
                    isProject = false;
                    cancelId = mAlipayBean.getOrderId();
                    // Only reached with a non-null mAlipayBean, which setAlipayInfo and
                    // loadAlipayCallback both depend on.
                    setAlipayInfo();

                }
            }

            @Override
            public void networkErr(int errCode) {

            }

            @Override
            public void finish() {

            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * 设置支付宝支付
     */
    private void setAlipayInfo() {
        // Order string from the server, passed unchanged to payV2.
        final String orderInfo = mAlipayBean.getOrderString();  // 订单信息
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the user leaves the Alipay flow, which is why this runs on
                // its own thread rather than the caller's.
                PayTask alipay = new PayTask(mContext);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = ALIPAY_PAY_FLAG;
                msg.obj = result;
                // Delivers the result map to mHandler so that dialogs and toasts run on the
                // handler's Looper thread, not on the payment thread.
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Set true only by loadProjectOrderAlipayInfo and false only by loadOrderAlipayInfo; it is
     * read when the Alipay result arrives, so it reflects the most recent order load.
     */
    private boolean isProject = false;

    /**
     * True after a success status, false after any other status; it keeps its old value until an
     * Alipay result arrives.
     */
    private boolean isRecharge = false;

    /**
     * Reports the outcome of the last Alipay result handled by mHandler, or false if none has
     * arrived yet.
     */
    public boolean getAlipayState() {
        return isRecharge;
    }

    /**
     * 支付宝支付回调
     */
    private Handler mHandler = new Handler() {
        // Held as a field so the delayed runnable below can dismiss the same bidding dialog it
        // showed.
        private LoadingDialog mBidDlg;

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == ALIPAY_PAY_FLAG) {
                Map<String, String> map = (Map<String, String>) msg.obj;
                // Reads the resultStatus entry from the map that payV2 returned; a 9000 status
                // enters the success branch.
                String resultStatus = map.get("resultStatus");
                XLog.e("resultStatus：   " + resultStatus);
                if (PAY_STATE.equals(resultStatus)) {
                    //支付成功
                    if (isProject) {
                        mBidDlg = new LoadingDialog(mContext, R.style.MyDialog, "投标中...", false, false);
                        mBidDlg.show();
                    } else {
                        rechargDlg = new LoadingDialog(mContext, R.style.MyDialog, "充值中...", false, false);
                        rechargDlg.show();
                    }

                    // Marks success before the server confirmation, so getAlipayState returns true
                    // even if loadAlipayCallback later fails.
                    isRecharge = true;
                    loadAlipayCallback(mContext, money);

                    // The dialog is dismissed after a fixed 2000 ms, independent of the server
                    // reply. isProject is read again when the runnable fires, so a project order
                    // loaded in between switches which dialog is dismissed.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isProject) {
                                mBidDlg.dismiss();
                                ToastUtils.showCenterToast(mContext, "您已投标成功，请耐心等待");
                            } else {
                                rechargDlg.dismiss();
                                ToastUtils.showCenterToast(mContext, "充值成功");
                            }
                        }
                    }, 2000);
                } else {
                    //支付失败
                    cancelPay(mContext);
                    // For any non-success status, the order in cancelId is first cancelled on the
                    // server, and then the recharge flag is cleared.
                    isRecharge = false;
                }
            }
        }
    };
    /**
     * Recharge dialog shared between handleMessage and its delayed runnable.
     */
    private LoadingDialog rechargDlg;

    /**
     * 获取微信支付内容
     */
    public void loadOrderWXPayInfo(Activity context, String money) {
        HttpUtils.getInstance(context).cancelReq(URLConstants.API_WALLET_WXPAY);
        this.mContext = context;
        this.money = money;

        // Checks for WeChat before any request is sent. When WeChat is missing, the method shows a
        // toast and returns; mContext and money are already overwritten at that point.
        boolean installed = WXAPIFactory.createWXAPI(context, WX_APP_ID, true).isWXAppInstalled();
        if (!installed) {
            ToastUtils.showShort(mContext, "您还未安装微信！");
            return;
        }

        String userId = SharedPrefsUtil.getStringPrefs(mContext, USER_ID);
        long timestamp = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(mContext, ACCESS_TOKEN);

        JSONObject obj = new JSONObject();
        try {
            obj.put("deviceId", Utils.getDeviceID(mContext));
            obj.put("sendTime", timestamp);
            obj.put("sign", MD5Utils.getSignKey(mContext, timestamp));
            obj.put("userId", userId);
            obj.put("accessToken", accessToken);
            obj.put("payAmt", money);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(mContext).httpRequest(obj, URLConstants.API_WALLET_WXPAY, new IHttpInterface() {
            @Override
            public void getData(String result) {
                mWxPayBean = GsonUtils.changeGsonToBean(result, WalletWxPayBean.class);
                if (mWxPayBean != null) {
                    // cancelId is updated here as well, so an Alipay failure handled later would
                    // cancel this WeChat order.
                    cancelId = mWxPayBean.getOrderId();
                    setWXPayInfo(context, mWxPayBean);
                }
            }

            @Override
            public void networkErr(int errCode) {

            }

            @Override
            public void finish() {

            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * 设置微信支付
     */
    private void setWXPayInfo(Activity context, WalletWxPayBean mWxPayBean) {
        // A fresh IWXAPI is created and registered before each request. sendReq hands the signed
        // PayReq to WeChat, and every field except appId is copied unchanged from the server's
        // response.
        mIwxapi = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
        mIwxapi.registerApp(WX_APP_ID);
        PayReq req = new PayReq();
        req.appId = WX_APP_ID;  //appid
        req.partnerId = mWxPayBean.getPartnerid();      // 商家id
        req.prepayId = mWxPayBean.getPrepayid();    // 预支付交易会话ID
        req.packageValue = mWxPayBean.getPackageX();    // 扩展字段
        req.nonceStr = mWxPayBean.getNoncestr();    // 随机字符串
        req.timeStamp = mWxPayBean.getTimestamp();      // 时间戳
        req.sign = mWxPayBean.getSign();        // 签名
        mIwxapi.sendReq(req);
    }

    /**
     * Amount from the latest load call, sent again by loadAlipayCallback.
     */
    private String money;

    /**
     * 支付宝支付回调
     */
    private void loadAlipayCallback(Activity context, String money) {
        // Reports a successful Alipay payment to the server; it is called only from mHandler after
        // status 9000.
        HttpUtils.getInstance(context).cancelReq(URLConstants.API_WALLET_ALIPAY_RETURN);
        String userId = SharedPrefsUtil.getStringPrefs(context, USER_ID);
        long timestamp = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(context, ACCESS_TOKEN);

        JSONObject obj = new JSONObject();
        try {
            obj.put("deviceId", Utils.getDeviceID(context));
            obj.put("sendTime", timestamp);
            obj.put("sign", MD5Utils.getSignKey(context, timestamp));
            obj.put("userId", userId);
            obj.put("accessToken", accessToken);
            // Uses mAlipayBean, the order from the most recent Alipay load, not necessarily the
            // order this result belongs to.
            obj.put("orderId", mAlipayBean.getOrderId());
            obj.put("payAmt", money);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(context).httpRequest(obj, URLConstants.API_WALLET_ALIPAY_RETURN, new IHttpInterface() {
            @Override
            public void getData(String result) {
                WalletAlipayReturnBean mAlipayReturnBean = GsonUtils.changeGsonToBean(result, WalletAlipayReturnBean.class);
                // mBaseWebView is set only by loadProjectOrderAlipayInfo and never cleared.
                // Recharges before any project payment skip this step, but once set, later Alipay
                // and WeChat confirmations also call paySucceed().
                if (mBaseWebView != null) {
                    // Runs the page's JavaScript function paySucceed in the stored web view.
                    mBaseWebView.loadUrl("javascript:paySucceed()");
                }
            }

            @Override
            public void networkErr(int errCode) {

            }

            @Override
            public void finish() {

            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * 微信支付回调
     */
    public void wxPayCallback(Activity context) {
        // Confirms a WeChat payment using mWxPayBean's order id and out trade number. If no WeChat
        // order has loaded yet, mWxPayBean is null and the lookup below throws.
        HttpUtils.getInstance(context).cancelReq(URLConstants.API_WALLET_WX_RETURN);
        String userId = SharedPrefsUtil.getStringPrefs(context, USER_ID);
        long timestamp = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(context, ACCESS_TOKEN);

        JSONObject obj = new JSONObject();
        try {
            obj.put("deviceId", Utils.getDeviceID(context));
            obj.put("sendTime", timestamp);
            obj.put("sign", MD5Utils.getSignKey(context, timestamp));
            obj.put("userId", userId);
            obj.put("accessToken", accessToken);
            obj.put("orderId", mWxPayBean.getOrderId());
            obj.put("outTradeNo", mWxPayBean.getOutTradeNo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(context).httpRequest(obj, URLConstants.API_WALLET_WX_RETURN, new IHttpInterface() {
            @Override
            public void getData(String result) {
                if (mBaseWebView != null) {
                    mBaseWebView.loadUrl("javascript:paySucceed()");
                }
            }

            @Override
            public void networkErr(int errCode) {

            }

            @Override
            public void finish() {

            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * 取消支付
     */
    public void cancelPay(Activity context) {
        // Asks the server to cancel the order in cancelId; it is called by mHandler on any
        // non-success Alipay status.
        HttpUtils.getInstance(context).cancelReq(URLConstants.API_PAY_CANCEL);
        String userId = SharedPrefsUtil.getStringPrefs(context, USER_ID);
        long timestamp = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(context, ACCESS_TOKEN);

        JSONObject obj = new JSONObject();
        try {
            obj.put("deviceId", Utils.getDeviceID(context));
            obj.put("sendTime", timestamp);
            obj.put("sign", MD5Utils.getSignKey(context, timestamp));
            obj.put("userId", userId);
            obj.put("accessToken", accessToken);
            // Sends 0 when no order has been loaded since the instance was created.
            obj.put("orderId", cancelId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(context).httpRequest(obj, URLConstants.API_PAY_CANCEL, new IHttpInterface() {
            @Override
            public void getData(String result) {

            }

            @Override
            public void networkErr(int errCode) {

            }

            @Override
            public void finish() {
                // Dismisses the shared loading dialog from Utils when the request ends, such as
                // the one loadProjectChatWXPayInfo shows.
                Utils.dismissLoadDialog();

            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * Alipay
     */
    public void loadProjectOrderAlipayInfo(Activity context, String money, BaseWebView baseWebView, int projectId) {
        HttpUtils.getInstance(context).cancelReq(URLConstants.API_PROJECT_ALIPAY);
        this.mContext = context;
        // Stored so the confirmation callbacks can notify this page; it stays set after this
        // payment ends.
        this.mBaseWebView = baseWebView;
        this.money = money;
        String userId = SharedPrefsUtil.getStringPrefs(context, USER_ID);
        long timestamp = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(mContext, ACCESS_TOKEN);

        JSONObject obj = new JSONObject();
        try {
            obj.put("deviceId", Utils.getDeviceID(mContext));
            obj.put("sendTime", timestamp);
            obj.put("sign", com.zalrara.jyb.utils.MD5Utils.getSignKey(mContext, timestamp));
            obj.put("userId", userId);
            obj.put("accessToken", accessToken);
            obj.put("payAmt", money);
            // The project id is the only body field that differs from the wallet Alipay request.
            obj.put("projectId", projectId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(mContext).httpRequest(obj, URLConstants.API_PROJECT_ALIPAY, new IHttpInterface() {
            @Override
            public void getData(String result) {
                mAlipayBean = GsonUtils.changeGsonToBean(result, WalletAlipayBean.class);
                if (mAlipayBean != null) {
                    // Switches the result handler to the bidding dialog and its success toast.
                    isProject = true;
                    cancelId = mAlipayBean.getOrderId();
                    setAlipayInfo();
                }
            }

            @Override
            public void networkErr(int errCode) {

            }

            @Override
            public void finish() {

            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * 获取微信支付内容
     */
    public void loadProjectOrderWXPayInfo(Activity context, String money, int projectId) {            //项目支付
        HttpUtils.getInstance(context).cancelReq(URLConstants.API_PROJECT_WXPAY);
        this.mContext = context;
        this.money = money;
        // Checks for WeChat before any request is sent, as in loadOrderWXPayInfo; when it is
        // missing, the method shows a toast and returns without contacting the server.
        boolean installed = WXAPIFactory.createWXAPI(context, WX_APP_ID, true).isWXAppInstalled();
        if (!installed) {
            ToastUtils.showShort(mContext, "您还未安装微信！");
            return;
        }

        String userId = SharedPrefsUtil.getStringPrefs(mContext, USER_ID);
        long timestamp = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(mContext, ACCESS_TOKEN);
        JSONObject obj = new JSONObject();
        try {
            obj.put("deviceId", Utils.getDeviceID(mContext));
            obj.put("sendTime", timestamp);
            obj.put("sign", MD5Utils.getSignKey(mContext, timestamp));
            obj.put("userId", userId);
            obj.put("accessToken", accessToken);
            obj.put("payAmt", money);
            // Project-specific field; otherwise the request body matches loadOrderWXPayInfo.
            obj.put("projectId", projectId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(mContext).httpRequest(obj, URLConstants.API_PROJECT_WXPAY, new IHttpInterface() {
            @Override
            public void getData(String result) {
                mWxPayBean = GsonUtils.changeGsonToBean(result, WalletWxPayBean.class);
                if (mWxPayBean != null) {
                    cancelId = mWxPayBean.getOrderId();
                    setWXPayInfo(context, mWxPayBean);
                }
            }

            @Override
            public void networkErr(int errCode) {

            }

            @Override
            public void finish() {

            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * Pays for several projects in one WeChat order. Unlike the other load methods, it shows a
     * loading dialog, does not cancel a previous request, and leaves mContext and money untouched.
     * It also stores the listener that wxPayProjectCallback later invokes.
     */
    public void loadProjectChatWXPayInfo(Activity context, List<Integer> list, PayCallBackListener onCommonClickListener) {
        this.onCommonClickListener = onCommonClickListener;

        // This local IWXAPI is used only for the install check; setWXPayInfo creates and registers
        // its own.
        IWXAPI mIwxapi = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
        boolean installed = mIwxapi.isWXAppInstalled();
        if (!installed) {
            ToastUtils.showShort(context, "您还未安装微信！");
            return;
        }
        // Shown only after the install check passes; the finish callback dismisses it.
        Utils.showLoadDialog(context, "支付中...");
        String userId = SharedPrefsUtil.getStringPrefs(context, USER_ID);
        long timestamp = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(context, ACCESS_TOKEN);

        JSONObject obj = new JSONObject();
        // Converts the id list into a JSON array, so the list [3, 7] is sent as
        // "projectIds":[3,7].
        JSONArray jsonArray = new JSONArray(list);
        try {
            obj.put("deviceId", Utils.getDeviceID(context));
            obj.put("sendTime", timestamp);
            obj.put("sign", MD5Utils.getSignKey(context, timestamp));
            obj.put("userId", userId);
            obj.put("accessToken", accessToken);
            obj.put("projectIds", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(context).httpRequest(obj, URLConstants.API_PAY_WEIXIN, new IHttpInterface() {
            @Override
            public void getData(String result) {
                mWxPayBean = GsonUtils.changeGsonToBean(result, WalletWxPayBean.class);
                // Saves the order id and out trade number as strings under these preference keys,
                // so they persist beyond this object's in-memory mWxPayBean; an order id of 12 is
                // stored as "12".
                SharedPrefsUtil.setStringSharedPrefs(context, "wx_pay_order_id", mWxPayBean.getOrderId() + "");
                SharedPrefsUtil.setStringSharedPrefs(context, "wx_pay_order_no", mWxPayBean.getOutTradeNo() + "");
                if (mWxPayBean != null) {
                    cancelId = mWxPayBean.getOrderId();
                    setWXPayInfo(context, mWxPayBean);
                }
            }

            @Override
            public void networkErr(int errCode) {
                // Shows the failure text through the same Utils loading-dialog helper that
                // dismissLoadDialog in finish closes.
                Utils.showLoadDialog(context, "支付失败");
            }

            @Override
            public void finish() {
                Utils.dismissLoadDialog();
            }

            @Override
            public void cancel() {
            }
        });
    }

    /**
     * 微信支付回调
     */
    public void wxPayProjectCallback(Activity context) {
        // Posts to the same endpoint as wxPayCallback, with no cancelReq beforehand. The result
        // goes to the stored listener rather than to the web view.
        String userId = SharedPrefsUtil.getStringPrefs(context, USER_ID);
        long timestamp = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(context, ACCESS_TOKEN);

        JSONObject obj = new JSONObject();
        try {
            obj.put("deviceId", Utils.getDeviceID(context));
            obj.put("sendTime", timestamp);
            obj.put("sign", MD5Utils.getSignKey(context, timestamp));
            obj.put("userId", userId);
            obj.put("accessToken", accessToken);
            // Requires a prior successful WeChat order load, because mWxPayBean is read directly
            // here.
            obj.put("orderId", mWxPayBean.getOrderId());
            obj.put("outTradeNo", mWxPayBean.getOutTradeNo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(context).httpRequest(obj, URLConstants.API_WALLET_WX_RETURN, new IHttpInterface() {
            @Override
            public void getData(String result) {
                // The listener is null unless loadProjectChatWXPayInfo has run; it stays set for
                // later calls.
                if (onCommonClickListener != null) {
                    onCommonClickListener.callBack();
                }
            }

            @Override
            public void networkErr(int errCode) {

            }

            @Override
            public void finish() {

            }

            @Override
            public void cancel() {

            }
        });
    }
}
