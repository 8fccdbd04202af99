/*
 * Lists top-up products fetched from the server, lets the user pick one and pay through WeChat or
 * Alipay, then reports the payment outcome back to the server and refreshes the shown balance.
 * Every server call builds the same JSON body from the stored user id and access token, the device
 * id, a millisecond send time and a sign derived from that time, and sends it through the
 * HttpUtils instance. A product tap needs two permissions, stores the chosen product in mListBean
 * and opens a bottom dialog whose buttons start an order with either provider. Alipay results
 * reach mHandler from a worker thread, while WeChat results are read from preference flags in
 * onResume. A success confirms the order and reloads the balance two seconds later; any other
 * result asks the server to cancel cancelId.
 */
package com.zalrara.jyb.user;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alipay.sdk.app.PayTask;
import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.WalletAdapter;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.AlipayBean;
import com.zalrara.jyb.model.PayProductListBean;
import com.zalrara.jyb.model.WXPayBean;
import com.zalrara.jyb.model.WalletBean;
import com.zalrara.jyb.utils.DataFactory;
import com.zalrara.jyb.utils.GsonUtils;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.ToastUtils;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.utils.XLog;
import com.zalrara.jyb.view.InviteActivity;
import com.zalrara.jyb.widget.ChildListView;
import com.zalrara.jyb.widget.Header;
import com.zalrara.jyb.widget.dialog.LoadingDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 钱包：充值
 */
