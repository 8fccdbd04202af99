/*
 * Full-screen image viewer: it loads the image named by the uri extra into an EasePhotoView
 * through ImageLoadUtils, with the default avatar as placeholder, or shows the default image when
 * no extra is given. Tapping the image or pressing back finishes the activity.
 */
package com.zalrara.jyb.view;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ProgressBar;

import com.hyphenate.easeui.ui.EaseBaseActivity;
import com.hyphenate.easeui.widget.photoview.EasePhotoView;
import com.hyphenate.util.EMLog;
import com.zalrara.jyb.R;
import com.zalrara.jyb.utils.ImageLoadUtils;

/**
 * show original image
 */
public class ShowBigImageActivity extends EaseBaseActivity {
    private static final String TAG = "ShowBigImage";
    private ProgressDialog pd;
    private EasePhotoView image;
    private Bitmap bitmap;
    private  int default_res =  R.drawable.ease_default_image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.ease_activity_show_big_image);
        super.onCreate(savedInstanceState);
        image = (EasePhotoView) findViewById(R.id.image);
        ProgressBar loadLocalPb = (ProgressBar) findViewById(R.id.pb_load_local);
        String imgPath = getIntent().getStringExtra("uri");
        // Only a null extra falls back to default_res; an empty string is still passed to the
        // loader.
        if (imgPath != null){
            EMLog.d(TAG, "showbigimage file exists. directly show it");
            ImageLoadUtils.load(imgPath,R.drawable.ease_default_avatar,image);
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
        } else {
            image.setImageResource(default_res);
        }

        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back simply finishes the activity, replacing the default back handling.
        finish();
    }
}
