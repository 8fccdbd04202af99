/*
 * Dialog whose window's top-left corner is placed at the center of another view's visible
 * on-screen area.
 */
package com.hyphenate.easeui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.hyphenate.easeui.R;

/**
 * 重写Dialog让显示可以围绕点展示
 */

public class CopyDialog extends Dialog {

    public CopyDialog(Context context, View view, View aroundView) {
        super(context, R.style.copyDialog);

        setContentView(view);
        Window window = getWindow();

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.LEFT | Gravity.TOP;
        Rect rect = new Rect();
        aroundView.getGlobalVisibleRect(rect);

        // With LEFT|TOP gravity, x and y are offsets from the top-left corner. For example, a rect
        // with left 100 and right 300 gives x = 100 + 200/2 = 200.
        lp.x = rect.left + (rect.right - rect.left) / 2;
        lp.y = rect.top + (rect.bottom - rect.top) / 2;

        window.setAttributes(lp);
    }
}
