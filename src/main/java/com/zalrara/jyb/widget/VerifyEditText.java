/*
 * Collects a numeric code of CODE_LENGTH digits and draws it as a row of boxes. The constructor
 * limits input to digits and to CODE_LENGTH characters, and hides the cursor and background. It
 * also adds a watcher that passes the text to the listener as soon as it reaches full length.
 * onDraw replaces the normal text drawing and reads the current text on each pass to place the
 * digits and the highlight.
 */
package com.zalrara.jyb.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input for a 4-digit verification code, drawn as one box per digit. When the last digit is
 * typed, the whole code is reported to the listener.
 */
public class VerifyEditText extends AppCompatEditText {

    private static final int CODE_LENGTH = 4;

    public interface OnVerifyInputCompleteListener {
        void onComplete(String input);
    }

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private OnVerifyInputCompleteListener onVerifyInputCompleteListener;

    public VerifyEditText(Context context) {
        this(context, null);
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter keeps the text at most CODE_LENGTH long. onDraw relies on this when it
        // reads text.charAt(i) for each i below the length.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        setCursorVisible(false);
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        // A one-dp stroke. onDraw subtracts this width from the height, so the stroked border,
        // half of which lies outside the box, stays inside the view.
        boxPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        textPaint.setColor(Color.parseColor("#303133"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change that leaves exactly CODE_LENGTH characters, including text
                // set in code. Deleting a digit and typing it again reports the code again.
                if (s.length() == CODE_LENGTH && onVerifyInputCompleteListener != null) {
                    onVerifyInputCompleteListener.onComplete(s.toString());
                }
            }
        });
    }

    public void setOnVerifyInputCompleteListener(OnVerifyInputCompleteListener listener) {
        this.onVerifyInputCompleteListener = listener;
    }

    /**
     * Draws only the boxes and the typed digits, in place of the EditText's own text.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float gap = 12 * getResources().getDisplayMetrics().density;
        // The box side is the smaller of the width share after the gaps and the height less the
        // stroke. Example: density 2, width 600 and height 120 give gap 24 and width share (600 -
        // 72) / 4 = 132. The height bound is 118, so size is 118.
        float size = Math.min((getWidth() - gap * (CODE_LENGTH - 1)) / CODE_LENGTH, getHeight() - boxPaint.getStrokeWidth());
        // Centres the row. With the numbers above, left = (600 - 472 - 72) / 2 = 28, and top =
        // (120 - 118) / 2 = 1, which is half the stroke.
        float left = (getWidth() - size * CODE_LENGTH - gap * (CODE_LENGTH - 1)) / 2;
        float top = (getHeight() - size) / 2;
        textPaint.setTextSize(size / 2);
        Editable text = getText();
        int length = text == null ? 0 : text.length();
        for (int i = 0; i < CODE_LENGTH; i++) {
            box.set(left, top, left + size, top + size);
            // The box for the next digit is highlighted.
            boxPaint.setColor(Color.parseColor(i == length ? "#0084FE" : "#DCDFE6"));
            canvas.drawRoundRect(box, size / 10, size / 10, boxPaint);
            // Only typed digits are drawn. Once all CODE_LENGTH digits are in, length equals
            // CODE_LENGTH, no index matches it, and no box is highlighted.
            if (i < length) {
                // ascent is negative, so subtracting half of descent plus ascent moves the
                // baseline down and centres the glyphs vertically in the box.
                float baseline = box.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
                canvas.drawText(String.valueOf(text.charAt(i)), box.centerX(), baseline, textPaint);
            }
            left += size + gap;
        }
    }
}
