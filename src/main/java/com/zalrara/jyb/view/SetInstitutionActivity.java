/*
 * Collects the work-unit part of a business card. Typing a company name sends a keyword search for
 * each edit, and the results fill a dropdown list; picking an entry fills in the name, the
 * introduction, the company id and the data type. A position is picked from a list that is loaded
 * once at startup. The next button is enabled only when the name is non-blank and a position is
 * set. Submitting posts these choices together with the name, sex, email and picture passed in by
 * intent, then opens a status screen and closes this and two earlier card screens.
 */
package com.zalrara.jyb.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.SetParkAdapter;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.model.AuthenticationBean;
import com.zalrara.jyb.model.CommonCodeInfo;
import com.zalrara.jyb.model.InstitutionBean;
import com.zalrara.jyb.utils.CenterToastUtils;
import com.zalrara.jyb.utils.DisplayUtils;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.utils.XLog;
import com.zalrara.jyb.widget.Header;
import com.zalrara.jyb.widget.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 设置名片 工作单位
 */
@ContentView(R.layout.activity_set_institution)
public class SetInstitutionActivity extends BaseActivity {

    @ViewInject(R.id.header)
    private Header header;

    @ViewInject(R.id.et_set_institution_name)
    private EditText et_set_institution_name;

    // 职位
    @ViewInject(R.id.office_tv)
    private TextView office_tv;

    @ViewInject(R.id.recycler_park_list)
    private RecyclerView recycler_park_list;
    @ViewInject(R.id.tv_find_next)
    private TextView tv_find_next;
    @ViewInject(R.id.ll_park_list)
    private LinearLayout ll_park_list;

    @ViewInject(R.id.sv_park)
    private ScrollView sv_park;
    @ViewInject(R.id.et_institution_intro)
    private TextView et_institution_intro;

    /**
     * Holds the same list object the adapter reads, so it is cleared and refilled in place and the
     * adapter is notified, never replaced.
     */
    private SetParkAdapter mParkAdapter;
    private List<InstitutionBean> cerList;
    private List<AuthenticationBean> nameList = new ArrayList<>();

