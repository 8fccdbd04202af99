/*
 * Shows a dialog asking to confirm a call to the given phone number, sized to 80% of the screen
 * width and closed by touches outside it. The view is inflated and wired in the constructor, so it
 * is ready before show. Close and cancel dismiss it; confirm only calls the registered
 * OnCommonClickListener and leaves dialing and dismissal to it.
 */
package com.zalrara.jyb.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrara.jyb.R;

public class CallPhoneDialog extends Dialog implements View.OnClickListener {

    private OnCommonClickListener onCommonClickListener;
    private View mView;
    private Activity mContext;
    private RelativeLayout mRl;
    private TextView mContent;
    /**
     * Used only to build the prompt text; it is not handed to the listener.
     */
    private String phone;

    public CallPhoneDialog(Activity context, String phone) {
        this(context, 0, phone);
    }

    /**
     * A style of 0 selects R.style.Common_Dialog; any other value is used as the theme.
     */
    public CallPhoneDialog(Activity context, int style, String phone) {
        super(context, style == 0 ? R.style.Common_Dialog : style);
        this.mContext = context;
        this.phone = phone;
        if (mView == null) {
            mView = View.inflate(mContext, R.layout.dialog_call_phone, null);
        }
        init();
        initView();
        initData();
        initListener();
    }

    @SuppressLint("InflateParams")
    private void init() {
        setContentView(mView);
    }

    private void initView() {
        mRl = (RelativeLayout) mView.findViewById(R.id.ll);
        mContent = (TextView) mView.findViewById(R.id.dialog_phone_content);
    }

    private void initListener() {
        mView.findViewById(R.id.dialog_iv_close).setOnClickListener(this);
        mView.findViewById(R.id.dialog_tv_confirm).setOnClickListener(this);
        mView.findViewById(R.id.dialog_tv_cancel).setOnClickListener(this);
    }

    private void initData() {
        // The width is truncated to an int, e.g. a 720 px wide screen gives 576 px.
        mRl.setLayoutParams(new FrameLayout.LayoutParams((int) (0.8 * getMobileWidth(mContext)), ViewGroup.LayoutParams.WRAP_CONTENT));
        setCanceledOnTouchOutside(true);
        mContent.setText("拨打： " + phone);
    }

    public void setOnCommonClickListener(OnCommonClickListener onCommonClickListener) {
        this.onCommonClickListener = onCommonClickListener;
    }

    public interface OnCommonClickListener {
        void commonClickListener();
    }

    /**
     * The context must be an Activity, because it is cast to reach the window manager.
     */
    public static int getMobileWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;// 屏幕宽度（像素）
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_iv_close:
            case R.id.dialog_tv_cancel:
                dismiss();
                break;

            // setOnCommonClickListener must have been called before this button is tapped, as the
            // listener is invoked without a null check.
            case R.id.dialog_tv_confirm:
                onCommonClickListener.commonClickListener();
                break;
        }
    }
}
