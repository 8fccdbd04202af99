/*
 * Collects a free-text question in a dialog at 80% of the screen width, with a live character
 * counter. A TextWatcher keeps isSubmit and the confirm button's colour in step with whether the
 * field is empty. Close and cancel dismiss the dialog. Confirm passes the text to
 * OnCommonClickListener but leaves the dialog open. The constructor's order is required: the
 * content view is set, then views are bound, then initData and initListener use those bound views.
 */
package com.zalrara.jyb.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrara.jyb.R;

public class ProjectQuestionDialog extends Dialog implements View.OnClickListener {
    private Activity mContext;
    private View mView;
    private TextView mDialogTvConfirm;
    private TextView mProjectCount;
    private EditText mProjectContent;
    private RelativeLayout mRl;
    private boolean isSubmit = false;

    private String phone;

    private OnCommonClickListener onCommonClickListener;

    public interface OnCommonClickListener {
        void commonClickListener(String content);
    }
    public void setOnCommonClickListener(OnCommonClickListener onCommonClickListener){
        this.onCommonClickListener = onCommonClickListener;
    }

    /**
     * Theme 0 selects R.style.Common_Dialog.
     */
    public ProjectQuestionDialog(Activity context) {
        this(context, 0);
    }

    public ProjectQuestionDialog(Activity context, int theme) {
        super(context, theme == 0 ? R.style.Common_Dialog : theme);
        mContext = context;
        // mView is always null at this point in a new instance, so the layout is inflated exactly
        // once per dialog.
        if (mView == null) {
            mView = View.inflate(mContext, R.layout.dialog_project_question, null);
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
        mRl = (RelativeLayout) mView.findViewById(R.id.ll);
        mProjectContent = (EditText) mView.findViewById(R.id.dialog_project_content);
        mProjectCount = (TextView) mView.findViewById(R.id.dialog_project_count);
        mDialogTvConfirm = (TextView) mView.findViewById(R.id.dialog_tv_confirm);
    }

    private void initListener() {
        mView.findViewById(R.id.dialog_iv_close).setOnClickListener(this);
        mView.findViewById(R.id.dialog_tv_cancel).setOnClickListener(this);
        mDialogTvConfirm.setOnClickListener(this);
    }

    private void initData() {
        // Sets the card to 80% of the screen width, so 1080 px gives 864 px, with height wrapping
        // the content.
        mRl.setLayoutParams(new FrameLayout.LayoutParams((int) (getMobileWidth(mContext) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));
        setCanceledOnTouchOutside(true);

        mProjectContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length, so 37 characters give "37/100字".
                mProjectCount.setText(s.toString().length() + "/100字");
                // Only a zero-length field counts as empty, so text made only of spaces still
                // turns the button blue and allows submission.
                if (s.length() == 0) {
                    mDialogTvConfirm.setBackgroundResource(R.drawable.round_20dp_cbc9cc);
                    isSubmit = false;
                } else {
                    mDialogTvConfirm.setBackgroundResource(R.drawable.round_20dp_0084fe);
                    isSubmit = true;
                }
            }
        });
    }

    /**
     * The context must be an Activity because of the cast; the default display's metrics are
     * written into a new DisplayMetrics and its pixel width is returned.
     */
    public static int getMobileWidth(Context mContext) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_iv_close:
                dismiss();
                break;
            case R.id.dialog_tv_cancel:
                dismiss();
                break;
            case R.id.dialog_tv_confirm:
                // When the field is empty the tap does nothing. Otherwise the text goes to the
                // listener, which must be set by then, and closing the dialog is left to the
                // caller.
                if (isSubmit) {
                    onCommonClickListener.commonClickListener(mProjectContent.getText().toString());
                }
                break;
            default:
                break;
        }
    }
}
