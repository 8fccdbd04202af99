/*
 * Builds a poster for either a park or a project, chosen by the "type" intent extra. initView
 * shows the matching layout, sets the title and starts the detail request; for projects it also
 * requests a QR image keyed by the "id" extra. Each request's callback fills the text and image
 * views from the parsed response, using "/" for most empty fields. The share and save buttons
 * render the visible poster into a bitmap through viewConversionBitmap and hand it to the share
 * dialog or the gallery saver. The type field is the shared state that every later step reads to
 * pick its layout.
 */
package com.zalrara.jyb.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.inter.QrInterface;
import com.zalrara.jyb.model.ParkDetailBean;
import com.zalrara.jyb.model.ProjectDetailBean;
import com.zalrara.jyb.utils.DownLoadFile;
import com.zalrara.jyb.utils.GsonUtils;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.ImageLoadUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.ShareDlgUtil;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.utils.XLog;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 园区、项目海报
 */
@ContentView(R.layout.activity_park_poster)
public class PartPosterActivity extends BaseActivity {

    //项目
    @ViewInject(R.id.layout_poster_project)
    private View posterProject;
    @ViewInject(R.id.tv_poster_project_name)//标题
    private TextView tvProjectName;
    @ViewInject(R.id.tv_poster_project_preset)//预估投资
    private TextView tvProjectPreset;
    @ViewInject(R.id.tv_poster_project_tax)//预估年税
    private TextView tvProjectTax;
    @ViewInject(R.id.tv_project_abstract)
    private TextView tvProjectAbstract;
    @ViewInject(R.id.tv_project_preferences)//优选行业
    private TextView tvProjectPreferences;
    @ViewInject(R.id.tv_project_phase)//筹备进度
    private TextView tvProjectPhase;
    @ViewInject(R.id.tv_project_area)//优选区域
    private TextView tvProjectArea;
    @ViewInject(R.id.tv_project_watch)//重点关注
    private TextView tvProjectWatch;
    @ViewInject(R.id.tv_project_type)//业务类型
    private TextView tvProjectType;

    //园区
    @ViewInject(R.id.layout_poster_park)
    private View posterPark;
    //标题
    @ViewInject(R.id.id_header_back)
    private ImageView ivBack;
    @ViewInject(R.id.id_header_title)
    private TextView tvTitle;
    @ViewInject(R.id.poster_park_img)
    private ImageView posterParkImg;
    @ViewInject(R.id.tv_poster_park_name)
    private TextView tvParkName;
    @ViewInject(R.id.tv_poster_park_address)
    private TextView tvParkAddress;
    @ViewInject(R.id.tv_poster_park_area)
    private TextView tvParkArea;
    @ViewInject(R.id.tv_poster_park_industry)
    private TextView tvParkIndustry;
    @ViewInject(R.id.tv_poster_abstract)
    private TextView tvParkAbstract;
    @ViewInject(R.id.tv_poster_park_policy)
    private TextView tvParkPolicy;
    @ViewInject(R.id.park_qr_img)
    private ImageView parkQrImg;
    @ViewInject(R.id.project_qr_img)
    private ImageView projectQrImg;
    /**
     * Holds the current share dialog so that a new share tap can destroy the old one first.
     */
    private ShareDlgUtil shareDlgUtil = null;

    /**
     * Set from the intent in initView. Only "park" and "project" match any branch here, in the QR
     * callback, or in share and save.
     */
    private String type;

    @Override
    public void initView() {
        ivBack.setOnClickListener(v -> MainApp.getInstance().removeAndFinish(PartPosterActivity.class));
        type = getIntent().getStringExtra("type");
        XLog.e("type-->" + type);
        // Putting the literal first keeps a null type from throwing.
        if ("park".equals(type)) {
            posterPark.setVisibility(View.VISIBLE);
            posterProject.setVisibility(View.GONE);
            tvTitle.setText("园区海报");
            getParkData();
        } else if ("project".equals(type)) {
            posterPark.setVisibility(View.GONE);
            posterProject.setVisibility(View.VISIBLE);
            tvTitle.setText("项目海报");
            getProjectData();
            // The QR code is fetched only on the project path, using the same id extra that the
            // detail request sends.
            requestQr(getIntent().getStringExtra("id"));
        }
    }

