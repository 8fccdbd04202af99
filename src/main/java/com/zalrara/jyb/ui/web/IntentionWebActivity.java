/*
 * Shows a project's intention agreement in a web view and lets the user refuse it, sign it, or
 * send it to someone else to sign. initView asks the view model for the signing status and builds
 * the web view, then observes two results. Sign info loads the viewing page and stores the signing
 * link. It then calls changeFaceDisplay, which sets the tip text, shows or hides the bottom bar,
 * and decides whether the sign button signs in place or shares. A refusal goes from the dialog to
 * the view model, and its success observer puts the screen into the refused state.
 */
package com.zalrara.jyb.ui.web;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zalrara.jyb.R;
import com.zalrara.jyb.basic.BaseActivity;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.basic.web.impl.AWebView;
import com.zalrara.jyb.basic.web.view.AWeb;
import com.zalrara.jyb.databinding.ActivityWebIntentionBinding;
import com.zalrara.jyb.model.ShareBean;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.vm.web.IntentionWebViewModel;
import com.zalrara.jyb.widget.dialog.IntentionRefuseDialog;
import com.zalrara.jyb.widget.dialog.JYBAlertDialog;
import com.zalrara.jyb.widget.popup.SharePopup;

@CreateViewModel(viewModel = IntentionWebViewModel.class)
public class IntentionWebActivity extends BaseActivity<IntentionWebViewModel, ActivityWebIntentionBinding> {

    /**
     * Read from the "projectId" extra, or 0 if the extra is missing; used for both the status
     * request and the refusal.
     */
    private int projectId;
    private AWebView mWebView;
    /**
     * Set only when a response carries a non-empty signing link, so an earlier link is kept
     * otherwise; while it is empty the sign button does nothing.
     */
    private String signUrl;
    /**
     * Decided only in the default branch of changeFaceDisplay; it stays false until sign info
     * arrives.
     */
    private boolean rightBtnForShare = false;

    /**
     * Puts the id under the same "projectId" key that initView reads back.
     */
    public static void start(Context context, int projectId) {
        Intent intent = new Intent(context, IntentionWebActivity.class);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        projectId = getIntent().getIntExtra("projectId", 0);
        mViewModel.requestStatus(projectId);
        // initWeb must run before any sign info is handled, because the observer loads pages into
        // mWebView.
        initWeb();
        initObserve();
        mBinding.backImg.setOnClickListener(view -> finish());
        mBinding.refuseTv.setOnClickListener(view -> showRefuseDialog());
        // Signing in place hides the bottom bar so the button can't be pressed again while the
        // signing page is open.
        mBinding.signTv.setOnClickListener(view -> {
            if (StringUtil.isEmpty(signUrl)) {
                return;
            }
            if (rightBtnForShare) {
                share();
            } else {
                mWebView.loadUrl(signUrl);
                mBinding.bottomLayout.setVisibility(View.GONE);
            }

        });
    }

    /**
     * 分享签署链接给企业客户
     */
    private void share() {
        // Shares the stored signing link, not the viewing link, so the recipient lands directly on
        // the signing page.
        ShareBean shareBean = new ShareBean();
        shareBean.setLinkType(1001);
        shareBean.setLinkUrl(signUrl);
        shareBean.setArticleTitle("捷园宝邀请你来签署投资意向书");
        shareBean.setArticleContent("签署即生效，请仔细确认并由本人完成签署");
        SharePopup sharePopup = new SharePopup(this, shareBean);
        //只分享网页，隐藏海报
        sharePopup.shareOnlyWeb();
        sharePopup.hidePoster();
        sharePopup.showBottom(mBinding.backImg);
    }

    private void initWeb() {
        AWeb aWeb = new AWeb.Builder(this)
                .build();
        mWebView = aWeb.getAWebView();
        // The web view is added at runtime into webContentLayout rather than declared in the
        // layout.
        mBinding.webContentLayout.addView(aWeb.getWebLayout());
    }

    private void initObserve() {
        mViewModel.getSignInfo().observe(this, data -> {
            if (data != null) {
                //加载查看地址
                if (StringUtil.isNotEmpty(data.getViewUrl())) {
                    mWebView.loadUrl(data.getViewUrl());
                }
                //签署地址
                if (StringUtil.isNotEmpty(data.getSignUrl())) {
                    signUrl = data.getSignUrl();
                }
                // Runs even when both links are empty, so the bar and tips still follow the
                // reported status.
                changeFaceDisplay(data.getSignStatus(), data.isSignCustomerStatus(), data.isSignAuthorith());
            }
        });
        mViewModel.getRefuseSuccess().observe(this, result -> {
            // A null result is ignored, and so is false; only true changes the screen.
            if (result == null) {
                return;
            }
            if (result) {
                // Reuses the 1002 branch so that a local refusal shows the same text and hidden
                // bar as a refusal reported by the server, with no new status request.
                changeFaceDisplay(1002, false, false);
                showRefuseSuccessDialog();
            }
        });
    }

    /**
     * 按钮和文本改变展示
     *
     * @param signStatus      签署状态
     * @param isCustomer      企业客户签署状态
     * @param isSignAuthorith 是否有签署权限
     */
    private void changeFaceDisplay(int signStatus, boolean isCustomer, boolean isSignAuthorith) {
        switch (signStatus) {
            case 1002:
                //已拒绝
                mBinding.tipsTv.setText("已拒绝，待招商顾问修改后重新签署。");
                mBinding.bottomLayout.setVisibility(View.GONE);
                break;
            case 1003:
                //已签署
                mBinding.tipsTv.setText("已签署，后续将以此协议来保障双方的权益，合作过程中如有异常请及时联系捷园宝协助。");
                mBinding.bottomLayout.setVisibility(View.GONE);
                break;
            // Any status other than 1002 or 1003 lands here. The bar shows only for a customer.
            // For example, isCustomer true and isSignAuthorith false shows "发给企业客户签署" and sets
            // rightBtnForShare, so a tap opens the share popup instead of loading the link.
            default:
                mBinding.tipsTv.setText("视为项目落地的依据，后续将以此协议来保障双方的权益，请仔细阅读细则，如有问题可拒绝，待招商顾问修改后重新签署。");
                if (isCustomer) {
                    mBinding.bottomLayout.setVisibility(View.VISIBLE);
                    if (isSignAuthorith) {
                        mBinding.signTv.setText("我已确认，去签署");
                        rightBtnForShare = false;
                    } else {
                        mBinding.signTv.setText("发给企业客户签署");
                        rightBtnForShare = true;
                    }
                } else {
                    mBinding.bottomLayout.setVisibility(View.GONE);
                }
                break;
        }
    }


    /**
     * 拒绝弹窗
     */
    private void showRefuseDialog() {
        IntentionRefuseDialog refuseDialog = new IntentionRefuseDialog(this);
        // Passes the entered reason with projectId; the outcome arrives later through the
        // getRefuseSuccess observer, not here.
        refuseDialog.setOnRefuseClickListener(content ->
                mViewModel.refuse(projectId, content)).show();
    }

    private void showRefuseSuccessDialog() {
        JYBAlertDialog alertDialog = new JYBAlertDialog(this);
        alertDialog.setTitleShow(false)
                .setContentTv("投资意向书已拒绝，将通知对应的招商顾问进行修改，修改后重新签署。")
                .setLeftBtnShow(false)
                .setRightBtnTv("好的").show();
    }

    @Override
    public int getBrId() {
        return 31;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_intention;
    }
}
