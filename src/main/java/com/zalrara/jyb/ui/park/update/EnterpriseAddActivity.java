/*
 * Lets the user add or edit an enterprise's name, financing stage, main industry and logo, then
 * saves it through EnterpriseAddViewModel. initView reads the launch extras; in detail mode an
 * observer fills the form from the loaded record, and the pickers fill from lists the view model
 * publishes. The logo goes through a fixed chain: popup, then camera or gallery, then
 * onActivityResult, beginCrop, handleCrop, convertUri and saveBitmap, which writes crop_img.jpg,
 * then uploadFile, which posts that file and stores the returned URL as the logo. imageUri and
 * isFromCamera carry state between the request and result steps of this chain.
 */
package com.zalrara.jyb.ui.park.update;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.zalrara.jyb.R;
import com.zalrara.jyb.basic.BaseActivity;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.databinding.ActivityIndustryEnterpriseAddBinding;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.CommonCodeInfo;
import com.zalrara.jyb.model.RulesIndustryBean;
import com.zalrara.jyb.model.UploadImgBean;
import com.zalrara.jyb.utils.CenterToastUtils;
import com.zalrara.jyb.utils.EmojiFilterUtil;
import com.zalrara.jyb.utils.ImageLoadUtils;
import com.zalrara.jyb.utils.LogUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.PermissionUtils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.vm.park.update.EnterpriseAddViewModel;
import com.zalrara.jyb.widget.crop.Crop;
import com.zalrara.jyb.widget.dialog.LoadingDialog;
import com.zalrara.jyb.widget.popup.CameraPopup;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

@CreateViewModel(viewModel = EnterpriseAddViewModel.class)
public class EnterpriseAddActivity extends BaseActivity<EnterpriseAddViewModel, ActivityIndustryEnterpriseAddBinding> {

    /**
     * Upload progress dialog; whichever upload callback closes it first also sets it to null, so
     * the null checks stop a second dismiss.
     */
    private LoadingDialog mLoadingDlg = null;

    /**
     * Request codes that let onActivityResult tell gallery picks from camera shots; crop results
     * arrive under Crop.REQUEST_CROP instead.
     */
    private static final int IMAGE_REQUEST_CODE = 11;
    private static final int TAKE_PHOTO = 1001;

    /**
     * Output location chosen in takePicture and read back when the camera result arrives, because
     * that is where the camera wrote the shot.
     */
    private Uri imageUri;

    private UploadImgBean uploadImgBean;

    /**
     * True when started through startForDetail; passed to checkSave so the view model can tell an
     * edit from a new entry.
     */
    private boolean isForDetail;

    /**
     * Set in onActivityResult before cropping and read by saveBitmap, which applies EXIF rotation
     * only for camera shots.
     */
    private boolean isFromCamera;

    @Override
    public int getLayoutId() {
        return R.layout.activity_industry_enterprise_add;
    }

    @Override
    public int getBrId() {
        return 13;
    }

    /**
     * Opens the screen in add mode with request code 1; after a successful save the caller
     * receives result code 1.
     */
    public static void start(Activity activity, String epId) {
        Intent intent = new Intent(activity, EnterpriseAddActivity.class);
        intent.putExtra("epId", epId);
        activity.startActivityForResult(intent, 1);
    }

    /**
     * Opens the screen in edit mode; detailId identifies the record that requestDetail loads.
     */
    public static void startForDetail(Activity activity, String epId, int detailId) {
        Intent intent = new Intent(activity, EnterpriseAddActivity.class);
        intent.putExtra("epId", epId);
        intent.putExtra("detailId", detailId);
        intent.putExtra("isForDetail", true);
        activity.startActivityForResult(intent, 1);
    }

    @Override
    public void initView() {
        mViewModel.setEpId(getIntent().getStringExtra("epId"));
        isForDetail = getIntent().getBooleanExtra("isForDetail", false);
        // The detail observer is attached and detailId is set before requestDetail, so the loaded
        // record reaches the form.
        if (isForDetail) {
            initDetail();
            mViewModel.setDetailId(getIntent().getIntExtra("detailId", 0));
            mViewModel.requestDetail();
        }
        initHeader();
        initStr();
        initClick();
        // initClick has already attached the financing and industry list observers by the time
        // init runs.
        mViewModel.init();
        // Runs after a successful save: shows the success toast, sets result code 1 for the caller
        // and closes the screen.
        mViewModel.setCallBack(() -> {
            CenterToastUtils.getInstance().show("保存成功");
            setResult(1);
            finish();
        });
    }

