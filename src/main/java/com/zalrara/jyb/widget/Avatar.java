/*
 * Wraps the inflated avator_layout in a FrameLayout and loads pictures into its image view, either
 * from a URL, shown as a circle with a default avatar placeholder through ImageLoadUtils, or from
 * a resource id.
 */
package com.zalrara.jyb.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.utils.ImageLoadUtils;

public class Avatar extends FrameLayout{
    private ImageView mImage = null;

    public Avatar(Context context) {
        this(context, null);
    }

    public Avatar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context mcontext) {
        // Inflated without a parent, so addView gives the child the FrameLayout's default
        // match_parent layout params.
        FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(mcontext).inflate(R.layout.avator_layout, null);
        mImage = (ImageView) frameLayout.findViewById(R.id.edit_information_imag);
        addView(frameLayout);
    }

    public void setImage(String url){
        // A null or empty URL leaves the current image unchanged.
        if(TextUtils.isEmpty(url)){
            return;
        }
        ImageLoadUtils.loadCircle(url, R.mipmap.ic_avatar_default, mImage);
    }

    public void setImage(int  id){
        mImage.setImageResource(id);
    }

}
