/*
 * Attaches a long-press handler to one TextView that shows a small popup beside it. Tapping the
 * popup puts the view's whole text on the system clipboard as HTML-typed clip data and shows a
 * toast. A boolean flag keeps a second long press from stacking another popup while one is open.
 * The popup's cancel listener clears that flag so the next long press works again.
 */
package com.hyphenate.easeui.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.CopyDialog;

/**
 * 长按文字弹出复制框，可复制文字
 */

public class CopyShowerUtil {

    private int originalColor = -1;
    private int highLightColor = 0xFFCCCCCC;

    private boolean ifCopyState = false;//是否处于复制状态

    private Context mContext;
    private TextView tv_test;

    public CopyShowerUtil(Context context, TextView tv) {
        this.mContext = context;
        this.tv_test = tv;
        tv_test.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                gotoCopyState();
                // Returning false leaves the long press unconsumed, so the view's own long-press
                // handling still runs after the popup opens.
                return false;
            }
        });

    }

    public void setOriginalColor(int originalColor) {
        this.originalColor = originalColor;
    }

    public void setHighLightColor(int highLightColor) {
        this.highLightColor = highLightColor;
    }

    /**
     * 进入复制状态
     */
    private void gotoCopyState() {
        // Guards against a second popup: the flag is set only after show() and cleared only
        // through the cancel listener.
        if (!ifCopyState) {

            View copyView = LayoutInflater.from(mContext).inflate(R.layout.ease_layout_corner_copy, null);
            final CopyDialog copyDialog = new CopyDialog(mContext, copyView, tv_test);
            copyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData tv_content = ClipData.newHtmlText(null, tv_test.getText().toString(), null);
                    clipboard.setPrimaryClip(tv_content);
                    copyDialog.dismiss();
                    // Calling cancel() after dismiss() still fires the OnCancelListener, which
                    // resets the copy flag; dismiss() alone does not notify that listener and
                    // would leave later long presses blocked.
                    copyDialog.cancel();
                    Toast.makeText(mContext, "已复制到剪切板", Toast.LENGTH_SHORT).show();
                }
            });
            copyDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    leaveCopyState();
                }
            });
            copyDialog.show();

            ifCopyState = true;
        }
    }

    /**
     * 退出复制状态
     */
    private void leaveCopyState() {
        if (ifCopyState) {
            ifCopyState = false;
        }
    }
}
