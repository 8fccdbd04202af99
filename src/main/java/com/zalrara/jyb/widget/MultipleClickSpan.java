/*
 * Wraps each given text in a SpannableString whose full length is one ClickableSpan, and that span
 * calls the listener with the text's index. The strings are built once in the constructor. The
 * TextView showing them needs a link movement method for taps to reach the spans.
 */
package com.zalrara.jyb.widget;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes one clickable string per text. A tap on the string at index i reports i to the listener.
 */
public class MultipleClickSpan {

    public interface onMultipleClick {
        void click(View view, int position);
    }

    private final List<SpannableString> spanStrings = new ArrayList<>();

    public MultipleClickSpan(List<String> texts, onMultipleClick listener) {
        for (int i = 0; i < texts.size(); i++) {
            // Captured per iteration, so each span reports its own index rather than the loop's
            // final value.
            final int position = i;
            SpannableString spanString = new SpannableString(texts.get(i));
            // Exclusive-exclusive bounds mean text inserted at either edge is not clickable. An
            // empty text gives a zero-length span that cannot be tapped.
            spanString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    listener.click(widget, position);
                }
            }, 0, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanStrings.add(spanString);
        }
    }

    public List<SpannableString> getSpanStrings() {
        // Returns the internal list itself, not a copy.
        return spanStrings;
    }
}
