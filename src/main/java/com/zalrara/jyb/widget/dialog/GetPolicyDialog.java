/*
 * Shows a dialog with a title, a close control and a submit button, built in onCreate from
 * dialog_get_policy. Both controls pass this dialog and true to callbacks given in the
 * four-argument constructor and leave dismissing to them. The other constructors leave both
 * callbacks null, so clicks there reach no caller.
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

public class GetPolicyDialog extends Dialog implements View.OnClickListener{

    private ImageView ivClose;
    private TextView submitTxt, titleTxt;
    private String title, negativeName, positiveName;
    private Context mContext;

    private OnCloseListener closeListener;
    private OnSubmitListener submitListener;

    public GetPolicyDialog(Context context) {
        super(context);
        mContext = context;
    }

    public GetPolicyDialog(Context context, int themeResId, OnCloseListener listener, OnSubmitListener listener2) {
        super(context, themeResId);
        mContext = context;
        closeListener = listener;
        submitListener = listener2;
    }

    protected GetPolicyDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    /**
     * Overloads Dialog.setTitle(CharSequence); the text is only applied in initView, so it must be
     * set before the dialog is first shown.
     */
    public GetPolicyDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_get_policy);
        // Outside touches do not close the dialog; only the two callbacks decide that.
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        titleTxt = (TextView) findViewById(R.id.title);
        ivClose = (ImageView) findViewById(R.id.dismiss_dlg);
        submitTxt = (TextView) findViewById(R.id.submit);
        ivClose.setOnClickListener(this);
        submitTxt.setOnClickListener(this);

        // positiveName is not assigned anywhere in the shown code, so the submit label stays as
        // the layout sets it.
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
                    // Passes true just as the submit branch does, so which listener fires is what
                    // tells the two apart.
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


}