    /**
     * Requests a QR image for the project-detail page, with the given id as its parameter, and
     * shows the returned bytes as a bitmap.
     */
    private void requestQr(String id) {
        String apiUrl = "https://m.app.example/";
        String qrUrl = "sp/activityRanking/qrCodeToEpDetail?url=pages/project-detail/project-detail&param=%1$s";
        //sp/activityRanking/qrCodeToEpDetail?url=所要打开小程序的页面&param=所要传递的参数
        int qrScene = 3;
        int scene = Integer.parseInt(String.valueOf(qrScene));
        JSONObject object = new JSONObject();
        // The id fills %1$s in the param value. For example, id "42" gives "...&param=42".
        String url = String.format(apiUrl + qrUrl, id);
        HttpUtils.getInstance(this).httpRequestForQr(object, url, new QrInterface() {
            /**
             *
             * @param data Byte数组
             */
            @Override
            public void getData(byte[] data) {
                XLog.e("poster_qr_byte-->" + Arrays.toString(data));
                // decodeByteArray returns null when the bytes are not a supported image format,
                // and setting a null bitmap leaves the QR view blank.
                Bitmap mBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);//生成位图
                // The type field picks the target view, so the image lands in whichever poster
                // layout is showing.
                if ("park".equals(type)) {
                    parkQrImg.setImageBitmap(mBitmap);
                } else if ("project".equals(type)) {
                    projectQrImg.setImageBitmap(mBitmap);
                }
            }

            @Override
            public void networkErr(int HTTP_ERROR) {
                // Failure, cancel and finish only log, so the QR view keeps whatever it held
                // before.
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

    /**
     * Sends the project id together with the stored user id and access token, the device id, a
     * sign and sendTime. The response then fills the project poster.
     */
    private void getProjectData() {
        JSONObject object = new JSONObject();
        // One timestamp feeds both the sign and the sendTime field, so the two carry the same
        // moment.
        long sendTime = System.currentTimeMillis();
        String access_token = SharedPrefsUtil.getStringPrefs(this, "access_token");
        String user_id = SharedPrefsUtil.getStringPrefs(this, "user_id");
        try {
            object.put("userId", user_id);
            object.put("deviceId", Utils.getDeviceID(this));
            object.put("sign", MD5Utils.getSignKey(this, sendTime));
            object.put("accessToken", access_token);
            object.put("sendTime", sendTime);
            object.put("id", getIntent().getStringExtra("id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(this).httpRequest(object, URLConstants.API_PROJECT_DETAIL, new IHttpInterface() {
            @Override
            public void getData(final String data) {
                XLog.e("poster_data-->" + data);
                // Gson parses the response into the bean. Amounts get a 万元 suffix, so an
                // investAmount of 500 shows as "500万元".
                ProjectDetailBean bean = GsonUtils.changeGsonToBean(data, ProjectDetailBean.class);
                //标题
                tvProjectName.setText(bean.getProjectName());
                //金额
                tvProjectPreset.setText(bean.getInvestAmount() + "万元");
                tvProjectTax.setText(bean.getTaxAmount() + "万元");
                // Unlike the other fields, an empty brief leaves the abstract view untouched
                // rather than showing "/". A present brief has its HTML tags stripped first.
                if (StringUtil.isNotEmpty(bean.getProjectBrief()))
                    tvProjectAbstract.setText(StringUtil.deleteAllHtmlTag(bean.getProjectBrief()));//简介
                // Each remaining label falls back to "/" when StringUtil reports it empty.
                if (StringUtil.isNotEmpty(bean.getPreferenceIndustryStr())) {//优选行业
                    tvProjectPreferences.setText(bean.getPreferenceIndustryStr());
                } else {
                    tvProjectPreferences.setText("/");
                }
                if (StringUtil.isNotEmpty(bean.getProjectPhaseStr())) {//筹备进度
                    tvProjectPhase.setText(bean.getProjectPhaseStr());
                } else {
                    tvProjectPhase.setText("/");
                }
                if (StringUtil.isNotEmpty(bean.getExpectAreaStr())) {//优选区域
                    tvProjectArea.setText(bean.getExpectAreaStr());
                } else {
                    tvProjectArea.setText("/");
                }
                if (StringUtil.isNotEmpty(bean.getProjectFocusStr())) {//重点关注
                    tvProjectWatch.setText(bean.getProjectFocusStr());
                } else {
                    tvProjectWatch.setText("/");
                }
                if (StringUtil.isNotEmpty(bean.getBunisessTypeStr())) {//业务类型
                    tvProjectType.setText(bean.getBunisessTypeStr());
                } else {
                    tvProjectType.setText("/");
                }
            }
            // Errors and cancellation only log, so the project views keep their layout text.
            @Override
            public void networkErr(int HTTP_ERROR) {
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


    /**
     * Builds the same request body as getProjectData, keyed by the epId extra instead of id and
     * sent to URLConstants.API_EP_DETAIL. The response fills the park poster.
     */
    private void getParkData() {
        JSONObject object = new JSONObject();
        long sendTime = System.currentTimeMillis();
        String access_token = SharedPrefsUtil.getStringPrefs(this, "access_token");
        String user_id = SharedPrefsUtil.getStringPrefs(this, "user_id");
        try {
            object.put("userId", user_id);
            object.put("deviceId", Utils.getDeviceID(this));
            object.put("sign", MD5Utils.getSignKey(this, sendTime));
            object.put("accessToken", access_token);
            object.put("sendTime", sendTime);
            // A missing epId extra puts null, and JSONObject.put with a null value removes the key
            // rather than sending it.
            object.put("epId", getIntent().getStringExtra("epId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(this).httpRequest(object, URLConstants.API_EP_DETAIL, new IHttpInterface() {
            @Override
            public void getData(final String data) {
                XLog.e("poster_data-->" + data);
                ParkDetailBean bean = GsonUtils.changeGsonToBean(data, ParkDetailBean.class);
                // Loads the main photo into the poster image through ImageLoadUtils, passing
                // R.mipmap.bg_default_topround as its default resource.
                ImageLoadUtils.loadRoundPortion(bean.getMainPhoto()
                        , R.mipmap.bg_default_topround, posterParkImg, 2);
                tvParkName.setText(bean.getEpName());
                // An epArea of "12" shows as "12平方公里"; an empty one shows "/".
                if (StringUtil.isNotEmpty(bean.getEpArea()))
                    tvParkArea.setText(bean.getEpArea() + "平方公里");
                else
                    tvParkArea.setText("/");
                if (StringUtil.isNotEmpty(bean.getAddress()))
                    tvParkAddress.setText(bean.getAddress());
                else
                    tvParkAddress.setText("/");
                if (StringUtil.isNotEmpty(bean.getPriIndustry()))
                    tvParkIndustry.setText(bean.getPriIndustry());
                else
                    tvParkIndustry.setText("/");
                // Strips HTML tags from the brief, or shows "/" when the brief is empty.
                if (StringUtil.isNotEmpty(bean.getEpBrief()))
                    tvParkAbstract.setText(StringUtil.deleteAllHtmlTag(bean.getEpBrief()));
                else
                    tvParkAbstract.setText("/");
                // The policy count gets the 项 suffix with no empty check, so 5 shows as "5项".
                tvParkPolicy.setText(bean.getPoliceCount() + "项");
            }

            // The park views keep their layout text on failure, since these callbacks only log.
            @Override
            public void networkErr(int HTTP_ERROR) {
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

    @Event(R.id.tv_poster_share)
    private void sharePoster(View view) {
        Bitmap share = null;
        if ("park".equals(type)) {
            share = viewConversionBitmap(posterPark);
        } else if ("project".equals(type)) {
            share = viewConversionBitmap(posterProject);
        }
        // Destroys any earlier dialog first, so only one ShareDlgUtil is held at a time.
        if (shareDlgUtil != null) {
            shareDlgUtil.destroyDlg();
            shareDlgUtil = null;
        }
        shareDlgUtil = new ShareDlgUtil(this, null, true, share);
        shareDlgUtil.showShareDlg();
    }

    @Event(R.id.tv_poster_save)
    private void savePoster(View view) {
        Bitmap save = null;
        if ("park".equals(type)) {
            save = viewConversionBitmap(posterPark);
        } else if ("project".equals(type)) {
            save = viewConversionBitmap(posterProject);
        }
        DownLoadFile.saveImageToGallery(this, save);
    }

    /**
     * view转bitmap
     * @param view 转换view
     * @return bitmap
     */
    public Bitmap viewConversionBitmap(View view) {
        // Uses the view's current laid-out size. Bitmap.createBitmap throws when either side is
        // zero, so the poster must already be measured, as the visible layout is after display. A
        // 1080 by 1920 view gives an ARGB_8888 bitmap at 4 bytes per pixel, 8,294,400 bytes.
        int w = view.getWidth();
        int h = view.getHeight();
        //生成相同大小的图片
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        //创建画布
        Canvas canvas = new Canvas(bmp);
        // Fills the canvas with white first, so transparent parts of the poster come out white in
        // the shared or saved image instead of clear.
        canvas.drawColor(Color.WHITE);
        //将view画到画布上
        view.layout(0, 0, w, h);
        // Just before drawing, the view is laid out again at the origin with its own size, so its
        // content starts at the canvas's top-left corner.
        view.draw(canvas);
        return bmp;
    }
}
