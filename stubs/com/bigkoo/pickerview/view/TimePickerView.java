// Stands in for Android-PickerView's TimePickerView: wheels for the chosen date and time fields.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] MAX = {2100, 12, 31, 23, 59, 59};

    private final OnTimeSelectListener listener;
    private final OnTimeSelectChangeListener changeListener;
    private final Calendar date;
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];

    /** type tells which of year, month, day, hour, minute and second get a wheel. */
    public TimePickerView(Context context, OnTimeSelectListener listener, OnTimeSelectChangeListener changeListener,
                          boolean[] type, Calendar date, String submitText, int cancelColor) {
        // This stub builds straight from these arguments, unlike Android-PickerView, whose
        // constructor takes a PickerOptions filled in by TimePickerBuilder.
        super(context, submitText, cancelColor, 0, 0);
        this.listener = listener;
        this.changeListener = changeListener;
        this.date = (Calendar) (date == null ? Calendar.getInstance() : date.clone());
        for (int i = 0; i < FIELDS.length; i++) {
            if (!type[i]) {
                continue;
            }
            final int field = FIELDS[i];
            // Each wheel here is a platform NumberPicker, unlike Android-PickerView, which draws
            // its own WheelView.
            pickers[i] = addWheel();
            pickers[i].setMinValue(MIN[i]);
            pickers[i].setMaxValue(field == Calendar.DAY_OF_MONTH ? this.date.getActualMaximum(field) : MAX[i]);
            pickers[i].setValue(this.date.get(field) + (field == Calendar.MONTH ? 1 : 0));
            pickers[i].setOnValueChangedListener((picker, oldVal, newVal) -> onChanged(field, newVal));
        }
    }

    private void onChanged(int field, int value) {
        if (field == Calendar.DAY_OF_MONTH) {
            date.set(field, value);
        } else {
            // A day past the end of the new month becomes its last day.
            int day = date.get(Calendar.DAY_OF_MONTH);
            date.set(Calendar.DAY_OF_MONTH, 1);
            date.set(field, field == Calendar.MONTH ? value - 1 : value);
            date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
            if (pickers[2] != null) {
                pickers[2].setMaxValue(date.getActualMaximum(Calendar.DAY_OF_MONTH));
                pickers[2].setValue(date.get(Calendar.DAY_OF_MONTH));
            }
        }
        if (changeListener != null) {
            changeListener.onTimeSelectChanged(date.getTime());
        }
    }

    @Override
    void returnData(View v) {
        if (listener != null) {
            listener.onTimeSelect(date.getTime(), v);
        }
    }
}
