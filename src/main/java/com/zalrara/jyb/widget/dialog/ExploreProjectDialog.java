/*
 * Shows a daily sign-in reward dialog built from a SignBean, in one of two modes chosen by its
 * sign count. At a count of 7 it shows a shaking treasure box. Tapping the box stops the shake,
 * starts the box's frame animation, sends an open-box request and reveals the buttons and reward
 * text half a second later, with the server response filling that text. At any other count it
 * shows seven day slots, marks the ones flagged in the bean and plays a one-time animation on the
 * slot for today's weekday. The content view is inflated and wired in the constructor, so every
 * view exists before show() is called.
 */
package com.zalrara.jyb.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.SignBean;
import com.zalrara.jyb.utils.GifLoadOneTimeGif;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;

import java.text.MessageFormat;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 签到弹框
 */
public class ExploreProjectDialog extends Dialog implements View.OnClickListener {

    private Activity mContext;
    private LinearLayout mll;
    private LinearLayout mllSign;
    private LinearLayout mllButton;
    private TextView mTitle;
    private TextView mContent;

    /**
     * Set through the setters after construction; onClick calls both directly, so each must be set
     * before its button can be tapped.
     */
    private OnCommonClickListener onCommonClickListener;
    private OnWalletClickListener onWalletClickListener;
    private ImageView ivOne;
    private ImageView ivTwo;
    private ImageView ivThree;
    private ImageView ivfour;
    private ImageView ivFive;
    private ImageView ivSix;
    private ImageView ivSeven;
    private TextView mWallet;
    private ImageView ivOpenBox;
    private TextView mGetOrUse;
    private RelativeLayout rlOpenBox;
    private ImageView gifOne;
    private ImageView gifTwo;
    private ImageView gifThree;
    private ImageView gifFour;
    private ImageView gifFive;
    private ImageView gifSix;
    private ImageView gifSeven;
    private TranslateAnimation shakeAnimation;
    private AnimationDrawable animationDrawable;
    private TextView mTipOne;
    private TextView mTipTwo;
    private SignBean signBean;
    private String confirm;
    private String content;
    private View mView;

    /**
     * @param signBean  签到信息
     */
    public ExploreProjectDialog(Activity context, SignBean signBean) {
        this(context,0, signBean);
    }

    /**
     * @param themeResId 为0时使用默认样式
     * @param signBean 签到信息
     */
    public ExploreProjectDialog(Activity context, int themeResId, SignBean signBean) {
        // A theme id of 0 falls back to Common_Dialog.
        super(context, themeResId == 0 ? R.style.Common_Dialog : themeResId);
        this.mContext = context;
        // Must be non-null, because initData runs from this constructor and reads it straight
        // away.
        this.signBean = signBean;
        if (mView == null) {
            mView = View.inflate(context, R.layout.dialog_explore_project, null);
        }
        // Order matters: the content view is set first, views are then looked up in mView, then
        // filled with data and finally wired to this click handler.
        init();//初始化一些东西
        initView();
        initData();
        initListener();
    }

    private void init() {
        setContentView(mView);
    }

    private void initView() {
        mll = mView.findViewById(R.id.ll_explore);
        mllSign = mView.findViewById(R.id.ll_explore_sign);
        mllButton = mView.findViewById(R.id.ll_explore_button);
        mTitle = mView.findViewById(R.id.dialog_explore_title);
        mContent = mView.findViewById(R.id.dialog_explore_content);
        mGetOrUse = mView.findViewById(R.id.dialog_get_or_use);
        mWallet = mView.findViewById(R.id.dialog_to_wallet);
        ivOne = mView.findViewById(R.id.iv_explore_one);
        ivTwo = mView.findViewById(R.id.iv_explore_two);
        ivThree = mView.findViewById(R.id.iv_explore_three);
        ivfour = mView.findViewById(R.id.iv_explore_four);
        ivFive = mView.findViewById(R.id.iv_explore_five);
        ivSix = mView.findViewById(R.id.iv_explore_six);
        ivSeven = mView.findViewById(R.id.iv_explore_seven);
        ivOpenBox = mView.findViewById(R.id.iv_treasure_box);
        rlOpenBox = mView.findViewById(R.id.rl_open_box);
        mTipOne = mView.findViewById(R.id.tv_tip_one);
        mTipTwo = mView.findViewById(R.id.tv_tip_two);
        gifOne = mView.findViewById(R.id.gif_explore_one);
        gifTwo = mView.findViewById(R.id.gif_explore_two);
        gifThree = mView.findViewById(R.id.gif_explore_three);
        gifFour = mView.findViewById(R.id.gif_explore_four);
        gifFive = mView.findViewById(R.id.gif_explore_five);
        gifSix = mView.findViewById(R.id.gif_explore_six);
        gifSeven = mView.findViewById(R.id.gif_explore_seven);
    }

