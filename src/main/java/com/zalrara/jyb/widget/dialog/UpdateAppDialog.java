/*
 * An update prompt that shows version info and, once the user confirms, swaps its description for
 * a progress row that the caller drives through setProgress. Listeners, a force flag and optional
 * VersionInfo are stored at construction; views are looked up only in onCreate. So setData must
 * come before the first show, and setProgress only after it. In force mode the dialog cannot be
 * cancelled and has no cancel button. Neither button dismisses the dialog; the listeners receive
 * it instead.
 */
package com.zalrara.jyb.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.VersionInfo;

/**
 * 更新 APP 提示框
 */
public class UpdateAppDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private TextView updateTxt;
    private TextView tvCancel;
    private RelativeLayout rlProgress;
    private TextView tvProgress;
    private TextView tvVersion;
    private TextView tvUpdate;
    private ProgressBar progressBar;

    public interface OnUpdateListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    public interface OnCancelListener {
        void onClick(Dialog dialog);
    }

    private OnUpdateListener updateListener;
    private OnCancelListener cancelListener;
    private String title;
    private boolean isForce = false;
    private VersionInfo versionInfo;
    private TextView tvContent;

    public UpdateAppDialog(Context context, OnUpdateListener confirmListener, OnCancelListener cancelListener, boolean isForce) {
        this(context, 0, confirmListener, cancelListener, isForce);
    }

    public UpdateAppDialog(Context context, int theme, OnUpdateListener updateListener, OnCancelListener cancelListener, boolean isForce) {
        super(context, theme);
        mContext = context;
        this.updateListener = updateListener;
        this.cancelListener = cancelListener;
        this.isForce = isForce;
    }

    /**
     * Returns this so it can be chained with show(); the data is read only when initView runs.
     */
    public UpdateAppDialog setData(VersionInfo versionInfo) {
        this.versionInfo = versionInfo;
        return this;
    }

    /**
     * A value of 42 shows "42%". Each call also makes the update button unclickable, and nothing
     * here makes it clickable again.
     */
    public void setProgress(int progress) {
        progressBar.setProgress(progress);
        tvProgress.setText(progress + "%");
        tvUpdate.setClickable(false);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setBackgroundDrawable(this.getContext().getResources().getDrawable(R.drawable.bg_round_14dp_trans));
        //指定布局
        this.setContentView(R.layout.dialog_update_app);

        // Outside touches are ignored, but the back key still cancels unless force mode turns that
        // off below.
        setCanceledOnTouchOutside(false);
        initView();

    }

    /**
     * 初始化控件
     */
    private void initView() {
        this.tvVersion = findViewById(R.id.tv_version);
        this.tvContent = findViewById(R.id.tv_content);
        this.updateTxt = findViewById(R.id.tv_update);
        tvProgress=findViewById(R.id.tv_update_progress);
        progressBar=findViewById(R.id.progress_bar_update);
        rlProgress=findViewById(R.id.rl_update_progress);
        tvCancel=findViewById(R.id.tv_update_cancel);
        // tvUpdate and updateTxt are found from the same id, tv_update, so both fields refer to
        // one view.
        tvUpdate=findViewById(R.id.tv_update);
        updateTxt.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        if (this.versionInfo != null) {
            tvVersion.setText(this.versionInfo.getAppVersion());
            tvContent.setText(this.versionInfo.getUpdContent());
        }
        if (isForce) {
            setCancelable(false);
            tvCancel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_update:
                if (updateListener != null) {
                    // confirm is always true here; the progress row replaces the description only
                    // when a listener is set.
                    updateListener.onClick(this, true);
                    rlProgress.setVisibility(View.VISIBLE);
                    tvContent.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_update_cancel:
                if (cancelListener != null) {
                    // Cancel only notifies the listener, and the dialog stays open unless the
                    // listener dismisses it.
                    cancelListener.onClick(this);
                }
                break;
        }
    }
}
