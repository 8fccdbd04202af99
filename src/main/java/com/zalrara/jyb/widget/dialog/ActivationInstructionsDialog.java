package com.zalrara.jyb.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import com.zalrara.jyb.R;

/**
 * Explains what activating a park does, with one button that closes the dialog.
 */
public class ActivationInstructionsDialog extends Dialog {

    public ActivationInstructionsDialog(Context context) {
        super(context, R.style.Common_Dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_activation_instructions);
        // 85% of the screen width; the height follows the text.
        getWindow().setLayout((int) (0.85 * getContext().getResources().getDisplayMetrics().widthPixels),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.tv_know).setOnClickListener(v -> dismiss());
    }
}
