/*
 * Shows a focusable popup with two rows and sends a tap on either row to its own callback before
 * closing. The host activity's window is dimmed to alpha 0.4 as soon as the popup is constructed,
 * and the overridden dismiss restores full opacity. The context must be an Activity, because the
 * dimming casts it. Both callbacks are given at construction and are called without a null check,
 * so they must not be null.
 */
package com.zalrara.jyb.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.zalrara.jyb.R;
import com.zalrara.jyb.utils.Utils;

public class CooperationPopWindow extends PopupWindow implements View.OnClickListener {
    private View view;
    private Context context;
    private LinearLayout llPark;
    private LinearLayout llProject;
    private ParkClick parkClick;
    private ProjectClick projectClick;

    public CooperationPopWindow(Context context, ParkClick parkClick, ProjectClick projectClick) {
        // Default size is 152 by 103 dp, converted to pixels for the current screen.
        this(context, Utils.dp2px(context, 152), Utils.dp2px(context, 103), parkClick, projectClick);
    }

    public CooperationPopWindow(Context context, int width, int height, ParkClick parkClick, ProjectClick projectClick) {
        super(context);
        this.context = context;
        this.parkClick = parkClick;
        this.projectClick = projectClick;

        this.setWidth(width);
        this.setHeight(height);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        // Setting a non-null background lets taps outside the popup and the back key close it on
        // older Android versions; those closings go through the overridden dismiss.
        this.setBackgroundDrawable(new BitmapDrawable());
        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.pop_cooperation, null);
        this.setContentView(view);

        llPark = (LinearLayout) view.findViewById(R.id.ll_find_park);
        llProject = (LinearLayout) view.findViewById(R.id.ll_find_project);

        // The dimming happens here and not when the popup is shown, so a popup that is built but
        // never shown leaves the activity dimmed until dismiss is called.
        backgroundAlpha(0.4f);

        llPark.setOnClickListener(this);
        llProject.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_find_park:
                // The callback runs before dismiss, so it still sees the popup on screen and the
                // activity still dimmed.
                parkClick.onClick();
                dismiss();
                break;
            case R.id.ll_find_project:
                projectClick.onClick();
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void dismiss() {
        // Every way of closing the popup ends here, so the activity is returned to full opacity
        // after the popup is gone.
        super.dismiss();
        backgroundAlpha(1f);
    }

    public void backgroundAlpha(float bgAlpha)
    {
        // The alpha of the activity window ranges from 0 (transparent) to 1 (opaque); writing the
        // params back to the window applies the change.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    public interface ParkClick {
        void onClick();
    }

    public interface ProjectClick {
        void onClick();
    }
}
