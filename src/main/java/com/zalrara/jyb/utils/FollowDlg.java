/*
 * Builds a bottom-anchored action-sheet Dialog with a single cancel-follow item; tapping it calls
 * the listener's updateList and then dismisses the dialog.
 */
package com.zalrara.jyb.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.inter.IUpdateListListener;

/**
 * 类描述：取消关注
 */
public class FollowDlg {
    private Activity context;
    private Dialog dialog;
    private IUpdateListListener listener;
    private TextView followTv;

    public FollowDlg(Activity context, IUpdateListListener listener) {
        this.context = context;
        this.listener=listener;

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_follow_dlg, null);
        followTv=(TextView)view.findViewById(R.id.cancel_follow_tv);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.y = 0;
        Display display = context.getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams dialogParams = dialog.getWindow().getAttributes();
        dialog.getWindow().setAttributes(dialogParams);
        // The width is the screen width minus 20dp and the height a fixed 110dp, both converted to
        // pixels for this device.
        lp.width = display.getWidth() - Utils.dp2px(context, 20);
        lp.height = Utils.dp2px(context, 110);

        window.setAttributes(lp);
        followTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is updated before the dialog closes.
                listener.updateList();
                destroy();
            }
        });
    }

    public void show() {
        dialog.show();
    }

    public void destroy() {
        // Dismissing also drops the Dialog reference, so an instance serves one showing; a second
        // destroy call does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
