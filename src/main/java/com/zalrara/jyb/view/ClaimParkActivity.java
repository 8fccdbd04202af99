/*
 * Shows a park the signed-in user can claim, and lets them activate it. initView asks the server
 * for the claim details first. The parsed ClaimParkBean is kept in claimBean and fills the name,
 * address, level and summary rows. The level and summary rows, with their divider lines, are
 * hidden when those values are null or empty. The bottom button sends a second request with the
 * same signed credentials plus the park's epId; when it answers, the screen shows a toast, opens
 * ParkDetailActivity for that id and removes itself.
 */
package com.zalrara.jyb.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.ClaimParkBean;
import com.zalrara.jyb.ui.park.ParkDetailActivity;
import com.zalrara.jyb.utils.GsonUtils;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.ToastUtils;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.utils.XLog;
import com.zalrara.jyb.widget.CollapsibleTextView;
import com.zalrara.jyb.widget.dialog.ActivationInstructionsDialog;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_claim_park)
public class ClaimParkActivity extends BaseActivity {
	//园区名称
	@ViewInject(R.id.tv_claim_park_name)
	private TextView       tvParkName;
	//园区级别
	@ViewInject(R.id.tv_claim_level)
	private TextView       tvParkLeveal;
	//园区地址
	@ViewInject(R.id.tv_claim_address)
	private TextView       tvParkAddress;
	//园区摘要
	@ViewInject(R.id.tv_claim_abstract)
	private CollapsibleTextView tvParkAbstract;

	//返回
	@ViewInject(R.id.id_header_back)
	private ImageView ivBack;
	//园区级别整行
	@ViewInject(R.id.ll_claim_level)
	private LinearLayout      llLevel;
	//园区摘要分割线
	@ViewInject(R.id.view_line_abstract)
	private View       vAbstract;
	//园区摘要整行
	@ViewInject(R.id.ll_claim_abstract)
	private LinearLayout      llAbstract;
	//园区级别分割线
	@ViewInject(R.id.view_line_level)
	private View       vLevel;

