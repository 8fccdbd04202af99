/*
 * Shows a business card parsed from a JSON string in a dialog at 80% of the screen width. isRecive
 * chooses between a received-card layout with a back button and a send-card layout with a tip and
 * a settings row. type chooses whether the last line shows the project name or the main industry.
 * Every button except the plain close button calls its listener and then dismisses, so those
 * listeners must be set before the user taps. The constructor parses the card before inflating and
 * filling the views, because initData reads cardBean.
 */
package com.zalrara.jyb.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.BusinessCardBean;
import com.zalrara.jyb.utils.GsonUtils;
import com.zalrara.jyb.widget.Avatar;

public class SendCardsDialog extends Dialog implements View.OnClickListener {
    private Activity mContext;
    private View mView;
    private RelativeLayout mRl;
    private TextView tvTitle;
    private TextView tvCardTip;
    private Avatar ivImage;
    private TextView tvName;
    private TextView tvPosition;
    private TextView tvPark;
    private TextView tvTel;
    private TextView tvEmail;
    private TextView tvAddress;
    private TextView tvTime;
    private TextView tvProject;
    private TextView tvBackSend;
    private LinearLayout llCardSetting;
    private TextView tvSetting;
    private TextView tvSend;

    private BusinessCardBean cardBean;
    /**
     * True shows the received-card layout; false shows the send-card layout.
     */
    private boolean isRecive;
    /**
     * 1002 shows "我的项目" with the project name; any other value shows "主导产业" with the main
     * industry.
     */
    private int type;

    private OnBackClickListener onBackClickListener;
    private OnSettingClickListener onSettingClickListener;
    private OnSendClickListener onSendClickListener;

    public interface OnBackClickListener {
        void backClickListener();
    }

    public interface OnSettingClickListener {
        void settingClickListener();
    }

    public interface OnSendClickListener {
        void sendClickListener();
    }

    /**
     * Passes theme 0, which the main constructor turns into R.style.Common_Dialog.
     */
    public SendCardsDialog(Activity context, boolean isRecive, String cardData,int type) {
        this(context, 0, isRecive, cardData,type);
    }

    public SendCardsDialog(Activity context, int theme, boolean isRecive, String cardData, int type) {
        super(context, theme == 0 ? R.style.Common_Dialog : theme);
        mContext = context;
        this.isRecive = isRecive;
        this.type = type;
        // Parsed before the views are filled, because initData reads every field from cardBean;
        // cardData must therefore be the card's JSON.
        cardBean = GsonUtils.changeGsonToBean(cardData,BusinessCardBean.class);
        if (mView == null) {
            mView = View.inflate(mContext, R.layout.dialog_send_cards, null);
        }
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
        tvTitle = (TextView) mView.findViewById(R.id.title);
        tvCardTip = (TextView) mView.findViewById(R.id.tv_card_tip);
        ivImage = (Avatar) mView.findViewById(R.id.iv_card_image);
        tvName = (TextView) mView.findViewById(R.id.tv_card_name);
        tvPosition = (TextView) mView.findViewById(R.id.tv_card_position);
        tvPark = (TextView) mView.findViewById(R.id.tv_card_park);
        tvTel = (TextView) mView.findViewById(R.id.tv_card_tel);
        tvEmail = (TextView) mView.findViewById(R.id.tv_card_email);
        tvAddress = (TextView) mView.findViewById(R.id.tv_card_address);
        tvTime = (TextView) mView.findViewById(R.id.tv_card_time);
        tvProject = (TextView) mView.findViewById(R.id.tv_card_project);
        tvBackSend = (TextView) mView.findViewById(R.id.dialog_tv_back);
        llCardSetting = (LinearLayout) mView.findViewById(R.id.ll_card_setting);
        tvSetting = (TextView) mView.findViewById(R.id.tv_send_setting);
        tvSend = (TextView) mView.findViewById(R.id.tv_send);
    }

    private void initListener() {
        mView.findViewById(R.id.dismiss_dlg).setOnClickListener(this);
        mView.findViewById(R.id.dialog_tv_back).setOnClickListener(this);
        mView.findViewById(R.id.tv_send_setting).setOnClickListener(this);
        mView.findViewById(R.id.tv_send).setOnClickListener(this);
    }

    private void initData() {
        // The card is 80% of the screen width, so 1080 px gives 864 px, with height wrapping the
        // content.
        mRl.setLayoutParams(new FrameLayout.LayoutParams((int) (getMobileWidth(mContext) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));
        setCanceledOnTouchOutside(true);

        // Receive mode hides the tip and settings row and shows the back button; send mode does
        // the opposite.
        if (isRecive){
            tvTitle.setText("您已收到对方的名片");
            tvCardTip.setVisibility(View.GONE);
            tvBackSend.setVisibility(View.VISIBLE);
            llCardSetting.setVisibility(View.GONE);
        }else {
            tvTitle.setText("是否将名片发送给对方");
            tvCardTip.setVisibility(View.VISIBLE);
            tvBackSend.setVisibility(View.GONE);
            llCardSetting.setVisibility(View.VISIBLE);
        }

        // TextUtils.isEmpty is true for both null and "", so either case falls back to the default
        // avatar resource.
        if (!TextUtils.isEmpty(cardBean.getUserPict())){
            ivImage.setImage(cardBean.getUserPict());
        }else {
            ivImage.setImage(R.mipmap.ic_avatar_default);
        }
        tvName.setText(cardBean.getUserName());
        tvPosition.setText(cardBean.getTitle());
        tvPark.setText(cardBean.getEpName());
        tvTel.setText(cardBean.getTel());
        tvEmail.setText(cardBean.getEmail());
        tvAddress.setText(cardBean.getAddress());
        // enterDays is joined into the text, so 12 gives "入驻捷园宝：12天".
        tvTime.setText("入驻捷园宝："+cardBean.getEnterDays()+"天");
        if (type == 1002){
            tvProject.setText("我的项目："+cardBean.getProjectName());
        }else {
            tvProject.setText("主导产业："+cardBean.getMainIndustry());
        }

    }

    /**
     * The onClick handlers call these listeners without a null check, so each must be set before
     * its button can be tapped.
     */
    public void setOnBackClickListener(OnBackClickListener onBackClickListener) {
        this.onBackClickListener = onBackClickListener;
    }

    public void setOnSettingClickListener(OnSettingClickListener onSettingClickListener) {
        this.onSettingClickListener = onSettingClickListener;
    }

    public void setOnSendClickListener(OnSendClickListener onSendClickListener) {
        this.onSendClickListener = onSendClickListener;
    }

    public static int getMobileWidth(Context mContext) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    @Override
    public void onClick(View v) {
        // dismiss_dlg only closes the dialog; the other three buttons call their listener first
        // and then dismiss.
        switch (v.getId()) {
            case R.id.dismiss_dlg:
                dismiss();
                break;
            case R.id.dialog_tv_back:
                onBackClickListener.backClickListener();
                dismiss();
                break;
            case R.id.tv_send_setting:
                onSettingClickListener.settingClickListener();
                dismiss();
                break;
            case R.id.tv_send:
                onSendClickListener.sendClickListener();
                dismiss();
                break;
            default:
                break;
        }
    }
}
