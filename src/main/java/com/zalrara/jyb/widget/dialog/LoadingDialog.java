/*
 * Shows a loading dialog whose layout is built in onCreate from the message and cancel options
 * given to the constructor; an empty or null message hides the title view.
 */
package com.zalrara.jyb.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zalrara.jyb.R;

/**
 * 带加载动画的弹窗
 */
public class LoadingDialog extends Dialog {
    private Context ctx;
    private String content;

    /**
     * Takes an Activity rather than any Context; cancelable controls the back key and
     * cancelOutside controls taps outside the window.
     */
    public LoadingDialog(Activity context, int themeResId, String content, boolean cancelable, boolean cancelOutside) {
        super(context, themeResId);
        this.ctx=context;
        this.content=content;
        // 设置返回键是否可取消
        setCancelable(cancelable);
        // 设置点击屏幕外是否消失
        setCanceledOnTouchOutside(cancelOutside);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_loading_dialog);
        TextView title = findViewById(R.id.dialog_title);
        title.setText(content);
        // TextUtils.isEmpty treats null and "" alike, so either one hides the title.
        if(TextUtils.isEmpty(content)) {
            findViewById(R.id.dialog_title).setVisibility(View.GONE);
        }else {
            findViewById(R.id.dialog_title).setVisibility(View.VISIBLE);
            TextView title2 = findViewById(R.id.dialog_title);
            title2.setText(content);
        }
    }

    //点击返回键关闭弹窗
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        dismiss();
    }
}