    private void initDetail() {
        // The stage and industry id are also pushed into the view model, so saving without
        // touching the pickers keeps the loaded values; an empty logo leaves the current image in
        // place.
        mViewModel.getDetailInfo().observe(this, detailInfo -> {
            if (detailInfo != null) {
                mBinding.enterpriseNameEdit.setText(detailInfo.getCompanyName());

                mViewModel.setFinancingStage(detailInfo.getFinancingStage());
                mBinding.financingTv.setText(detailInfo.getFinancingStageStr());

                if (StringUtil.isNotEmpty(detailInfo.getLogo())) {
                    mViewModel.setLogo(detailInfo.getLogo());
                    ImageLoadUtils.load(detailInfo.getLogo(), mBinding.logoImg);
                }

                mViewModel.setMainIndustryId(detailInfo.getMainIndustryId());
                mBinding.industryTv.setText(detailInfo.getSecondCnName());
            }
        });
    }

    private void initHeader() {
        mBinding.header.setTitle("企业信息");
        mBinding.header.setLeftClickListener(v -> {
            finish();
        });
        mBinding.header.setRightText("保存");
        mBinding.header.setRightTextClickListener(v -> {
            // The name is read when save is tapped, so it reflects the latest edit.
            mViewModel.checkSave(mBinding.enterpriseNameEdit.getText().toString(), isForDetail);
        });
    }

