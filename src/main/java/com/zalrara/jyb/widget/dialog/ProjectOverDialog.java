/*
 * Shows a title and body text in a dialog that back presses and outside taps cannot close, so its
 * close button is the only way out. When isClosePage is set, that button also finishes the
 * Activity behind the dialog. Views are built in onCreate, so the title and text come from the
 * constructor arguments.
 */
package com.zalrara.jyb.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.zalrara.jyb.R;
import com.zalrara.jyb.databinding.DialogProjectOverBinding;

public class ProjectOverDialog extends Dialog {
    private String title;
    private String content;
    private boolean isClosePage;

    /**
     * The count argument becomes the body text. isClosePage stays false, so closing leaves the
     * page open.
     */
    public ProjectOverDialog(Activity context, String title, String count) {
        super(context, R.style.JYBAlertDialog);
        this.title = title;
        this.content = count;
    }

    public ProjectOverDialog(Activity context, String title, String count,boolean isClosePage) {
        super(context, R.style.JYBAlertDialog);
        this.title = title;
        this.content = count;
        this.isClosePage = isClosePage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both calls are needed so that neither outside taps nor the back key get around the close
        // button's handling.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        DialogProjectOverBinding binding
                = DataBindingUtil.inflate(LayoutInflater.from(getContext())
                , R.layout.dialog_project_over, null, false);
        setContentView(binding.getRoot());
        binding.tvClose.setOnClickListener(v -> {
            dismiss();
            // Unwraps the dialog's context back to its base context and finishes that as an
            // Activity, closing the page that showed the dialog.
            if (isClosePage) {
                ((Activity) ((ContextThemeWrapper) this.getContext()).getBaseContext()).finish();
            }
        });
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
    }

}
