/*
 * Limits an EditText to a decimal number with at most length digits before the point and two after
 * it. Any keystroke that breaks this format is undone in afterTextChanged. Every change is also
 * forwarded to an optional callback. Each deletion edits the Editable, so Android runs the watcher
 * again on the shortened text.
 */
package com.zalrara.jyb.utils.watcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.zalrara.jyb.utils.LogUtils;

/**
 * The type Price text watcher.
 * 数字输入格式
 */
public class PriceTextWatcher implements TextWatcher {
    private EditText mEditText;
    private TextChangeInterface textChangeInterface;
    /**
     * Maximum number of digits allowed before the decimal point; the two-argument constructor
     * keeps the default of 2.
     */
    private int length = 2;

    public PriceTextWatcher(EditText editText, TextChangeInterface textChangeInterface) {
        this.mEditText = editText;
        this.textChangeInterface = textChangeInterface;
    }

    public PriceTextWatcher(EditText editText, TextChangeInterface textChangeInterface, int length) {
        this.mEditText = editText;
        this.textChangeInterface = textChangeInterface;
        this.length = length;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (textChangeInterface != null) {
            // This runs before afterTextChanged, so the callback sees the text as typed, before
            // any rejected character is removed.
            textChangeInterface.onTextChanged(s.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s == null) {
            return;
        }
        try {
            String text = s.toString();
            int indexOf = text.indexOf(".");
            int cursorPos = mEditText.getSelectionStart();
            // Text that starts with a point, such as ".5", is cleared entirely rather than
            // trimmed.
            if (0 == indexOf){
                s.delete(0,text.length());
            }else if (text.contains(".") && text.length() > indexOf + 1
                    && ".".equals(text.substring(text.length() - 1))) {
                // Catches a second point typed at the end, for example "1.2.", and removes the
                // character just before the cursor.
                s.delete(cursorPos - 1, cursorPos);
            } else if (indexOf < 0) {
                if (text.length() > length) {
                    s.delete(cursorPos - 1, cursorPos);
                }
            } else if (indexOf > length) {
                s.delete(cursorPos - 1, cursorPos);
            } else if (text.length() - indexOf - 1 > 2) {
                s.delete(cursorPos - 1, cursorPos);
            }
        } catch (Exception e) {
            // Any exception is only logged, and the text is left as it is.
            LogUtils.i("price text watcher exception : " + e.toString());
        }
    }

    /**
     * 输入框输入变化监听接口
     */
    public interface TextChangeInterface {

        /**
         * 输入框输入内容变化
         *
         * @param changText the chang text
         */
        void onTextChanged(String changText);
    }
}
