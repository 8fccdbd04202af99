/*
 * Shows a prompt dialog with a close control and a cancel control, which taps outside never
 * cancel. Cancel only dismisses. Close does not dismiss; it only reports to the OnSubmitListener
 * with isSubmit true and passes this dialog, so the listener decides whether to close it.
 */
package com.zalrara.jyb.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zalrara.jyb.R;

/**
 * 通用提示弹框
 */
public class MeetingDialog extends Dialog implements View.OnClickListener {
	private Context mContext;
	private OnSubmitListener submitListener;
	
	private LinearLayout mLlDialog;
	
	/**
	 * Delegates with a null listener, so on dialogs built this way the close control does nothing.
	 */
	public MeetingDialog(Context context) {
		this(context, null);
		this.mContext = context;
	}

	public MeetingDialog(Context context, OnSubmitListener onSubmitListener) {
		super(context, R.style.Common_Dialog);
		this.mContext = context;
		this.submitListener = onSubmitListener;
	}

	/**
	 * Uses the platform default theme instead of Common_Dialog and sets no submit listener.
	 */
	protected MeetingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		this.mContext = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_meeting);
		
		initView();
		initData();
	}

	private void initView() {
		mLlDialog = (LinearLayout) findViewById(R.id.ll_dialog);
		
		findViewById(R.id.dialog_close_meeting).setOnClickListener(this);
		findViewById(R.id.dialog_cancel_meeting).setOnClickListener(this);
	}

	private void initData() {
		setCanceledOnTouchOutside(false);
		// A width of 1080 gives (int)(0.8*1080) = 864.
		mLlDialog.setLayoutParams(new FrameLayout.LayoutParams((int)(0.8*getMobileWidth(mContext)), FrameLayout.LayoutParams.WRAP_CONTENT));
	}

	/**
	 * Requires an Activity context; the cast fails for any other Context.
	 */
	public static int getMobileWidth(Context context) {
		DisplayMetrics displayMetrics = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		return displayMetrics.widthPixels;
	}

	@Override
	public void onClick(View v) {
		int i = v.getId();
		if (i == R.id.dialog_cancel_meeting) {
			dismiss();
		} else if (i == R.id.dialog_close_meeting) {
			if (null != submitListener) {
				submitListener.onClick(this, true);
			}
		}
	}

	public interface OnSubmitListener {
		void onClick(Dialog dialog, boolean isSubmit);
	}
}
