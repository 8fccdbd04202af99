/*
 * A centred dialog at four fifths of the display width offering two upload choices, which it hands
 * to the caller through UploadInterface. Each choice calls the registered callback and then
 * dismisses; while no callback is registered those taps do nothing, and the close button always
 * dismisses.
 */
package com.zalrara.jyb.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.zalrara.jyb.R;
import com.zalrara.jyb.widget.dragtagview.utils.DensityUtil;

public class UploadFileDialog extends Dialog {

    private Context context;
    private UploadInterface uploadInterface;

    public UploadFileDialog(Context context) {
        super(context, R.style.JYBAlertDialog);
        this.context = context;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_upload_file);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // Multiplies before dividing: on a 1080-pixel display, 1080 * 4 / 5 gives 864 pixels.
        lp.width = DensityUtil.getDisplayWidth(context) * 4 / 5;
        window.setAttributes(lp);

        findViewById(R.id.dismiss_dlg).setOnClickListener(view -> dismiss());

        //电脑端上传
        findViewById(R.id.upload_pc_layout).setOnClickListener(view -> {
            // Dismissal is inside the null check, so without setUploadInterface the dialog stays
            // open on tap.
            if (uploadInterface != null) {
                uploadInterface.uploadPc();
                dismiss();
            }
        });

        //移动端上传
        findViewById(R.id.upload_mobile_layout).setOnClickListener(view -> {
            if (uploadInterface != null) {
                uploadInterface.uploadMobile();
                dismiss();
            }
        });
    }

    public void setUploadInterface(UploadInterface uploadInterface) {
        this.uploadInterface = uploadInterface;
    }

    public interface UploadInterface {
        void uploadPc();
        void uploadMobile();
    }
}
