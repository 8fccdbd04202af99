/*
 * Asks the user to confirm a deletion in a dialog 80% of the screen wide, with the message and the
 * confirm-button text supplied by the caller. The constructor inflates the layout, sets it as
 * content, finds the views, fills in the text and attaches listeners, in that order. Close and
 * cancel dismiss the dialog. Confirm only calls the listener registered with
 * setOnCommonClickListener and leaves dismissal to it, so that listener must be set before confirm
 * is tapped.
 */
package com.zalrara.jyb.widget.dialog;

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

public class DeleteHonorDialog extends Dialog implements View.OnClickListener {
    private View mView;
    private Activity mContext;
    private RelativeLayout mRl;
    private TextView mContent, mConfirm;
    private String content, confirm;
    private OnCommonClickListener onCommonClickListener;

    /**
     * Can be called after construction, because the field is only read when confirm is tapped.
     */
    public void setOnCommonClickListener(OnCommonClickListener onCommonClickListener) {
        this.onCommonClickListener = onCommonClickListener;
    }

    public DeleteHonorDialog(Activity context, String content, String confirm) {
        this(context, 0, content, confirm);
    }

    public DeleteHonorDialog(Activity context, int themeResId, String content, String confirm) {
        // A theme id of 0 picks the alert dialog style; any other value is used as given.
        super(context, themeResId == 0 ? R.style.JYBAlertDialog : themeResId);
        this.mContext = context;
        this.content = content;
        this.confirm = confirm;
        // Always null here, so each dialog inflates its own layout once.
        if (mView == null) {
            mView = View.inflate(context, R.layout.dialog_delete_honor, null);
        }

        init();
        initView();
        initData();
        initListener();
    }

    private void init() {
        setContentView(mView);
    }

    private void initView() {
        mRl = mView.findViewById(R.id.ll);
        mContent = mView.findViewById(R.id.dialog_delete_content);
        mConfirm = mView.findViewById(R.id.dialog_tv_confirm);
    }

    private void initListener() {
        mView.findViewById(R.id.dialog_iv_close).setOnClickListener(this);
        mView.findViewById(R.id.dialog_tv_confirm).setOnClickListener(this);
        mView.findViewById(R.id.dialog_tv_cancel).setOnClickListener(this);
    }

    private void initData() {
        // Width is 80% of the display width, truncated: 1080 gives 864.
        mRl.setLayoutParams(new FrameLayout.LayoutParams((int) ((double) DeleteHonorDialog.getMobileWidth(mContext) * 0.8),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setCanceledOnTouchOutside(true);
        // 设置内容
        mContent.setText(content);
        mConfirm.setText(confirm);

    }

    /**
     * Casts the argument to Activity and returns the default display's width in pixels.
     */
    public static int getMobileWidth(Context activity) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) activity).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_tv_cancel:
                dismiss();
                break;
            case R.id.dialog_iv_close:
                dismiss();
                break;
            case R.id.dialog_tv_confirm:
                // Does not dismiss; the listener decides whether the dialog closes.
                onCommonClickListener.commonClickListener();
                break;
        }
    }

    public interface OnCommonClickListener {
        public void commonClickListener();
    }
}
