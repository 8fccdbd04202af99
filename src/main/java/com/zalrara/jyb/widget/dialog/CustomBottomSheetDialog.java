package com.zalrara.jyb.widget.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Bottom sheet that first opens to peekHeight and can be dragged up to at most maxHeight.
 */
public class CustomBottomSheetDialog extends BottomSheetDialog {

    private final int peekHeight;
    private final int maxHeight;

    public CustomBottomSheetDialog(Activity activity, int theme, int peekHeight, int maxHeight) {
        super(activity, theme);
        this.peekHeight = peekHeight;
        this.maxHeight = maxHeight;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBehavior().setPeekHeight(peekHeight);
    }

    @Override
    protected void onStart() {
        super.onStart();
        View sheet = findViewById(com.google.android.material.R.id.design_bottom_sheet);
        sheet.post(() -> {
            if (sheet.getHeight() > maxHeight) {
                sheet.getLayoutParams().height = maxHeight;
                sheet.requestLayout();
            }
        });
    }
}
