/*
 * Shows the user's business-environment reports and offers links to the questionnaire and to a
 * custom-report application. On start, the screen is set to a no-data state and epmReportList
 * requests the report list. The response reveals one card per recognised business type and stores
 * the URLs and ids that the card click handlers later read. Until that response arrives, the
 * stored URLs are empty, except that the detail URL defaults to the vote endpoint. Both requests
 * send the same signed device, timestamp, user and token fields.
 */
package com.zalrara.jyb.view.park;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.EPMReportBean;
import com.zalrara.jyb.utils.BuriedConstants;
import com.zalrara.jyb.utils.BuriedPoindUtil;
import com.zalrara.jyb.utils.DataFactory;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.utils.XLog;
import com.zalrara.jyb.view.web.WebViewActivity;
import com.zalrara.jyb.view.web.WeeklyActivity;
import com.zalrara.jyb.widget.Header;
import com.zalrara.jyb.widget.dialog.GetReportDialog;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 营商环境报告
 */
@ContentView(R.layout.activity_park_environment)
public class ParkEnvironmentActivity extends BaseActivity {
    @ViewInject(R.id.header)
    private Header header;
    @ViewInject(R.id.detail_rl_not_data)
    private RelativeLayout rlNoData;
    @ViewInject(R.id.rl_environment_free)
    private RelativeLayout mRlEnvironmentFree;
    @ViewInject(R.id.rl_environment_publicity)
    private RelativeLayout mRlEnviromentPublicity;
    @ViewInject(R.id.rl_environment_detail)
    private RelativeLayout mRlEnviromentDetail;
    @ViewInject(R.id.tv_environment_free_title)
    private TextView tvFreeTitle;
    @ViewInject(R.id.tv_environment_free_time)
    private TextView tvFreeTime;
    @ViewInject(R.id.tv_environment_publicity_title)
    private TextView tvPublicityTitle;
    @ViewInject(R.id.tv_environment_publicity_time)
    private TextView tvPublicityTime;
    @ViewInject(R.id.tv_environment_detail_title)
    private TextView tvDetailTitle;
    @ViewInject(R.id.tv_environment_detail_time)
    private TextView tvDetailTime;
    @ViewInject(R.id.tv_custom_report)
    private TextView mTvCustomReport;
    @ViewInject(R.id.tv_free_report)
    private TextView mTvFreeReport;
    @ViewInject(R.id.view_top)
    private View mViewTop;
    @ViewInject(R.id.ll_enviroment)
    private LinearLayout mLlEnviroment;
    @ViewInject(R.id.detail_tv_data_intro)
    private TextView mDataIntro;


    /*免费版报告*/
    private String voteResultFree;
    /*对外宣传版报告*/
    private String voteResultPublic;
    /*对内明细版报告*/
    private String voteResultDetail = URLConstants.API_VOTE;

    private String freeEpId;
    private String publicEpId;
    private String detailEpId;

    /**
     * Both business-type fields are assigned from the response, but the shown click handlers do
     * not read them.
     */
    private String publicBusinessType;
    private String detailBusinessType;

