// Part of the old EaseUI kit stand-in: the input row of the chat input menu (its buttons are wired by EaseChatInputMenu).
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.hyphenate.easeui.R;

public class EaseChatPrimaryMenu extends LinearLayout {

    public EaseChatPrimaryMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditText getEditText() {
        return findViewById(R.id.ease_edit_message);
    }
}
