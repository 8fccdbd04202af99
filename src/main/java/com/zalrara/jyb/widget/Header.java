/*
 * Builds a title bar by inflating a header layout into this LinearLayout. It keeps references to
 * its child views: the title, back image, left text, right image, right text, background container
 * and divider line. Callers then change the text, colours, images, visibility and click listeners
 * of each child through small setters. Each setter passes its value on to one or two child views
 * and keeps no state of its own.
 */
package com.zalrara.jyb.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrara.jyb.R;

public class Header extends LinearLayout {

    /**
     * All child-view fields are set only by the XML constructor, so with the one-argument
     * constructor they stay null.
     */
    private View mView = null;
    private TextView mTitle = null;
    private TextView mRightTitle = null;
    private ImageView mBackImg = null;
    private ImageView mRightImg = null;
    private TextView mRightText = null;
    private View mMainLayout;
    private View lineView;
    private TextView mLeftText;

    public Header(Context context) {
        super(context);
    }

    public Header(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The layout is inflated with a null parent, so the layout_* attributes on its root are
        // not applied. addView then attaches it with default LinearLayout parameters.
        mView = LayoutInflater.from(context).inflate(R.layout.header_layout, null);
        mTitle = (TextView) mView.findViewById(R.id.id_header_title);
        // This looks up the same id as mRightText, so the right-title and right-text setters both
        // act on one view.
        mRightTitle = (TextView) mView.findViewById(R.id.id_header_right_text);
        mBackImg = (ImageView) mView.findViewById(R.id.id_header_back);
        mRightImg = (ImageView) mView.findViewById(R.id.id_header_right);
        mRightText = (TextView) mView.findViewById(R.id.id_header_right_text);
        mMainLayout = mView.findViewById(R.id.header_main_ll);
        lineView = mView.findViewById(R.id.dividing_line);
        mLeftText = (TextView) mView.findViewById(R.id.id_left_text);
        addView(mView);
    }


    /*-----------------------------/
     *左标题全部方法块
     * ---------------------------*/

    /**
     * 左标题是否显示
     * @param visible
     */
    public void setLeftTextVisibility(int visible) {
        mLeftText.setVisibility(visible);
        // The back image is always made INVISIBLE, whatever value is passed in. Because it is
        // INVISIBLE and not GONE, it still takes up its space, and the left text does not shift
        // into it.
        mBackImg.setVisibility(View.INVISIBLE);
    }

    /**
     * lef标题
     */
    public void setLeftText(String text) {
        mLeftText.setText(text);
    }

    /**
     * 左标题大小
     */
    public void setLeftTextSize(float Size) {
        mLeftText.setTextSize(Size);
    }

    /**
     * 左标题颜色
     *
     * @param color
     */
    public void setLeftTextColor(int color) {
        mLeftText.setTextColor(color);
    }

    public void setLeftTextClick(OnClickListener onClick) {
        mLeftText.setOnClickListener(onClick);
    }


    /*-----------------------------
     *标题及左图标方法块
     * ---------------------------*/
    public void setTitle(String title) {
        // A null title is ignored, so the previous text stays. An empty string still clears the
        // title.
        if (title != null) {
            mTitle.setText(title);
        }
    }

    public void setTitleTvColor(int color) {
        mTitle.setTextColor(color);
    }

    public void setTitleTvVisibility(int v) {
        mTitle.setVisibility(v);
    }

    public void setRightTitleTvColor(int color) {
        mRightTitle.setTextColor(color);
    }

    public void setHeaderColor(int color) {
        mMainLayout.setBackgroundColor(color);

    }

    /**
     * The colour is applied to both the centre title and the right text view.
     */
    public void setTextColor(int color) {
        mTitle.setTextColor(color);
        mRightTitle.setTextColor(color);
    }

    public void setLeftImg(int resId) {
        mBackImg.setImageResource(resId);
    }

    public void setLeftImgVisibility(int visibility) {
        mBackImg.setVisibility(visibility);
    }

    public void setLeftClickListener(OnClickListener listener) {
        mBackImg.setOnClickListener(listener);
    }

    /**
     * This does the same as setLeftImg.
     */
    public void setLeftImgResource(int resId) {
        mBackImg.setImageResource(resId);
    }

    /*-----------------------------
     *右图标全部方法块
     * ---------------------------*/

    public void setRightImgClickListener(OnClickListener listener) {
        mRightImg.setOnClickListener(listener);
    }

    public void setRightImgVisibility(int visibility) {
        mRightImg.setVisibility(visibility);
    }

    /**
     * This targets the same divider view as setHeaderLineVisibility.
     */
    public void setDivideLineVisibility(int visibility) {
        lineView.setVisibility(visibility);
    }


    public void setRightImgResource(int resId) {
        mRightImg.setImageResource(resId);
    }


    /*-----------------------------
     *右字体的全部方法块
     * ---------------------------*/
    public void setRightText(String text) {
        mRightText.setText(text);
    }

    public void setRightTextColor(int color) {
        mRightText.setTextColor(color);
    }

    public void setRightTextClickable(boolean clickable) {
        // This only changes whether the view is clickable. Note that setRightTextClickListener
        // makes the view clickable again when it attaches a listener.
        mRightText.setClickable(clickable);
    }

    public void setRightTextSize(float Size) {
        mRightText.setTextSize(Size);
    }

    public void setRightTextVisibility(int visibility) {
        mRightText.setVisibility(visibility);
    }

    public void setRightTextClickListener(OnClickListener listener) {
        mRightText.setOnClickListener(listener);
    }

    public void setHeaderLineVisibility(int visible) {
        lineView.setVisibility(visible);
    }


}