    private List<EPMReportBean> reportList;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initHeader();
        epmReportList();

    }

    private void initHeader() {
        header.setRightTextVisibility(View.INVISIBLE);
        header.setLeftClickListener(v -> MainApp.getInstance().removeAndFinish(ParkEnvironmentActivity.class));
        header.setTitle("营商环境");
        // This is the initial no-data layout. Both action buttons are shown, the three report
        // cards are hidden, and the list response may reverse any of this.
        mViewTop.setVisibility(View.GONE);
        mTvFreeReport.setVisibility(View.VISIBLE);
        mTvCustomReport.setVisibility(View.VISIBLE);
        rlNoData.setVisibility(View.VISIBLE);
        mRlEnvironmentFree.setVisibility(View.GONE);
        mRlEnviromentPublicity.setVisibility(View.GONE);
        mRlEnviromentDetail.setVisibility(View.GONE);

        //营商环境问卷说明
        findViewById(R.id.tv_free_report).setOnClickListener(view -> {
            Intent intent = new Intent(ParkEnvironmentActivity.this, WebViewActivity.class);
            intent.putExtra("title", "营商环境问卷说明");
            String userID = SharedPrefsUtil.getStringPrefs(MainApp.getContext(), "user_id");
            String userIdUrl = "?userId="+userID;
            intent.putExtra("open_url", URLConstants.API_VOTE+userIdUrl);
            ParkEnvironmentActivity.this.startActivity(intent);
        });

        //获取自定义报告
        findViewById(R.id.tv_custom_report).setOnClickListener(view ->
                new GetReportDialog(ParkEnvironmentActivity.this, dialog -> {
                    //提交专属报告申请
                    exclusiveApply();
                    dialog.dismiss();
                }).show()
        );
    }

    @Event(value = { R.id.ll_parent_free })
    private void freeDetail(View view) {
        Intent intent = new Intent(MainApp.getContext(), WeeklyActivity.class);
        intent.putExtra("title", "营商环境报告免费版");
        intent.putExtra("open_url", voteResultFree);
        intent.putExtra("type", "1007");
        intent.putExtra("channelId", freeEpId);
        startActivity(intent);
        BuriedPoindUtil.recordBuriedPoint(this, BuriedConstants.JYB_DATA_BUSINESS_RESULT, freeEpId, "", "");
        XLog.e("open_url--->"+voteResultFree);
    }

    @Event(value = { R.id.ll_parent_publicity })
    private void publicityDetail(View view) {
        Intent intent = new Intent(MainApp.getContext(), WeeklyActivity.class);
        intent.putExtra("title", "营商环境报告对外宣传版");
        intent.putExtra("open_url", voteResultPublic);
        intent.putExtra("from_type", "pdf");
        intent.putExtra("type", "1007");
        intent.putExtra("channelId", publicEpId);
        startActivity(intent);
        BuriedPoindUtil.recordBuriedPoint(this, BuriedConstants.JYB_DATA_BUSINESS_RESULT, publicEpId, "", "");


    }


    @Event(value = { R.id.ll_parent_detail })
    private void detail(View view) {
        Intent intent = new Intent(MainApp.getContext(), WeeklyActivity.class);
        intent.putExtra("title", "营商环境报告对内明细版");
        intent.putExtra("open_url", voteResultDetail);
        intent.putExtra("from_type", "pdf");
        intent.putExtra("type", "1007");
        intent.putExtra("channelId", detailEpId);
        startActivity(intent);
        BuriedPoindUtil.recordBuriedPoint(this, BuriedConstants.JYB_DATA_BUSINESS_RESULT, detailEpId, "", "");
    }



    /**
     * 查询营商环境报告列表
     */
    private void epmReportList() {
        String userId = SharedPrefsUtil.getStringPrefs(MainApp.getContext(), "user_id");
        // The same timestamp is written to sendTime and passed to MD5Utils.getSignKey, which keeps
        // the two fields consistent.
        long sendTime = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(MainApp.getContext(), "access_token");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(MainApp.getContext()));
            jsonObject.put("sendTime", sendTime);
            jsonObject.put("sign", MD5Utils.getSignKey(MainApp.getContext(), sendTime));
            jsonObject.put("userId", userId);
            jsonObject.put("accessToken", accessToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils httpUtils = HttpUtils.getInstance(MainApp.getContext());
        httpUtils.httpRequest(jsonObject, URLConstants.API_EPM_REPORT_LIST, new IHttpInterface() {

            @Override
            public void getData(String data) {
                XLog.e("epmReportList-->"+data);
                reportList = DataFactory.jsonToArrayList(data, EPMReportBean.class);
                // INVISIBLE hides the no-data view but keeps its layout space, unlike GONE.
                if(reportList.size() > 0){
                    mViewTop.setVisibility(View.VISIBLE);
                    rlNoData.setVisibility(View.INVISIBLE);
                }
                // Having more than one report hides the mLlEnviroment block.
                if(reportList.size() > 1){
                    mLlEnviroment.setVisibility(View.GONE);
                }
                // Each entry sets up its own card. If two entries share a type, the later one
                // overwrites the stored URL and id.
                for (int i = 0; i < reportList.size(); i++){
                    EPMReportBean reportBean = reportList.get(i);

                    if(reportBean.getBusinessType() == 1001){  //营商环境report
                        // A free report replaces the questionnaire button with the free-report
                        // card.
                        mTvFreeReport.setVisibility(View.GONE);
                        mRlEnvironmentFree.setVisibility(View.VISIBLE);
                        tvFreeTitle.setText("营商环境报告" + reportBean.getBusinessTypeStr());
                        tvFreeTime.setText(reportBean.getModifyTiStr());
                        voteResultFree = URLConstants.API_VOTE+"/result"+"/"+(getIntent().getStringExtra("channel_id"));
                        freeEpId = reportBean.getEpId()+"";  //营商环境报告Id
                    }else{
                        // Any type other than 1001 hides the custom-report button, including types
                        // that match neither 1002 nor 1003 and show no card.
                        mTvCustomReport.setVisibility(View.GONE);
                        if(reportBean.getBusinessType() == 1002){    //营商环境报告对外宣传版
                            mRlEnviromentPublicity.setVisibility(View.VISIBLE);
                            tvPublicityTitle.setText("营商环境报告" + reportBean.getBusinessTypeStr());
                            tvPublicityTime.setText(reportBean.getModifyTiStr());
                            voteResultPublic = reportBean.getReportUrl();
                            publicBusinessType = reportBean.getBusinessType()+"";  //营商环境对外宣传版
                            publicEpId = reportBean.getEpId()+"";                      //营商环境对外宣传版报告id
                        }else if(reportBean.getBusinessType() == 1003){ //营商环境报告对内明细版
                            mRlEnviromentDetail.setVisibility(View.VISIBLE);
                            tvDetailTitle.setText("营商环境报告" + reportBean.getBusinessTypeStr());
                            tvDetailTime.setText(reportBean.getModifyTiStr());
                            voteResultDetail = reportBean.getReportUrl();
                            detailBusinessType = reportBean.getBusinessType()+""; //营商环境对内明细版
                            detailEpId = reportBean.getEpId()+"";                      //营商环境对内明细版报告id
                        }
                    }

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
     * 提交专属报告申请
     */
    private void exclusiveApply() {
        String userId = SharedPrefsUtil.getStringPrefs(MainApp.getContext(), "user_id");
        long sendTime = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(MainApp.getContext(), "access_token");
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("deviceId", Utils.getDeviceID(MainApp.getContext()));
            jsonObject.put("sendTime", sendTime);
            jsonObject.put("sign", MD5Utils.getSignKey(MainApp.getContext(), sendTime));
            jsonObject.put("userId", userId);
            jsonObject.put("accessToken", accessToken);
            jsonObject.put("applyName", SharedPrefsUtil.getStringPrefs(this,"user_name"));
            jsonObject.put("contactWay", SharedPrefsUtil.getStringPrefs(this,"user_tel"));
            jsonObject.put("epName", getIntent().getStringExtra("epName"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils httpUtils = HttpUtils.getInstance(MainApp.getContext());
        httpUtils.httpRequest(jsonObject, URLConstants.API_EPM_REPORT_APPLY, new IHttpInterface() {

            @Override
            public void getData(String data) {
                XLog.e("exclusiveApply-->"+data);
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
