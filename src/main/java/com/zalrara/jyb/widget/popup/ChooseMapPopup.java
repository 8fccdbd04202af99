/*
 * Full-width bottom popup with two options and a cancel row. By default the options forward to
 * ChooseMapInterface.baidu or gaode and then close. showForCall reuses the same two text views for
 * another purpose: the first becomes a small grey line of information with a phone number, and the
 * second becomes a call button that opens the dialer. showBottom dims the Activity background to
 * 0.5, and the overridden dismiss restores it to 1.
 */
package com.zalrara.jyb.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.utils.Utils;

public class ChooseMapPopup extends PopupWindow {

    private ChooseMapInterface chooseMapInterface;

    private Activity context;

    private View view;

    /**
     * Kept as fields rather than locals so showForCall can restyle them after construction.
     */
    private TextView baiduTv, gaodeTv;

    public ChooseMapPopup(Activity context) {
        this.context = context;
        view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.popup_choose_map, null);
        setContentView(view);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.BottomAnim);
        setOutsideTouchable(true);

        initView();
    }

    private void initView() {
        view.findViewById(R.id.cancel_tv).setOnClickListener(view -> dismiss());

        baiduTv = view.findViewById(R.id.baidu_tv);
        gaodeTv = view.findViewById(R.id.gaode_tv);

        baiduTv.setOnClickListener(view -> {
            // With no interface set, the tap does nothing and the popup stays open.
            if (chooseMapInterface != null) {
                chooseMapInterface.baidu();
                dismiss();
            }
        });

        gaodeTv.setOnClickListener(view -> {
            if (chooseMapInterface != null) {
                chooseMapInterface.gaode();
                dismiss();
            }
        });
    }

    /**
     * Has to run after the constructor, because it relies on initView having found both views. Its
     * listener replaces the gaode listener, so after this call the second option dials instead of
     * reaching the interface. The first option keeps its original listener.
     */
    public void showForCall() {
        baiduTv.setTextSize(14);
        baiduTv.setTextColor(Color.parseColor("#909399"));
        baiduTv.setText("400-123-4567\n专业顾问帮你免费对接政府资源");
        gaodeTv.setText("呼叫");
        gaodeTv.setOnClickListener(view -> {
            // ACTION_DIAL opens the dialer with the fixed number filled in and does not place the
            // call itself. context must be a live Activity for startActivity.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + "400-123-4567");
            intent.setData(data);
            context.startActivity(intent);
            dismiss();
        });
    }

    public void setChooseMapInterface(ChooseMapInterface chooseMapInterface) {
        this.chooseMapInterface = chooseMapInterface;
    }

    @Override
    public void showAsDropDown(View anchor) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // Fills the space below the anchor, for example 2400 − 300 = 2100 px. Below N the
            // height stays WRAP_CONTENT.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }

    public void showBottom(View rootView) {
        this.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        Utils.backgroundAlpha(context, 0.5f);
    }

    @Override
    public void dismiss() {
        // Restores the full background alpha after showBottom's 0.5 dim, whichever option closed
        // the popup.
        super.dismiss();
        Utils.backgroundAlpha(context, 1f);
    }

    public interface ChooseMapInterface {
        void baidu();

        void gaode();
    }
}
