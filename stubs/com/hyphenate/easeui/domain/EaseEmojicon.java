// Stands in for the old EaseUI kit's EaseEmojicon: one big expression, drawn as emoji text.
package com.hyphenate.easeui.domain;

public class EaseEmojicon {

    private final String identityCode;
    private final String name;
    private final String emojiText;

    public EaseEmojicon(String identityCode, String name, String emojiText) {
        this.identityCode = identityCode;
        this.name = name;
        this.emojiText = emojiText;
    }

    /**
     * The code a big-expression message carries to name this expression.
     */
    public String getIdentityCode() {
        return identityCode;
    }

    /**
     * The text sent with the expression, e.g. "[微笑]".
     */
    public String getName() {
        return name;
    }

    public String getEmojiText() {
        return emojiText;
    }
}
