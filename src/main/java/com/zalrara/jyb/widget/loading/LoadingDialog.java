/*
 * Shows a modal, non-cancelable dialog with an animated LoadingView and a text label, holding the
 * Context only through a weak reference. show builds the dialog through create on first use and
 * reuses it afterwards. A different non-empty text first dismisses the existing dialog, so the
 * next create picks up the new label. cancel and dismiss stop the animation and drop the dialog
 * reference, so the following show builds a fresh dialog.
 */
package com.zalrara.jyb.widget.loading;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.utils.StringUtil;

import java.lang.ref.WeakReference;

/**
 * 加载动画
 */
public class LoadingDialog {
    /**
     * Weak so this helper does not keep an Activity alive; once the Context is collected, create
     * returns null and show does nothing.
     */
    private final WeakReference<Context> mContext;
    private Dialog mLoadingDialog;

    private LoadingView mLoadingView;

    private String mLoadingText = "努力加载中";

    public LoadingDialog(Context context) {
        mContext = new WeakReference<>(context);
    }

    /**
     * Returns null if the Context is gone. Otherwise it cancels any dialog still held, so only one
     * instance exists. It then inflates the layout, applies mLoadingText and blocks dismissal by
     * the back key and by outside touches.
     */
    private Dialog create() {
        if (isContextNotExist()) {
            return null;
        }

        if (mLoadingDialog != null) {
            cancel();
        }
        mLoadingDialog = new Dialog(mContext.get(), R.style.loading_dialog);
        @SuppressLint({"InflateParams", "LocalSuppress"}) View contentView = View.inflate(mContext.get(), R.layout.layout_loading_dialog2, null);
        TextView loadingTextView = contentView.findViewById(R.id.loading_text);
        mLoadingView = contentView.findViewById(R.id.loading_view);

        loadingTextView.setText(mLoadingText);

        mLoadingDialog.setContentView(contentView);
        mLoadingDialog.setCancelable(false);
        mLoadingDialog.setCanceledOnTouchOutside(false);
        return mLoadingDialog;
    }

    public void show() {
        show("努力加载中");
    }

    public void show(String loadingText) {
        // For example, show("保存中") after show() changes the text, dismisses the built dialog and
        // lets the else branch recreate it. The label is only set inside create, so reusing the
        // old dialog would show the stale text. Empty or unchanged text keeps the current dialog.
        if (StringUtil.isNotEmpty(loadingText) && !this.mLoadingText.equals(loadingText)) {
            dismiss();
            this.mLoadingText = loadingText;
        }
        //已经创建了对话框
        if (mLoadingDialog != null) {
            mLoadingDialog.show();
            if (mLoadingView != null) {
                mLoadingView.startAnimation();
            }
        } else {
            Dialog dialog = create();
            if (dialog == null) {
                return;
            }
            dialog.show();
            if (mLoadingView != null) {
                mLoadingView.startAnimation();
            }
        }
    }

    public void cancel() {
        if (mLoadingView != null) {
            mLoadingView.stopAnimation();
        }
        if (mLoadingDialog != null) {
            mLoadingDialog.cancel();
        }
        // Clearing the reference makes the next show go through create instead of reshowing a
        // cancelled dialog.
        mLoadingDialog = null;
    }

    public void dismiss() {
        if (mLoadingView != null) {
            mLoadingView.stopAnimation();
        }
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
        mLoadingDialog = null;
    }

    /**
     * 判断Context是否已被回收
     *
     * @return true: 它不存在;  false: 它存在
     */
    private boolean isContextNotExist() {
        Context context = mContext.get();
        return context == null;
    }
}
