/*
 * Shows a centered dialog, 90% of the screen width, where a rejection reason is typed. The close
 * and left buttons dismiss it. The right button dismisses it and then passes a non-empty reason to
 * the registered listener.
 */
package com.zalrara.jyb.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.utils.CenterToastUtils;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.widget.dragtagview.utils.DensityUtil;

public class IntentionRefuseDialog extends Dialog {
    private Context context;
    private OnRefuseClickListener onRefuseClickListener;

    public IntentionRefuseDialog(Context context) {
        super(context, R.style.JYBAlertDialog);
        this.context = context;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_intention_refuse);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        int width = DensityUtil.getDisplayWidth(context);
        // Integer math gives 972 px on a 1080 px display.
        lp.width = width * 9 / 10;
        window.setAttributes(lp);

        findViewById(R.id.dismiss_dlg).setOnClickListener(v -> dismiss());

        TextView leftTv = findViewById(R.id.left_tv);
        TextView rightTv = findViewById(R.id.right_tv);
        EditText reasonEdit = findViewById(R.id.reason_edit);

        leftTv.setOnClickListener(v -> {
            hideDialog();
        });
        rightTv.setOnClickListener(v -> {
            String reason = reasonEdit.getText().toString();
            // An empty reason shows a toast and returns, keeping the dialog open. Otherwise the
            // text is passed on as typed, without trimming.
            if (StringUtil.isEmpty(reason)) {
                CenterToastUtils.getInstance().show("请输入驳回原因");
                return;
            }
            // Dismissal happens before the callback, so the listener runs with the dialog already
            // closed.
            hideDialog();
            if (onRefuseClickListener != null) {
                onRefuseClickListener.onRefuse(reason);
            }
        });
    }

    /**
     * Dismisses only while showing, so repeated taps or a call after dismissal do nothing.
     */
    private void hideDialog() {
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * The listener can be set any time before the right button is tapped. With none set, a valid
     * reason just closes the dialog.
     */
    public IntentionRefuseDialog setOnRefuseClickListener(OnRefuseClickListener onRefuseClickListener) {
        this.onRefuseClickListener = onRefuseClickListener;
        return this;
    }

    public interface OnRefuseClickListener {
        void onRefuse(String refuseReason);
    }
}
