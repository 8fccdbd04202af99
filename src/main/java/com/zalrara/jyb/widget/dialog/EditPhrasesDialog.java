/*
 * Shows a dialog for editing a chat phrase, counts the entered characters against 50, and passes
 * non-empty text to a listener on confirm. The view is inflated, bound and wired entirely in the
 * constructor. As a result, the fields are ready before the prefill step or any listener call.
 */
package com.zalrara.jyb.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.utils.ToastUtils;

public class EditPhrasesDialog extends Dialog implements View.OnClickListener {

    private RelativeLayout mRl;
    private EditText mPhrasesContent;
    private TextView mPhrasesCount;
    private TextView mDialogTvConfirm;

    private OnCommonClickListener onCommonClickListener;

    private Activity mContext;
    private View mView;



    /**
     * Receives the entered text on confirm; it must be set through setOnCommonClickListener before
     * confirm is tapped with non-empty text.
     */
    public interface OnCommonClickListener{
        void commonClickListener(String phrases);
    }

    public void setOnCommonClickListener(OnCommonClickListener onCommonClickListener) {
        this.onCommonClickListener = onCommonClickListener;
    }

    /**
     * Prefills only non-empty text; the watcher is attached in initData before this runs, so the
     * counter also reflects the prefilled text.
     */
    public EditPhrasesDialog(Activity context, String phrases) {
        this(context,0);
        if(!TextUtils.isEmpty(phrases)){
            mPhrasesContent.setText(phrases);
        }
    }

    public EditPhrasesDialog(Activity context, int themeResId){
        // A themeResId of 0 selects the shared Common_Dialog style.
        super(context, themeResId== 0?R.style.Common_Dialog:themeResId);
        mContext=context;
        if(mView == null){
            mView = View.inflate(context, R.layout.dialog_edit_chat_phrases, null);
        }
        // Sets the content, binds views, then attaches the watcher and click handlers; initData
        // needs mRl and mPhrasesContent already bound.
        init();
        initView();
        initData();
        initListener();
    }

    private void init() {
        setContentView(mView);
    }

    private void initView() {
        mRl = (RelativeLayout) mView.findViewById(R.id.ll);
        mPhrasesContent = (EditText) mView.findViewById(R.id.dialog_phrases_content);
        mPhrasesCount = (TextView) mView.findViewById(R.id.dialog_phrases_count);
        mDialogTvConfirm = (TextView) mView.findViewById(R.id.dialog_tv_confirm);
    }

    private void initListener() {
        mView.findViewById(R.id.dialog_tv_cancel).setOnClickListener(this);
        mDialogTvConfirm.setOnClickListener(this);
    }

    private void initData() {

        // The card width is 80% of the screen width, e.g. 864 px on a 1080 px display.
        FrameLayout.LayoutParams layoutParams=new FrameLayout.LayoutParams((int) ((double)getMobileWidth(mContext) * 0.8),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mRl.setLayoutParams(layoutParams);

        setCanceledOnTouchOutside(true);
        mPhrasesContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length in blue over 50, so 12 characters display as 12/50字
                // with 12 coloured.
                String chat_count = "<font color='#0084FE'>" + s.toString().length() + "</font>/50字";
                mPhrasesCount.setText(Html.fromHtml(chat_count));
            }
        });
    }

    /**
     * 获取当前屏幕的宽度
     * @param context
     * @return
     */
    public static int getMobileWidth(Context context){
        // The context is cast to Activity, so any other Context type throws ClassCastException.
        DisplayMetrics dm = new DisplayMetrics();
        //获取屏幕信息
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.dialog_tv_confirm:
                //判断内容是否为空
                // 为空提示语句
                //如果不为空，回调输入的内容
                if(TextUtils.isEmpty(mPhrasesContent.getText().toString())){
                    ToastUtils.showShort(mContext,"内容不能为空");
                }else{
                    onCommonClickListener.commonClickListener(mPhrasesContent.getText().toString());
                }
                // The dialog closes in both branches, so an empty entry is dropped after the
                // toast.
                dismiss();
                break;
            case R.id.dialog_tv_cancel:
                //取消
                dismiss();
                break;
        }
    }
}
