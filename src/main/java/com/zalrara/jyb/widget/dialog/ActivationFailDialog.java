/*
 * Shows a fixed-layout dialog offering cancel and call buttons, sized to 90% of the screen width
 * and not closed by touches outside it. The layout is inflated in onCreate, so its views are
 * looked up and sized only when the dialog is first shown. Cancel dismisses the dialog, while call
 * only forwards to the OnSubmitListener and leaves closing to it.
 */
package com.zalrara.jyb.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zalrara.jyb.R;

public class ActivationFailDialog extends Dialog implements View.OnClickListener {

    /**
     * Null when built with the one- or three-argument constructor; the call button then has no
     * effect.
     */
    private OnSubmitListener submitListener;
    private LinearLayout mLlDialog;
    private Context mContext;

    public interface OnSubmitListener {
        void onClick(Dialog dialog, boolean isPositiveBtn);
    }

    public ActivationFailDialog(Context context) {
        this(context, null);
        this.mContext = context;
    }

    public ActivationFailDialog(Context ctx, OnSubmitListener listener) {
        super(ctx, R.style.Common_Dialog);
        this.mContext = ctx;
        this.submitListener = listener;
    }

    /**
     * Unlike the other constructors, this one applies neither R.style.Common_Dialog nor a submit
     * listener.
     */
    protected ActivationFailDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_activation_fail);
        initView();
        initData();
    }

    private void initView() {
        mLlDialog = (LinearLayout) findViewById(R.id.ll_dialog);
        findViewById(R.id.dialog_activation_cancel).setOnClickListener(this);
        findViewById(R.id.dialog_activation_call).setOnClickListener(this);
    }

    private void initData() {
        setCanceledOnTouchOutside(false);
        // The width is truncated to an int, e.g. a 1080 px wide screen gives (int)(0.9 * 1080) =
        // 972 px.
        mLlDialog.setLayoutParams(new FrameLayout.LayoutParams((int) (0.9 * getMobileWidth(mContext)), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * The context must be an Activity, since it is cast to reach the window manager; any other
     * Context throws ClassCastException.
     */
    public static int getMobileWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;// 屏幕宽度（像素）
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_activation_cancel:
                dismiss();
                break;
            case R.id.dialog_activation_call:
                if (submitListener != null) {
                    // Always reports true, because only the call button reaches the listener; the
                    // dialog stays open unless the listener dismisses it.
                    submitListener.onClick(this, true);
                }
                break;
            default:
                break;
        }
    }
}
