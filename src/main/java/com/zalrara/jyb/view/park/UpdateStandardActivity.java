/*
 * Lets the user edit one park's standard, identified by the park id passed in the launching
 * intent. On creation it loads the current standard from the server and fills the labels, the
 * "other requirements" text, both range bars and the stored option keys. Four option rows each
 * fetch their choices by group key and open a one-column picker that writes back the shown text
 * and the key. The two drag bars turn the chosen pair of labels into bracketed ranges. Save sends
 * every key and range along with signed session fields, then sets a result and closes. Back asks
 * for confirmation first.
 */
package com.zalrara.jyb.view.park;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.ParkStandardBean;
import com.zalrara.jyb.model.ParkStandardListBean;
import com.zalrara.jyb.utils.DataFactory;
import com.zalrara.jyb.utils.DetailUtils;
import com.zalrara.jyb.utils.GsonUtils;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.LogUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.SolveEditTextScrollClash;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.ToastUtils;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.widget.ATDragView;
import com.zalrara.jyb.widget.dialog.DeleteHonorDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 园区标准更新界面
 */
@ContentView(R.layout.activity_update_standard)
public class UpdateStandardActivity extends BaseActivity {
    @ViewInject(R.id.park_tv_environmental)
    private TextView mTvEnvironmental;//环保要求
    @ViewInject(R.id.park_tv_enterprise)
    private TextView mTvEnterprise;//企业性质
    @ViewInject(R.id.park_tv_job)
    private TextView mTvJob;//安置就业人员
    @ViewInject(R.id.park_tv_regist)
    private TextView mTvRegist;//入园企业注册类型
    @ViewInject(R.id.park_tv_main_industry)
    private TextView mTvMainIndustry;//主导产业
    @ViewInject(R.id.park_et_other)
    private EditText mEtOther;//其他要求
    @ViewInject(R.id.park_invest_dragView)
    private ATDragView mInvestDragview;//投资额拖动条
    @ViewInject(R.id.park_revenue_dragView)
    private ATDragView mRevenueDragview;//税收拖动条
    @ViewInject(R.id.alert_tv)
    private TextView alertTv;//警告文字
    @ViewInject(R.id.park_sv_content)
    private ScrollView mSvContent;//内容


    /**
     * Read from the "park_detail_id" extra. It is sent as "epId" in both the load and the save
     * request, and is passed on to the leading-industry screen.
     */
    private String mEqId;//园区Id
    private DeleteHonorDialog mHonorDialog;

    /**
     * Option beans from the last fetch for each row. A picker's selected index is looked up in
     * these lists to get both the display value and the key.
     */
    private ArrayList<ParkStandardListBean> environmentalLsit = new ArrayList<>();
    private ArrayList<ParkStandardListBean> enterpriseLsit = new ArrayList<>();
    private ArrayList<ParkStandardListBean> jobLsit = new ArrayList<>();
    private ArrayList<ParkStandardListBean> registLsit = new ArrayList<>();
    /**
     * Display strings fed to each picker. Each is rebuilt from the matching bean list just before
     * the picker opens, so index i here always matches bean i.
     */
    private ArrayList<String> environmentalLsitValue = new ArrayList<>();
    private ArrayList<String> enterpriseLsitValue = new ArrayList<>();
    private ArrayList<String> jobLsitValue = new ArrayList<>();
    private ArrayList<String> registLsitValue = new ArrayList<>();
    private ParkStandardBean mStandardBean;

    /**
     * Set by each row's click handler to 1001 (environmental), 1002 (enterprise), 1003 (job) or
     * 1004 (registration), then read by loadEnvironmental to decide which list to fill and which
     * picker to open.
     */
    private int showType;//要显示的弹出框类型
    /**
     * Request code for the leading-industry screen, checked in onActivityResult.
     */
    private static final int PARK_UPDATE_LEADER = 10001; //主导产业
    private static final String PARK_GROUPKEY_ENVIRONMENTAL = "JYBEnvRequire";//环保要求
    private static final String PARK_GROUPKEY_ENTERPRISE = "JYBEnterpriseNature";//企业性质
    private static final String PARK_GROUPKEY_JOB = "JYBCanOrNot";//安置就业人员
    private static final String PARK_GROUPKEY_REGIST = "JYBEpmEnterType";//企业注册类型
    //保存时用
    private String mEnvironmentalKey;//环保
    private String mEnterpriseKey;//企业性质
    private String mJsonKey;//安置就业人员
    private String mRegistKey;//企业注册类型

