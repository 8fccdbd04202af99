/*
 * Shows a poster for one case, chosen by an id passed through start(). Its text comes from a
 * signed server request made when the view is set up. When the window gains focus, the background
 * image is stretched to the poster container's height. Sharing and saving both render that
 * container to a bitmap with viewConversionBitmap. Sharing passes the bitmap to a fresh share
 * dialog; saving writes it to the gallery.
 */
package com.zalrara.jyb.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.SuccessfulPosterInfo;
import com.zalrara.jyb.utils.DownLoadFile;
import com.zalrara.jyb.utils.GsonUtils;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.ShareDlgUtil;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.utils.XLog;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 成功零收费海报
 */
@ContentView(R.layout.activity_successful_poster)
public class SuccessfulPosterActivity extends BaseActivity {

    @ViewInject(R.id.id_header_back)
    private ImageView idHeaderBack;

    @ViewInject(R.id.title_tv)
    private TextView titleTv;

    @ViewInject(R.id.park_title_tv)
    private TextView parkTitleTv;

    @ViewInject(R.id.company_title_tv)
    private TextView companyTitleTv;

    @ViewInject(R.id.park_recommend_tv)
    private TextView parkRecommendTv;

    @ViewInject(R.id.company_recommend_tv)
    private TextView companyRecommendTv;

    @ViewInject(R.id.bg_image)
    private ImageView bgImage;

    @ViewInject(R.id.qr_img)
    private ImageView qrImg;

    @ViewInject(R.id.layout_view)
    private RelativeLayout layoutView;

    /**
     * Read from the launch intent; it defaults to 0 when start() was not used.
     */
    private int caseId;

    /**
     * Only one share dialog is kept; the previous one is destroyed before a new one is made.
     */
    private ShareDlgUtil shareDlgUtil = null;

    /**
     * 成功零收费界面
     */
    public static void start(Context context, int caseId) {
        Intent starter = new Intent(context, SuccessfulPosterActivity.class);
        starter.putExtra("caseId", caseId);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        super.initView();
        caseId = getIntent().getIntExtra("caseId", 0);
        idHeaderBack.setOnClickListener(v->{
            MainApp.getInstance().removeAndFinish(SuccessfulPosterActivity.class);
        });
        requestData();
    }

   @Override
    public void onWindowFocusChanged(boolean hasFocus) {
            super.onWindowFocusChanged(hasFocus);
            // Heights are known only after layout, so the resize waits for focus. It runs again on
            // every regain of focus.
            if (hasFocus) {
                setImageHeight();
            }
    }

    private void setImageHeight() {
        RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) bgImage.getLayoutParams();
        // Makes the background cover the whole poster container, including text that came from the
        // server.
        layoutParams.height=layoutView.getHeight();
        bgImage.setLayoutParams(layoutParams);
    }

    private void requestData() {
        JSONObject data = new JSONObject();
        long sendTime=System.currentTimeMillis();
        // The user id and token come from preferences; the request is sent even when they are
        // empty.
        String accessToken=SharedPrefsUtil.getStringPrefs(this,"access_token");
        String userId =SharedPrefsUtil.getStringPrefs(this, "user_id");
        try {
            data.put("userId", userId);
            data.put("deviceId", Utils.getDeviceID(this));
            // The sign key and sendTime come from the same timestamp, so they must be sent
            // together.
            data.put("sign", MD5Utils.getSignKey(this,sendTime));
            data.put("accessToken", accessToken);
            data.put("sendTime",sendTime);
            data.put("caseId",caseId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(this).httpRequest(data, URLConstants.API_SUCCESSFUL_POSTER, new IHttpInterface() {
            @Override
            public void getData(String data) {
                XLog.e("poster_data-->"+data);
                // Parses the response into the poster model and fills the text views from it.
                SuccessfulPosterInfo posterInfo= GsonUtils.changeGsonToBean(data,SuccessfulPosterInfo.class);
                titleTv.setText(posterInfo.getTitle());
                // Joins title and name with a hyphen, for example a title of Director and a name
                // of Park A give "Director-Park A".
                parkTitleTv.setText(posterInfo.getEpUserTitle()+"-"+posterInfo.getEpName());
                parkRecommendTv.setText(posterInfo.getEpRecommendations());
                companyTitleTv.setText(posterInfo.getInstitutionUserTitle()+"-"+posterInfo.getInstitutionName());
                companyRecommendTv.setText(posterInfo.getInstitutionRecommendations());

            }

            @Override
            public void networkErr(int statsCode) {
                XLog.e("poster_data: networkErr");
            }

            @Override
            public void cancel() {
                XLog.e("poster_data: cancel");
            }

            @Override
            public void finish() {
                XLog.e("poster_data: finish");
            }
        });
    }


    @Event(R.id.share_save_tv)
    private void sharePoster(View view){

        // Captures whatever the container shows at tap time, including text that has not loaded
        // yet.
        Bitmap bitmap = viewConversionBitmap(layoutView);
        // Destroys the previous dialog so repeated taps do not stack dialogs.
        if (shareDlgUtil != null) {
            shareDlgUtil.destroyDlg();
            shareDlgUtil = null;
        }
        shareDlgUtil = new ShareDlgUtil(this, null,true,bitmap);
        shareDlgUtil.showShareDlg();
    }

    @Event(R.id.poster_save_tv)
    private void savePoster(View view){
        Bitmap bitmap = viewConversionBitmap(layoutView);
        // Saving uses the same rendering as sharing, so both images are identical.
        DownLoadFile.saveImageToGallery(this, bitmap);
    }
    /**
     * View转换为Bitmap
     *
     * @param v 需要转换的View
     * @return bitmap
     */
    public Bitmap viewConversionBitmap(View v) {
        // The view must already be laid out: a width or height of 0 makes Bitmap.createBitmap
        // throw. At 1080 by 1920 pixels, ARGB_8888 takes 1080 * 1920 * 4 = 8,294,400 bytes.
        int w = v.getWidth();
        int h = v.getHeight();

        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE); // 如果不设置canvas画布为白色，则生成透明

        // Lays the view out at the origin with its current size, so it draws into the bitmap
        // starting from the top-left corner.
        v.layout(0, 0, w, h);
        v.draw(c);

        return bmp;
    }
}
