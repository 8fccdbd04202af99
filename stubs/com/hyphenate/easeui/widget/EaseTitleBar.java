// Part of the old EaseUI kit stand-in: the chat screen's title bar (back image, title, right layout with an update dot).
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.easeui.R;

public class EaseTitleBar extends RelativeLayout {

    private final ImageView leftImage;
    private final TextView titleView;
    private final RelativeLayout rightLayout;
    private final ImageView rightImage;
    private final ImageView ivDot;

    public EaseTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.ease_widget_title_bar, this);
        leftImage = findViewById(R.id.ease_title_left_image);
        titleView = findViewById(R.id.ease_title);
        rightLayout = findViewById(R.id.ease_title_right_layout);
        rightImage = findViewById(R.id.ease_title_right_image);
        ivDot = findViewById(R.id.ease_title_dot);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setLeftImageResource(int resId) {
        leftImage.setImageResource(resId);
    }

    public void setLeftLayoutClickListener(OnClickListener listener) {
        // This stub puts the listener on the left image alone. EaseUI sets it on the left layout
        // around the image.
        leftImage.setOnClickListener(listener);
    }

    /**
     * 0 clears the image.
     */
    public void setRightImageResource(int resId) {
        rightImage.setImageResource(resId);
    }

    public void setRightLayoutVisibility(int visibility) {
        rightLayout.setVisibility(visibility);
    }

    public void setRightLayoutClickListener(OnClickListener listener) {
        rightLayout.setOnClickListener(listener);
    }

    public RelativeLayout getRightLayout() {
        return rightLayout;
    }

    /**
     * The dot on the right layout, hidden until shown.
     */
    public ImageView getIvDot() {
        return ivDot;
    }
}
