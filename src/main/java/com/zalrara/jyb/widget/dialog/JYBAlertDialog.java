/*
 * Builds a centered alert dialog with a title, a message, two buttons and an optional checkbox.
 * The views are created in the constructor, so the chained setters can fill them before show. Each
 * button dismisses the dialog first and then calls its listener. When the checkbox was enabled and
 * is ticked, the right button also stores a per-user flag in shared preferences.
 */
package com.zalrara.jyb.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.widget.dragtagview.utils.DensityUtil;

public class JYBAlertDialog extends Dialog {
    private Context context;
    private TextView titleTv;
    private TextView contentTv;
    private TextView leftTv;
    private TextView rightTv;
    private CheckBox checkBox;
    /**
     * Read once in the constructor and appended to the preference key that the right button
     * writes, so the flag is kept per user.
     */
    private String userId;
    /**
     * Only setCheckBoxShow sets this; it decides whether the checkbox state is saved on a right
     * click.
     */
    private boolean isShowCheckBox;

    private OnLeftClickListener onLeftClickListener;
    private OnRightClickListener onRightClickListener;


    public JYBAlertDialog(Context context) {
        super(context, R.style.JYBAlertDialog);
        this.context = context;
        isShowCheckBox = false;
        userId = SharedPrefsUtil.getStringPrefs(context,"user_id");
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_alert);
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        //设置宽度占据屏幕的4/5
        int width = DensityUtil.getDisplayWidth(context) * 4 / 5;
        // Integer math multiplies before dividing, so a display width of 1080 gives 1080*4/5 =
        // 864.
        params.width = width;
        window.setAttributes(params);

        // The close control dismisses without calling either listener.
        findViewById(R.id.dismiss_dlg).setOnClickListener(v -> dismiss());

        titleTv = findViewById(R.id.title_tv);
        contentTv = findViewById(R.id.content_tv);
        leftTv = findViewById(R.id.left_tv);
        rightTv = findViewById(R.id.right_tv);
        checkBox = findViewById(R.id.checkBox);

        // With no listener set, the button only closes the dialog.
        leftTv.setOnClickListener(v -> {
            hideDialog();
            if (null != onLeftClickListener) {
                onLeftClickListener.onLeftClick();
            }
        });

        rightTv.setOnClickListener(v -> {
            hideDialog();
            if (null != onRightClickListener) {
                onRightClickListener.onRightClick();
                // The flag is written only when a right listener exists and has run, and only when
                // the checkbox was enabled and ticked.
                if (isShowCheckBox && checkBox.isChecked()) {
                    SharedPrefsUtil.setBooleanSharedPrefs(context, "iKnow_chat" + userId, true);
                }
            }
        });
    }

    /**
     * The views already exist after construction, so these setters work before show() and return
     * this for chaining.
     */
    public JYBAlertDialog setTitleTv(String title) {
        titleTv.setText(title);
        return this;

    }

    public JYBAlertDialog setTitleShow(boolean isShow) {
        titleTv.setVisibility(isShow ? View.VISIBLE : View.GONE);
        return this;

    }

    public JYBAlertDialog setContentTv(CharSequence content) {
        contentTv.setText(content);
        return this;

    }

    public JYBAlertDialog setLeftBtnShow(boolean isShow) {
        leftTv.setVisibility(isShow ? View.VISIBLE : View.GONE);
        return this;

    }

    public JYBAlertDialog setLeftBtnTv(String left) {
        leftTv.setText(left);
        return this;

    }

    public JYBAlertDialog setRightBtnTv(String right) {
        rightTv.setText(right);
        return this;

    }

    /**
     * 隐藏对话框
     */
    private void hideDialog() {
        if (isShowing()) {
            dismiss();
        }
    }


    public interface OnLeftClickListener {
        void onLeftClick();
    }

    public interface OnRightClickListener {
        void onRightClick();
    }

    public JYBAlertDialog setOnLeftClickListener(OnLeftClickListener onLeftClickListener) {
        this.onLeftClickListener = onLeftClickListener;
        return this;
    }

    public JYBAlertDialog setOnRightClickListener(OnRightClickListener onRightClickListener) {
        this.onRightClickListener = onRightClickListener;
        return this;
    }

    /**
     * This only turns the checkbox on: passing false leaves an earlier true in place, and nothing
     * happens if no checkbox view was found.
     */
    public JYBAlertDialog setCheckBoxShow(boolean show){
        if(show && checkBox != null){
            isShowCheckBox = true;
            checkBox.setVisibility(View.VISIBLE);
        }
        return this;
    }

}
