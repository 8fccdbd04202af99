/*
 * Shows a report dialog whose content is sized to three quarters of the screen width. The close
 * and cancel buttons dismiss it, and the confirm button hands the dialog to a caller-supplied
 * listener. onCreate inflates the layout, finds the container, sizes it and then wires the clicks,
 * in that order because sizing and wiring need the views found first.
 */
package com.zalrara.jyb.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.zalrara.jyb.R;

/**
 * 拿报告弹窗
 */
public class GetReportDialog extends Dialog implements View.OnClickListener {

    /**
     * Typed as an Activity because getMobileWidth casts its argument to Activity to read the
     * display metrics.
     */
    private Activity mContext;
    private RelativeLayout mRl;
    private OnCommonClickListener onCommonClickListener;

    public GetReportDialog(Activity context, OnCommonClickListener onCommonClickListener) {
        super(context, R.style.Common_Dialog);
        mContext = context;
        this.onCommonClickListener = onCommonClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_get_report);

        initView();
        initData();
        initListener();
    }

    private void initView() {
        mRl = findViewById(R.id.ll);
    }

    private void initListener() {
        findViewById(R.id.dialog_iv_close).setOnClickListener(this);

        findViewById(R.id.dialog_tv_cancel).setOnClickListener(this);

        findViewById(R.id.dialog_tv_confirm).setOnClickListener(this);
    }

    private void initData() {
        // Screen width times 0.75, truncated to int, so a 1080 px display gives an 810 px wide
        // container whose height wraps its content.
        mRl.setLayoutParams(new FrameLayout.LayoutParams((int) (getMobileWidth(mContext) * 0.75), FrameLayout.LayoutParams.WRAP_CONTENT));
        setCanceledOnTouchOutside(true);
    }

    /**
     * Precondition: context must be an Activity, or the cast throws ClassCastException. It returns
     * the default display's width in pixels.
     */
    public static int getMobileWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_iv_close:
                dismiss();
                break;

            case R.id.dialog_tv_cancel:
                dismiss();
                break;

            // Confirm does not dismiss. The listener receives this dialog and decides whether to
            // close it, and with no listener the tap does nothing.
            case R.id.dialog_tv_confirm:
                if (onCommonClickListener != null) {
                    onCommonClickListener.commonClickListener(this);
                }
                break;
        }
    }

    public interface OnCommonClickListener {
        void commonClickListener(Dialog dialog);
    }
}
