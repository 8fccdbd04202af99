/*
 * Shows the permission explanation layout as a dialog, which closes from its close icon or, after
 * initView, from a touch outside it.
 */
package com.zalrara.jyb.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.zalrara.jyb.R;

/**
 * 权限弹窗
 */
public class PermissionsInstructionsDialog extends Dialog implements View.OnClickListener {
    private ImageView ivClose;

    public PermissionsInstructionsDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permissions_instructions);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        ivClose = findViewById(R.id.dismiss_permission_dlg);
        ivClose.setOnClickListener(this);
        // Runs after the false set in onCreate, so this true is the setting that stays in effect.
        this.setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        // Only the close icon is registered, so any other id falls to default and does nothing.
        switch (v.getId()) {
            case R.id.dismiss_permission_dlg:
                dismiss();
                break;
            default:
                break;
        }
    }
}
