/*
 * Shows a rating dialog with a title, a star bar that starts at five, and close and submit
 * controls, each forwarding to a callback given in the five-argument constructor. Star changes
 * reach the caller through OnRatingChange. The close and submit listeners each receive this dialog
 * and true, and neither branch dismisses, so those listeners decide whether to close it. Views are
 * built in onCreate, so setTitle only takes effect when called before the dialog is first shown.
 */
package com.zalrara.jyb.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.utils.XLog;
import com.zalrara.jyb.widget.RatingBar;

public class EvaluationDialog extends Dialog implements View.OnClickListener,RatingBar.OnRatingChangeListener{

    private ImageView ivClose;
    private TextView submitTxt, titleTxt;
    private String title, negativeName, positiveName;
    private RatingBar ratingBar;
    private Context mContext;

    private OnCloseListener closeListener;
    private OnSubmitListener submitListener;
    private OnRatingChange onRatingChange;

    /**
     * Leaves all three callbacks null, so taps on close or submit and star changes reach no
     * caller.
     */
    public EvaluationDialog(Context context) {
        super(context);
        mContext = context;
    }

    public EvaluationDialog(Context context, int themeResId, OnCloseListener listener, OnSubmitListener listener2,OnRatingChange onRatingChange) {
        super(context, themeResId);
        mContext = context;
        closeListener = listener;
        submitListener = listener2;
        this.onRatingChange = onRatingChange;
    }

    protected EvaluationDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    /**
     * Overloads Dialog.setTitle(CharSequence); a String argument picks this version, which only
     * stores the text for initView, so later calls do not change a dialog already created.
     */
    public EvaluationDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_evaluation);
        // Touching outside does not close the dialog; closing goes through closeListener instead.
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        titleTxt = (TextView) findViewById(R.id.title);
        ratingBar = (RatingBar) findViewById(R.id.rb_star);
        ivClose = (ImageView) findViewById(R.id.dismiss_dlg);
        submitTxt = (TextView) findViewById(R.id.submit);
        ivClose.setOnClickListener(this);
        submitTxt.setOnClickListener(this);

        // The listener is registered before the starting value of 5 stars is applied.
        ratingBar.setOnRatingChangeListener(this);
        ratingBar.setStar(5.0f);

        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
        }
        if (!TextUtils.isEmpty(title)) {
            titleTxt.setText(title);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dismiss_dlg:
                if (null != closeListener) {
                    // Passes true just as the submit branch does, so callers tell the two apart by
                    // which listener fires, not by the flag.
                    closeListener.onClick(this, true);
                }
                break;
            case R.id.submit:
                if (null != submitListener) {
                    submitListener.onClick(this, true);
                }
                break;
        }
    }

    /**
     * 取消
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }


    public interface OnSubmitListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    public interface OnRatingChange{
        void onClick(float starCount);
    }

    @Override
    public void onRatingChange(float RatingCount) {
        // Each rating change is logged, then forwarded to the callback, if one was passed to the constructor.
        XLog.e("Evaluation_count-->"+RatingCount);
        if (null != onRatingChange) {
            onRatingChange.onClick(RatingCount);
        }
    }
}