    private void initListener() {
        mView.findViewById(R.id.dialog_iv_close).setOnClickListener(this);
        mView.findViewById(R.id.dialog_get_or_use).setOnClickListener(this);
        mView.findViewById(R.id.dialog_to_wallet).setOnClickListener(this);
        mView.findViewById(R.id.iv_treasure_box).setOnClickListener(this);
    }


    private void initData() {
        // The box image's drawable must be an AnimationDrawable or the cast fails; it is kept so
        // the tap handler can start it later.
        animationDrawable = (AnimationDrawable) ivOpenBox.getDrawable();
        // Moves the box from 0 to 10 px left and back, 70 ms each way, repeating in reverse
        // without end until the tap handler cancels it.
        shakeAnimation = new TranslateAnimation(0f, -10f, 0f, 0f);
        shakeAnimation.setInterpolator(new OvershootInterpolator());
        shakeAnimation.setDuration(70);
        shakeAnimation.setRepeatCount(Animation.INFINITE);
        shakeAnimation.setRepeatMode(Animation.REVERSE);
        ivOpenBox.startAnimation(shakeAnimation);
        // Sizes the card to 80% of the screen width, e.g. 864 px on a 1080 px wide screen.
        mll.setLayoutParams(new FrameLayout.LayoutParams((int) (0.8 * getMobileWidth(mContext)), ViewGroup.LayoutParams.WRAP_CONTENT));
        setCanceledOnTouchOutside(true);
        // Html.fromHtml renders the golden count and its unit in #0084FE. In box mode this text is
        // hidden here, then shown after the tap until the open-box response replaces it.
        String ss = "获得" + "<font color='#0084FE'>" + signBean.getGoldenCount() + "捷晶</font>" + "！";
        mContent.setText(Html.fromHtml(ss));
        // Only a count of exactly 7 switches to box mode; every other count, including values
        // above 7, takes the day-slot branch.
        if (signBean.getSignCount() == 7) {
            mTitle.setText("发现宝箱！");
            mContent.setVisibility(View.GONE);
            mllSign.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the button row's space in the layout until the tap
            // handler shows it.
            mllButton.setVisibility(View.INVISIBLE);
            rlOpenBox.setVisibility(View.VISIBLE);

        } else {
            mTitle.setText("探索项目成功！");
            mContent.setVisibility(View.VISIBLE);
            mllSign.setVisibility(View.VISIBLE);
            mllButton.setVisibility(View.VISIBLE);
            rlOpenBox.setVisibility(View.GONE);

            // Indexes 0 to 6 are read, so the list needs at least seven entries here; entry 0 maps
            // to slot one and entry 6 to slot seven.
            List<SignBean.SignsBean> signsBeans = signBean.getSigns();
            // Only a sign value of exactly 1001 swaps a slot to the blue diamond; any other value
            // leaves the image from the layout.
            if (signsBeans.get(0).getSign() == 1001) {
                ivOne.setImageResource(R.mipmap.icon_diamond_blue);
            }
            if (signsBeans.get(1).getSign() == 1001) {
                ivTwo.setImageResource(R.mipmap.icon_diamond_blue);
            }
            if (signsBeans.get(2).getSign() == 1001) {
                ivThree.setImageResource(R.mipmap.icon_diamond_blue);
            }
            if (signsBeans.get(3).getSign() == 1001) {
                ivfour.setImageResource(R.mipmap.icon_diamond_blue);
            }
            if (signsBeans.get(4).getSign() == 1001) {
                ivFive.setImageResource(R.mipmap.icon_diamond_blue);
            }
            if (signsBeans.get(5).getSign() == 1001) {
                ivSix.setImageResource(R.mipmap.icon_diamond_blue);
            }
            if (signsBeans.get(6).getSign() == 1001) {
                ivSeven.setImageResource(R.mipmap.icon_diamond_blue);
            }


            // getGif hides today's static slot and shows its gif view before returning it as the
            // target; 1 and an empty callback are the remaining arguments.
            GifLoadOneTimeGif.loadOneTimeGif(getContext(), R.mipmap.gif_diamond, getGif(), 1, () -> {
            });
        }

    }

