/*
 * Hides or shows the soft keyboard through the system InputMethodManager.
 */
package com.zalrara.jyb.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * @description 软键盘显示与隐藏
 */
public class InputTools {
    /**
     * 关闭键盘事件
     */
    public static void closeInputMethod(Context context, View v) {
        // Any exception, for example from a null context or view, is logged through LogUtils and
        // swallowed, so callers never see a failure.
        try {
            InputMethodManager imm = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        } catch (Exception e) {
            LogUtils.i("error:" + e.toString());
        }
    }

    public static void openInputMethod(EditText editText) {
        // Focus is requested first so the keyboard attaches to this field.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

}
