/*
 * Shows the splash ad passed in by the launch screen, with a three-second countdown that leads to
 * the home page. A shared handler drives the countdown runnable. The skip button, the back button
 * and a tap on the image all cancel that runnable before leaving, so the home page is not opened a
 * second time. A tap on the image works only when the ad allows jumping. In that case it reports
 * the click to the server and opens the ad link in a web view.
 */
package com.zalrara.jyb.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.base.BaseDetailActivity;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.ui.main.MainActivity;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.ImageLoadUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.SystemBarHelper;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.view.web.WebViewActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 启动页广告页
 */
@ContentView(R.layout.activity_start_ad)
public class StartAdActivity extends BaseDetailActivity {

    @ViewInject(R.id.ad_iv_picture)
    private ImageView mIvPicture;

    @ViewInject(R.id.ad_tv_skip)
    private TextView mTvSkip;

    private String mImgUrl;
    private String mUrl;
    private String mAdId;
    private boolean mAdJump;

    /**
     * Seconds left on the countdown; the runnable lowers it by one on each tick.
     */
    private int number = 3;

    /**
     * Shared by the countdown and the cancel paths. removeCallbacks only works on this same
     * instance.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.immersiveStatusBar(this, 0);
        initData();
    }

    /**
     * Trace: the first tick at 1 s sets number to 2 and shows "2 跳过". At 2 s it shows "1 跳过". At 3
     * s number reaches 0 and the home page opens.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            number--;
            // The next tick is posted before the check. On the last tick, removeCallbacks below
            // cancels the post that was just made.
            mHandler.postDelayed(this, 1000);
            if (number < 1) {
                mHandler.removeCallbacks(mRunnable);
                startActivity(new Intent(StartAdActivity.this, MainActivity.class));
                MainApp.getInstance().removeAndFinish(StartAdActivity.class);
            } else {
                mTvSkip.setText(number + " 跳过");
            }
        }
    };

    private void initData() {
        mImgUrl = getIntent().getStringExtra("launch_ad_img_url");
        mUrl = getIntent().getStringExtra("launch_ad_url");
        mAdId = getIntent().getStringExtra("launch_ad_id");
        mAdJump = getIntent().getBooleanExtra("launch_ad_jump", false);
        ImageLoadUtils.load(mImgUrl, mIvPicture);
        // The first tick fires after one second, so the layout's initial text shows during that
        // first second.
        mHandler.postDelayed(mRunnable, 1000);
    }

    @Event(R.id.ad_tv_skip)
    private void skip(View view) {
        if (mHandler != null) mHandler.removeCallbacks(mRunnable);
        startActivity(new Intent(this, MainActivity.class));
        MainApp.getInstance().removeAndFinish(StartAdActivity.class);
    }

    @Event(R.id.ad_iv_picture)
    private void setIvPicture(View view) {
        // When the ad does not allow jumping, the tap is ignored and the countdown keeps running.
        if (mAdJump) {
            if (mHandler != null) mHandler.removeCallbacks(mRunnable);
            // Reports the click before leaving, using the ad id received from the launch screen.
            loadFlashScreen();
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("open_url", mUrl);
            intent.putExtra("webview_from_type", "start");
            startActivity(intent);
            MainApp.getInstance().removeAndFinish(StartAdActivity.class);
        }
    }

    private void loadFlashScreen() {
        // The same timestamp goes into both sendTime and the sign key, so they have to match.
        long sendTime = System.currentTimeMillis();
        JSONObject data = new JSONObject();
        try {
            data.put("sendTime", sendTime);
            data.put("deviceId", Utils.getDeviceID(MainApp.getContext()));
            data.put("sign", MD5Utils.getSignKey(MainApp.getContext(), sendTime));
            data.put("flashId", mAdId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // All callbacks are empty; the click report never affects navigation.
        HttpUtils.getInstance(this).httpRequest(data, URLConstants.API_FLASH_SCREEN_COUNT, new IHttpInterface() {
            @Override
            public void getData(String result) {
            }

            @Override
            public void networkErr(int statsCode) {

            }

            @Override
            public void cancel() {
            }

            @Override
            public void finish() {
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back leads to the home page instead of closing the app, and the countdown is cancelled
        // so it cannot open the page a second time.
        startActivity(new Intent(this, MainActivity.class));
        MainApp.getInstance().removeAndFinish(StartAdActivity.class);
        if (mHandler != null) mHandler.removeCallbacks(mRunnable);
    }

}
