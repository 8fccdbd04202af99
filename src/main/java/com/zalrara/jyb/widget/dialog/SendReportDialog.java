/*
 * A centred dialog, three quarters of the display width, where the user picks one of two report
 * types and then either requests or sends a report through a callback the caller registers. The
 * two type buttons store the pick in chooseType and swap colours so only the chosen one looks
 * highlighted. Sending is refused with a toast until a type is chosen. Both actions call the
 * callback and then dismiss, but do nothing while no callback is set, so setSendReportInterface
 * must be called before the dialog is used.
 */
package com.zalrara.jyb.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.utils.ToastUtils;
import com.zalrara.jyb.widget.dragtagview.utils.DensityUtil;

public class SendReportDialog extends Dialog {

    private Context context;
    // -1：未选择，1：正常件，2：特殊件
    private int chooseType = -1;
    private TextView reportNormal, reportSpecial;
    private SendReportInterface sendReportInterface;

    public SendReportDialog(Context context) {
        super(context, R.style.Common_Dialog);
        this.context = context;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_send_report);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // Integer math that multiplies before dividing: on a 1080-pixel display, 1080 * 3 / 4
        // gives 810 pixels.
        lp.width = DensityUtil.getDisplayWidth(context) * 3 / 4;
        window.setAttributes(lp);

        findViewById(R.id.dismiss_dlg).setOnClickListener(view -> dismiss());

        reportNormal = findViewById(R.id.report_normal);
        reportSpecial = findViewById(R.id.report_special);

        reportNormal.setOnClickListener(view -> {
            // Tapping the already chosen button again skips the repaint; the two handlers mirror
            // each other's colours.
            if (chooseType != 1) {
                chooseType = 1;
                reportNormal.setTextColor(Color.parseColor("#0084FE"));
                reportNormal.setBackgroundColor(Color.parseColor("#F3F9FF"));
                reportSpecial.setTextColor(Color.parseColor("#303133"));
                reportSpecial.setBackgroundColor(Color.parseColor("#F8F8F8"));
            }
        });

        reportSpecial.setOnClickListener(view -> {
            if (chooseType != 2) {
                chooseType = 2;
                reportNormal.setTextColor(Color.parseColor("#303133"));
                reportNormal.setBackgroundColor(Color.parseColor("#F8F8F8"));
                reportSpecial.setTextColor(Color.parseColor("#0084FE"));
                reportSpecial.setBackgroundColor(Color.parseColor("#F3F9FF"));
            }
        });

        findViewById(R.id.tv_get_report).setOnClickListener(view -> {
            if (sendReportInterface != null) {
                sendReportInterface.onGetReport();
                dismiss();
            }
        });

        findViewById(R.id.tv_send_report).setOnClickListener(view -> {
            // Sending needs a type, so the dialog stays open after the toast and the user can
            // still pick one.
            if (chooseType == -1) {
                ToastUtils.showShort(context, "请选择营商环境报告类型");
                return;
            }
            // Dismissal sits inside the null check, so without a callback the tap leaves the
            // dialog open.
            if (sendReportInterface != null) {
                sendReportInterface.onSendReport(chooseType);
                dismiss();
            }
        });
    }

    public void setSendReportInterface(SendReportInterface sendReportInterface) {
        this.sendReportInterface = sendReportInterface;
    }

    public interface SendReportInterface {
        void onGetReport();
        /**
         * flag is 1 or 2, as set by the two type buttons; it is never -1 because the send handler
         * checks for that first.
         */
        void onSendReport(int flag);
    }
}