    private void initStr() {
        //*号变色
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder("* 请输入企业名称");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#E02020"));
        // The span covers index 0 to 1 only, so just the leading asterisk turns red.
        stringBuilder.setSpan(colorSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mBinding.titleTv1.setText(stringBuilder);
        new EmojiFilterUtil(this, mBinding.enterpriseNameEdit, "", 50);
    }

    private void initClick() {

        // These lists are captured by the observers and click lambdas; until an observer fills
        // them, tapping the field does nothing.
        List<CommonCodeInfo> financingList = new ArrayList<>();
        mViewModel.getFinancingList().observe(this, commonCodeInfos -> {
            if (Utils.isListNotEmpty(commonCodeInfos)) {
                financingList.addAll(commonCodeInfos);
            }
        });

        mBinding.financingTv.setOnClickListener(v -> {
            if (Utils.isListNotEmpty(financingList)) {
                showPicker(financingList, mBinding.financingTv);
            }
        });

        List<RulesIndustryBean> industryList = new ArrayList<>();
        List<List<RulesIndustryBean.SonsBean>> sonsList = new ArrayList<>();
        mViewModel.getIndustryList().observe(this, rulesIndustryBeans -> {
            if (Utils.isListNotEmpty(rulesIndustryBeans)) {
                industryList.addAll(rulesIndustryBeans);
                // sonsList is built index for index with industryList, so picker column one's
                // index selects both a parent and its child list; for example, parent 2's children
                // sit at sonsList[2].
                for (int i = 0; i < industryList.size(); i++) {
                    sonsList.add(new ArrayList<>(industryList.get(i).getIndustryTreeResp()));
                }
            }
        });

        mBinding.industryTv.setOnClickListener(v -> {
            if (Utils.isListNotEmpty(industryList) && Utils.isListNotEmpty(sonsList)) {
                showPicker(industryList, sonsList);
            }
        });

        mBinding.logoImg.setOnClickListener(v -> {
            showPopup();
        });
    }

    /**
     * Single-column picker: options1 indexes financingList; the entry's value is shown and its key
     * is stored in the view model.
     */
    private void showPicker(List<CommonCodeInfo> financingList, TextView timeTv) {
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            timeTv.setText(financingList.get(options1).getValue());
            mViewModel.setFinancingStage(financingList.get(options1).getKey());
        }).setDividerColor(Color.parseColor("#BBBBBB"))//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)  //设置选中项文字颜色
                .setContentTextSize(20)  //设置滚轮文字大小
                .setSubmitText("完成")
                .setCancelColor(Color.parseColor("#4A4A4A"))
                .build();
        pickerView.setPicker(financingList);//添加数据
        pickerView.show();
    }

    /**
     * Two-column picker over parents and their children; only the child is kept. For example,
     * options1 = 1 and options2 = 3 store sonsList[1][3]'s id and show its name.
     */
    private void showPicker(List<RulesIndustryBean> industryList, List<List<RulesIndustryBean.SonsBean>> sonsList) {
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {

            int secondId = sonsList.get(options1).get(options2).getId();
            mViewModel.setMainIndustryId(secondId);
            String secondName = sonsList.get(options1).get(options2).getCnName();
            mBinding.industryTv.setText(secondName);

        }).setDividerColor(Color.parseColor("#BBBBBB"))//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)  //设置选中项文字颜色
                .setContentTextSize(20)  //设置滚轮文字大小
                .setSubmitText("完成")
                .setCancelColor(Color.parseColor("#4A4A4A"))
                .build();
        pickerView.setPicker(industryList, sonsList);//添加数据
        pickerView.show();
    }

    private void showPopup() {
        CameraPopup popup = new CameraPopup(this);
        popup.setCameraInterface(new CameraPopup.CameraInterface() {
            @Override
            public void takePhoto() {
                // If either permission is missing, both are requested and this tap does not start
                // the camera; takePicture runs only when both are already granted.
                if (!PermissionUtils.instance().hasPermission(EnterpriseAddActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    PermissionUtils.instance().applyPermissions(EnterpriseAddActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
                } else if (!PermissionUtils.instance().hasPermission(EnterpriseAddActivity.this, Manifest.permission.CAMERA)) {
                    PermissionUtils.instance().applyPermissions(EnterpriseAddActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
                } else {
                    takePicture();
                }
            }

            @Override
            public void chooseGallery() {
                // A gallery pick comes back under IMAGE_REQUEST_CODE.
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, IMAGE_REQUEST_CODE);
            }
        });
        popup.showBottom(mBinding.header);
    }

    /**
     * 拍照
     */
    private void takePicture() {
        // The camera always writes to this fixed path; a previous non-empty file is deleted and an
        // empty one created, and saveBitmap later reads the EXIF orientation from this same path.
        File outputImage = new File(Environment.getExternalStorageDirectory() + "/jieyuanbao/upload.jpg");
        try {
            outputImage.getParentFile().mkdirs();
            if (outputImage.exists() && outputImage.length() > 0) {
                boolean isDeleteSuccess = outputImage.delete();
                LogUtils.i("isDeleteSuccess:"+isDeleteSuccess);
            }
            boolean isCreateSuccess = outputImage.createNewFile();
            LogUtils.i("isCreateSuccess:"+isCreateSuccess);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(EnterpriseAddActivity.this,
                    "com.zalrara.jyb.fileprovider", outputImage);
        } else {
            imageUri = Uri.fromFile(outputImage);
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, TAKE_PHOTO);
    }


    private void beginCrop(Uri source) {
        // The crop result goes to a file named "cropped" in the cache directory; asSquare sets a
        // square aspect ratio.
        Uri destination = Uri.fromFile(new File(getCacheDir(), "cropped"));
        Crop.of(source, destination).asSquare().start(this);
    }

    private void handleCrop(int resultCode, Intent result) {
        // convertUri must finish writing crop_img.jpg before uploadFile looks for it; a cancelled
        // crop does nothing.
        if (resultCode == RESULT_OK) {
            convertUri(Crop.getOutput(result));
            uploadFile();
        } else if (resultCode == Crop.RESULT_ERROR) {
            Toast.makeText(this, Crop.getError(result).getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void uploadFile() {
        // The dialog is shown before the file check, so the else branch below dismisses it again.
        mLoadingDlg = new LoadingDialog(this, R.style.MyDialog, "正在上传...", true, false);
        mLoadingDlg.show();

        // The user id, access token, a sign key derived from curTime, curTime itself and the
        // device id are all sent with the upload.
        String userID = SharedPrefsUtil.getStringPrefs(this, "user_id");
        File file = new File(Environment.getExternalStorageDirectory() + "/jieyuanbao/crop_img.jpg");
        long curTime = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(this, "access_token");

        // The file is missing when decoding or writing failed, because those paths delete it; in
        // that case no request is made.
        if (file.exists()) {
            ImageLoadUtils.xutils3Upload(URLConstants.API_UPLOAD_IMG,
                    userID,
                    file,
                    accessToken,
                    MD5Utils.getSignKey(this, curTime),
                    curTime, Utils.getDeviceID(this),
                    new IHttpInterface() {
                        @Override
                        public void getData(String s) {
                            Gson gson = new Gson();
                            uploadImgBean = gson.fromJson(s, UploadImgBean.class);
                            // Only a non-empty returned URL replaces the logo; otherwise the
                            // previous logo stays.
                            if (!TextUtils.isEmpty(uploadImgBean.getUserPict())) {
                                mViewModel.setLogo(uploadImgBean.getUserPict());
                                ImageLoadUtils.load(uploadImgBean.getUserPict(), mBinding.logoImg);
                            }

                            if (mLoadingDlg != null && mLoadingDlg.isShowing()) {
                                mLoadingDlg.dismiss();
                                mLoadingDlg = null;
                            }
                        }

                        @Override
                        public void networkErr(int errCode) {
                            // 关闭dialog
                            if (mLoadingDlg != null && mLoadingDlg.isShowing()) {
                                mLoadingDlg.dismiss();
                                mLoadingDlg = null;
                            }
                        }

                        @Override
                        public void cancel() {
                            // 关闭dialog
                            if (mLoadingDlg != null && mLoadingDlg.isShowing()) {
                                mLoadingDlg.dismiss();
                                mLoadingDlg = null;
                            }
                        }

                        @Override
                        public void finish() {
                            // 关闭dialog
                            if (mLoadingDlg != null && mLoadingDlg.isShowing()) {
                                mLoadingDlg.dismiss();
                                mLoadingDlg = null;
                            }
                        }
                    });
        } else {
            mLoadingDlg.dismiss();
            mLoadingDlg = null;
        }
    }

    /**
     * Decodes the cropped image and hands it to saveBitmap. If the crop output cannot be opened,
     * crop_img.jpg is deleted so uploadFile does not send a file left over from an earlier upload.
     */
    private void convertUri(Uri uri) {
        InputStream is = null;
        try {
            is = getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            saveBitmap(bitmap);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            new File(Environment.getExternalStorageDirectory() + "/jieyuanbao/crop_img.jpg").delete();
        } finally {
            closeQuietly(is);
        }
    }

    /**
     * Accepts null, so it can be called from finally blocks whether or not the stream was ever
     * opened.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IMAGE_REQUEST_CODE) {
            //从相册返回的数据
            if (resultCode == RESULT_CANCELED) {
                return;
            }
            isFromCamera = false;
            beginCrop(data.getData());
        } else if (requestCode == Crop.REQUEST_CROP) {
            handleCrop(resultCode, data);
        } else if (requestCode == TAKE_PHOTO && resultCode == RESULT_OK) {// 拍照
            isFromCamera = true;
            beginCrop(imageUri);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Maps the EXIF orientation tag to degrees. For example, ORIENTATION_ROTATE_180 gives 180,
     * while any other value, a missing tag or a read failure gives 0.
     */
    public static int readPictureDegree(String filePath) {
        int angle = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(filePath);
            int orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    angle = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    angle = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    angle = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return angle;
    }

    //旋转图片
    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        // createBitmap applies the rotation matrix with filtering on; 90 and 270 degrees swap the
        // width and height of the result.
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
    }

    private void saveBitmap(Bitmap bitmap) {
        File appDir = new File(Environment.getExternalStorageDirectory() + "/jieyuanbao");
        // For a camera shot the angle comes from the EXIF data of upload.jpg, the camera output
        // path. A gallery pick is not rotated.
        Bitmap newBitmap = rotaingImageView(isFromCamera ? readPictureDegree(Environment.getExternalStorageDirectory()
                + "/jieyuanbao/upload.jpg") : 0, bitmap);
        if (!appDir.exists()) {
            boolean isMkdirsSuccess = appDir.mkdirs();
            LogUtils.i("isMkdirsSuccess:"+isMkdirsSuccess);
        }
        // Same fixed name and directory that uploadFile checks, so these two methods must stay in
        // step.
        String fileName = "crop_img.jpg";
        File file = new File(appDir.getAbsolutePath(), fileName);
        // Any old crop_img.jpg is removed first, so a failed write cannot leave the previous image
        // behind.
        if (file.exists()) {
            boolean isDeleteSuccess = file.delete();
            LogUtils.i("isDeleteSuccess:"+isDeleteSuccess);
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // Written as JPEG at quality 85.
            newBitmap.compress(Bitmap.CompressFormat.JPEG, 85, fos);
            fos.flush();
            fos.close();
            Uri.fromFile(file);
        } catch (IOException e) {
            e.printStackTrace();
            // A partly written file is deleted so that uploadFile finds nothing to send.
            file.delete();
        } finally {
            // Covers the case where compress or flush throws before the explicit close.
            closeQuietly(fos);
        }
    }
}
