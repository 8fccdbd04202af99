/*
 * Shows a centered dialog at four fifths of the display width, with a close control and two action
 * controls. Each action calls its method on the NoReportInterface set through
 * setSendReportInterface and then dismisses.
 */
package com.zalrara.jyb.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.zalrara.jyb.R;
import com.zalrara.jyb.widget.dragtagview.utils.DensityUtil;

public class NoReportDialog extends Dialog {
    private Context context;
    private NoReportInterface noReportInterface;

    /**
     * The view is built in the constructor, so the interface can be set before or after show but
     * must be set before a tap.
     */
    public NoReportDialog(Context context) {
        super(context, R.style.Common_Dialog);
        this.context = context;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_no_report);
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        //设置宽度占据屏幕的4/5
        int width = DensityUtil.getDisplayWidth(context) * 4 / 5;
        params.width = width;
        window.setAttributes(params);

        findViewById(R.id.dismiss_dlg).setOnClickListener(v -> dismiss());

        // Both actions run only when an interface is set. Without one, tapping them neither calls
        // anything nor closes the dialog, so only the close control works.
        findViewById(R.id.tv_know_report).setOnClickListener(v -> {
            if (noReportInterface != null) {
                noReportInterface.onKnowReport();
                dismiss();
            }
        });
        findViewById(R.id.tv_get_report).setOnClickListener(v -> {
            if (noReportInterface != null) {
                noReportInterface.onGetReport();
                dismiss();
            }
        });
    }

    public void setSendReportInterface(NoReportInterface noReportInterface) {
        this.noReportInterface = noReportInterface;
    }

    public interface NoReportInterface {
        void onKnowReport();

        void onGetReport();
    }
}