@ContentView(R.layout.activity_yuan_bao)
public class YuanBaoTopUpActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    @ViewInject(R.id.header)
    private Header mHeader;
    @ViewInject(R.id.lv_wallet)
    private ChildListView mListView;
    @ViewInject(R.id.dib_tv)
    private TextView dib_tv;

    private String walletData;

    /**
     * Product picked in onItemClick; both order requests read its id, so they rely on a tap having
     * set it before the pay dialog was shown.
     */
    private PayProductListBean mListBean;

    /**
     * Product list from the latest product-list response; onItemClick indexes it by list position,
     * so it must stay in step with the adapter's rows.
     */
    private ArrayList<PayProductListBean> mProductListBeans;
    private WalletAdapter mWalletAdapter;

    private View payView;

    /**
     * Rebuilt on every showPayInfo call and dismissed by onClick once an order request has been
     * sent.
     */
    private Dialog payDlg;
    /**
     * Latest Alipay order; loadAlipayCallback reads its order id when the handler reports success.
     */
    private AlipayBean mAlipayBean;
    /**
     * Latest WeChat order; wxPayCallback sends its order id and out trade number after a
     * successful return.
     */
    private WXPayBean wxPayBean;

    private IWXAPI mIwxapi;

    /**
     * Id of the most recent order from either provider, sent by cancelPay; it stays 0 until an
     * order response arrives.
     */
    private long cancelId;

    private LoadingDialog loadDlg;
    private static final int PERMISSIONS_REQUEST_CODE = 1002;

    /**
     * Becomes true only when both requested permissions are granted; onItemClick checks it before
     * opening the pay dialog.
     */
    private boolean isPermission = false;

    /**
     * Progress dialog for the confirmation step; each success path makes a new one and the delayed
     * task two seconds later dismisses it.
     */
    private LoadingDialog rechargDlg;
    private int gamegoldNum = 0;

    /**
     * The only Alipay resultStatus the handler treats as paid; any other value, or a missing key,
     * leads to cancelPay.
     */
    public static final String PAY_STATE = "9000";
    /**
     * Message tag linking the Alipay worker thread's result to mHandler.
     */
    public static final int ALIPAY_PAY_FLAG = 1001;

    /**
     * Built during construction on the main thread, so this Handler uses the main looper and
     * handleMessage can safely show dialogs and touch views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ALIPAY_PAY_FLAG:
                    @SuppressWarnings("unchecked")
                    Map<String, String> resultMap = (Map<String, String>) msg.obj;
                    String resultStatus = resultMap.get("resultStatus");

                    XLog.e("resultStatus：   " + resultStatus);

                    // Comparing with the constant first means a null resultStatus just falls
                    // through to the else branch instead of throwing.
                    if (PAY_STATE.equals(resultStatus)) {
                        //确认通知
                        rechargDlg = new LoadingDialog(YuanBaoTopUpActivity.this, R.style.MyDialog, "充值中...", false, false);
                        rechargDlg.show();
                        // The confirmation is not awaited; the balance reload is scheduled two
                        // seconds later regardless of whether that request has finished.
                        loadAlipayCallback();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadWalletData();
                                rechargDlg.dismiss();

                                ToastUtils.showCenterToast(getBaseContext(), "充值成功");
                            }
                        }, 2000);
                    } else {
                        cancelPay();
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initHeader();
        initData();
        loadData();
    }

    private void initHeader() {
        mHeader.setTitle("捷晶充值");
        mHeader.setRightTextVisibility(View.INVISIBLE);
        mHeader.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes this screen through the application object rather than calling
                // finish directly.
                MainApp.getInstance().removeAndFinish(YuanBaoTopUpActivity.class);
            }
        });
    }

    private void initData() {
        loadData();
        //listener
        mListView.setOnItemClickListener(this);

        // Shown until the wallet request finishes; the finish callback dismisses it after 300 ms.
        loadDlg = new LoadingDialog(this, R.style.MyDialog, "加载中...", false, false);
        loadDlg.show();

        loadWalletData();

        // Asking at startup lets the first product tap usually find isPermission already set.
        requestPermission();
    }

    /**
     * Requests both permissions together whenever either one is missing; the answer comes back in
     * onRequestPermissionsResult. When both are already granted, the flag is set immediately.
     */
    public void requestPermission() {
        // 检查该权限是否已经获取
        int i = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
        int i1 = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // 权限是否已经 授权 GRANTED---授权  DINIED---拒绝
        if (i != PackageManager.PERMISSION_GRANTED || i1 != PackageManager.PERMISSION_GRANTED) {
            // 如果没有授予该权限，就去提示用户请求用户请求
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_CODE);
        } else {
            isPermission = true;
        }
    }

    /**
     * Only answers to this screen's request code change the flag; other request codes are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 如果请求被取消了，那么结果数组就是空的
        if (requestCode == PERMISSIONS_REQUEST_CODE) {

            if (grantResults.length == 0) {
                ToastUtils.showShort(this, getString(R.string.permission_rejected));
                isPermission = false;
                return;
            }
            // 任一权限被拒绝即视为未授权
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    ToastUtils.showShort(this, getString(R.string.permission_rejected));
                    isPermission = false;
                    return;
                }
            }

            // Reached only when every entry was granted.
            isPermission = true;
        }
    }

    /**
     * Fetches the wallet and shows its balance in dib_tv. Runs at startup and again two seconds
     * after each confirmed payment.
     */
    public void loadWalletData() {
        String userId = SharedPrefsUtil.getStringPrefs(this, "user_id");
        long sendTime = System.currentTimeMillis();
        String sign = MD5Utils.getSignKey(this, sendTime);
        String accessToken = SharedPrefsUtil.getStringPrefs(this, "access_token");

        JSONObject object = new JSONObject();
        try {
            object.put("deviceId", Utils.getDeviceID(this));
            object.put("sendTime", sendTime);
            object.put("sign", sign);
            object.put("userId", userId);
            object.put("accessToken", accessToken);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.getInstance(this).httpRequest(object, URLConstants.API_WALLET, new IHttpInterface() {
            @Override
            public void getData(String data) {
                WalletBean bean = GsonUtils.changeGsonToBean(data, WalletBean.class);

                dib_tv.setText(bean.getGamegoldBalance());
            }

            @Override
            public void cancel() {

            }

            @Override
            public void finish() {
                // Later calls also dismiss the startup dialog again; dismissing a dialog that is
                // no longer showing has no effect.
                if (loadDlg != null) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadDlg.dismiss();
                        }
                    }, 300);

                }

            }

            @Override
            public void networkErr(int code) {

            }
        });
    }

    /**
     * Read by onItemClick to decide between opening the pay dialog and asking for permissions
     * again.
     */
    public boolean getPermissonState() {
        return isPermission;
    }

    /**
     * Builds a new bottom sheet on each call; both payment buttons route their clicks to this
     * activity's onClick.
     */
    private void showPayInfo() {
        payDlg = new Dialog(this, R.style.ActionSheetDialogStyle);
        payView = LayoutInflater.from(this).inflate(R.layout.dialog_wallet_pay, null);

        payView.findViewById(R.id.dialog_wallet_wechat).setOnClickListener(this);
        payView.findViewById(R.id.dialog_wallet_alipay).setOnClickListener(this);

        payDlg.setContentView(payView);
        Window dialogWindow = payDlg.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // With bottom gravity, a y offset of 0 keeps the sheet flush with the bottom edge.
        lp.y = 0;

        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = payDlg.getWindow().getAttributes();
        payDlg.getWindow().setAttributes(params);
        // The sheet spans the full display width, and its height of 197 dp is converted to pixels
        // by Utils.dp2px.
        lp.width = defaultDisplay.getWidth();
        lp.height = Utils.dp2px(this, 197);

        dialogWindow.setAttributes(lp);
        payDlg.show();
    }

    //event
    @Event(R.id.dib_tv_zl)
    private void detail(View view) {
        Intent intent = new Intent(this, IncomeDetailActivity.class);
        // The detail screen receives come_from set to 1.
        intent.putExtra("come_from", 1);
        startActivity(intent);
    }

    /**
     * 加载数据
     */
    public void loadData() {
        String userId = SharedPrefsUtil.getStringPrefs(this, "user_id");
        long sendTime = System.currentTimeMillis();
        String sign = MD5Utils.getSignKey(this, sendTime);
        String accessToken = SharedPrefsUtil.getStringPrefs(this, "access_token");

        JSONObject object = new JSONObject();
        try {
            object.put("deviceId", Utils.getDeviceID(this));
            object.put("sendTime", sendTime);
            object.put("sign", sign);
            object.put("userId", userId);
            object.put("accessToken", accessToken);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(this).httpRequest(object, URLConstants.API_PAY_PRODUCTLIST, new IHttpInterface() {
            @Override
            public void getData(String data) {
                // The list and the adapter are replaced together, so positions passed to
                // onItemClick match the rows on screen.
                mProductListBeans = DataFactory.jsonToArrayList(data, PayProductListBean.class);

                mWalletAdapter = new WalletAdapter(getBaseContext(), mProductListBeans, R.layout.item_wallet_list);

                mListView.setAdapter(mWalletAdapter);
            }

            @Override
            public void cancel() {

            }

            @Override
            public void finish() {

            }

            @Override
            public void networkErr(int code) {

            }
        });
    }

    /**
     * 取消订单
     */
    private void cancelPay() {
        HttpUtils.getInstance(this).cancelReq(URLConstants.API_PAY_CANCEL);

        String userId = SharedPrefsUtil.getStringPrefs(this, "user_id");
        long sendTime = System.currentTimeMillis();
        String sign = MD5Utils.getSignKey(this, sendTime);
        String accessToken = SharedPrefsUtil.getStringPrefs(this, "access_token");
        JSONObject obj = new JSONObject();
        try {
            obj.put("deviceId", Utils.getDeviceID(this));
            obj.put("sendTime", sendTime);
            obj.put("sign", sign);
            obj.put("userId", userId);
            obj.put("accessToken", accessToken);
            // Whichever provider's order response arrived last set this id; it is 0 if none
            // arrived.
            obj.put("orderId", cancelId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.getInstance(this).httpRequest(obj, URLConstants.API_PAY_CANCEL, new IHttpInterface() {
            @Override
            public void getData(String data) {

            }

            @Override
            public void cancel() {

            }

            @Override
            public void finish() {

            }

            @Override
            public void networkErr(int code) {

            }
        });
    }

    /**
     * 支付宝支付回调 orderId
     */
    private void loadAlipayCallback() {
        HttpUtils.getInstance(this).cancelReq(URLConstants.API_PAY_ALIPAY_CALLBACK);

        String userId = SharedPrefsUtil.getStringPrefs(this, "user_id");
        long sendTime = System.currentTimeMillis();
        String sign = MD5Utils.getSignKey(this, sendTime);
        String accessToken = SharedPrefsUtil.getStringPrefs(this, "access_token");
        JSONObject obj = new JSONObject();
        try {
            obj.put("deviceId", Utils.getDeviceID(this));
            obj.put("sendTime", sendTime);
            obj.put("sign", sign);
            obj.put("userId", userId);
            obj.put("accessToken", accessToken);
            // mAlipayBean is non-null here because the Alipay thread is started only from a
            // response that set it.
            obj.put("orderId", mAlipayBean.getOrderId());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.getInstance(this).httpRequest(obj, URLConstants.API_PAY_ALIPAY_CALLBACK, new IHttpInterface() {
            @Override
            public void getData(String data) {

            }

            @Override
            public void cancel() {

            }

            @Override
            public void finish() {

            }

            @Override
            public void networkErr(int code) {

            }
        });
    }

    /**
     * 支付宝支付订单
     */
    private void loadOrderAlipayInfo() {
        HttpUtils.getInstance(this).cancelReq(URLConstants.API_PAY_ALIPAY);

        String userId = SharedPrefsUtil.getStringPrefs(this, "user_id");
        long sendTime = System.currentTimeMillis();
        String sign = MD5Utils.getSignKey(this, sendTime);
        String accessToken = SharedPrefsUtil.getStringPrefs(this, "access_token");
        JSONObject obj = new JSONObject();
        try {
            obj.put("deviceId", Utils.getDeviceID(this));
            obj.put("sendTime", sendTime);
            obj.put("sign", sign);
            obj.put("userId", userId);
            obj.put("accessToken", accessToken);
            // mListBean was set by onItemClick before the pay dialog appeared, so it is present
            // when this button runs.
            obj.put("id", mListBean.getId());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.getInstance(this).httpRequest(obj, URLConstants.API_PAY_ALIPAY, new IHttpInterface() {
            @Override
            public void getData(String data) {
                mAlipayBean = GsonUtils.changeGsonToBean(data, AlipayBean.class);

                // Payment starts only when the response parsed into an order; otherwise nothing
                // further happens.
                if (mAlipayBean != null) {
                    // Recorded first so that a failed or abandoned payment can be cancelled by
                    // cancelPay.
                    cancelId = mAlipayBean.getOrderId();

                    setAlipayInfo();
                }

            }

            @Override
            public void cancel() {

            }

            @Override
            public void finish() {

            }

            @Override
            public void networkErr(int code) {

            }
        });
    }

    /**
     * 微信支付订单
     */
    private void loadOrderWXPayInfo() {
        HttpUtils.getInstance(this).cancelReq(URLConstants.API_PAY_WX);

        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        boolean isWX = iwxapi.isWXAppInstalled();

        // If WeChat is missing, no order is created on the server.
        if (!isWX) {
            ToastUtils.showShort(this, "您还未安装微信！");
            return;
        }

        String userId = SharedPrefsUtil.getStringPrefs(this, "user_id");
        long sendTime = System.currentTimeMillis();
        String sign = MD5Utils.getSignKey(this, sendTime);
        String accessToken = SharedPrefsUtil.getStringPrefs(this, "access_token");

        JSONObject obj = new JSONObject();
        try {
            obj.put("deviceId", Utils.getDeviceID(this));
            obj.put("sendTime", sendTime);
            obj.put("sign", sign);
            obj.put("userId", userId);
            obj.put("accessToken", accessToken);
            obj.put("id", mListBean.getId());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.getInstance(this).httpRequest(obj, URLConstants.API_PAY_WX, new IHttpInterface() {
            @Override
            public void getData(String data) {
                // The order id arrives as a string; Long.parseLong needs plain decimal digits, for
                // example "1024" becomes 1024.
                wxPayBean = WXPayBean.transform(data);

                //订单取消
                cancelId = Long.parseLong(wxPayBean.getOrderId());

                //调起微信支付
                setWXPayInfo(wxPayBean);
            }

            @Override
            public void cancel() {

            }

            @Override
            public void finish() {

            }

            @Override
            public void networkErr(int code) {

            }
        });
    }

    /**
     * The WeChat outcome is not delivered to this activity directly; it learns it from two
     * preference flags when it returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();

        //微信支付成功回调
        boolean prefs_wx_pay_back = SharedPrefsUtil.getBooleanPrefs(this, "prefs_wx_pay_back", false);

        if (prefs_wx_pay_back) {
            // Clearing the flag before acting ensures one WeChat result is handled once, even if
            // onResume runs again.
            SharedPrefsUtil.setBooleanSharedPrefs(this, "prefs_wx_pay_back", false);
            //weixin回调状态
            boolean wx_pay_succ = SharedPrefsUtil.getBooleanPrefs(this, "wx_pay_succ", false);
            // Defaults to false, so a missing success flag is handled as a failure and the order
            // is cancelled.
            if (wx_pay_succ) {
                rechargDlg = new LoadingDialog(YuanBaoTopUpActivity.this, R.style.MyDialog, "充值中...", false, false);
                rechargDlg.show();
                wxPayCallback();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadWalletData();
                        rechargDlg.dismiss();

                        ToastUtils.showCenterToast(getBaseContext(), "充值成功");
                    }
                }, 2000);
            } else {
                cancelPay();
            }
        }
    }

    /**
     * Registers the app id and sends a PayReq built from the server's order fields. The outcome is
     * not returned here; this activity sees it only through the preference flags read in onResume.
     */
    private void setWXPayInfo(WXPayBean wxPayBean) {
        mIwxapi = WXAPIFactory.createWXAPI(getBaseContext(), WX_APP_ID, true);

        mIwxapi.registerApp(WX_APP_ID);

        PayReq request = new PayReq();

        request.appId = WX_APP_ID;
        request.partnerId = wxPayBean.getPartnerid();
        request.prepayId = wxPayBean.getPrepayid();
        request.packageValue = wxPayBean.getSignPackage();
        request.nonceStr = wxPayBean.getNoncestr();
        request.timeStamp = wxPayBean.getTimestamp();
        request.sign = wxPayBean.getSign();

        mIwxapi.sendReq(request);
    }

    /**
     * payV2 blocks until the user leaves the Alipay flow, so it runs on a new thread and its
     * result is posted to mHandler for the main thread.
     */
    private void setAlipayInfo() {
        final String orderInfo = mAlipayBean.getOrderString();

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(YuanBaoTopUpActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = ALIPAY_PAY_FLAG;
                msg.obj = result;

                // Sending to mHandler moves the result off the worker thread before any dialog or
                // toast is shown.
                mHandler.sendMessage(msg);

            }
        };

        Thread payThread = new Thread(payRunnable);

        payThread.start();
    }

    /**
     * Handles the two buttons in the pay sheet; each one starts its provider's order flow.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_wallet_wechat:
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
                // If WeChat is not installed, this returns before the dismiss below, so the sheet
                // stays open.
                if (!InviteActivity.isWechatInstalled(this, iwxapi)) {
                    return;
                }

                loadOrderWXPayInfo();

                // The order request is asynchronous, so the sheet closes before the order response
                // comes back.
                payDlg.dismiss();
                break;

            case R.id.dialog_wallet_alipay:

                loadOrderAlipayInfo();
                payDlg.dismiss();
                break;

        }
    }

    /**
     * Without permission, a tap only asks again; after granting, the user has to tap the product a
     * second time to pay.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (getPermissonState()) {
            // Position indexes the same list the adapter was built from, so it selects the tapped
            // product.
            mListBean = mProductListBeans.get(position);
            showPayInfo();
        } else {
            requestPermission();
        }
    }

    /**
     * 微信支付回调
     */
    private void wxPayCallback() {
        HttpUtils.getInstance(this).cancelReq(URLConstants.API_PAY_WX_CALLBACK);

        String userId = SharedPrefsUtil.getStringPrefs(this, "user_id");
        long sendTime = System.currentTimeMillis();
        String sign = MD5Utils.getSignKey(this, sendTime);
        String accessToken = SharedPrefsUtil.getStringPrefs(this, "access_token");
        JSONObject obj = new JSONObject();
        try {
            obj.put("deviceId", Utils.getDeviceID(this));
            obj.put("sendTime", sendTime);
            obj.put("sign", sign);
            obj.put("userId", userId);
            obj.put("accessToken", accessToken);
            // wxPayBean comes from the order response that started this payment, so its ids match
            // the order that WeChat reported on.
            obj.put("orderId", wxPayBean.getOrderId());
            obj.put("outTradeNo", wxPayBean.getOutTradeNo());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.getInstance(this).httpRequestForCode(obj, URLConstants.API_PAY_WX_CALLBACK, new IHttpInterface() {
            @Override
            public void getData(String data) {

            }

            @Override
            public void cancel() {

            }

            @Override
            public void finish() {

            }

            @Override
            public void networkErr(int code) {

            }
        });
    }
}
