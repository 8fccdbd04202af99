/*
 * Shows a form dialog with four text fields (name, project, phone, email). Its confirm button only
 * responds once all four fields hold non-blank text. A single TextWatcher, shared by the four
 * fields, recomputes the isEnter flag and the button background after every edit. onClick reads
 * that flag, then checks the phone and then the email format. When both checks pass, the trimmed
 * values go to the OnCommonClickListener given to the constructor, and the dialog stays open, so
 * that listener decides whether to dismiss it. Views are only looked up and wired in onCreate, so
 * they exist only once the dialog is first shown.
 */
package com.zalrara.jyb.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.ParkDetailTopBean;
import com.zalrara.jyb.utils.EmojiFilterUtil;
import com.zalrara.jyb.utils.ToastUtils;
import com.zalrara.jyb.utils.Utils;

/**
 * 进入园区弹框
 */
public class EnterParkDialog extends Dialog implements View.OnClickListener{

    private EditText mDialogEtName;
    private EditText mDialogEtProject;
    private EditText mDialogEtPhone;
    private EditText mDialogEtEmail;
    private TextView mDialogTvConfirm;
    private Activity mContext;
    private RelativeLayout mRl;

    private ParkDetailTopBean mTopBean;
    private TextView mDialogTitle;
    /**
     * Starts false, so the confirm button is ignored until the watcher has seen all four fields
     * filled; only afterTextChanged changes it.
     */
    private boolean isEnter = false;
    private OnCommonClickListener onCommonClickListener;

    public EnterParkDialog(Activity mContext) {
        // Passes null for both the bean and the listener, so the title keeps its layout text and a
        // confirm click that passes the checks reaches no caller.
        this(mContext, null, null);
    }


    public EnterParkDialog(Activity context, ParkDetailTopBean topBean, OnCommonClickListener onCommonClickListener) {
        super(context, R.style.Common_Dialog);
        this.mContext = context;
        mTopBean = topBean;
        this.onCommonClickListener = onCommonClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_enter_park);
        // Order matters: initData and initListener both use the views that initView looks up.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        mRl = findViewById(R.id.ll);
        mDialogEtName = findViewById(R.id.dialog_et_name);
        mDialogEtProject = findViewById(R.id.dialog_et_project);
        mDialogEtPhone = findViewById(R.id.dialog_et_phone);
        mDialogEtEmail = findViewById(R.id.dialog_et_email);
        mDialogTvConfirm = findViewById(R.id.dialog_tv_confirm);
        mDialogTitle = findViewById(R.id.dialog_tv_title);
    }


    private void initListener() {
        findViewById(R.id.dialog_iv_close).setOnClickListener(this);
        mDialogTvConfirm.setOnClickListener(this);
    }

    private void initData() {
        // Sizes the card to 90% of the screen width, e.g. 972 px on a 1080 px wide screen, with
        // the height following the content.
        mRl.setLayoutParams(new FrameLayout.LayoutParams((int) (0.9 * getMobileWidth(mContext)), ViewGroup.LayoutParams.WRAP_CONTENT));
        setCanceledOnTouchOutside(true);
        mDialogEtName.addTextChangedListener(mTextWatcher);
        mDialogEtProject.addTextChangedListener(mTextWatcher);
        mDialogEtPhone.addTextChangedListener(mTextWatcher);
        mDialogEtEmail.addTextChangedListener(mTextWatcher);
        // The instance is not kept, so anything it does to the name field has to be set up inside
        // its constructor.
        new EmojiFilterUtil(mContext, mDialogEtName, "名字不能输入特殊字符");

        if (mTopBean != null){
            mDialogTitle.setText(mTopBean.getName());
        }
    }

    /**
     * 获取屏幕宽度，调用该方法需传递Activity作为上下文
     */
    public static int getMobileWidth(Context context) {
        // The cast means any Context that is not an Activity throws ClassCastException here.
        DisplayMetrics dm = new DisplayMetrics();
        //获取屏幕信息
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;//窗口的宽度
    }

    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // All four fields are re-read whichever one changed; a field holding only spaces trims to
        // empty and keeps the button disabled.
        @Override
        public void afterTextChanged(Editable s) {
            String name = mDialogEtName.getText().toString().trim();
            String project = mDialogEtProject.getText().toString().trim();
            String phone = mDialogEtPhone.getText().toString().trim();
            String email = mDialogEtEmail.getText().toString().trim();
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(project)
                    || TextUtils.isEmpty(phone) || TextUtils.isEmpty(email)) {
                mDialogTvConfirm.setBackgroundResource(R.drawable.login_bg_unclickable);
                isEnter = false;
            } else {
                mDialogTvConfirm.setBackgroundResource(R.drawable.login_bg);
                isEnter = true;
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.dialog_tv_confirm:
                if (!isEnter){
                    return;
                }
                String name = mDialogEtName.getText().toString().trim();
                String project = mDialogEtProject.getText().toString().trim();
                String phone = mDialogEtPhone.getText().toString().trim();
                String email = mDialogEtEmail.getText().toString().trim();

                // Phone is checked before email, so when both are wrong only the phone toast
                // appears.
                if (!Utils.isPhoneValid(mDialogEtPhone.getText().toString().trim())) {
                    ToastUtils.showShort(mContext,"请输入正确的手机号");
                    return;
                }

                if (!Utils.emailMatches(mDialogEtEmail.getText().toString().trim())) {
                    ToastUtils.showShort(mContext, "请输入正确的邮箱");
                    return;
                }

                if (onCommonClickListener != null){
                    // Receives the trimmed values read above; this branch does not dismiss the
                    // dialog.
                    onCommonClickListener.commonClickListener(name, project, phone, email);
                }
                break;
            // The close icon is the one control here that dismisses; outside touches also cancel,
            // as set in initData.
            case R.id.dialog_iv_close:
                this.dismiss();
                break;
        }
    }

    public interface OnCommonClickListener{
        void commonClickListener(String name, String project, String phone, String email);
    }

}
