/*
 * Receives the WeChat payment result and records it in shared preferences before closing. Creation
 * sets prefs_wx_pay_back to true, and onResp stores whether the payment succeeded under
 * wx_pay_succ.
 */
package com.zalrara.jyb.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalrara.jyb.R;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.XLog;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	
	private IWXAPI api;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_pay);
        
    	api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
        // Set on every creation, whatever the payment result turns out to be.
        SharedPrefsUtil.setBooleanSharedPrefs(this, "prefs_wx_pay_back", true);
    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
 		setIntent(intent);
        // The api created in onCreate is reused for intents delivered to an existing instance.
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		XLog.e("onPayFinish, errCode = " + resp.errCode);
		// Zero is the SDK's success code; every other code, including cancellation, stores false,
		// so a true left by an earlier payment is overwritten.
		if(resp.errCode == 0){
			SharedPrefsUtil.setBooleanSharedPrefs(this, "wx_pay_succ", true);
		}else{
			SharedPrefsUtil.setBooleanSharedPrefs(this, "wx_pay_succ", false);
		}
		finish();
	}

}
