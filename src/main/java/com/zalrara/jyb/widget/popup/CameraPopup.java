/*
 * Full-width bottom popup offering take photo, pick from gallery and cancel. The two choices are
 * forwarded to a caller-supplied CameraInterface and then close the popup. showBottom dims the
 * Activity background to 0.5 and the overridden dismiss restores it to 1. On Android N and later,
 * showAsDropDown resizes the popup to fill the screen below the anchor.
 */
package com.zalrara.jyb.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zalrara.jyb.R;
import com.zalrara.jyb.utils.Utils;

public class CameraPopup extends PopupWindow {

    private CameraInterface cameraInterface;

    private Activity context;

    private View view;

    public CameraPopup(Activity context) {
        this.context = context;
        view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dlg_avatar_choose, null);
        setContentView(view);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.BottomAnim);
        setOutsideTouchable(true);

        // Listeners are wired once here; the interface is read at click time, so
        // setCameraInterface may be called after construction.
        initView();
    }

    private void initView() {
        view.findViewById(R.id.cancel_tv).setOnClickListener(view -> dismiss());

        view.findViewById(R.id.choose_from_phone).setOnClickListener(view -> {
            // With no interface set, tapping does nothing and the popup stays open.
            if (cameraInterface != null) {
                cameraInterface.chooseGallery();
                dismiss();
            }
        });

        view.findViewById(R.id.take_picture).setOnClickListener(view -> {
            if (cameraInterface != null) {
                cameraInterface.takePhoto();
                dismiss();
            }
        });
    }

    public void setCameraInterface(CameraInterface cameraInterface) {
        this.cameraInterface = cameraInterface;
    }

    @Override
    public void showAsDropDown(View anchor) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // For example, a screen height of 2400 px with the anchor's visible bottom at 300
            // gives a popup height of 2100 px. Below N the height stays WRAP_CONTENT.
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
        super.dismiss();
        // Every close that goes through dismiss, including the option buttons, undoes the 0.5 dim
        // set by showBottom.
        Utils.backgroundAlpha(context, 1f);
    }

    public interface CameraInterface {
        void takePhoto();

        void chooseGallery();
    }
}
