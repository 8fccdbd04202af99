/*
 * Shows a share poster for one article and lets the user save it to the gallery or share it.
 * `start` puts an article id and two codes into the intent, and `initShareContent` reads them
 * back. It asks the view model for share info and a QR code, then binds each observed result to
 * the layout. Save and share both pass the `poster_layout` view through `viewConversionBitmap` and
 * hand the resulting bitmap to the gallery helper or the share popup.
 */
package com.zalrara.jyb.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.zalrara.jyb.R;
import com.zalrara.jyb.basic.BaseActivity;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.databinding.ActivitySpecialSubjectPosterBinding;
import com.zalrara.jyb.utils.DownLoadFile;
import com.zalrara.jyb.utils.ImageLoadUtils;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.vm.home.SpecialSubjectPosterViewModel;
import com.zalrara.jyb.widget.popup.SharePopup;

@CreateViewModel(viewModel = SpecialSubjectPosterViewModel.class)
    public class SpecialSubjectPosterActivity extends BaseActivity<SpecialSubjectPosterViewModel, ActivitySpecialSubjectPosterBinding> {

    /**
     * Holds the `poster_layout` view found in `initView`. The save and share handlers read it, and
     * they can only fire after `initView` has assigned it.
     */
    private View view;

    /**
     * The extra keys written here must match the ones `initShareContent` reads. An article id of 0
     * here can't be told apart from a missing extra, which also reads back as 0.
     */
    public static void start(Context context, int articleId, String adCode, String tabCode) {
        Intent intent = new Intent(context, SpecialSubjectPosterActivity.class);
        intent.putExtra("articleId",articleId);
        intent.putExtra("adCode",adCode);
        intent.putExtra("tabCode",tabCode);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // The title row is pushed down by the status bar height plus 20 pixels. The activity is
        // translucent, so without this the title would draw under the status bar.
        mBinding.titleLayout.setPadding(0, Utils.getStatusBarHeight(this) + 20, 0, 0);
        view = findViewById(R.id.poster_layout);
        mBinding.backIv.setOnClickListener(view -> finish());
        mBinding.saveTv.setOnClickListener(view -> {
            savePoster();
        });
        mBinding.shareTv.setOnClickListener(view -> share());
        initShareContent();
    }

    private void initShareContent() {
        int articleId = getIntent().getIntExtra("articleId",0);
        String adCode = getIntent().getStringExtra("adCode");
        String tabCode = getIntent().getStringExtra("tabCode");

        mViewModel.requestShare(articleId);
        mViewModel.requestQr(articleId, adCode, tabCode);
        // The requests go out before the observers are attached. The observers only bind whatever
        // the view model later publishes.
        mViewModel.getShareInfo().observe(this, specialShareInfo -> {
            // A null share info is ignored, so any earlier binding stays on screen.
            if (specialShareInfo != null) {
                mBinding.setSpecialShareInfo(specialShareInfo);
            }
        });

        mViewModel.getQrCodeStr().observe(this, qrCodeStr -> {
            ImageLoadUtils.load(qrCodeStr, R.mipmap.ic_poster_qr, mBinding.posterLayout.qrImg);
        });

    }

    /**
     * 分享
     *
     */
    private void share() {
        // The bitmap is taken at tap time, so it holds whatever the poster shows at that moment.
        // The popup is told to hide its poster and copy entries before it opens.
        Bitmap bitmap = viewConversionBitmap(view);
        SharePopup poDialog = new SharePopup(this,bitmap);
        poDialog.hidePoster();
        poDialog.hideCopy();
        poDialog.showBottom(mBinding.backIv);
    }

    /**
     * 保存海报
     */
    private void savePoster() {
        // A new bitmap is rendered on each save, so tapping twice renders and saves twice.
        DownLoadFile.saveImageToGallery(this,viewConversionBitmap(view));
    }

    /**
     * Renders a view's current drawing into a new bitmap of the view's laid-out size. Before
     * layout the width and height are 0, and `Bitmap.createBitmap` throws
     * `IllegalArgumentException`. At `ARGB_8888` each pixel takes 4 bytes, so a 1080×1920 view
     * costs about 8.3 MB.
     */
    public Bitmap viewConversionBitmap(View v) {
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        // The canvas is filled white before drawing, so transparent parts of the view come out
        // white rather than transparent in the saved or shared image.
        c.drawColor(Color.WHITE);
        v.draw(c);
        return bmp;
    }

    @Override
    public int getBrId() {
        return 78;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_special_subject_poster;
    }

    @Override
    protected boolean isTranslucent() {
        return true;
    }

}