	/**
	 * 申领园区之后返回的参数的类
	 */
	private ClaimParkBean claimBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}


	@Override
	public void initView() {
		//设置返回
		ivBack.setOnClickListener(v -> MainApp.getInstance().removeAndFinish(ClaimParkActivity.class));
		// Loading starts as soon as the back button is wired. Until this response has set
		// claimBean, the activation button does nothing (see parkActivation).
		toActivateEpm();
	}

	/**
	 * 获取申领园区之后返回的参数
	 */
	private void toActivateEpm(){
		JSONObject jsonObject = new JSONObject();
		// One timestamp feeds both the MD5 sign and sendTime, so the two values sent always match.
		// The same envelope of user id, device id, sign, token and time is built again in
		// activateEpm.
		long currenttime = System.currentTimeMillis();
		String access_token = SharedPrefsUtil.getStringPrefs(ClaimParkActivity.this,"access_token");
		String user_id = SharedPrefsUtil.getStringPrefs(ClaimParkActivity.this,"user_id");
		try {
			jsonObject.put("userId",user_id);
			jsonObject.put("deviceId", Utils.getDeviceID(ClaimParkActivity.this));
			jsonObject.put("sign",MD5Utils.getSignKey(ClaimParkActivity.this,currenttime));
			jsonObject.put("accessToken",access_token);
			jsonObject.put("sendTime",currenttime);
		} catch (JSONException e) {
			// A failed put is only printed; the request below is still sent with whichever fields
			// were set.
			e.printStackTrace();
		}

		HttpUtils.getInstance(ClaimParkActivity.this).httpRequest(jsonObject, URLConstants.API_TO_ACTIVATE_EPM, new IHttpInterface() {

			@Override
			public void networkErr(int httpResponseCode) {
				XLog.e("toActivateEpm: networkErr");
			}

			@Override
			public void getData(String backJson) {
				XLog.e("toActivateEpm-->" + backJson);
				// Replaces any earlier bean; activateEpm later reads the epId from whatever this
				// assignment stored.
				claimBean = GsonUtils.changeGsonToBean(backJson, ClaimParkBean.class);
				tvParkName.setText(claimBean.getEpName());
				tvParkAddress.setText(claimBean.getEpLocationStr());
				// A null or empty level hides both the row and its divider line, so no blank level
				// line is left. The summary below follows the same rule.
				if(claimBean.getEpLevel() != null && !"".equals(claimBean.getEpLevel())){
					tvParkLeveal.setText(claimBean.getEpLevel());
				}else{
					llLevel.setVisibility(View.GONE);
					vLevel.setVisibility(View.GONE);
				}
				if(claimBean.getEpSummary() != null && !"".equals(claimBean.getEpSummary())){
					// The summary text goes to the collapsible view through setFullString rather
					// than setText.
					tvParkAbstract.setFullString(claimBean.getEpSummary());
				}else{
					llAbstract.setVisibility(View.GONE);
					vAbstract.setVisibility(View.GONE);
				}

			}

			@Override
			public void cancel() {
				XLog.e("toActivateEpm: cancel");
			}

			@Override
			public void finish() {
				XLog.e("toActivateEpm: finish");
			}
		});
	}

	/**
	 * 激活园区的方法
	 */
	private void activateEpm(){
		JSONObject jsonObject = new JSONObject();
		long currenttime = System.currentTimeMillis();
		String access_token = SharedPrefsUtil.getStringPrefs(ClaimParkActivity.this,"access_token");
		String user_id = SharedPrefsUtil.getStringPrefs(ClaimParkActivity.this,"user_id");
		try {
			jsonObject.put("userId",user_id);
			jsonObject.put("deviceId", Utils.getDeviceID(ClaimParkActivity.this));
			jsonObject.put("sign",MD5Utils.getSignKey(ClaimParkActivity.this,currenttime));
			jsonObject.put("accessToken",access_token);
			jsonObject.put("sendTime",currenttime);
			// epId comes from the bean loaded by toActivateEpm; parkActivation only calls this
			// method once claimBean is non-null.
			jsonObject.put("epId",claimBean.getEpId());
		} catch (JSONException e) {
			e.printStackTrace();
		}

		HttpUtils.getInstance(ClaimParkActivity.this).httpRequest(jsonObject, URLConstants.API_ACTIVATE_EPM, new IHttpInterface() {

			@Override
			public void networkErr(int httpResponseCode) {
				XLog.e("activateEpm: networkErr");
			}

			@Override
			public void getData(String backJson) {
				XLog.e("activateEpm-->" + backJson);
				ToastUtils.show(ClaimParkActivity.this, "激活成功",Toast.LENGTH_SHORT);
				Intent intent = new Intent(ClaimParkActivity.this, ParkDetailActivity.class);
				// The id travels as a string extra under channel_id: an epId of 42 becomes "42"
				// through the empty-string concatenation.
				intent.putExtra("channel_id",claimBean.getEpId()+"");
				startActivity(intent);
				// Runs after startActivity, so the detail screen is already launched when this
				// screen is removed through MainApp.
				MainApp.getInstance().removeAndFinish(ClaimParkActivity.class);
			}

			@Override
			public void cancel() {
				XLog.e("activateEpm: cancel");
			}

			@Override
			public void finish() {
				XLog.e("activateEpm: finish");
			}
		});
	}

	/**
	 * 查看激活说明
	 */
	@Event(value = R.id.tv_claim_instruction)
	private void instructions(View view) {
		ActivationInstructionsDialog dialog = new ActivationInstructionsDialog(ClaimParkActivity.this);
		dialog.show();
	}

	/**
	 * 激活园区
	 */
	@Event(value = R.id.tv_claim_bottom)
	private void parkActivation(View view) {
		// Taps that arrive before the claim details have been parsed are ignored without any
		// message.
		if(claimBean!= null){
			activateEpm();
		}
	}

}
