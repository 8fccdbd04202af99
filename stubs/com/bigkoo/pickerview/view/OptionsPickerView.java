// Stands in for Android-PickerView's OptionsPickerView: one to three linked wheels of options.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final NumberPicker[] pickers = new NumberPicker[3];
    private final int[] selected = new int[3];
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String submitText, int cancelColor,
                             int textColorCenter, int textSizeSp) {
        super(context, submitText, cancelColor, textColorCenter, textSizeSp);
        this.listener = listener;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    /** The second list holds the second column for each first-column item, the third likewise. */
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        wheels.removeAllViews();
        int levels = options3 != null ? 3 : options2 != null ? 2 : 1;
        for (int i = 0; i < 3; i++) {
            pickers[i] = i < levels ? addWheel() : null;
        }
        for (int i = 0; i < levels; i++) {
            final int level = i;
            pickers[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                selected[level] = newVal;
                for (int next = level + 1; next < 3; next++) {
                    selected[next] = 0;
                }
                fill(level + 1);
            });
        }
        fill(0);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        selected[0] = option1;
        selected[1] = option2;
        selected[2] = option3;
        fill(0);
    }

    /** Shows the items of the given column and those after it for the current choice. */
    private void fill(int level) {
        for (int i = level; i < 3; i++) {
            if (pickers[i] == null) {
                selected[i] = 0;
                continue;
            }
            List<?> items = i == 0 ? options1 : i == 1 ? child(options2, selected[0]) : child(child(options3, selected[0]), selected[1]);
            String[] names = new String[items == null || items.isEmpty() ? 1 : items.size()];
            for (int k = 0; k < names.length; k++) {
                names[k] = items == null || items.isEmpty() ? "" : label(items.get(k));
            }
            NumberPicker picker = pickers[i];
            picker.setDisplayedValues(null);
            picker.setMinValue(0);
            picker.setMaxValue(names.length - 1);
            picker.setDisplayedValues(names);
            selected[i] = Math.max(0, Math.min(selected[i], names.length - 1));
            picker.setValue(selected[i]);
        }
    }

    private static <E> E child(List<E> list, int index) {
        return list == null || index >= list.size() ? null : list.get(index);
    }

    /** An item's getPickerViewText() where it has one, else its string form. */
    private static String label(Object item) {
        // Any item with a public method of this name is read through reflection, while the library
        // takes this text only from items that implement its IPickerViewData interface.
        try {
            return String.valueOf(item.getClass().getMethod("getPickerViewText").invoke(item));
        } catch (ReflectiveOperationException e) {
            return String.valueOf(item);
        }
    }

    @Override
    void returnData(View v) {
        if (listener != null && pickers[0] != null) {
            listener.onOptionsSelect(selected[0], selected[1], selected[2], v);
        }
    }
}
