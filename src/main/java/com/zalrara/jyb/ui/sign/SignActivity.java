/*
 * Shows an investment letter of intent in a WebView and handles signing it, sharing its signing
 * link or rejecting it. initData reads fromType, projectId and isSigner from the intent, plus a
 * chat task id and group id from shared preferences, then requests the contract status. The
 * getSignInfo observer loads the view URL, keeps the sign URL and sets up the bottom buttons
 * through changeFaceDisplay. Depending on fromType, isSigner and rightBtnForShare, the sign button
 * either loads the sign URL in place or shares it, and rejection goes through a confirmation
 * dialog. The header back button first reloads the sign state, and its observer decides where to
 * go.
 */
package com.zalrara.jyb.ui.sign;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.basic.BaseActivity;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.databinding.ActivitySignBinding;
import com.zalrara.jyb.model.ShareBean;
import com.zalrara.jyb.ui.main.MainActivity;
import com.zalrara.jyb.ui.park.AllParkActivity;
import com.zalrara.jyb.ui.project.AllProjectActivity;
import com.zalrara.jyb.ui.project.TaskProgressActivity;
import com.zalrara.jyb.utils.BuriedConstants;
import com.zalrara.jyb.utils.BuriedPoindUtil;
import com.zalrara.jyb.utils.DisplayUtils;
import com.zalrara.jyb.utils.RoleUtils;
import com.zalrara.jyb.utils.ShareDlgUtil;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.ToastUtils;
import com.zalrara.jyb.view.ViewBigImgActivity;
import com.zalrara.jyb.vm.sign.SignViewModel;
import com.zalrara.jyb.widget.dialog.JYBAlertDialog;
import com.zalrara.jyb.widget.popup.SharePopup;

/**
 * Description : 签署投资意向书
 */
