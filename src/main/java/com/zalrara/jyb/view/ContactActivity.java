/*
 * Lists the phone's contacts by name and number and lets the user filter them by name. onCreate
 * reads source_type (default 1001), wires the header and search box, and requests a message text
 * from the server for that source type. It then builds the adapter and loads contacts at once if
 * READ_CONTACTS is already granted; otherwise it loads them once the permission result comes back
 * granted. mList holds the full contact set. A soft-keyboard search copies matching contacts
 * through searchList into the adapter, and the clear button puts all of mList back. The phoneLink
 * string the server returns is passed to the adapter through setMsgInfo.
 */
package com.zalrara.jyb.view;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.ContactAdapter;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.Contact;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.PermissionUtils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.ToastUtils;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.utils.XLog;
import com.zalrara.jyb.widget.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_contact)
public class ContactActivity extends BaseActivity {


	//头
	@ViewInject(R.id.header)
	private Header         header;
	//展示通讯录的小视图
	@ViewInject(R.id.recycler_view)
	private RecyclerView recyclerView;
	//搜索框
	@ViewInject(R.id.search_header_et)
	private EditText   search_header_et;
	//清除按钮
	@ViewInject(R.id.search_clear)
	private ImageView  search_clear;
	/**
	 * The list handed to ContactAdapter when it is built; the search code clears it directly
	 * before refilling the adapter.
	 */
	private List<Contact> contactList;
	private ContactAdapter adapter = null;
	/**
	 * Starts empty and is replaced by the server's phoneLink value when getDefMsg's response
	 * parses.
	 */
	private String msgInfo = "";
	/**
	 * Defaults to 1001 when the launching intent has no source_type extra; getDefMsg sends it as
	 * sourceType.
	 */
	private int sourceType = 1001;

	//手机联系人列表
	private List<Contact> mList = new ArrayList<>();
	//筛选后的联系人列表
	private List<Contact> searchList = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to be read before getDefMsg runs, because that method puts sourceType into the
		// request.
		sourceType = getIntent().getIntExtra("source_type", 1001);
		initHeader();
		getDefMsg();
		initData();


		contactList = new ArrayList<>();
		adapter = new ContactAdapter(ContactActivity.this,contactList);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setAdapter(adapter);

