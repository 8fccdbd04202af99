/*
 * Shows the user's wallet balance and offers two ways out: a top-up dialog and the income detail
 * screen. onCreate sets up the header and the two tappable text views, then calls loadData(0),
 * which posts a signed request with the stored user id and token and writes the returned balance
 * into tvBalance. onResume reads preference flags left by a payment flow; on success it shows a
 * recharge dialog, reports the callback and reloads silently with loadData(1), and otherwise it
 * cancels the pending pay. The isAlipay flag, set when the top-up dialog opens, makes onResume
 * also schedule a silent reload when WalletPayUtils reports its Alipay state.
 */
package com.zalrara.jyb.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.base.BaseAppCompatActivity;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.WalletBean;
import com.zalrara.jyb.utils.GsonUtils;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.ToastUtils;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.utils.WalletPayUtils;
import com.zalrara.jyb.widget.Header;
import com.zalrara.jyb.widget.dialog.LoadingDialog;
import com.zalrara.jyb.widget.dialog.TopUpDialog;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 我的钱包
 */
@ContentView(R.layout.activity_my_wallet)
public class MyWalletActivity extends BaseAppCompatActivity implements View.OnClickListener{
    @ViewInject(R.id.header)
    private Header header;
    @ViewInject(R.id.tv_my_wallet_balance)
    private TextView tvBalance;
    @ViewInject(R.id.tv_my_wallet_TopUp)
    private TextView tvTopUp;
    @ViewInject(R.id.tv_wallet_detail)
    private TextView tvDetail;

    private LoadingDialog loadDlg;
    private LoadingDialog rechargDlg;
    /**
     * Set to true when the top-up dialog is opened and never reset in this class, so every later
     * onResume in which getAlipayState() returns true schedules another silent reload.
     */
    public boolean isAlipay = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initHeader();
        initView();
        loadData(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The pay-back flag is cleared before anything else, so one return from the payment screen
        // is handled once; the next onResume reads false and skips this block.
        if (SharedPrefsUtil.getBooleanPrefs(this, "prefs_wx_pay_back", false)) {
            SharedPrefsUtil.setBooleanSharedPrefs(this, "prefs_wx_pay_back", false);
            if (SharedPrefsUtil.getBooleanPrefs(this, "wx_pay_succ", false)) {
                rechargDlg = new LoadingDialog(this, R.style.MyDialog, "充值中...", false, false);
                rechargDlg.show();
                WalletPayUtils.getInstance().wxPayCallback(this);
                // The recharge dialog stays up for 2000 ms before the balance is reloaded with
                // type 1, so no second loading dialog is stacked on top of it.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        rechargDlg.dismiss();
                        ToastUtils.showCenterToast(MyWalletActivity.this, "充值成功");
                        loadData(1);
                    }
                }, 2000);
            } else {
                WalletPayUtils.getInstance().cancelPay(this);
            }
        }
        if (isAlipay && WalletPayUtils.getInstance().getAlipayState()){
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    loadData(1);
                }
            }, 2000);
        }
    }

    private void initHeader() {
        header.setTitle("我的钱包");
        header.setRightTextVisibility(View.INVISIBLE);
        header.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainApp.getInstance().removeAndFinish(MyWalletActivity.class);
            }
        });
        //账单
        header.setRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes come_from 0, the same extra the wallet detail text view sends, so both
                // entry points open the same view of the detail screen.
                Intent intent = new Intent(MyWalletActivity.this, IncomeDetailActivity.class);
                intent.putExtra("come_from", 0);
                startActivity(intent);
            }
        });

    }

    private void initView() {
        tvTopUp.setOnClickListener(this);
        tvDetail.setOnClickListener(this);
    }

    //数据加载，type 1代表不展示loading框
    public void loadData(final int type) {
        // Any type other than 1, such as the 0 from onCreate, builds a fresh dialog and overwrites
        // loadDlg, so finish() dismisses the most recent one.
        if (type != 1) {
            loadDlg = new LoadingDialog(this, R.style.MyDialog, "加载中...", false, false);

            loadDlg.show();
        }
        String userId = SharedPrefsUtil.getStringPrefs(this, "user_id");
        long sendTime = System.currentTimeMillis();
        String token = SharedPrefsUtil.getStringPrefs(this, "access_token");
        JSONObject json = new JSONObject();
        try {
            json.put("deviceId", Utils.getDeviceID(MyWalletActivity.this));
            json.put("sendTime", sendTime);
            // The sign is computed from the same sendTime placed in the body two lines up, so both
            // come from one timestamp.
            json.put("sign", MD5Utils.getSignKey(MyWalletActivity.this, sendTime));
            json.put("userId", userId);
            json.put("accessToken", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(MyWalletActivity.this).httpRequest(json, URLConstants.API_WALLET, new IHttpInterface() {
            @Override
            public void getData(final String result) {
                WalletBean bean  = GsonUtils.changeGsonToBean(result, WalletBean.class);
                // Prefixes a yuan sign to whatever getWalletBalance returns, so a balance of 12.5
                // shows as ￥12.5.
                tvBalance.setText("￥" + bean.getWalletBalance());
            }

            @Override
            public void networkErr(int responseCode) {

            }

            @Override
            public void cancel() {

            }

            @Override
            public void finish() {
                // Only requests that showed a dialog dismiss one, and only after a 300 ms delay
                // posted to the main thread.
                if (type != 1 && loadDlg != null) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            loadDlg.dismiss();
                        }
                    }, 300);
                }
            }
        });
    }

    @Override
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_my_wallet_TopUp:
                TopUpDialog dialog = new TopUpDialog(this, 0);
                dialog.show();
                // The flag is set as soon as the dialog opens, whatever the user then chooses in
                // it.
                isAlipay = true;
                break;
            case R.id.tv_wallet_detail:
                Intent intent = new Intent(this, IncomeDetailActivity.class);
                intent.putExtra("come_from", 0);
                startActivity(intent);
                break;
        }
    }
}
