// Stands in for the old EaseUI kit's EaseUI: the kit's entry point, holding the emoji information provider.
package com.hyphenate.easeui;

import android.content.Context;

import com.hyphenate.easeui.domain.EaseEmojicon;

import java.util.Map;

public class EaseUI {

    private static final EaseUI instance = new EaseUI();

    private EaseEmojiconInfoProvider emojiconInfoProvider;

    private EaseUI() {
    }

    public static EaseUI getInstance() {
        return instance;
    }

    /**
     * The chat SDK stand-in keeps everything in memory and needs no start-up, so neither the
     * context nor the SDK options (null: defaults) are read.
     */
    public void init(Context context, Object options) {
    }

    public void setEmojiconInfoProvider(EaseEmojiconInfoProvider provider) {
        emojiconInfoProvider = provider;
    }

    public EaseEmojiconInfoProvider getEmojiconInfoProvider() {
        return emojiconInfoProvider;
    }

    /**
     * Resolves the big expressions that messages name by identity code.
     */
    public interface EaseEmojiconInfoProvider {

        /**
         * The expression with that code, or null if unknown.
         */
        EaseEmojicon getEmojiconInfo(String emojiconIdentityCode);

        /**
         * Text-to-emoji mapping for text messages, or null for none.
         */
        Map<String, Object> getTextEmojiconMapping();
    }
}
