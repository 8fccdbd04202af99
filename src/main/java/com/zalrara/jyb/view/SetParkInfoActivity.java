/*
 * Builds and submits a park business card: the user enters a park name and introduction, picks a
 * province/city/district address and a role, and the card is sent with the name, sex, email and
 * URL taken from the intent. Each edit of the name field starts a fuzzy server search, and the
 * results fill a dropdown list. Picking an entry copies its name, introduction, address and id
 * into the form. City data is read from a local file on a background thread and split into three
 * index-aligned lists for a three-level picker. checkParkInfo recomputes isNext after every text
 * change and address choice, and isNext gates submission.
 */
package com.zalrara.jyb.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.SetParkAdapter;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.AuthenticationBean;
import com.zalrara.jyb.model.CertificationBean;
import com.zalrara.jyb.model.CityBean;
import com.zalrara.jyb.model.CityValueInfo;
import com.zalrara.jyb.utils.DataFactory;
import com.zalrara.jyb.utils.DisplayUtils;
import com.zalrara.jyb.utils.FileUtil;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.InputTools;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.utils.XLog;
import com.zalrara.jyb.widget.Header;
import com.zalrara.jyb.widget.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_set_park_info)
public class SetParkInfoActivity extends BaseActivity {

	@ViewInject(R.id.header)
	private Header header;
	@ViewInject(R.id.et_set_park_name)
	private EditText et_set_park_name;
	@ViewInject(R.id.et_park_intro)
	private EditText et_park_intro;
	@ViewInject(R.id.tv_set_address)
	private TextView tv_set_address;
	@ViewInject(R.id.tv_card_garden)
	private TextView tv_card_garden;
	@ViewInject(R.id.tv_card_attract)
	private TextView tv_card_attract;
	@ViewInject(R.id.tv_find_next)
	private TextView tv_find_next;
	@ViewInject(R.id.recycler_park_list)
	private RecyclerView recycler_park_list;
	@ViewInject(R.id.ll_park_list)
	private LinearLayout ll_park_list;
	@ViewInject(R.id.sv_park)
	private ScrollView sv_park;
	@ViewInject(R.id.ll_park_father)
	private RelativeLayout ll_park_father;
	@ViewInject(R.id.ll_next)
	private LinearLayout ll_next;
	
	/**
	 * Non-null while a submission is pending. findNext uses it to refuse a second submit, and the
	 * request's finish callback sets it back to null.
	 */
	private LoadingDialog loadingDlg;
	private SetParkAdapter mParkAdapter;
	private static final int MSG_START_PARSE = 1001;
	/**
	 * Id and name of the last entry picked from the dropdown. If the user later retypes exactly
	 * that name, the watcher restores auth_id from existId.
	 */
	private int existId;
	private String existName;
	/**
	 * Set false after a dropdown pick so that the search fired by that pick's setText does not
	 * reopen the list. Every later keystroke sets it back to true.
	 */
	private boolean showList = true;
	/**
	 * JSON array of three name/adcode pairs sent as the address field value. It comes either from
	 * the picker or from a picked search result's location string.
	 */
	private String mAddressJson;

	private String mName;
	private int mSex;
	private String mEmail;
	private String mUrl;
	/**
	 * Picker indexes recomputed from default_p, default_c and default_d each time the picker
	 * opens, so it reopens at the last chosen place.
	 */
	private int defaultP = 0;
	private int defaultC = 0;
	private int defaultD = 0;
	private String default_p = "";
	private String default_c = "";
	private String default_d = "";
	/**
	 * cityOpt1 holds the provinces, cityOpt2.get(i) the cities of province i, and
	 * cityOpt3.get(i).get(j) the districts of city j. Their indexes match the picker's three
	 * option columns.
	 */
	private List<CityBean> cityOpt1;
	private List<ArrayList<CityBean>> cityOpt2;
	private List<ArrayList<ArrayList<CityBean>>> cityOpt3;
	private Handler mHandler;
	/**
	 * Keeps the parse from starting more than once if the handler receives the message again.
	 */
	private Thread thread = null;
	private JSONObject mJsonObject;
	private JSONObject mJsonObject1;
	private JSONObject mJsonObject2;

