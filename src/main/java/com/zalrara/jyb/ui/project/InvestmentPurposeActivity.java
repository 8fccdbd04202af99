/*
 * Shows an investment term sheet in a WebView and lets the user sign it. start packs the group id,
 * the SheetIntenBean and the project id into the Intent. initView reads them back and loads the
 * bean's template URL. A tap on the sign view passes all three values plus this activity to the
 * view model's sign method.
 */
package com.zalrara.jyb.ui.project;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalrara.jyb.R;
import com.zalrara.jyb.basic.BaseActivity;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.databinding.ActivityInvestmentPurposeBinding;
import com.zalrara.jyb.model.SheetIntenBean;
import com.zalrara.jyb.vm.project.InvestmentPurposeViewModel;

/**
 * 投资意向书
 */
@CreateViewModel(viewModel = InvestmentPurposeViewModel.class)
public class InvestmentPurposeActivity extends BaseActivity<InvestmentPurposeViewModel, ActivityInvestmentPurposeBinding>{

    /**
     * The extra keys "groupId", "sheetIntenBean" and "projectId" must match the keys read in
     * initView. The bean travels as a Serializable extra, so it must stay Serializable.
     */
    public static void start(Context context, String groupId, SheetIntenBean sheetIntenBean, String projectId) {
        Intent intent = new Intent(context, InvestmentPurposeActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("sheetIntenBean", sheetIntenBean);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }

    @Override

    public void initView() {
        mViewModel.init();
        // Read once and captured by the sign listener, so the page load and the sign call both use
        // the same bean instance.
        SheetIntenBean sheetIntenBean = (SheetIntenBean) getIntent().getSerializableExtra("sheetIntenBean");
        mBinding.tvSign.setOnClickListener(v -> {
            // The ids are read from the Intent when the user taps, rather than being stored in
            // fields.
            String projectId = getIntent().getStringExtra("projectId");
            String groupId = getIntent().getStringExtra("groupId");
            mViewModel.sign(projectId, InvestmentPurposeActivity.this, groupId, sheetIntenBean);
        });
        mBinding.header.setLeftClickListener(v -> finish());
        mBinding.header.setTitle("投资意向书");
        mBinding.webview.getSettings().setSupportZoom(false);//不可缩放
        mBinding.webview.getSettings().setBuiltInZoomControls(false);//不支持手势缩放
        mBinding.webview.getSettings().setDisplayZoomControls(false);//不显示控制按钮
        // Zoom is switched off above, so the wide viewport, overview mode and single-column layout
        // together fit the sheet's page width to the screen.
        mBinding.webview.getSettings().setUseWideViewPort(true);//使用宽视口
        mBinding.webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mBinding.webview.getSettings().setLoadWithOverviewMode(true);//缩放至屏幕的大小
        mBinding.webview.loadUrl(sheetIntenBean.getTermSheetTemplateUrl());
        mBinding.webview.setWebViewClient(new WebViewClient() {

            // Returning true after loading the URL into the same view keeps every link inside this
            // WebView instead of handing it to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            //加载失败时不做处理
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

            }
        });
    }

    @Override
    public int getBrId() {
        return 32;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_investment_purpose;
    }
}
