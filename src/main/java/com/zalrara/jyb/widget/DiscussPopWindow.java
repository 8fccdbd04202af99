/*
 * Shows a popup with four filter entries; a tap on any entry reports to an optional
 * DiscussInterface and then closes the popup. The listener is attached after construction with
 * setDiscussInterface, and a tap made while none is set only closes the popup. The host activity
 * is dimmed when the popup is constructed and restored on dismiss, which casts the context to
 * Activity. Every instance uses the default size, because the sized constructor is private.
 */
package com.zalrara.jyb.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.utils.Utils;

public class DiscussPopWindow extends PopupWindow {
    private Context context;
    /**
     * May be null; each click handler checks it before calling, so setting it is optional.
     */
    private DiscussInterface discussInterface;

    public interface DiscussInterface {
        void onBackedClick();

        void onAllClick();

        void onUnProcessedClick();

        void onReceivedClick();
    }

    public DiscussPopWindow(Context context) {
        // Size is 118 by 183 dp, converted to pixels.
        this(context, Utils.dp2px(context,118), Utils.dp2px(context,183));
    }

    private DiscussPopWindow(Context context, int width, int height) {
        super(context);

        this.context = context;
        this.setWidth(width);
        this.setHeight(height);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        // With a background set, taps outside the popup and the back key close it through the
        // overridden dismiss, which restores the dimmed window.
        this.setBackgroundDrawable(new BitmapDrawable());

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.pop_discuss, null);

        this.setContentView(view);

        //设置弹窗外部背景半透明
        backgroundAlpha(0.4f);

        // Views map to callbacks by name: all_tv to onAllClick, received_tv to onReceivedClick,
        // backed_tv to onBackedClick, unprocessed_tv to onUnProcessedClick.
        TextView allTv = (TextView) view.findViewById(R.id.all_tv);
        TextView receivedTv = (TextView) view.findViewById(R.id.received_tv);
        TextView backedTv = (TextView) view.findViewById(R.id.backed_tv);
        TextView unprocessedTv = (TextView) view.findViewById(R.id.unprocessed_tv);

        // Each lambda reads the listener field when the tap happens, not when the popup is built,
        // so a listener set after construction is still used.
        allTv.setOnClickListener(v -> {
            if(discussInterface != null){
                discussInterface.onAllClick();
            }
            dismiss();
        });
        receivedTv.setOnClickListener(v -> {
            if(discussInterface != null){
                discussInterface.onReceivedClick();
            }
            dismiss();
        });
        backedTv.setOnClickListener(v -> {
            if(discussInterface != null){
                discussInterface.onBackedClick();
            }
            dismiss();
        });
        unprocessedTv.setOnClickListener(v -> {
            if(discussInterface != null){
                discussInterface.onUnProcessedClick();
            }
            dismiss();
        });
    }

    @Override
    public void dismiss() {
        // Opacity is restored only after the popup has closed, whichever path closed it.
        super.dismiss();
        backgroundAlpha(1f);
    }

    private void backgroundAlpha(float bgAlpha)
    {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    /**
     * Replaces any earlier listener; passing null turns off the callbacks, but taps still close
     * the popup.
     */
    public void setDiscussInterface(DiscussInterface discussInterface) {
        this.discussInterface = discussInterface;
    }
}