    /**
     * Ranges in the form "[low,high]", built from the drag bars, or the server's stored values
     * until the user drags.
     */
    private String mTenderAmount;//投资额
    private String mTaxAmount;//税收额
    private boolean isShow = false;
    /**
     * When true, a warning text is shown, and a successful save returns result code 1 instead of
     * RESULT_OK.
     */
    private boolean isFromProjectDetail = false;//是否来着项目详情

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run before the load, because the load request reads mEqId and its reply
        // writes into the drag bars that initData configures.
        initData();
        loadStandardData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        mEqId = getIntent().getStringExtra("park_detail_id");
        isFromProjectDetail=getIntent().getBooleanExtra("isFromProjectDetail",false);
        if(isFromProjectDetail){
            alertTv.setVisibility(View.VISIBLE);
        }
        // The leave-confirmation dialog. Both the header back button and the system back key open
        // it instead of closing the screen.
        mHonorDialog = new DeleteHonorDialog(this, getResources().getString(R.string.text_save_honor), "离开");
        //投资额数据
        final List<String> data = new ArrayList<>();
        data.add("   0万");
        data.add(" 500万");
        data.add("1000万");
        data.add("1500万");
        data.add("2000万+");
        //税收额数据
        final List<String> taxData = new ArrayList<>();
        taxData.add("   0万");
        taxData.add("1000万");
        taxData.add("5000万");
        taxData.add("   1亿");
        taxData.add(" 2亿+");

        mInvestDragview.setData(data, new ATDragView.OnDragFinishedListener() {
            @Override
            public void dragFinished(int pos1, int pos2) {
                // For example, dragging the handles to positions 1 and 4 gives "[500,2000]".
                mTenderAmount = "[" + getMoney(data, pos1) + "," + getMoney(data, pos2) + "]";
            }
        });
        mRevenueDragview.setData(taxData, new ATDragView.OnDragFinishedListener() {
            @Override
            public void dragFinished(int pos1, int pos2) {
                // For example, positions 0 and 3 give "[0,10000]".
                mTaxAmount = "[" + getMoney(taxData, pos1) + "," + getMoney(taxData, pos2) + "]";
            }
        });
        //解决scroll view 与edit text 滑动冲突
        mEtOther.setOnTouchListener(new SolveEditTextScrollClash(mEtOther));

