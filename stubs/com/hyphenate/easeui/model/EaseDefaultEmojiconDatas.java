// Stands in for the old EaseUI kit's EaseDefaultEmojiconDatas; the app's own "YB" artwork is not in the tree, so its set is drawn with Unicode emoji.
package com.hyphenate.easeui.model;

import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.domain.EaseEmojiconGroupEntity;

import java.util.Arrays;

public class EaseDefaultEmojiconDatas {

    private static final EaseEmojiconGroupEntity YB_DATA = new EaseEmojiconGroupEntity(Arrays.asList(
            new EaseEmojicon("yb_01", "[微笑]", "\uD83D\uDE0A"),
            new EaseEmojicon("yb_02", "[大笑]", "\uD83D\uDE04"),
            new EaseEmojicon("yb_03", "[点赞]", "\uD83D\uDC4D"),
            new EaseEmojicon("yb_04", "[握手]", "\uD83E\uDD1D"),
            new EaseEmojicon("yb_05", "[鼓掌]", "\uD83D\uDC4F"),
            new EaseEmojicon("yb_06", "[好的]", "\uD83D\uDC4C"),
            new EaseEmojicon("yb_07", "[加油]", "\uD83D\uDCAA"),
            new EaseEmojicon("yb_08", "[玫瑰]", "\uD83C\uDF39")));

    /**
     * The big-expression group of the chat screen.
     */
    public static EaseEmojiconGroupEntity getYBData() {
        return YB_DATA;
    }
}
