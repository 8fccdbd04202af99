/*
 * An AppCompatEditText whose filters are always replaced by an AmountFilter followed by a
 * 10-character length limit.
 */
package com.zalrara.jyb.widget;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.zalrara.jyb.utils.AmountFilter;

public class AmountEditText extends AppCompatEditText {
    private Context mContext;

    public AmountEditText(Context context) {
        super(context);
        init(context);
    }

    public AmountEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AmountEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
    }

    /**
     * The passed array is ignored, so a maxLength from XML or filters added in code never take
     * effect, and the cap always stays at 10 characters.
     */
    @Override
    public void setFilters(InputFilter[] filters) {

        InputFilter[] len2f = {new AmountFilter(), new InputFilter.LengthFilter(10)};
        super.setFilters(len2f);
    }
}