        //确认离开
        mHonorDialog.setOnCommonClickListener(new DeleteHonorDialog.OnCommonClickListener() {
            @Override
            public void commonClickListener() {
               // Runs only when the user confirms leaving. Closing goes through MainApp rather
               // than a direct finish().
               MainApp.getInstance().removeAndFinish(UpdateStandardActivity.class);
            }
        });
    }

    /**
     * 返回按钮
     */
    @Event(R.id.head_fl_back)
    private void back(View view) {
        // Nothing is saved here; unsaved edits are dropped only if the user confirms in the
        // dialog.
        mHonorDialog.show();
    }

    /**
     * 保存
     */
    @Event(R.id.park_btn_save)
    private void save(View view) {
        saveStandard();
    }

    /**
     * 添加主导产业
     */
    @Event(R.id.park_ll_add)
    private void add(View view) {
        Intent intent = new Intent(this, LeaderIndustryActivity.class);
        intent.putExtra("park_detail_id", mEqId);
        // The chosen count comes back through onActivityResult under PARK_UPDATE_LEADER.
        startActivityForResult(intent, PARK_UPDATE_LEADER);
    }

    /**
     * 环保要求
     */
    @Event(R.id.park_ll_environmental)
    private void environmental(View view) {
        // Sets the type before the request so the reply opens the matching picker.
        showType = 1001;
        loadEnvironmental(PARK_GROUPKEY_ENVIRONMENTAL);
    }

    /**
     * 企业性质
     */
    @Event(R.id.park_ll_enterprise)
    private void enterprise(View view) {
        showType = 1002;
        loadEnvironmental(PARK_GROUPKEY_ENTERPRISE);
    }

    /**
     * 安置就业人员
     */
    @Event(R.id.park_ll_job)
    private void job(View view) {
        showType = 1003;
        loadEnvironmental(PARK_GROUPKEY_JOB);
    }

    /**
     * 企业注册类型
     */
    @Event(R.id.park_ll_regist)
    private void regist(View view) {
        showType = 1004;
        loadEnvironmental(PARK_GROUPKEY_REGIST);
    }


    /**
     * 环保要求选择
     */
    private void showEnviroPicker() {
        OptionsPickerView pvOptions;
        //条件选择器
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes environmentalLsit directly. This works because
                // environmentalLsitValue is built from it in the same order below.
                mTvEnvironmental.setText(environmentalLsit.get(options1).getValue());
                mEnvironmentalKey = environmentalLsit.get(options1).getKey();
            }
        }).setDividerColor(Color.parseColor("#BBBBBB")).setTextColorCenter(Color.BLACK).setContentTextSize(18).setSubmitText("完成").setCancelColor(Color.parseColor("#4A4A4A")).build();
        // Clearing first stops entries from piling up when the picker is opened again.
        environmentalLsitValue.clear();
        for (int i = 0; i < environmentalLsit.size(); i++) {
            ParkStandardListBean bean = environmentalLsit.get(i);
            environmentalLsitValue.add(bean.getValue());
        }
        pvOptions.setPicker(environmentalLsitValue);//条件选择器
        pvOptions.show();
    }

    /**
     * 企业性质选择
     */
    private void showEnterPicker() {
        OptionsPickerView pvOptions;
        //条件选择器
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Same index alignment as the environmental picker, here with enterpriseLsit.
                mTvEnterprise.setText(enterpriseLsit.get(options1).getValue());
                mEnterpriseKey = enterpriseLsit.get(options1).getKey();
            }
        }).setDividerColor(Color.parseColor("#BBBBBB")).setTextColorCenter(Color.BLACK).setContentTextSize(18).setSubmitText("完成").setCancelColor(Color.parseColor("#4A4A4A")).build();
        enterpriseLsitValue.clear();
        for (int i = 0; i < enterpriseLsit.size(); i++) {
            ParkStandardListBean bean = enterpriseLsit.get(i);
            enterpriseLsitValue.add(bean.getValue());
        }
        pvOptions.setPicker(enterpriseLsitValue);//条件选择器
        pvOptions.show();
    }
    /**
     * 注册类型选择
     */
    private void showRegistPicker() {
        OptionsPickerView pvOptions;
        //条件选择器
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The picked key goes to mRegistKey, which is sent as "epmEnterType".
                mTvRegist.setText(registLsit.get(options1).getValue());
                mRegistKey = registLsit.get(options1).getKey();
            }
        }).setDividerColor(Color.parseColor("#BBBBBB")).setTextColorCenter(Color.BLACK).setContentTextSize(18).setSubmitText("完成").setCancelColor(Color.parseColor("#4A4A4A")).build();
        registLsitValue.clear();
        for (int i = 0; i < registLsit.size(); i++) {
            ParkStandardListBean bean = registLsit.get(i);
            registLsitValue.add(bean.getValue());
        }
        pvOptions.setPicker(registLsitValue);//条件选择器
        pvOptions.show();
    }
    /**
     * 安置就业人员
     */
    private void showJobPicker() {
        OptionsPickerView pvOptions;
        //条件选择器
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mTvJob.setText(jobLsit.get(options1).getValue());
                // The job picker's key is stored in mJsonKey, which save sends as "population".
                mJsonKey = jobLsit.get(options1).getKey();
            }
        }).setDividerColor(Color.parseColor("#BBBBBB")).setTextColorCenter(Color.BLACK).setContentTextSize(18).setSubmitText("完成").setCancelColor(Color.parseColor("#4A4A4A")).build();
        jobLsitValue.clear();
        for (int i = 0; i < jobLsit.size(); i++) {
            ParkStandardListBean bean = jobLsit.get(i);
            jobLsitValue.add(bean.getValue());
        }
        pvOptions.setPicker(jobLsitValue);//条件选择器
        pvOptions.show();
    }

    /**
     * 获取投资额 等拖动条化金额
     */
    private String getMoney(List<String> data, int pos) {
        // Returns the numeric part of one bar label as a string, or "" if that fails for any
        // reason other than an out-of-range position.
        String money = "";
        try {
            // Only the last label has two trailing characters to remove (the unit and "+"); the
            // others have just the unit.
            if (data.size() - 1 == pos) {
                money = data.get(pos).substring(0, data.get(pos).length() - 2).trim();
                // A one-character result other than "0" is a 亿 figure and gets four zeros, e.g.
                // "2" becomes "20000". Longer results such as "2000" and "0" are kept as they are.
                money = money.length() > 1 || "0".equals(money) ? money : money + "0000";
            } else {
                money = data.get(pos).substring(0, data.get(pos).length() - 1).trim();
                money = money.length() > 1 || "0".equals(money) ? money : money + "0000";
            }

        } catch (Exception e) {
            LogUtils.i("ATDragView error:" + e.toString());
            money = ""; //默认为空
            // An out-of-range position is retried one step lower. For example, pos equal to
            // data.size() falls back to the last label.
            if (e instanceof IndexOutOfBoundsException) {
                money = getMoney(data, pos - 1);
            }
        }
        return money;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as backing out of the industry screen, leaves the
        // label unchanged.
        if (resultCode != RESULT_OK)
            return;
        if (requestCode == PARK_UPDATE_LEADER) {
            // Defaults to 0 if the extra is missing, in which case the label shows zero selected.
            int industryNum = data.getIntExtra("industry_num", 0);
            mTvMainIndustry.setText("主导产业：已选择" + industryNum + "个主导产业");
        }
    }

    /**
     * 获取园区标准等级
     */
    private void loadEnvironmental(String groupkey) {
        // The type is captured here, at send time.
        final int requestType = showType;
        // The body is an empty JSON object and the group key goes in the query string. The error
        // and cancel callbacks do nothing, so a failed fetch simply leaves the picker closed.
        HttpUtils.getInstance(this).httpRequest(new JSONObject(), URLConstants.API_PARK_LEVEL + "?groupKey=" + groupkey, new IHttpInterface() {
            @Override
            public void getData(String response) {
                // The list replaces that row's earlier options completely before the picker is
                // built from it.
                ArrayList<ParkStandardListBean> list = DataFactory.jsonToArrayList(response, ParkStandardListBean.class);
                // The type is taken when the request is sent, so each reply is handled as the
                // row that asked for it.
                switch (requestType) {
                    case 1001:
                        environmentalLsit.clear();
                        environmentalLsit.addAll(list);
                        showEnviroPicker();
                        break;
                    case 1002:
                        enterpriseLsit.clear();
                        enterpriseLsit.addAll(list);
                        showEnterPicker();
                        break;
                    case 1003:
                        jobLsit.clear();
                        jobLsit.addAll(list);
                        showJobPicker();
                        break;
                    case 1004:
                        registLsit.clear();
                        registLsit.addAll(list);
                        showRegistPicker();
                        break;
                }
            }

            @Override
            public void cancel() {

            }


            @Override
            public void networkErr(int error) {
            }

            @Override
            public void finish() {

            }
        });
    }

    /**
     * 更新园区标准
     */
    private void saveStandard() {
        // The loading dialog is closed by the request's finish callback below.
        Utils.showLoadDialog(this, "保存中...");
        JSONObject params = new JSONObject();
        // The same timestamp is sent as "sendTime" and used to compute "sign", so the two always
        // match in one request.
        long sendTime = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(this, "access_token");
        String userId = SharedPrefsUtil.getStringPrefs(this, "user_id");
        try {
            params.put("deviceId", Utils.getDeviceID(this));
            params.put("sendTime", sendTime);
            params.put("sign", MD5Utils.getSignKey(this, sendTime));
            params.put("accessToken", accessToken);
            params.put("userId", userId);
            params.put("epId", mEqId);
            // If a key or range was never loaded or picked, it is still null here.
            params.put("enterpriseNature", mEnterpriseKey);
            params.put("envRequire", mEnvironmentalKey);
            params.put("epmEnterType", mRegistKey);
            params.put("population", mJsonKey);
            params.put("stInvestment", mTenderAmount);
            params.put("stTaxMoney", mTaxAmount);
            // The free text is trimmed before sending.
            params.put("otherRequire", mEtOther.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(this).httpRequest(params, URLConstants.API_PARK_EDIT_SAVE_STANDARD, new IHttpInterface() {
            @Override
            public void getData(String response) {
                // The toast, the result and the close run 550 ms after the reply arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(UpdateStandardActivity.this, "保存成功");
                        //回到详情页面，刷新数据
                        if(isFromProjectDetail){
                            // The project-detail caller gets code 1; every other caller gets
                            // RESULT_OK. Either way, the previous screen can tell the save
                            // succeeded and refresh.
                            setResult(1);
                        }else {
                            setResult(RESULT_OK);
                        }
                        MainApp.getInstance().removeAndFinish(UpdateStandardActivity.class);
                    }
                }, 550);
            }

            @Override
            public void cancel() {

            }

            @Override
            public void networkErr(int error) {

            }

            @Override
            public void finish() {
                // Runs for this request and dismisses the dialog opened at the start of
                // saveStandard.
                Utils.dismissLoadDialog();
            }
        });
    }

    /**
     * 根据园区Id 加载园区标准
     */
    private void loadStandardData() {
        // Called once from onCreate, after mEqId is set.
        Utils.showLoadDialog(this, "加载中...");
        JSONObject params = new JSONObject();
        long sendTime = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(this, "access_token");
        String userId = SharedPrefsUtil.getStringPrefs(this, "user_id");
        try {
            params.put("deviceId", Utils.getDeviceID(this));
            params.put("sendTime", sendTime);
            params.put("sign", MD5Utils.getSignKey(this, sendTime));
            params.put("accessToken", accessToken);
            params.put("userId", userId);
            params.put("epId", mEqId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(this).httpRequest(params, URLConstants.API_PARK_EDIT_SHOW_STANDARD, new IHttpInterface() {
            @Override
            public void getData(String data) {
                // The labels show the server's display strings (the "…Str" getters), while the
                // matching raw keys are kept separately below for the save request.
                mStandardBean = GsonUtils.changeGsonToBean(data, ParkStandardBean.class);
                mTvMainIndustry.setText("主导产业：" +  mStandardBean.getIndustryShow());
                mTvEnvironmental.setText(mStandardBean.getEnvRequireStr());
                mTvEnterprise.setText(mStandardBean.getEnterpriseNatureStr());
                mTvJob.setText(mStandardBean.getPopulationStr());
                mTvRegist.setText(mStandardBean.getEpmEnterTypeStr());
                // The "other requirements" text is put into the edit field through DetailUtils'
                // HTML helper rather than being set directly.
                DetailUtils.setEtFormHtml(mEtOther, mStandardBean.getOtherRequire());
                mTenderAmount=mStandardBean.getStInvestment();
                mTaxAmount=mStandardBean.getStTaxMoney();
                mEnvironmentalKey=mStandardBean.getEnvRequire();
                mEnterpriseKey=mStandardBean.getEnterpriseNature();
                mJsonKey=mStandardBean.getPopulation();
                mRegistKey=mStandardBean.getEpmEnterType();
                // The bars are positioned only when a stored range exists; otherwise they stay in
                // their default state, and the range fields keep the empty or null value from the
                // server.
                if (StringUtil.isNotEmpty(mTenderAmount)) {
                    mInvestDragview.setPosition(mTenderAmount);
                }
                if (StringUtil.isNotEmpty(mTaxAmount)) {
                    mRevenueDragview.setPosition(mTaxAmount);
                }
            }

            @Override
            public void cancel() {

            }

            @Override
            public void networkErr(int error) {

            }

            @Override
            public void finish() {
                // Dismisses the "加载中..." dialog opened at the start of this method.
                Utils.dismissLoadDialog();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super is never called, so the system back key never closes the screen directly; it only
        // opens the same confirmation dialog as the header back button.
        mHonorDialog.show();
    }
}