    private String mName, mEmail, mUrl;
    private int mSex;
    private LoadingDialog loadingDlg;
    private JSONObject mJsonObject1;
    private JSONObject mJsonObject2;
    /**
     * Stays -1 unless an existing company was picked; while it is -1 the submit omits companyId.
     */
    private int auth_id = -1;
    /**
     * Set by checkParkInfo; findNext ignores clicks while false.
     */
    private boolean isNext = false;
    /**
     * Becomes false right after a pick, so the search reply triggered by filling the name does not
     * reopen the dropdown; any later edit sets it back to true.
     */
    private boolean showList = true;
    /**
     * -1 means no company has been picked since the name was last edited, and submitCardData then
     * refuses to post.
     */
    private int dataType = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initHeader();
        initData();
    }

    private void initHeader() {
        // The back arrow first closes an open dropdown and finishes the screen only when none is
        // shown.
        header.setLeftClickListener(view -> {
            if (ll_park_list.getVisibility() == View.VISIBLE) {
                ll_park_list.setVisibility(View.GONE);
            } else {
                MainApp.getInstance().removeAndFinish(SetInstitutionActivity.class);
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
        et_set_institution_name.addTextChangedListener(mParkWatcher);
        et_institution_intro.addTextChangedListener(mTextWatcher);
        mParkAdapter = new SetParkAdapter(this, nameList);
        recycler_park_list.setLayoutManager(new LinearLayoutManager(this));
        recycler_park_list.setAdapter(mParkAdapter);
        // Setting the name text fires mParkWatcher, which clears the introduction, resets dataType
        // and auth_id, and starts a search. The intro, ids and dataType are therefore assigned
        // after that call so the watcher's resets do not wipe them. existName is still the old
        // value while the watcher runs.
        mParkAdapter.setOnSetParkListener(bean -> {
            et_set_institution_name.setText(bean.getAuthName());
            et_set_institution_name.setSelection((bean.getAuthName()).length());
            et_institution_intro.setText(bean.getInstitutionIntroduce());
            existName = bean.getAuthName();
            existId = bean.getAuthId();
            auth_id = bean.getAuthId();
            dataType = bean.getDataType();
            ll_park_list.setVisibility(View.GONE);
            showList = false;
        });

        // Any touch-down outside the list hides the dropdown. Returning false lets the touch
        // continue to normal handling, so scrolling and taps still work.
        getWindow().getDecorView().setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                if (ll_park_list.getVisibility() == View.VISIBLE)
                    ll_park_list.setVisibility(View.GONE);
            }
            return false;
        });
        // The scroll view takes its own touches before the decor view sees them, so it needs the
        // same hide-on-touch handler.
        sv_park.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                if (ll_park_list.getVisibility() == View.VISIBLE)
                    ll_park_list.setVisibility(View.GONE);
            }
            return false;
        });
        // Created before the request so its success callback has a list to append to; until it
        // arrives, showOfficePicker does nothing.
        officeList = new ArrayList<>();
        requestOffice();
    }

    @Event(R.id.tv_find_next)
    private void findNext(View view) {
        if (!isNext) return;
        submitCardData();
    }

    // 选择职位
    @Event(R.id.office_tv)
    private void chooseOffice(View view) {
        showOfficePicker();
    }

    private void submitCardData() {
        // A company counts only when picked from the search list; typing a name alone leaves
        // dataType at -1.
        if (dataType == -1) {
            CenterToastUtils.getInstance().show("请选择企业");
            return;
        }
        if (StringUtil.isEmpty(officeId)) {
            CenterToastUtils.getInstance().show("请选择职位");
            return;
        }
        Map<String, Object> params = new HashMap<>(16);
        params.put("cardPicture", mUrl);
        // A new company name goes out without companyId and is identified only by dataType.
        if (auth_id != -1) {
            params.put("companyId", auth_id);
        }
        params.put("dataType", dataType);
        params.put("email", mEmail);

        // The introduction is sent only when it is non-blank after trimming.
        if (StringUtil.isNotEmpty(et_institution_intro.getText().toString().trim())) {
            params.put("introduce", et_institution_intro.getText().toString().trim());
        }

        params.put("sex", mSex);
        params.put("title", officeId);
        params.put("userName", mName);
        // On success, the status screen gets check_state 1006, and this screen and the two earlier
        // card screens are removed so back navigation skips them.
        new ApiCall().postCall(URLConstants.API_COMPANY_SUBMIT, params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String object) {
                Intent intent = new Intent(SetInstitutionActivity.this, CommitStateActivity.class);
                intent.putExtra("check_state", 1006);
                startActivity(intent);
                MainApp.getInstance().removeAndFinish(SetInstitutionActivity.class);
                MainApp.getInstance().removeAndFinish(SetCardInfoActivity.class);
                MainApp.getInstance().removeAndFinish(SetCardListActvity.class);
            }

            @Override
            public void onFailure(int errno, String strMsg) {
                CenterToastUtils.getInstance().show(TextUtils.isEmpty(strMsg) ? "提交失败" : strMsg);
            }
        });
    }

    /**
     * Only the name and the position decide whether next is enabled; the introduction is optional,
     * though its watcher also calls this method.
     */
    private void checkParkInfo() {
        if (!TextUtils.isEmpty(et_set_institution_name.getText().toString().trim())
                && !TextUtils.isEmpty(officeId)) {
            isNext = true;
            tv_find_next.setBackgroundResource(R.drawable.login_bg);
        } else {
            isNext = false;
            tv_find_next.setBackgroundResource(R.drawable.login_bg_unclickable);
        }
    }

    private TextWatcher mParkWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Every edit undoes a previous pick, so a changed name cannot be submitted with a
            // stale dataType or introduction.
            showList = true;
            et_institution_intro.setText("");
            dataType = -1;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            nameList.clear();
            XLog.e("selectName--->" + editable);
            // A request is sent for every non-empty edit, and auth_id is cleared because the text
            // no longer matches a picked entry. An empty field only hides the list.
            if (editable.length() >= 1) {
                mParkAdapter.setSearchVal(editable.toString());
                selectInstruName(editable.toString());
                auth_id = -1;
            } else {
                ll_park_list.setVisibility(View.GONE);
            }
            // Retyping exactly the last picked name restores its id, but dataType stays -1 from
            // onTextChanged.
            if (editable.toString().equals(existName)) {
                auth_id = existId;
            }
            checkParkInfo();
        }
    };


    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            checkParkInfo();
        }
    };

    private int existId;
    private String existName;

    private void selectInstruName(String keyword) {
        Map<String, Object> params = new HashMap<>(16);
        params.put("keyword", keyword);
        new ApiCall().postCall(URLConstants.API_SELECT_INSTITUTION_NEW, params, new ApiCallback<List<InstitutionBean>>(InstitutionBean.class) {
            @Override
            public void onSuccess(List<InstitutionBean> object) {
                // Only the reply for the text currently in the field is shown.
                if (!keyword.equals(et_set_institution_name.getText().toString())) {
                    return;
                }
                // Converts each company result to the adapter's item type, carrying over id, name,
                // data type and introduction.
                cerList = object;
                nameList.clear();
                for (int i = 0; i < cerList.size(); i++) {
                    AuthenticationBean item = new AuthenticationBean();
                    InstitutionBean authBean = cerList.get(i);
                    item.setAuthId(authBean.getCompanyId());
                    item.setAuthName(authBean.getCompanyName());
                    item.setDataType(authBean.getDataType());
                    item.setInstitutionIntroduce(authBean.getInstitutionIntroduce());
                    nameList.add(item);
                }
                mParkAdapter.notifyDataSetChanged();
                // The dropdown is shown only while the field is non-blank, there are results and
                // no entry was just picked. Otherwise an open list is hidden.
                if (!TextUtils.isEmpty(et_set_institution_name.getText().toString().trim())) {
                    if (nameList.size() != 0 && showList) {
                        ViewGroup.LayoutParams params = recycler_park_list.getLayoutParams();
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        // Up to three rows the height is rows × 35dp + 20dp, for example 2 rows
                        // give 90dp and 3 rows give 125dp. With more than three rows it stays at
                        // 125dp and the list scrolls.
                        params.height = nameList.size() > 3 ? DisplayUtils.dip2px(SetInstitutionActivity.this, 125) :
                                nameList.size() * DisplayUtils.dip2px(SetInstitutionActivity.this, 35) + DisplayUtils.dip2px(SetInstitutionActivity.this, 20);
                        recycler_park_list.setLayoutParams(params);
                        ll_park_list.setVisibility(View.VISIBLE);
                    } else {
                        ll_park_list.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(int errno, String strMsg) {

            }
        });
    }

    private List<CommonCodeInfo> officeList;
    private String officeId;

    private void showOfficePicker() {
        // Nothing opens until requestOffice has filled the list.
        if (!Utils.isListNotEmpty(officeList)) {
            return;
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(SetInstitutionActivity.this,
                (options1, option2, options3, v) -> {
                    //返回的分别是三个级别的选中位置
                    office_tv.setText(officeList.get(options1).getValue());
                    // The label shows the entry's value and officeId keeps its key, which is
                    // posted as title. Only the first picker level is used.
                    officeId = officeList.get(options1).getKey();
                    checkParkInfo();
                })
                .setDividerColor(Color.parseColor("#BBBBBB"))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setSubmitText("完成")//确定按钮文字
                .setCancelColor(Color.parseColor("#4A4A4A"))
                .build();
        pvOptions.setPicker(officeList);
        pvOptions.show();
    }

    // 请求职位
    private void requestOffice() {
        HashMap<String, Object> params = new HashMap<>(16);
        // The group key goes in the query string and the body is empty.
        new ApiCall().postCall(URLConstants.API_PARK_LEVEL + "?groupKey=JYB_CBO_USER_PP_POSITION", params,
                new ApiCallback<List<CommonCodeInfo>>(CommonCodeInfo.class) {
                    @Override
                    public void onSuccess(List<CommonCodeInfo> object) {
                        // Appends to the list created in initData. This runs once per screen, so
                        // entries are not duplicated.
                        officeList.addAll(object);
                    }

                    @Override
                    public void onFailure(int errno, String strMsg) {

                    }
                });
    }
}
