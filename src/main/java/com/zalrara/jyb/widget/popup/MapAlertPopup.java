/*
 * Small wrap-content popup that shows a city name in a text view found once in the constructor.
 * Being focusable and outside-touchable, it closes when the user touches outside it. Unlike the
 * other popups here, it does not dim the background and has no custom dismiss.
 */
package com.zalrara.jyb.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalrara.jyb.R;

public class MapAlertPopup extends PopupWindow {

    private Activity context;

    private View view;

    private TextView nameTv, percentTv;

    public MapAlertPopup(Activity context) {
        this.context = context;
        view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.popup_map_alert, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        initView();
    }

    private void initView() {
        nameTv = view.findViewById(R.id.name_tv);
        percentTv = view.findViewById(R.id.percent_tv);
    }

    /**
     * Writes straight into the inflated view, so it works before or while the popup is shown.
     */
    public void setCityName(String cityName) {
        nameTv.setText(cityName);
    }
}
