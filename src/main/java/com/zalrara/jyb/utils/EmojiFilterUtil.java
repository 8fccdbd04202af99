/*
 * Attaches InputFilters to an EditText that strip characters as they are typed or pasted, plus a
 * length cap. Each constructor stores its options and then calls setProhibitEmoji, so the fields
 * must be set before that call. The emoji filter is always installed, and the special-character
 * filter is added only when onlyEmoji is false. Each removed character can show toastTip and is
 * logged.
 */
package com.zalrara.jyb.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

/**
 *
 * 类描述：emoji表情过滤类
 */

public class EmojiFilterUtil {
    private String toastTip;
    private Context context;
    private boolean onlyEmoji = true;//true 只过滤Emoji , false 同时过滤特殊字符
    /**
     * With the default value the LengthFilter sets no practical limit.
     */
    private int length = Integer.MAX_VALUE;

    public EmojiFilterUtil(Context context, EditText editText) {
        this.context = context;
        setProhibitEmoji(editText);
    }

    public EmojiFilterUtil(Context context, EditText editText, String toastTip) {
        this.context = context;
        this.toastTip = toastTip;
        setProhibitEmoji(editText);
    }

    public EmojiFilterUtil(Context context, EditText editText, String toastTip, int length) {
        this.context = context;
        this.length = length;
        this.toastTip = toastTip;
        setProhibitEmoji(editText);
    }

    public EmojiFilterUtil(Context context, EditText editText,boolean onlyEmoji) {
        this.context = context;
        this.toastTip = toastTip;
        this.onlyEmoji = onlyEmoji;
        setProhibitEmoji(editText);
    }

    public void setProhibitEmoji(EditText editText) {
        if (onlyEmoji) {
            // Filters run in array order, so characters are removed before the length cap counts
            // what is left.
            editText.setFilters(new InputFilter[]{getInputFilterProhibitEmoji(), new InputFilter.LengthFilter(length)});
        } else {
            editText.setFilters(new InputFilter[]{getInputFilterProhibitEmoji(), getInputFilterProhibitSP(), new InputFilter.LengthFilter(length)});
        }

    }

    public InputFilter getInputFilterProhibitEmoji() {
        InputFilter emojiFilter = new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuffer buffer = new StringBuffer();
                for (int i = start; i < end; i++) {
                    // Works on single UTF-16 chars; an emoji above U+FFFF arrives as a surrogate
                    // pair, and both halves fall in 0xD800–0xDFFF.
                    char codePoint = source.charAt(i);
                    if (!getIsEmoji(codePoint)) {
                        buffer.append(codePoint);
                    } else {
                        if (!TextUtils.isEmpty(toastTip)) {
                            Toast.makeText(context, toastTip, Toast.LENGTH_SHORT).show();
                        }
                        XLog.e("不能含有第三方表情");
                        // Also skips the next char, which drops the second half of a surrogate
                        // pair; a pair at indexes 3 and 4 is removed as one.
                        i++;
                    }
                }

                // Spans are copied only when nothing was removed, because only then do the source
                // positions still match the buffer; after a removal the plain buffer is returned
                // and the spans are lost.
                if (source instanceof Spanned && buffer.length() == end - start) {
                    SpannableString sp = new SpannableString(buffer);
                    TextUtils.copySpansFrom((Spanned) source, start, end, null, sp, 0);
                    return sp;
                } else {
                    return buffer;
                }
            }
        };

        return emojiFilter;
    }

    public InputFilter getInputFilterProhibitSP() {
        InputFilter emojiFilter = new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuffer buffer = new StringBuffer();
                for (int i = start; i < end; i++) {
                    char codePoint = source.charAt(i);
                    if (!getIsSP(codePoint)) {
                        buffer.append(codePoint);
                    } else {
                        if (!TextUtils.isEmpty(toastTip)) {
                            Toast.makeText(context, toastTip, Toast.LENGTH_SHORT).show();
                        }
                        XLog.e("不能含有特殊字符");
                    }
                }

                if (source instanceof Spanned && buffer.length() == end - start) {
                    SpannableString sp = new SpannableString(buffer);
                    TextUtils.copySpansFrom((Spanned) source, start, end, null, sp, 0);
                    return sp;
                } else {
                    return buffer;
                }
            }
        };

        return emojiFilter;
    }

    public boolean getIsSP(char cs) {

        int type = Character.getType(cs);
        // Character type codes above 10 start at OTHER_NUMBER and cover separators (the space
        // included), control and format chars, private-use chars, surrogates, punctuation and
        // symbols; letters (CJK included), marks, digits and unassigned chars are kept.
        if (type > 10) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 描述：判断是否是Emoji.
     */
    private boolean getIsEmoji(char codePoint) {
        // A char counts as emoji when it lies outside these ranges (0, tab, LF, CR, 0x20–0xD7FF,
        // 0xE000–0xFFFD), so other control chars, surrogate halves and 0xFFFE/0xFFFF are rejected.
        return !((codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) || (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)));
    }
}
