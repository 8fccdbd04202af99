// Stands in for the old EaseUI kit's EaseChatInputMenu: text input, speak button, big expressions and the extend menu of the chat screen.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.widget.emojicon.EaseEmojiconMenu;

import java.util.ArrayList;
import java.util.List;

public class EaseChatInputMenu extends LinearLayout {

    private final EaseChatPrimaryMenu primaryMenu;
    private final EditText editText;
    private final Button speakButton;
    private final Button moreButton;
    private final Button sendButton;
    private final GridView extendMenu;
    private final EaseEmojiconMenu emojiconMenu;
    private final List<ExtendMenuItem> extendMenuItems = new ArrayList<>();
    private ChatInputMenuListener listener;

    /**
     * This stub wires every view in its constructor and needs no further setup call. EaseUI's
     * input menu instead builds its panels in an init method, which is called after the extend
     * menu items are registered.
     */
    public EaseChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.ease_widget_chat_input_menu, this);
        primaryMenu = findViewById(R.id.ease_primary_menu);
        editText = primaryMenu.getEditText();
        speakButton = findViewById(R.id.ease_btn_press_to_speak);
        moreButton = findViewById(R.id.ease_btn_more);
        sendButton = findViewById(R.id.ease_btn_send);
        extendMenu = findViewById(R.id.ease_extend_menu);
        emojiconMenu = findViewById(R.id.ease_emojicon_menu);

        Button voiceButton = findViewById(R.id.ease_btn_voice);
        voiceButton.setOnClickListener(v -> {
            // Switches between typing and the speak button.
            boolean toVoice = editText.getVisibility() == VISIBLE;
            editText.setVisibility(toVoice ? GONE : VISIBLE);
            speakButton.setVisibility(toVoice ? VISIBLE : GONE);
            voiceButton.setText(toVoice ? "键盘" : "语音");
            hidePanels();
        });
        speakButton.setOnTouchListener((v, event) -> listener != null && listener.onPressToSpeakBtnTouch(v, event));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send button takes the place of "+" while there is text.
                sendButton.setVisibility(s.length() > 0 ? VISIBLE : GONE);
                moreButton.setVisibility(s.length() > 0 ? GONE : VISIBLE);
                if (listener != null) {
                    listener.onTyping(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        sendButton.setOnClickListener(v -> {
            String content = editText.getText().toString();
            editText.setText("");
            if (listener != null) {
                listener.onSendMessage(content);
            }
        });
        findViewById(R.id.ease_btn_fast_msg).setOnClickListener(v -> {
            if (listener != null) {
                listener.onSendFastMsg();
            }
        });
        findViewById(R.id.ease_btn_emoji).setOnClickListener(v -> togglePanel(emojiconMenu, extendMenu));
        moreButton.setOnClickListener(v -> togglePanel(extendMenu, emojiconMenu));
        emojiconMenu.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onBigExpressionClicked((EaseEmojicon) parent.getItemAtPosition(position));
            }
        });
        extendMenu.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return extendMenuItems.size();
            }

            @Override
            public ExtendMenuItem getItem(int position) {
                return extendMenuItems.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = convertView != null ? (TextView) convertView : new TextView(getContext());
                ExtendMenuItem item = getItem(position);
                view.setGravity(Gravity.CENTER);
                view.setText(item.name);
                view.setCompoundDrawablesWithIntrinsicBounds(0, item.drawableRes, 0, 0);
                return view;
            }
        });
        extendMenu.setOnItemClickListener((parent, view, position, id) -> {
            ExtendMenuItem item = extendMenuItems.get(position);
            item.listener.onClick(item.itemId, view);
        });
    }

    /**
     * Adds an item to the extend menu; a click passes itemId to the listener. The fourth argument
     * is the app's own flag: both callers pass false and every item shows alike.
     */
    public void registerExtendMenuItem(String name, int drawableRes, int itemId, boolean flag,
            ExtendMenuItemClickListener listener) {
        extendMenuItems.add(new ExtendMenuItem(name, drawableRes, itemId, listener));
        ((BaseAdapter) extendMenu.getAdapter()).notifyDataSetChanged();
    }

    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        this.listener = listener;
    }

    public EaseChatPrimaryMenu getPrimaryMenu() {
        return primaryMenu;
    }

    public EaseEmojiconMenu getEmojiconMenu() {
        return emojiconMenu;
    }

    public void showExtendMenu() {
        emojiconMenu.setVisibility(GONE);
        extendMenu.setVisibility(VISIBLE);
    }

    public void hideExtendMenu() {
        extendMenu.setVisibility(GONE);
    }

    /**
     * Closes an open panel and returns false, or returns true when none was open.
     */
    public boolean onBackPressed() {
        if (extendMenu.getVisibility() == VISIBLE || emojiconMenu.getVisibility() == VISIBLE) {
            hidePanels();
            return false;
        }
        return true;
    }

    private void togglePanel(View panel, View other) {
        other.setVisibility(GONE);
        panel.setVisibility(panel.getVisibility() == VISIBLE ? GONE : VISIBLE);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    private void hidePanels() {
        extendMenu.setVisibility(GONE);
        emojiconMenu.setVisibility(GONE);
    }

    private static class ExtendMenuItem {
        final String name;
        final int drawableRes;
        final int itemId;
        final ExtendMenuItemClickListener listener;

        ExtendMenuItem(String name, int drawableRes, int itemId, ExtendMenuItemClickListener listener) {
            this.name = name;
            this.drawableRes = drawableRes;
            this.itemId = itemId;
            this.listener = listener;
        }
    }

    public interface ExtendMenuItemClickListener {

        void onClick(int itemId, View view);
    }

    public interface ChatInputMenuListener {

        void onTyping(CharSequence s, int start, int before, int count);

        void onSendMessage(String content);

        boolean onPressToSpeakBtnTouch(View v, MotionEvent event);

        /**
         * The quick-phrase button was tapped.
         */
        void onSendFastMsg();

        void onBigExpressionClicked(EaseEmojicon emojicon);
    }
}
