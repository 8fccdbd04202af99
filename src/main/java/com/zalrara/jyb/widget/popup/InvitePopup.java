/*
 * Full-width popup with four selectable rows, using the TopAnim animation. Tapping a row
 * highlights its text, shows only that row's image and reports a code to ChooseInterface. The
 * popup then closes. Codes do not follow row order: row 1 gives 0, row 2 gives 1002, row 3 gives
 * 1003 and row 4 gives 1001. showBottom dims the Activity background to 0.5, and the overridden
 * dismiss restores it to 1.
 */
package com.zalrara.jyb.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.utils.Utils;

public class InvitePopup extends PopupWindow {

    private ChooseInterface chooseInterface;

    private Activity context;

    private View view;

    /**
     * Index-aligned with txt1–txt4 and layout1–layout4: field n belongs to row n.
     */
    private ImageView img1, img2, img3, img4;

    private TextView txt1, txt2, txt3, txt4;

    public InvitePopup(Activity context) {
        this.context = context;
        view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.popup_invite, null);
        setContentView(view);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.TopAnim);
        setOutsideTouchable(true);

        initView();
    }

    private void initView() {
        RelativeLayout layout1 = view.findViewById(R.id.layout1);
        RelativeLayout layout2 = view.findViewById(R.id.layout2);
        RelativeLayout layout3 = view.findViewById(R.id.layout3);
        RelativeLayout layout4 = view.findViewById(R.id.layout4);

        txt1 = view.findViewById(R.id.txt1);
        txt2 = view.findViewById(R.id.txt2);
        txt3 = view.findViewById(R.id.txt3);
        txt4 = view.findViewById(R.id.txt4);

        img1 = view.findViewById(R.id.img1);
        img2 = view.findViewById(R.id.img2);
        img3 = view.findViewById(R.id.img3);
        img4 = view.findViewById(R.id.img4);

        // Rows pass their 1-based position; setCheck maps it to the reported code.
        layout1.setOnClickListener(view -> setCheck(1));
        layout2.setOnClickListener(view -> setCheck(2));
        layout3.setOnClickListener(view -> setCheck(3));
        layout4.setOnClickListener(view -> setCheck(4));
    }

    /**
     * Must be set before any row is tapped, because setCheck calls the interface without a null
     * check.
     */
    public void setChooseInterface(ChooseInterface chooseInterface) {
        this.chooseInterface = chooseInterface;
    }

    /**
     * For index n, text n becomes #0084FE and the other three #303133. Image n becomes VISIBLE and
     * the others GONE, so exactly one row looks selected. The row's code is reported next. For
     * example, setCheck(4) highlights row 4 and reports 1001. An index outside 1–4 changes nothing
     * but still dismisses.
     */
    private void setCheck(int index) {
        switch (index) {
            case 1:
                txt1.setTextColor(Color.parseColor("#0084FE"));
                txt2.setTextColor(Color.parseColor("#303133"));
                txt3.setTextColor(Color.parseColor("#303133"));
                txt4.setTextColor(Color.parseColor("#303133"));
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.GONE);
                img3.setVisibility(View.GONE);
                img4.setVisibility(View.GONE);
                // The first row reports 0, not 1001; the other rows use the 1001–1003 range.
                chooseInterface.choose(0);
                break;
            case 2:
                txt1.setTextColor(Color.parseColor("#303133"));
                txt2.setTextColor(Color.parseColor("#0084FE"));
                txt3.setTextColor(Color.parseColor("#303133"));
                txt4.setTextColor(Color.parseColor("#303133"));
                img1.setVisibility(View.GONE);
                img2.setVisibility(View.VISIBLE);
                img3.setVisibility(View.GONE);
                img4.setVisibility(View.GONE);
                chooseInterface.choose(1002);
                break;
            case 3:
                txt1.setTextColor(Color.parseColor("#303133"));
                txt2.setTextColor(Color.parseColor("#303133"));
                txt3.setTextColor(Color.parseColor("#0084FE"));
                txt4.setTextColor(Color.parseColor("#303133"));
                img1.setVisibility(View.GONE);
                img2.setVisibility(View.GONE);
                img3.setVisibility(View.VISIBLE);
                img4.setVisibility(View.GONE);

                // Row 3 reports 1003, while row 4 below reports 1001.
                chooseInterface.choose(1003);
                break;
            case 4:
                txt1.setTextColor(Color.parseColor("#303133"));
                txt2.setTextColor(Color.parseColor("#303133"));
                txt3.setTextColor(Color.parseColor("#303133"));
                txt4.setTextColor(Color.parseColor("#0084FE"));
                img1.setVisibility(View.GONE);
                img2.setVisibility(View.GONE);
                img3.setVisibility(View.GONE);
                img4.setVisibility(View.VISIBLE);
                chooseInterface.choose(1001);
                break;
        }

        // Every tap closes the popup. The highlight stays on this instance, so it shows the last
        // choice if the same popup is shown again.
        dismiss();
    }

    public void showBottom(View rootView) {
        this.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        // Dims the Activity to 0.5; the overridden dismiss sets it back to 1.
        Utils.backgroundAlpha(context, 0.5f);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        Utils.backgroundAlpha(context, 1f);
    }

    public interface ChooseInterface {
        /**
         * Receives the mapped code (0, 1001, 1002 or 1003), not the row position.
         */
        void choose(int num);
    }
}