	private CityBean provinceBean = null;
	private CityBean cityBean = null;
	private CityBean districtBean = null;

	/**
	 * -1 means the card is not linked to an existing entry, and in that case findNext leaves epId
	 * out of the request.
	 */
	private int auth_id = -1;
	private boolean isNext = false;
	private boolean selectAddress = false;
	/**
	 * Set on the main thread only after all three city levels are built. Until then,
	 * showCityPicker shows a waiting toast.
	 */
	private boolean cityReady = false;

	/**
	 * 1 after the garden button, 0 after the attract button. It selects the value of field 44 and
	 * the request title.
	 */
	private int INFO_POST = 1;

	/**
	 * Owned here and shared with the adapter by reference, so it is always cleared and refilled in
	 * place rather than replaced.
	 */
	private List<AuthenticationBean> nameList = new ArrayList<>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initHeader();
		initData();
		initCityData();
	}

	private void initHeader() {
		header.setLeftClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Back in the header first closes an open dropdown, the same rule onBackPressed
				// follows.
				if (ll_park_list.getVisibility() == View.VISIBLE) {
					ll_park_list.setVisibility(View.GONE);
					return;
				}
				MainApp.getInstance().removeAndFinish(SetParkInfoActivity.class);
			}
		});
		header.setRightTextVisibility(View.INVISIBLE);
		header.setTitle("设置名片");
	}
	
	private void initData() {
		mName = getIntent().getStringExtra("card_name");
		mSex = getIntent().getIntExtra("card_sex", 0);
		mEmail = getIntent().getStringExtra("card_email");
		mUrl = getIntent().getStringExtra("card_url");

		mParkAdapter = new SetParkAdapter(this, nameList);
		recycler_park_list.setLayoutManager(new LinearLayoutManager(this));
		recycler_park_list.setAdapter(mParkAdapter);
		et_set_park_name.addTextChangedListener(mParkWatcher);
		et_park_intro.addTextChangedListener(mTextWatcher);
		mParkAdapter.setOnSetParkListener(new SetParkAdapter.OnSetParkListener() {
			@Override
			public void onSetPark(AuthenticationBean bean) {
				selectAddress = true;
				et_set_park_name.setText(bean.getAuthName());
				// Moves the cursor to the end of the inserted name.
				et_set_park_name.setSelection(bean.getAuthName().length());
				et_park_intro.setText(bean.getEpIntroduce());
				tv_set_address.setText(bean.getLocation());
				existName = bean.getAuthName();
				existId = bean.getAuthId();
				mAddressJson = bean.getLocationStr();
				auth_id = bean.getAuthId();
				ll_park_list.setVisibility(View.GONE);
				// This must come after setText: setText runs the watcher synchronously, which sets
				// showList true and starts a search. Resetting it here makes that search's
				// response keep the list hidden.
				showList = false;
			}
		});
		// Any touch-down closes the dropdown. Returning false lets the touch continue to normal
		// handling.
		getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if (ll_park_list.getVisibility() == View.VISIBLE) {
						ll_park_list.setVisibility(View.GONE);
					}
				}
				return false;
			}
		});
		sv_park.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if (ll_park_list.getVisibility() == View.VISIBLE) {
						ll_park_list.setVisibility(View.GONE);
					}
				}
				return false;
			}
		});
		et_set_park_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Moving to the next field from the keyboard also closes the dropdown.
				if (actionId == EditorInfo.IME_ACTION_NEXT) {
					if (ll_park_list.getVisibility() == View.VISIBLE) {
						ll_park_list.setVisibility(View.GONE);
					}
				}
				return false;
			}
		});
	}

	@Event(R.id.tv_card_garden)
	private void garden(View view) {
		tv_card_garden.setBackgroundResource(R.drawable.border_4dp_1989fa);
		tv_card_attract.setBackgroundResource(R.drawable.border_4dp_dcdfe6);
		tv_card_garden.setTextColor(Color.parseColor("#1989FA"));
		tv_card_attract.setTextColor(Color.parseColor("#606266"));
		INFO_POST = 1;
	}

	@Event(R.id.tv_card_attract)
	private void attract(View view) {
		tv_card_attract.setBackgroundResource(R.drawable.border_4dp_1989fa);
		tv_card_garden.setBackgroundResource(R.drawable.border_4dp_dcdfe6);
		tv_card_garden.setTextColor(Color.parseColor("#606266"));
		tv_card_attract.setTextColor(Color.parseColor("#1989FA"));
		INFO_POST = 0;
	}

	@Event(R.id.tv_set_address)
	private void setAddress(View view) {
		InputTools.closeInputMethod(SetParkInfoActivity.this, view);
		showCityPicker();
	}

	@Event(2131363847)
	private void listTitle(View view) {
	}

	@Event(R.id.tv_find_next)
	private void findNext(View view) {
		// Does nothing while the form is incomplete or a submission is already pending.
		if (!isNext || loadingDlg != null) return;
		loadingDlg = new LoadingDialog(this, R.style.MyDialog, "提交中...", false, false);
		loadingDlg.show();
		JSONObject param = new JSONObject();
		try {
			long currentTimeMillis = System.currentTimeMillis();
			String access_token = SharedPrefsUtil.getStringPrefs(this, "access_token");
			String userId = SharedPrefsUtil.getStringPrefs(MainApp.getInstance().getApplicationContext(), "user_id");
			param.put("deviceId", Utils.getDeviceID(this));
			param.put("sendTime", currentTimeMillis);
			param.put("sign", MD5Utils.getSignKey(this, currentTimeMillis));
			param.put("accessToken", access_token);
			param.put("userId", userId);
			param.put("cardLabel", 1001);
			param.put("name", mName);
			param.put("sex", mSex);
			param.put("email", mEmail);

			JSONArray array = new JSONArray();
			// Builds seven field entries, each with a centerFieldId and a fieldValue chosen by
			// index. For example, with INFO_POST 0, entry 3 gets value "1007".
			for (int i = 0; i < 7; i++) {
				mJsonObject1 = new JSONObject();
				if (i == 0) {
					mJsonObject1.put("centerFieldId", 34);
					mJsonObject1.put("fieldValue", et_set_park_name.getText().toString().trim());
				} else if (i == 1) {
					mJsonObject1.put("centerFieldId", 35);
					mJsonObject1.put("fieldValue", mAddressJson);
				} else if (i == 2) {
					mJsonObject1.put("centerFieldId", 42);
					mJsonObject1.put("fieldValue", et_park_intro.getText().toString().trim());
				} else if (i == 3) {
					mJsonObject1.put("centerFieldId", 44);
					mJsonObject1.put("fieldValue", INFO_POST == 1 ? "1005" : "1007");
				} else if (i == 4) {
					mJsonObject1.put("centerFieldId", 45);
					mJsonObject1.put("fieldValue", mName);
				} else if (i == 5) {
					mJsonObject1.put("centerFieldId", 46);
					mJsonObject1.put("fieldValue", mEmail);
				} else {
					mJsonObject1.put("centerFieldId", 47);
					// When the URL is empty, the field-47 entry is sent with only its id.
					if (!TextUtils.isEmpty(mUrl)) {
						mJsonObject1.put("fieldValue", mUrl);
					}
				}
				array.put(mJsonObject1);
			}
			// epId is sent only when the name is linked to an existing entry.
			if (auth_id != -1) {
				param.put("epId", auth_id);
			}
			param.put("requestParam", array);
			param.put("title", INFO_POST == 1 ? "园区负责人" : "招商人员");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		XLog.e("park_json: " + param);
		submitCardData(param);
	}

	private void submitCardData(JSONObject param){
		HttpUtils.getInstance(this).httpRequest(param, URLConstants.API_CARD_PARK, new IHttpInterface() {
			@Override
			public void getData(String result) {
				// On success, opens the commit-state screen and finishes this screen and the two
				// earlier card-setup screens.
				Intent intent = new Intent(SetParkInfoActivity.this, CommitStateActivity.class);
				intent.putExtra("check_state", 1006);
				startActivity(intent);
				MainApp.getInstance().removeAndFinish(SetParkInfoActivity.class);
				MainApp.getInstance().removeAndFinish(SetCardInfoActivity.class);
				MainApp.getInstance().removeAndFinish(SetCardListActvity.class);
			}
			@Override
			public void networkErr(int errCode) {
			}
			@Override
			public void finish() {
				// finish clears loadingDlg, which allows another submit. networkErr does nothing
				// on its own.
				if (loadingDlg != null && loadingDlg.isShowing()) {
					loadingDlg.dismiss();
				}
				loadingDlg = null;
			}
			@Override
			public void cancel() {
			}
		});
	}

	/**
	 * @Description 初始化城市数据
	 */
	private void initCityData() {
		// Only the outer lists are created here. formatSubCityData fills them on the background
		// thread.
		cityOpt2 = new ArrayList<>();
		cityOpt3 = new ArrayList<>();
		// The handler sends a message to itself, and the file read and JSON parse then run on a
		// new thread.
		mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == MSG_START_PARSE) {
					if (thread == null) {
						thread = new Thread(() -> {
							 String json = FileUtil.readFile(FileUtil.EXTER_DIR+"address.txt");
							 // If the read text is empty, cityReady stays false and every tap on
							 // the address shows the waiting toast.
							 if (!TextUtils.isEmpty(json)) {
							 // Parsing runs off the main thread. showCityPicker shows a waiting
							 // toast until all three levels are complete.
							 cityOpt1 = DataFactory.jsonToArrayList(json,CityBean.class);
							 formatSubCityData();
							 // Posting sets the flag on the main thread, after the lists are fully
							 // built, so the picker never sees partial data.
							 mHandler.post(() -> cityReady = true);
							 }
						});
						thread.start();
					}
				}
			};
		};
		Message message = Message.obtain();
		message.what = MSG_START_PARSE;
		mHandler.sendMessage(message);// 发送一般性的消息
	}

	/**
	 * Linear search by name that falls back to 0. For example, on first open default_p is "", so
	 * the first province is selected.
	 */
	private int getSelectedProvince(String name) {
		for (int i = 0; i < cityOpt1.size(); i++) {
			if (cityOpt1.get(i).getName().equals(name)) {
				return i;
			}
		}
		return 0;
	}

	/**
	 * Reads defaultP, so it must run after getSelectedProvince has updated it.
	 */
	private int getSelectedCity(String name) {
		if (cityOpt2.get(defaultP) != null) {
			for (int i = 0; i < cityOpt2.get(defaultP).size(); i++) {
				if (cityOpt2.get(defaultP).get(i).getName().equals(name)) {
					return i;
				}
			}
		}
		return 0;
	}

	/**
	 * Entries with empty names, such as the placeholder added for cities without districts, are
	 * skipped.
	 */
	private int getSelectedDistrict(String name) {
		if (TextUtils.isEmpty(name))
			return 0;
		if (cityOpt3.get(defaultP) != null && cityOpt3.get(defaultP).get(defaultC) != null) {
			for (int i = 0; i < cityOpt3.get(defaultP).get(defaultC).size(); i++) {
				if (!TextUtils.isEmpty(cityOpt3.get(defaultP).get(defaultC).get(i).getName())
						&& cityOpt3.get(defaultP).get(defaultC).get(i).getName().equals(name)) {
					return i;
				}
			}
		}
		return 0;
	}

	/**
	 * @Description 分解出来的省市区三级
	 */
	private void formatSubCityData() {
		// Removes the first province with this exact name. The break stops after one removal, so
		// the shifted indexes are never walked.
		for (int i = 0; i < cityOpt1.size(); i++) {// 遍历省份
			if ("台湾省".equals(cityOpt1.get(i).getName())) {
				cityOpt1.remove(i);
				break;
			}
		}
		for (int i = 0; i < cityOpt1.size(); i++) {// 遍历省份
			ArrayList<CityBean> cityList = new ArrayList<>();// 该省的城市列表（第二级）
			ArrayList<ArrayList<CityBean>> area3_1 = new ArrayList<>();// 该省的所有地区列表（第三级）

			for (int j = 0; j < cityOpt1.get(i).getDistricts().size(); j++) {// 遍历该省份的所有城市
				CityBean cityBeans = cityOpt1.get(i).getDistricts().get(j);
				cityList.add(cityBeans);// 添加城市
				// 该城市的所有地区列表
				ArrayList<CityBean> area3_2 = new ArrayList<>();
				// A city with no districts gets one empty CityBean. This keeps the third column
				// non-empty and the indexes aligned.
				if (cityOpt1.get(i).getDistricts().get(j).getDistricts() == null
						|| cityOpt1.get(i).getDistricts().get(j).getDistricts().size() == 0) {
					area3_2.add(new CityBean());
				} else {
					area3_2.addAll(cityOpt1.get(i).getDistricts().get(j).getDistricts());
				}
				area3_1.add(area3_2);
			}
			cityOpt2.add(cityList);
			cityOpt3.add(area3_1);
		}
	}

	/**
	 * @Description 选择区域
	 */
	private void showCityPicker() {
		OptionsPickerView pvOptions = new OptionsPickerBuilder(SetParkInfoActivity.this,
				new OnOptionsSelectListener() {
					@Override
					public void onOptionsSelect(int options1, int options2, int options3, View v) {
						String tx;
						String tx2;
						String tx3;
						// The display text is province, city and district joined with spaces. The
						// city or district part collapses to spaces or nothing when that level is
						// empty.
						tx = (cityOpt1.get(options1).getPickerViewText()) + "  ";
						if (cityOpt2.get(options1).size() > 0)// 如果选项二有数据
							tx2 = cityOpt2.get(options1).get(options2).getPickerViewText() + " ";
						else {
							tx2 = "  ";
						}
						if (cityOpt2.get(options1).size() > 0 && cityOpt3.get(options1).get(options2).size() > 0) {// 如果选项三有数据
							tx3 = cityOpt3.get(options1).get(options2).get(options3).getPickerViewText();
						} else {
							tx3 = "";
						}
						String parkTxt = tx + tx2 + tx3;
						tv_set_address.setText(parkTxt);
						selectAddress = true;
						checkParkInfo();
						// Remembers the chosen names so the next opening can locate them again.
						default_p = cityOpt1.get(options1).getPickerViewText();
						if (cityOpt2.get(options1).size() > 0 && cityOpt3.get(options1).get(options2).size() > 0) {
							default_c = cityOpt2.get(options1).get(options2).getPickerViewText();
							default_d = cityOpt3.get(options1).get(options2).get(options3).getPickerViewText();
							cityBean = cityOpt2.get(options1).get(options2);
							districtBean = cityOpt3.get(options1).get(options2).get(options3);
						}
						provinceBean = cityOpt1.get(options1);
						// Serializes the three pairs in the order province, city, district.
						mAddressJson = new Gson().toJson(Arrays.asList(new CityValueInfo(provinceBean.getName(), provinceBean.getAdcode()),
								new CityValueInfo(cityBean.getName(), cityBean.getAdcode()), new CityValueInfo(districtBean.getName(), districtBean.getAdcode())));
					}
				}).setDividerColor(Color.parseColor("#BBBBBB")).setTextColorCenter(Color.BLACK).setContentTextSize(20)
				.setSubmitText("确定").isCenterLabel(true).setCancelColor(Color.parseColor("#4A4A4A")).build();
		// The data is set and the default position computed only once parsing is done. The calls
		// run in order province, city, district because each lookup uses the index found before
		// it.
		if (cityReady && cityOpt1 != null && cityOpt2 != null && cityOpt3 != null) {
			pvOptions.setPicker(cityOpt1, cityOpt2, cityOpt3);// 设置三级联动数据
			defaultP = getSelectedProvince(default_p);
			defaultC = getSelectedCity(default_c);
			defaultD = getSelectedDistrict(default_d);
			pvOptions.setSelectOptions(defaultP, defaultC, defaultD);// 定位默认位置
			pvOptions.show();
		} else {
			Toast.makeText(this, "数据准备中", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * @param epName
	 * @api 根据输入的名称模糊搜索已存在的名片信息
	 */
	private void selectEpmName(String epName) {
		String userId = SharedPrefsUtil.getStringPrefs(this, "user_id");
		long currentTimeMillis = System.currentTimeMillis();
		String access_token = SharedPrefsUtil.getStringPrefs(this, "access_token");
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("deviceId", Utils.getDeviceID(this));
			jsonObject.put("sendTime", currentTimeMillis);
			jsonObject.put("sign", MD5Utils.getSignKey(this, currentTimeMillis));
			jsonObject.put("userId", userId);
			jsonObject.put("accessToken", access_token);
			jsonObject.put("epName", epName);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		HttpUtils.getInstance(this).httpRequest(jsonObject, URLConstants.API_SELECT_EPMNAME, new IHttpInterface() {
			
			@Override
			public void getData(String result) {
				// Drops stale responses. If the user types "a" and then "ab", a late response for
				// "a" no longer matches the field and is ignored.
				if (!epName.equals(et_set_park_name.getText().toString())) {
					return;
				}
				nameList.clear();
				List<CertificationBean> certList = DataFactory.jsonToArrayList(result, CertificationBean.class);
				for (int i = 0; i < certList.size(); i++) {
					AuthenticationBean nameBean = new AuthenticationBean();
					CertificationBean cert = certList.get(i);
					nameBean.setAuthId(cert.getEpId());
					nameBean.setAuthName(cert.getEpName());
					nameBean.setLevel(cert.getLevel());
					nameBean.setLocation(cert.getLocation());
					nameBean.setEpIntroduce(cert.getEpIntroduce());
					nameBean.setLocationStr(cert.getLocationStr());
					nameList.add(nameBean);
				}
				mParkAdapter.notifyDataSetChanged();
				// The list is refreshed even when the field is blank, but it is not shown then.
				if (TextUtils.isEmpty(et_set_park_name.getText().toString().trim())) {
					return;
				}
				if (nameList.size() == 0 || !showList) {
					ll_park_list.setVisibility(View.GONE);
				} else {
					ViewGroup.LayoutParams params = recycler_park_list.getLayoutParams();
					params.width = ViewGroup.LayoutParams.MATCH_PARENT;
					// More than three results give a fixed 125dp height. Otherwise the height is
					// results × 35dp + 20dp, so two results give 90dp.
					params.height = nameList.size() > 3 ? DisplayUtils.dip2px(SetParkInfoActivity.this, 125) : (nameList.size() * DisplayUtils.dip2px(SetParkInfoActivity.this, 35) + DisplayUtils.dip2px(SetParkInfoActivity.this, 20));
					recycler_park_list.setLayoutParams(params);
					ll_park_list.setVisibility(View.VISIBLE);
				}
			}
			@Override
			public void cancel() {
			}
			
			@Override
			public void finish() {	
			}
			
			@Override
			public void networkErr(int errCode) {
			}
		});
	}

	private TextWatcher mParkWatcher = new TextWatcher() {
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Runs before afterTextChanged, so every edit re-enables showing the list for the
			// upcoming search.
			showList = true;
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}
		@Override
		public void afterTextChanged(Editable s) {
			// The list is emptied at once, but the adapter is only notified when a response
			// arrives.
			nameList.clear();
			XLog.e("selectName--->" + s);
			if (s.length() >= 1) {
				mParkAdapter.setSearchVal(s.toString());
				selectEpmName(s.toString());
				// Any edit unlinks the existing entry. The check below relinks it when the text
				// again equals the picked name.
				auth_id = -1;
			} else {
				ll_park_list.setVisibility(View.GONE);
			}
			if (s.toString().equals(existName)) {
				auth_id = existId;
			}
			checkParkInfo();
		}
	};

	private TextWatcher mTextWatcher = new TextWatcher() {
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			checkParkInfo();
		}
	};

	/**
	 * Submit is enabled only when the trimmed name and the trimmed introduction are non-empty and
	 * an address has been set.
	 */
	private void checkParkInfo() {
		String et_park_name = et_set_park_name.getText().toString().trim();
		String et_intro = et_park_intro.getText().toString().trim();
		if (!TextUtils.isEmpty(et_park_name) && !TextUtils.isEmpty(et_intro) && selectAddress) {
			isNext = true;
			tv_find_next.setBackgroundResource(R.drawable.login_bg);
		} else {
			isNext = false;
			tv_find_next.setBackgroundResource(R.drawable.login_bg_unclickable);
		}
	}

	@Override
	public void onBackPressed() {
		// The system back button closes an open dropdown before it leaves the screen.
		if (ll_park_list.getVisibility() == View.VISIBLE) {
			ll_park_list.setVisibility(View.GONE);
		} else {
			MainApp.getInstance().removeAndFinish(SetParkInfoActivity.class);
		}
	}
}
