// Stands in for Android-PickerView's OnOptionsSelectListener.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** Gets the chosen index of each column (0 for a column not shown) and the view given to show(View). */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
