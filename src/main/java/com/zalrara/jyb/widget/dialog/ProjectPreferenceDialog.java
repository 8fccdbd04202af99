/*
 * Shows a centred dialog at 4/5 of the display width with a message and two buttons, "set" and
 * "look". Each button first dismisses the dialog and then calls its optional listener. The views
 * are bound in the constructor, so the chainable setters, including setContentTv, can be called
 * before show().
 */
package com.zalrara.jyb.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.widget.dragtagview.utils.DensityUtil;

public class ProjectPreferenceDialog extends Dialog {

    private Context context;

    private TextView contentTv;
    private OnLookClickListener onLookClickListener;
    private OnSetClickListener onSetClickListener;

    public ProjectPreferenceDialog(Context context) {
        super(context, R.style.JYBAlertDialog);
        this.context = context;
        initView();
    }


    private void initView() {
        setContentView(R.layout.dialog_project_preference);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        layoutParams.width = DensityUtil.getDisplayWidth(context) * 4 / 5;
        window.setAttributes(layoutParams);

        findViewById(R.id.dismiss_dlg).setOnClickListener(v -> {
            dismiss();
        });

        TextView setTv = findViewById(R.id.set_tv);
        TextView lookTv = findViewById(R.id.look_tv);
        contentTv = findViewById(R.id.content_tv);

        // Dismissing before calling the listener means any screen the listener opens is not
        // covered by this dialog.
        setTv.setOnClickListener(v->{
            hideDialog();
            if (onSetClickListener != null){
                onSetClickListener.onSetClick();
            }
        });

        lookTv.setOnClickListener(v->{
            hideDialog();
            if (onLookClickListener != null){
                onLookClickListener.onLookClick();
            }
        });

    }

    /**
     * Can be called before show() because contentTv is bound in the constructor; it returns this
     * so calls can be chained.
     */
    public ProjectPreferenceDialog setContentTv(String text){
        contentTv.setText(text);
        return this;
    }

    /**
     * Dismisses only while the dialog is on screen, so a button handler does not dismiss one that
     * is already gone.
     */
    private void hideDialog(){
        if(isShowing()){
            dismiss();
        }
    }

    public interface OnSetClickListener{
        void onSetClick();
    }

    public interface OnLookClickListener{
        void onLookClick();
    }

    public ProjectPreferenceDialog setOnSetClickListener(OnSetClickListener onSetClickListener) {
        this.onSetClickListener = onSetClickListener;
        return this;
    }

    public ProjectPreferenceDialog setOnLookClickListener(OnLookClickListener onLookClickListener) {
        this.onLookClickListener = onLookClickListener;
        return this;
    }
}
