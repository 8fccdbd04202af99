// Stands in for Broccoli (me.samlss.broccoli): covers views with grey placeholder blocks while their data is not there.
package me.samlss.broccoli;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Broccoli {
    private final List<View> placeholders = new ArrayList<>();

    public void addPlaceholders(View... views) {
        Collections.addAll(placeholders, views);
    }

    public void show() {
        for (View view : placeholders) {
            GradientDrawable block = new GradientDrawable();
            block.setColor(Color.parseColor("#dddddd"));
            block.setCornerRadius(view.getResources().getDisplayMetrics().density * 2);
            view.setBackground(block);
        }
    }
}