@CreateViewModel(viewModel = SignViewModel.class)
public class SignActivity extends BaseActivity<SignViewModel, ActivitySignBinding> {
    /**
     * Stays 1 unless the intent says otherwise, and ConfirmSignerActivity starts this screen
     * without the extra. The code below only tells 1 apart from every other value.
     */
    private int fromType=1;
    private int projectId;
    private boolean isSigner;
    /**
     * Read from shared preferences; together with groupId it decides whether TaskProgressActivity
     * is started after a successful state check.
     */
    private int tasKId;
    private String groupId;
    /**
     * Set by changeFaceDisplay when the customer may not sign directly; it makes the sign button
     * share the link instead of signing.
     */
    private boolean rightBtnForShare=false;
    /**
     * Stays null until a contract info arrives with a non-empty sign URL; a later info with an
     * empty URL keeps the previous value.
     */
    private String signUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign;
    }

    @Override
    public int getBrId() {
        return 76;
    }

    @Override
    public void initView() {
        initHeader();
        // WebView settings and the JavaScript interface are set before initData requests the
        // status whose result loads a URL.
        initWebView();
        initData();
        initSubscribe();
        initListener();
        // Runs after initData because it reads fromType and isSigner taken from the intent.
        initBottomBtn();
    }

    private void initHeader() {
        mBinding.header.setTitle("签署投资意向书");
        // The header back button does not finish directly: it shows loading and asks for the sign
        // state, and the getSignState observer then finishes or navigates.
        mBinding.header.setLeftClickListener(v -> {
            showLoading("加载中...");
            mViewModel.loadSignState(projectId);
        });
        mBinding.header.setRightTextVisibility(View.INVISIBLE);
    }

    private void initData() {
        fromType=getIntent().getIntExtra("fromType",1);
        projectId=getIntent().getIntExtra("projectId",1);
        isSigner=getIntent().getBooleanExtra("isSigner",false);
        tasKId=SharedPrefsUtil.getIntPrefs(this,"chat_task_id",0);
        groupId=SharedPrefsUtil.getStringPrefs(this,"chat_group_id");
        mViewModel.requestStatus(projectId);
    }

    private void initBottomBtn() {
        if (fromType==1){
            mBinding.tvBack.setVisibility(View.GONE);
            // With the back/reject button gone, equal 20dp side padding centres the single sign
            // button.
            mBinding.llBottom.setPadding(DisplayUtils.dip2px(this,20),0,DisplayUtils.dip2px(this,20),0);
            mBinding.tvSign.setText(isSigner?"立即签署":"邀请指定签署人签署");
        }
    }

    private void initSubscribe() {
        mViewModel.getSignInfo().observe(this, contractInfoBean -> {
            if (null!=contractInfoBean){
                if (StringUtil.isNotEmpty(contractInfoBean.getViewUrl())){
                    mBinding.baseWebView.loadUrl(contractInfoBean.getViewUrl());
                }

                if (StringUtil.isNotEmpty(contractInfoBean.getSignUrl())){
                    signUrl=contractInfoBean.getSignUrl();
                }

                changeFaceDisplay(contractInfoBean.getSignStatus(),contractInfoBean.isSignCustomerStatus(),contractInfoBean.isSignAuthorith());
            }
        });

        mViewModel.getRefuseSuccess().observe(this, aBoolean -> {
            hideProgress();
            if (aBoolean){
                mBinding.llBottom.setVisibility(View.GONE);
                ToastUtils.showShort(this,"驳回成功");
            }
        });

        mViewModel.getSignState().observe(this, aBoolean -> {
            hideProgress();
            if (aBoolean){
                // On true, if TaskProgressActivity is already open, MainActivity and
                // TaskProgressActivity are passed to finishNonClassActivity. Otherwise a task
                // progress screen is started only when both chat values are present, and this
                // screen finishes. On false it just finishes.
                if (MainApp.getInstance().getActivityByClass(TaskProgressActivity.class)!=null){
                    MainApp.getInstance().finishNonClassActivity(MainActivity.class,TaskProgressActivity.class);
                }else{
                    if (tasKId>0&&StringUtil.isNotEmpty(groupId)){
                        TaskProgressActivity.start(SignActivity.this,tasKId,groupId);
                    }
                    finish();
                }
            }else{
                finish();
            }
        });
    }

    private void initListener() {
        mBinding.tvSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fromType==1){
                    // The condition reduces to !isSigner || rightBtnForShare. A non-signer, or a
                    // signer without signing authority, gets the share dialog (type 1), and only
                    // an authorised signer signs at once. Any other fromType always gets the SMS
                    // notice dialog (type 2) before signing.
                    if (!isSigner||(isSigner&&rightBtnForShare)){
                        showDiaLog(1,"为确保意向书签署人的信息真实合法，签署时需完成短信验证，请您将意向书链接发送至指定签署人，签署人完成验证后即可签署。","好的");
                    }else{
                        sign();
                    }
                }else{
                    showDiaLog(2,"为确保意向书签署人的信息真实合法，签署时系统将发送验证码至签署人联系电话，进行短信验证，请完成验证。","好的");
                }
            }
        });

        mBinding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 3 sends a reject request with an empty second argument; on success the
                // getRefuseSuccess observer hides the bottom bar.
                showDiaLog(3,"驳回后园区方可以再次发起签署，您也可以签署新的投资意向书。","驳回");
            }
        });
    }

    private void sign() {
        mBinding.baseWebView.loadUrl(signUrl);
        // The bottom bar is hidden half a second after the sign page starts loading, not when
        // loading finishes.
        new Handler().postDelayed(() -> mBinding.llBottom.setVisibility(View.GONE),500);
        BuriedPoindUtil.recordBuriedPoint(this, BuriedConstants.JYB_PROJECT_SIGN,"", "签约投资意向书","");
    }

    private void showDiaLog(int type, String content,String rightText) {
        new JYBAlertDialog(this).setTitleTv("提示").setTitleShow(true)
                .setContentTv(content)
                .setLeftBtnShow(true).setLeftBtnTv("取消")
                .setRightBtnTv(rightText)
                .setOnRightClickListener(new JYBAlertDialog.OnRightClickListener() {
                    @Override
                    public void onRightClick() {
                        // The caller's type decides what the right button does: 1 shares the link,
                        // 2 signs and 3 rejects; the left button only cancels.
                        switch (type){
                            case 1:
                                share();
                                break;
                            case 2:
                                sign();
                                break;
                            case 3:
                                showLoading("驳回中...");
                                mViewModel.refuse(projectId,"");
                                break;
                        }
                    }
                }).show();
    }

    private void share() {
        ShareBean shareBean = new ShareBean();
        // The link type and the sign URL are handed to SharePopup, which is limited to web-link
        // sharing without a poster and opens at the bottom, anchored to the header.
        shareBean.setLinkType(1001);
        shareBean.setLinkUrl(signUrl);
        shareBean.setArticleTitle("捷园宝邀请你来签署投资意向书");
        shareBean.setArticleContent("签署即生效，请仔细确认并由本人完成签署");
        SharePopup sharePopup = new SharePopup(this, shareBean);
        sharePopup.shareOnlyWeb();
        sharePopup.hidePoster();
        sharePopup.showBottom(mBinding.header);
    }

    private void changeFaceDisplay(int signStatus, boolean signCustomerStatus, boolean signAuthorith) {
        // Statuses 1002 and 1003 always hide the bottom bar. For other statuses, if
        // signCustomerStatus is true the bar shows; when signAuthorith is false, rightBtnForShare
        // turns on and the bar is hidden again for fromType 2, or for fromType 1 with status 1001.
        // For example, fromType 1, a status outside 1001–1003, customer true and authority false
        // leaves the bar visible in share mode. If signCustomerStatus is false, the bar hides and
        // park roles see the recall view.
        if (signStatus==1002||signStatus==1003){
            mBinding.llBottom.setVisibility(View.GONE);
        }else{
            if (signCustomerStatus){
                mBinding.llBottom.setVisibility(View.VISIBLE);
                if (signAuthorith){
                    rightBtnForShare=false;
                }else{
                    rightBtnForShare=true;
                    if (fromType==2||(fromType==1&&signStatus==1001)){
                        mBinding.llBottom.setVisibility(View.GONE);
                    }
                }
            }else{
                mBinding.llBottom.setVisibility(View.GONE);
                if (RoleUtils.isParkRole()){
                    mBinding.tvRecall.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    //---------webView----------
    private void initWebView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBinding.baseWebView.getSettings().setSafeBrowsingEnabled(false);
        }
        mBinding.baseWebView.addProgress(this);
        mBinding.baseWebView.getSettings().setJavaScriptEnabled(true);
        // Text zoom comes from the saved font-size preference and falls back to
        // ShareDlgUtil.M_SIZE.
        int textSize=SharedPrefsUtil.getIntPrefs(this,"webview_font_size", ShareDlgUtil.M_SIZE);
        mBinding.baseWebView.getSettings().setTextZoom(textSize);

        // Page scripts reach the JSObject methods through the global name PAATESSAYJS.
        mBinding.baseWebView.addJavascriptInterface(new JSObject(this), "PAATESSAYJS");
        mBinding.baseWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link the page follows is loaded inside this same WebView, and returning
                // true skips the default handling.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Failures of sub-resources are ignored; only a main-page failure shows a toast
                // and swaps the web content for the network error view.
                if (!request.isForMainFrame()) return;
                Toast.makeText(SignActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                mBinding.llWeb.setVisibility(View.GONE);
                mBinding.rlNetError.setVisibility(View.VISIBLE);
            }
        });
    }

    private class JSObject {
        public Context context;

        public JSObject(Context c) {
            context = c;
        }

        @JavascriptInterface
        public void watchImage(String url, String imageName){
            // Opens the image viewer with the URL and name passed from the page.
            Intent intent = new Intent(SignActivity.this, ViewBigImgActivity.class);
            intent.putExtra("img_url", url);
            intent.putExtra("img_name", imageName);
            startActivity(intent);
        }


        @JavascriptInterface
        public void intoProjectList() {
            Intent intent2Project = new Intent(SignActivity.this, AllProjectActivity.class);
            startActivity(intent2Project);
        }


        @JavascriptInterface
        public void intoParkList(){
            Intent intent2park = new Intent(SignActivity.this, AllParkActivity.class);
            startActivity(intent2park);
        }
    }

}
