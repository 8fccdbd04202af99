/*
 * Shows a message dialog 75% of the screen wide whose layout depends on type: 1 and 2 hide the
 * confirm button and the link and show one of two images, and 3 hides the confirm button and the
 * image and shows the link text. Any other type leaves the views as the layout declares them. The
 * constructors only store values; views are looked up and filled in onCreate, so content and type
 * take effect when the dialog is first created. The confirm button and the close icon both just
 * dismiss.
 */
package com.zalrara.jyb.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrara.jyb.R;

public class CommonMsgDialog extends Dialog implements View.OnClickListener {

    private RelativeLayout mRl;
    private TextView mContent, tvConfirm, tvHref;
    private ImageView ivContent;
    private String content;
    private Activity mContext;
    /**
     * Stays 0 unless the three-argument constructor is used; initView reads it to choose which
     * views to show.
     */
    private int type = 0;

    public CommonMsgDialog(Activity context) {
        // Passes null content, which TextView.setText shows as empty text.
        this(context, null);
    }

    public CommonMsgDialog(Activity context, String content) {
        super(context, R.style.Common_Dialog);
        this.mContext = context;
        this.content = content;
    }

    public CommonMsgDialog(Activity context, String content, int type) {
        super(context, R.style.Common_Dialog);
        this.mContext = context;
        this.content = content;
        this.type = type;
    }

    /**
     * Layout and view lookups happen here rather than in the constructor, so the fields are still
     * null until the dialog is created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_msg);
        initView();
        initData();
    }

    private void initView() {
        mRl = this.findViewById(R.id.ll);
        mContent = this.findViewById(R.id.dialog_tv_content);
        tvConfirm = this.findViewById(R.id.dialog_tv_confirm);
        ivContent = this.findViewById(R.id.iv_dialog_content);
        tvHref = this.findViewById(R.id.tv_href_link);
        tvConfirm.setOnClickListener(this);
        this.findViewById(R.id.dialog_iv_close).setOnClickListener(this);
        // Types 1 and 2 differ only in the image resource they load.
        if (type == 1) {
            tvConfirm.setVisibility(View.GONE);
            tvHref.setVisibility(View.GONE);
            ivContent.setVisibility(View.VISIBLE);
            ivContent.setImageResource(R.mipmap.icon_small_program);
        } else if (type == 2) {
            tvConfirm.setVisibility(View.GONE);
            tvHref.setVisibility(View.GONE);
            ivContent.setVisibility(View.VISIBLE);
            ivContent.setImageResource(R.mipmap.icon_service_qr);
        } else if (type == 3) {
            tvConfirm.setVisibility(View.GONE);
            tvHref.setVisibility(View.VISIBLE);
            ivContent.setVisibility(View.GONE);
        }
    }

    private void initData() {
        // Width is 75% of the display width, truncated: a 720-pixel screen gives 540.
        this.mRl.setLayoutParams(new FrameLayout.LayoutParams((int) ((double) CommonMsgDialog.getMobileWidth(mContext) * 0.75),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        this.setCanceledOnTouchOutside(true);
        // 设置内容
        this.mContent.setText(content);
    }

    /**
     * Casts the argument to Activity, so it must be one; the result is the default display's width
     * in pixels.
     */
    public static int getMobileWidth(Context activity) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) activity).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_tv_confirm:
                dismiss();
                break;
            case R.id.dialog_iv_close:
                dismiss();
                break;
        }
    }
}
