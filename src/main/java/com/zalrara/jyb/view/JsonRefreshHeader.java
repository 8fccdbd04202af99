/*
 * A custom pull-to-refresh header for SmartRefreshLayout that swaps between three Lottie animation
 * views as a refresh progresses. The constructors build a centred vertical container and inflate
 * the header layout into it. They then set up the last-update preference key and store, unless the
 * host activity already holds fragments. The refresh layout drives the header through
 * onStateChanged and onFinish, which call changeVisible to show one animation at a time. A handler
 * message posted when the state returns to None stops all three animations 600 ms later.
 */
package com.zalrara.jyb.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrara.jyb.R;
import com.zalrara.jyb.utils.DisplayUtils;
import com.zalrara.jyb.utils.XLog;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

import java.util.List;

public class JsonRefreshHeader extends InternalAbstract implements RefreshHeader
{
    private static final String URL_START = "loading/start.json";
    private static final String URL_FINISH = "loading/finish.json";
    private static final String URL_LOADING = "loading/loading.json";

    /**
     * Diameter in dp; initNav scales it by screen density into mCircleDiameter, e.g. 100 at
     * density 3.0 gives 300 px.
     */
    private static final int CIRCLE_DIAMETER = 100;

    /**
     * Gets the host's class name appended in the constructor, unless the constructor returns early
     * for an activity with fragments.
     */
    protected String KEY_LAST_UPDATE_TIME = "LAST_UPDATE_TIME";

    protected LinearLayout mCenterLayout;
    protected LinearLayout.LayoutParams centerLayoutLp;
    protected SharedPreferences mShared;

    private View containerView;
    protected LottieAnimationView startLav;
    protected LottieAnimationView loadingLav;
    protected LottieAnimationView finishLav;

    /**
     * The only what-value the handler acts on; it triggers changeVisible(-1).
     */
    private int MSG_LOADING_DONE = 1001;
    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * builds the header.
     */
    private Handler mHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_LOADING_DONE) {
                changeVisible(-1);
            }
        }
    };

    private int mCircleDiameter;
    private Context mContext;
    /**
     * Set when the state becomes None, so that the PullDownToRefresh branch reached by
     * fall-through clears it instead of restarting the start animation.
     */
    private boolean hasDone = false;

    public JsonRefreshHeader(Context context) {
        this(context, null);
        // Assigned again after the chained constructor, which has already stored the same context.
        mContext = context;
    }

    public JsonRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context;
    }

    public JsonRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must be set before initNav, which passes mContext to DisplayUtils.dip2px.
        mContext = context;
        initNav();
        try {
            // If the host activity already has fragments, the constructor returns here, leaving
            // mShared null and the key without the class name suffix.
            if (context instanceof FragmentActivity) {
                FragmentManager fragmentManager = ((FragmentActivity)context).getSupportFragmentManager();
                if (fragmentManager != null) {
                    List<Fragment> fragments = fragmentManager.getFragments();
                    if (fragments != null) {
                        if (fragments.size() > 0) {
                            return;
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // Any failure while inspecting fragments is logged, and setup continues below.
            e.printStackTrace();
        }
        KEY_LAST_UPDATE_TIME += context.getClass().getName();
        mShared = context.getSharedPreferences("ClassicsHeader", Context.MODE_PRIVATE);
    }

    private void initNav() {
        mCircleDiameter = (int)(CIRCLE_DIAMETER * getResources().getDisplayMetrics().density);
        //中部布局
        mCenterLayout = new LinearLayout(getContext());
        mCenterLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        mCenterLayout.setOrientation(LinearLayout.VERTICAL);
        mCenterLayout.setPadding(0, DisplayUtils.dip2px(mContext, 10), 0, 0);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        centerLayoutLp = new LinearLayout.LayoutParams(-1, -2);
        // The centre layout fills the width, is 50 dp tall and sits centred in the header, with
        // the 10 dp top padding set above.
        RelativeLayout.LayoutParams mCenterLayoutLp = new RelativeLayout.LayoutParams(-1, DisplayUtils.dip2px(mContext, 50));
        mCenterLayoutLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(mCenterLayout, mCenterLayoutLp);
        initContainer();
    }

    private void initContainer() {
        // Inflated without a parent and then added to the centre layout, which supplies default
        // layout params.
        containerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_refresh_header, null);
        startLav = containerView.findViewById(R.id.start_lav);
        loadingLav = containerView.findViewById(R.id.loading_lav);
        finishLav = containerView.findViewById(R.id.finish_lav);
        mCenterLayout.addView(containerView);
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        if (success) {
            changeVisible(2);
        } else {
            XLog.e("onFinish:Refresh Error");
        }
        return 500;//延迟500ms回弹完成
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            // Posts the stop message 600 ms out and sets hasDone; with no break, control continues
            // into the PullDownToRefresh case, which sees hasDone and clears it.
            case None:
                Message msg = Message.obtain();
                msg.what = MSG_LOADING_DONE;
                mHandler.sendMessageDelayed(msg, 600);
                hasDone = true;
            case PullDownToRefresh:
                // Starting a pull from idle, with hasDone false, shows and plays the start
                // animation.
                if (!hasDone) {
                    changeVisible(0);
                } else {
                    hasDone = false;
                }
                break;
            case RefreshReleased: //当释放时
                // Releasing the pull switches to the loading animation.
                changeVisible(1);
                break;
            default:
                break;
        }
    }

    /**
     * -1 stops and clears all three animations without changing visibility. 0, 1 and 2 each show
     * only the start, loading or finish view, hide the other two and play it. Any other value does
     * nothing.
     */
    private void changeVisible(int position) {
        switch (position) {
            case -1:
                startLav.cancelAnimation();
                startLav.clearAnimation();
                loadingLav.cancelAnimation();
                loadingLav.clearAnimation();
                finishLav.cancelAnimation();
                finishLav.clearAnimation();
                break;
            case 0:
                startLav.setVisibility(View.VISIBLE);
                loadingLav.setVisibility(View.GONE);
                finishLav.setVisibility(View.GONE);
                startLav.playAnimation();
                break;
            case 1:
                startLav.setVisibility(View.GONE);
                loadingLav.setVisibility(View.VISIBLE);
                finishLav.setVisibility(View.GONE);
                loadingLav.playAnimation();
                break;
            case 2:
                startLav.setVisibility(View.GONE);
                loadingLav.setVisibility(View.GONE);
                finishLav.setVisibility(View.VISIBLE);
                finishLav.playAnimation();
                break;
        }
    }

}
