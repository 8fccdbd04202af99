/*
 * Wraps a captcha slider view in a centred dialog four fifths of the display wide and reports the
 * result through CodeVerifyInterface. The constructor sets the content, sizes the window,
 * initialises the view with a key and starts loading; the event callback forwards either success
 * with its token or failure. The callback reads the interface field when an event fires, so an
 * interface set through the chained setter after construction is still used. Every dismissal
 * destroys the captcha view.
 */
package com.zalrara.jyb.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.dingxiang.mobile.captcha.DXCaptchaView;
import com.zalrara.jyb.R;
import com.zalrara.jyb.utils.DXConstants;
import com.zalrara.jyb.utils.XLog;
import com.zalrara.jyb.widget.dragtagview.utils.DensityUtil;

/**
 * 验证滑块dialog的封装
 */
public class CodeVerifyDialog extends Dialog {
    private Context context;
    private DXCaptchaView dxCaptchaView;
    private CodeVerifyInterface codeVerifyInterface;

    public interface CodeVerifyInterface {
        /**
         * 验证失败
         */
        void onFailed();

        /**
         * 验证成功
         *
         * @param token
         */
        void onSuccess(String token);
    }

    public CodeVerifyDialog(Context context) {
        super(context, R.style.JYBAlertDialog);
        this.context = context;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_code_verify);
        Window window = getWindow();//得到窗口
        WindowManager.LayoutParams params = window.getAttributes(); //获得窗口属性
        window.setGravity(Gravity.CENTER);
        // Integer arithmetic multiplies before dividing: a 1080-pixel display gives 1080 * 4 / 5 =
        // 864.
        params.width = DensityUtil.getDisplayWidth(context) * 4 / 5;
        window.setAttributes(params);//设置窗口属性

        dxCaptchaView = findViewById(R.id.dxCaptcha);

        dxCaptchaView.init(DXConstants.getKey());
        // Events other than success and failure fall through the switch and are ignored.
        dxCaptchaView.startToLoad((view, event, data) -> {
            switch (event) {
                // 验证成功
                case DXCAPTCHA_SUCCESS:
                    String token = data.get("token");
                    XLog.i("Verify Success.");
                    // With no interface set, the result is only logged and the dialog stays open.
                    if (codeVerifyInterface != null) {
                        codeVerifyInterface.onSuccess(token);
                        dismiss();
                    }
                    break;
                // 验证失败
                case DXCAPTCHA_FAIL:
                    XLog.i("Verify Failed.");
                    if (codeVerifyInterface != null) {
                        codeVerifyInterface.onFailed();
                        dismiss();
                    }
                    break;
            }
        });

        // Runs on every dismissal, including the ones in the callback above, so the captcha view
        // is released whenever the dialog closes.
        setOnDismissListener(dialog -> {
            dxCaptchaView.destroy();
        });
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public CodeVerifyDialog setCodeVerifyInterface(CodeVerifyInterface codeVerifyInterface) {
        this.codeVerifyInterface = codeVerifyInterface;
        return this;
    }
}
