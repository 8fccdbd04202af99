/*
 * Poster screen: the share layout is drawn into a bitmap on a white background, and that bitmap is
 * either handed to a new share dialog or saved to the gallery. Each share tap destroys any earlier
 * ShareDlgUtil before creating the next one, and back closes the screen through
 * MainApp.removeAndFinish.
 */
package com.zalrara.jyb.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.utils.DownLoadFile;
import com.zalrara.jyb.utils.ShareDlgUtil;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_share_jyb)
public class ShareJYBActivity extends BaseActivity {
    @ViewInject(R.id.layout_share_content)
    private LinearLayout mShareContent;   //分享页面

    private ShareDlgUtil shareDlgUtil = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        initView();
    }

    @Override
    public void initView() {

    }

    @Event(R.id.back_iv)
    private void back(View v) {
        MainApp.getInstance().removeAndFinish(ShareJYBActivity.this.getClass());
    }

    @Event(R.id.save_share_tv)
    private void sharePoster(View v) {
        //转化成图片
        Bitmap bitmap = viewConversionBitmap(mShareContent);
        if(shareDlgUtil !=null){
            shareDlgUtil.destroyDlg();
            shareDlgUtil=null;
        }
        shareDlgUtil=new ShareDlgUtil(ShareJYBActivity.this,null,true,bitmap);
        shareDlgUtil.showShareDlg();
    }

    @Event(R.id.save_photo_tv)
    private void savePoster(View v) {

        // A fresh bitmap is rendered on every tap, so a save reflects the view's current content.
        Bitmap bitmap = viewConversionBitmap(mShareContent);
        //保存到相册
        DownLoadFile.saveImageToGallery(ShareJYBActivity.this, bitmap);

    }

    /**
     * view转Bitmap
     */
    public Bitmap viewConversionBitmap(View v) {
        // This uses the view's current size, so the view must already be measured; a zero width or
        // height makes createBitmap throw. A 720x1280 view gives an ARGB_8888 bitmap of 720*1280*4
        // = 3,686,400 bytes, about 3.7 MB.
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */
        v.layout(0, 0, w, h);
        // The view was just laid out at 0,0 with its own size, so it draws from the bitmap's
        // top-left corner.
        v.draw(c);
        return bmp;
    }
}