		if (PermissionUtils.instance().hasPermission(this, Manifest.permission.READ_CONTACTS)) {
			getContacts();
		} else { //没有获得授权，申请授权
			requestPermission();
		}
	}

	private void initData() {
		//设置编辑框监听
		search_header_et.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Whitespace-only text counts as empty, so typing "  " keeps the clear icon
				// hidden.
				if(TextUtils.isEmpty(s.toString().trim())){
					//编辑框内容为空
					search_clear.setVisibility(View.INVISIBLE);
				}else{
					search_clear.setVisibility(View.VISIBLE);
				}
			}
		});

		// 监听软键盘搜索
		search_header_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the search action is handled here; every other editor action falls through
				// to return false.
				if(actionId==EditorInfo.IME_ACTION_SEARCH) {
					//点击搜索发起请求
					String condition = search_header_et.getText().toString().trim();
					if(TextUtils.isEmpty(condition)) {
						Toast.makeText(ContactActivity.this, "亲，请填写搜索内容", Toast.LENGTH_SHORT).show();
						// An empty query consumes the action and shows a toast, and the list stays
						// as it was.
						return true;
					}
					//搜索的时候被键盘影响的配置
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					// Hides the soft keyboard before the list is refilled, so the results are not
					// covered.
					imm.hideSoftInputFromWindow(search_header_et.getWindowToken(), 0);

					//填充手机联系人列表
					setSearchUserInfo(condition);
				}
				// A search that ran also returns false here, so the action is reported as not
				// consumed.
				return false;
			}
		});
	}

	/**
	 * 按姓名筛选联系人并刷新列表
	 *  @param condition 搜索的内容
	 */
	private void setSearchUserInfo(String condition) {
		// Matching is a case-sensitive substring test of the trimmed name against the trimmed
		// query. For example, "Li" matches " Li Ming " but not "li ming".
		for (Contact contact:mList){
			if (contact.getName().trim().contains(condition)){
				// Each match becomes a new Contact holding the same name and phone, rather than
				// reusing the object from mList.
				Contact mContact = new Contact();
				mContact.setName(contact.getName());
				mContact.setPhone(contact.getPhone());
				searchList.add(mContact);
			}
		}
		// Both branches empty searchList afterwards, so each search starts from nothing and
		// results never pile up across queries.
		if (searchList.size()==0){
			//未找到搜索内容
			contactList.clear();
			searchList.clear();
			adapter.notifyDataSetChanged();
			ToastUtils.showShort(this,"无搜索结果");
		}else {
			//存在搜索内容
			contactList.clear();
			// The matches go in after contactList is cleared, so the list shows only the current
			// results.
			adapter.addAll(searchList);
			searchList.clear();
		}
	}

	/**
	 * 设置头文件信息
	 */
	private void initHeader(){
		header.setRightTextVisibility(View.INVISIBLE);
		header.setTitle("通讯录");
		header.setLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MainApp.getInstance().removeAndFinish(ContactActivity.class);
			}
		});
	}

	@Event(value = R.id.search_clear)
	private void searchClear(View view) {
		// Clearing the text empties the adapter and refills it with every contact in mList.
		search_header_et.setText("");
		searchList.clear();
		adapter.clearAll();
		adapter.addAll(mList);
	}

	/**
	 * 获取手机中的通讯录信息
	 */
	private void getContacts() {
		//联系人的集合
		mList = new ArrayList<>();
		// The projection keeps only the display name and number columns.
		String[] args = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
		//查询的时候根据姓名主键进行排序的
		Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, args, null, null, "sort_key");
		// The query reads the Phone data table, where each row is one number. A contact with two
		// numbers therefore appears twice, in sort_key order.
		for (int i = 0; i < cursor.getCount(); i++) {
			cursor.moveToPosition(i);
			int name_int = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
			int phone_int = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
			String name =  cursor.getString(name_int);
			String phone = cursor.getString(phone_int);
			Contact contact = new Contact();
			contact.setName(name);
			contact.setPhone(phone);
			mList.add(contact);
		}
		// The cursor is closed before the list reaches the adapter, because every row has already
		// been copied into Contact objects.
		cursor.close();
		adapter.addAll(mList);
		XLog.e("contectList.size = " + mList.size());
	}


	/**
	 * 动态申请联系人权限
	 */
	private void requestPermission(){
		//申请读取联系人权限
		PermissionUtils.instance().applyPermission(this, Manifest.permission.READ_CONTACTS);
	}


	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Contacts load only for PermissionUtils' request code with the first result granted; a
		// denial leaves the list empty.
		if(requestCode== PermissionUtils.PERMISSION_REQ_CODE && grantResults.length > 0
				&& grantResults[0] == PackageManager.PERMISSION_GRANTED){
			//如果是本应用申请的权限
			getContacts(); //申请成功后再去读取联系人
		}
	}


	/**
	 * Asks the server for the message text that belongs to sourceType, sending the same signed
	 * envelope of device id, timestamp, sign, user id and token.
	 */
	private void getDefMsg() {
		JSONObject jsonObject = new JSONObject();
		String user_id = SharedPrefsUtil.getStringPrefs(ContactActivity.this, "user_id");
		String access_token = SharedPrefsUtil.getStringPrefs(ContactActivity.this, "access_token");
		long currenttime = System.currentTimeMillis();
		try {
			jsonObject.put("deviceId", Utils.getDeviceID(ContactActivity.this));
			jsonObject.put("sendTime", currenttime);
			// The sign is built from the same currenttime that goes out as sendTime.
			jsonObject.put("sign", MD5Utils.getSignKey(ContactActivity.this, currenttime));
			jsonObject.put("userId", user_id);
			jsonObject.put("accessToken", access_token);
			jsonObject.put("sourceType", sourceType);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The error, cancel and finish callbacks are empty, so a failed request leaves msgInfo as
		// an empty string.
		HttpUtils.getInstance(ContactActivity.this).httpRequest(jsonObject, URLConstants.API_GET_MSG_INFO, new IHttpInterface() {

			@Override
			public void cancel() {

			}

			@Override
			public void finish() {

			}

			@Override
			public void networkErr(int httpResponseCode) {

			}

			@Override
			public void getData(String backJson) {
				try {
					JSONObject jsonObject1 = new JSONObject(backJson);
					// getString throws when phoneLink is missing; the catch only prints the
					// exception, and the adapter keeps whatever message it had before.
					msgInfo = jsonObject1.getString("phoneLink");
					adapter.setMsgInfo(msgInfo);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
}