    public void setOnCommonClickListener(OnCommonClickListener onCommonClickListener){
        this.onCommonClickListener = onCommonClickListener;
    }

    public void setOnWalletClickListener(OnWalletClickListener onWalletClickListener){
        this.onWalletClickListener = onWalletClickListener;
    }

    /**
     * As in EnterParkDialog, the cast requires an Activity.
     */
    public static int getMobileWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        //获取屏幕信息
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;//窗口的宽度
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.dialog_iv_close:
                this.dismiss();
                break;
            case R.id.dialog_get_or_use:
                onCommonClickListener.commonClickListener();
                break;
            case R.id.dialog_to_wallet:
                onWalletClickListener.walletClickListener();
                break;
            // Each tap on the box cancels the shake, sends an open-box request, starts the frame
            // animation and hides both tips.
            case R.id.iv_treasure_box:
                shakeAnimation.cancel();
                openBox();
                animationDrawable.start();
                mTipOne.setVisibility(View.GONE);
                mTipTwo.setVisibility(View.GONE);
                // The Handler is created on the thread running onClick, so the reveal runs there
                // too, 500 ms after the tap and independent of when the request answers.
                new Handler().postDelayed(() -> {
                    mllButton.setVisibility(View.VISIBLE);
                    mContent.setVisibility(View.VISIBLE);
                }, 500);
                break;
            default:
                break;
        }

    }


    /**
     * 开宝箱
     */
    private void openBox() {
        String userId = SharedPrefsUtil.getStringPrefs(getContext(), "user_id");
        // The same sendTime goes into both the sendTime field and the sign computation, so the two
        // values match in one request.
        long sendTime = System.currentTimeMillis();
        String token = SharedPrefsUtil.getStringPrefs(getContext(), "access_token");
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("deviceId", Utils.getDeviceID(getContext()));
            requestJson.put("sendTime", sendTime);
            requestJson.put("sign", MD5Utils.getSignKey(getContext(), sendTime));
            requestJson.put("userId",userId);
            requestJson.put("accessToken",token);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.getInstance(getContext()).httpRequest(requestJson, URLConstants.API_OPEN_BOX, new IHttpInterface() {
            @Override
            public void getData(String data) {
                // The raw response string fills argument {0} of string_box_reward and replaces the
                // golden count text set in initData.
                mContent.setText(MessageFormat.format(getContext().getResources().getString(R.string.string_box_reward),data));
            }

            @Override
            public void networkErr(int code) {

            }

            @Override
            public void finish() {

            }

            @Override
            public void cancel() {

            }
        });

    }

    /**
     * 根据当前星期几显示并返回对应的动图控件
     */
    public  ImageView getGif() {
        Calendar cal = Calendar.getInstance();
        // Calendar numbers days from SUNDAY = 1 to SATURDAY = 7, so Monday (2) maps to slot one
        // and Sunday (1) to slot seven; e.g. on a Wednesday (4) ivThree is hidden and gifThree is
        // returned.
        int dayWeek = cal.get(Calendar.DAY_OF_WEEK);// 获得当前日期是一个星期的第几天
        switch (dayWeek) {
            case 1:
                ivSeven.setVisibility(View.GONE);
                gifSeven.setVisibility(View.VISIBLE);
                return gifSeven;
            case 2:
                ivOne.setVisibility(View.GONE);
                gifOne.setVisibility(View.VISIBLE);
                return gifOne;
            case 3:
                ivTwo.setVisibility(View.GONE);
                gifTwo.setVisibility(View.VISIBLE);
                return gifTwo;
            case 4:
                ivThree.setVisibility(View.GONE);
                gifThree.setVisibility(View.VISIBLE);
                return gifThree;
            case 5:
                ivfour.setVisibility(View.GONE);
                gifFour.setVisibility(View.VISIBLE);
                return gifFour;
            case 6:
                ivFive.setVisibility(View.GONE);
                gifFive.setVisibility(View.VISIBLE);
                return gifFive;
            case 7:
                ivSix.setVisibility(View.GONE);
                gifSix.setVisibility(View.VISIBLE);
                return gifSix;
            default:
                return null;
        }
    }

    public interface OnCommonClickListener{
        void commonClickListener();
    }

    public interface OnWalletClickListener{
        void walletClickListener();
    }


}
