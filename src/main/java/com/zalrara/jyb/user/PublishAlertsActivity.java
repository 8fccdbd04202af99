/*
 * Lets a user compose or edit a warning post made of a title, one image and body text, and submit
 * it. initView reads articleId and type from the launching intent; type "0" runs editAlert, which
 * fetches the existing post and fills the fields. Tapping the image opens a bottom sheet for the
 * gallery or the camera; the chosen image goes through beginCrop to a square crop, handleCrop
 * rewrites it as crop_img.jpg via converUri and saveBitmap, and uploadFile sends it, keeping the
 * server reply in uploadImgBean. The header's publish text runs checkData, which needs that
 * reply's picture URL, then subArticle posts everything. fromCamera, set in onActivityResult,
 * tells saveBitmap whether to apply the camera photo's EXIF rotation.
 */
package com.zalrara.jyb.user;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.MineAlertBean;
import com.zalrara.jyb.model.UploadImgBean;
import com.zalrara.jyb.utils.GsonUtils;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.ImageLoadUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.PermissionUtils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.ToastUtils;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.view.CommitStateActivity;
import com.zalrara.jyb.widget.Header;
import com.zalrara.jyb.widget.crop.Crop;
import com.zalrara.jyb.widget.dialog.LoadingDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 发布警告贴
 */
@ContentView(R.layout.activity_publish_alerts)
public class PublishAlertsActivity extends BaseActivity implements View.OnClickListener {

    @ViewInject(R.id.header_base)
    protected Header mHeader;
    @ViewInject(R.id.iv_alerts_img)
    private ImageView ivContent;
    @ViewInject(R.id.et_alerts_title)
    private EditText etTitle;
    @ViewInject(R.id.et_alert_content)
    private EditText etContent;

    private static final int IMAGE_REQUEST_CODE = 11; //相册选择请求码


    private Dialog avatarDlg;
    private LoadingDialog mLoadingDlg = null;
    private View avatarView;
    /**
     * Output location handed to the camera in takePhote and reused by beginCrop once TAKE_PHOTO
     * returns OK, so it must stay set between those two calls.
     */
    private Uri imageUri;
    private static final int TAKE_PHOTO = 1001; //声明一个请求码，用于识别返回的结果
    private boolean haveImg;

    /**
     * Holds the last upload reply; its getUserPict URL is what checkData requires and what
     * subArticle sends as fileUrl.
     */
    private UploadImgBean uploadImgBean;

    private String articleId = ""; //发布的警告贴id
    private boolean couldSubmit = true; //防止重复发布
    private boolean fromCamera; //当前裁剪的图片是否来自拍照


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initHead();
    }

    private void initHead(){
        mHeader.setRightTextVisibility(View.VISIBLE);
        mHeader.setRightText("发布");
        mHeader.setLeftClickListener(v -> MainApp.getInstance().removeAndFinish(PublishAlertsActivity.class));
        mHeader.setRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // couldSubmit is cleared as soon as the request is sent, so later taps are ignored
                // until a network error allows a retry.
                if (checkData() && couldSubmit){
                    couldSubmit = false;
                    subArticle();
                }

            }
        });

    }

    @Override
    protected void initView() {
        ivContent.setOnClickListener(this);

        // Replaces the empty-string default; without an articleId extra this is null, and
        // org.json's put with a null value drops the key from the request bodies built later.
        articleId = getIntent().getStringExtra("articleId");
        String type = getIntent().getStringExtra("type");
        // Comparing from the literal side means a missing type extra (null) simply skips editing
        // instead of throwing.
        if ("0".equals(type)){ //警告贴编辑,加载信息
            editAlert();
        }


    }

    /**
     * 初始化并显示dialog
     */
    private void showDialog() {
        // Builds a new dialog and view on every tap of the image, with the three options routed
        // back to this activity's onClick.
        avatarDlg = new Dialog(this, R.style.ActionSheetDialogStyle);
        avatarView = LayoutInflater.from(this).inflate(
                R.layout.dlg_avatar_choose, null);
        avatarView.findViewById(R.id.choose_from_phone).setOnClickListener(
                this);
        avatarView.findViewById(R.id.take_picture).setOnClickListener(this);
        avatarView.findViewById(R.id.cancel_tv).setOnClickListener(this);
        avatarDlg.setContentView(avatarView);
        Window dlgWindow = avatarDlg.getWindow();
        dlgWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER);
        WindowManager.LayoutParams lp = dlgWindow.getAttributes();
        lp.y = 0;
        Display display = this.getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams dlgParams = avatarDlg.getWindow().getAttributes();
        avatarDlg.getWindow().setAttributes(dlgParams);

        // The sheet spans the display width less 20 dp, as converted by Utils.dp2px, and has a
        // fixed 178 dp height, anchored to the bottom edge with no vertical offset.
        lp.width = display.getWidth() - Utils.dp2px(this, 20);
        lp.height = Utils.dp2px(this, 178);

        dlgWindow.setAttributes(lp);

        avatarDlg.show();

    }

    /**
     * 校验标题、图片和内容
     */
    private boolean checkData(){
        // Checks run title, then image, then content, and stop at the first failure, so only one
        // toast shows; trimming makes whitespace-only input count as empty.
        String title = etTitle.getText().toString().trim();
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(title)){
            ToastUtils.show(this, "标题不能为空", Toast.LENGTH_SHORT);
            return false;
        }else if (uploadImgBean == null || TextUtils.isEmpty(uploadImgBean.getUserPict())){
            ToastUtils.show(this, "请上传图片", Toast.LENGTH_SHORT);
            return false;
        }else if (TextUtils.isEmpty(content)){
            ToastUtils.show(this, "内容不能为空", Toast.LENGTH_SHORT);
            return false;
        }

        return true;
    }


    /**
     * 发布/保存/修改 警告贴
     */
    private void subArticle(){
        JSONObject json = new JSONObject();
        long sendTime = System.currentTimeMillis();
        String token = SharedPrefsUtil.getStringPrefs(this, "access_token");
        String userId = SharedPrefsUtil.getStringPrefs(this, "user_id");

        try {
            json.put("deviceId", Utils.getDeviceID(this));
            json.put("sendTime", sendTime);
            json.put("sign", MD5Utils.getSignKey(this, sendTime));
            json.put("accessToken", token);
            json.put("userId", userId);

            // The same trimmed text that checkData validated is sent, with articleId carrying
            // whatever initView or editAlert last stored.
            json.put("title", etTitle.getText().toString().trim());
            json.put("fullContent", etContent.getText().toString().trim());
            json.put("articleId", articleId);
            json.put("fileUrl", uploadImgBean.getUserPict());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.getInstance(this).httpRequest(json, URLConstants.API_SUB_ARTICLE, new IHttpInterface() {
            @Override
            public void getData(String result) {
                // On success opens the commit-state screen with check_state 1010 and removes this
                // activity; couldSubmit stays false, so no second submit starts before it closes.
                startActivity(new Intent(PublishAlertsActivity.this, CommitStateActivity.class).putExtra("check_state", 1010));
                MainApp.getInstance().removeAndFinish(PublishAlertsActivity.class);

            }

            @Override
            public void networkErr(int responseCode) {
                // Only a network error reopens submission; cancel and finish leave couldSubmit
                // false.
                couldSubmit = true;
                ToastUtils.showShort(PublishAlertsActivity.this, "发布失败");
            }

            @Override
            public void cancel() {

            }

            @Override
            public void finish() {

            }
        });

    }

    private void editAlert(){
        JSONObject json = new JSONObject();
        long sendTime = System.currentTimeMillis();
        String token = SharedPrefsUtil.getStringPrefs(this, "access_token");
        String userId = SharedPrefsUtil.getStringPrefs(this, "user_id");

        try {
            json.put("deviceId", Utils.getDeviceID(this));
            json.put("sendTime", sendTime);
            json.put("sign", MD5Utils.getSignKey(this, sendTime));
            json.put("accessToken", token);
            json.put("userId", userId);

            json.put("articleId", articleId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.getInstance(this).httpRequest(json, URLConstants.API_EDIT_ALERT, new IHttpInterface() {
            @Override
            public void getData(String result) {
                // The reply is parsed as a single MineAlertBean.RecordsBean; title and content
                // fill the edit fields and the picture is loaded into the preview with 4 as the
                // corner argument.
                MineAlertBean.RecordsBean bean = GsonUtils.changeGsonToBean(result, MineAlertBean.RecordsBean.class);
                etTitle.setText(bean.getTitle());
                ImageLoadUtils.loadRound(bean.getFileUrl(), R.mipmap.icon_alert_upload_img, ivContent, 4);
                etContent.setText(bean.getFullContent());
                // Concatenating with "" turns whatever getArticleId returns into text, so an id of
                // 57 becomes "57" for the next subArticle.
                articleId = bean.getArticleId() + "";

            }

            @Override
            public void networkErr(int responseCode) {

            }

            @Override
            public void cancel() {

            }

            @Override
            public void finish() {

            }
        });

    }



    /**
     * 上传图片
     */
    private void uploadFile() {
        // Reads the crop_img.jpg that handleCrop wrote through converUri just before calling this
        // method.
        File file = new File(Environment.getExternalStorageDirectory()
                + "/jieyuanbao/crop_img.jpg");

        // Files over 10 MB (10 × 1024 × 1024 = 10485760 bytes) are refused with a toast; a size of
        // 0, which getFileSize also returns for a missing file, ends silently before any dialog
        // appears.
        if (getFileSize(file) > 1024 * 1024 * 10) {
            ToastUtils.showShort(this, "图片过大不能上传");
            return;
        }

        if (getFileSize(file) == 0){
            return;
        }

        mLoadingDlg = new LoadingDialog(this, R.style.MyDialog, "正在上传...",
                true, false);
        mLoadingDlg.show();

        String userId = SharedPrefsUtil.getStringPrefs(this, "user_id");
        long sendTime = System.currentTimeMillis();
        String token = SharedPrefsUtil.getStringPrefs(this, "access_token");
        if (file.exists()) {
            // 上传图片文件
            ImageLoadUtils.xutils3Upload(URLConstants.API_UPLOAD_IMG, userId, file, token,
                    MD5Utils.getSignKey(this, sendTime), sendTime, Utils.getDeviceID(this), new IHttpInterface() {
                        @Override
                        public void getData(String result) {
                            Gson gson = new Gson();
                            uploadImgBean = gson.fromJson(result, UploadImgBean.class);
                            // uploadImgBean is replaced whatever the reply holds, but the preview
                            // changes only when it carries a picture URL; an empty URL therefore
                            // makes checkData reject the post.
                            if (!TextUtils.isEmpty(uploadImgBean.getUserPict())) {
                                ImageLoadUtils.loadRound(uploadImgBean.getUserPict(),
                                        R.mipmap.icon_alert_upload_img, ivContent, 4);
                                haveImg = true;
                            } else {
                                haveImg = false;
                            }

                            // Every callback dismisses and nulls the dialog under the same guard,
                            // so whichever runs first closes it and the rest do nothing.
                            if (mLoadingDlg != null && mLoadingDlg.isShowing()) {
                                mLoadingDlg.dismiss();
                                mLoadingDlg = null;
                            }
                        }

                        @Override
                        public void networkErr(int responseCode) {
                            if (mLoadingDlg != null && mLoadingDlg.isShowing()) {
                                mLoadingDlg.dismiss();
                                mLoadingDlg = null;
                                haveImg = false;
                            }
                        }

                        @Override
                        public void cancel() {
                            if (mLoadingDlg != null && mLoadingDlg.isShowing()) {
                                mLoadingDlg.dismiss();
                                mLoadingDlg = null;
                            }
                        }

                        @Override
                        public void finish() {
                            if (mLoadingDlg != null && mLoadingDlg.isShowing()) {
                                mLoadingDlg.dismiss();
                                mLoadingDlg = null;
                            }
                        }
                    });

        }
    }
    /**
     * 获取到文件的大小
     */
    public static float getFileSize(File file) {
        // Takes the size as the byte count FileInputStream.available reports right after opening,
        // then widens the long to float on return.
        long s = 0;
        if (file.exists()) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(file);
                s = fis.available();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            // A missing file is logged and yields 0, the same value as an empty file.
            Log.e("file_size", "File does not exist");
        }
        return s;
    }

    private void takePhote() {
        // 创建File对象，用于存储拍照后的图片
        File outputImage = new File(Environment.getExternalStorageDirectory() + "/jieyuanbao/upload.jpg");
        try {
            outputImage.getParentFile().mkdirs();
            if (outputImage.exists()) {
                outputImage.delete();
            }
            outputImage.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(this,
                    "com.zalrara.jyb.fileprovider", outputImage);
        } else {
            imageUri = Uri.fromFile(outputImage);
        }
        //启动相机程序
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, TAKE_PHOTO);
    }

    private void beginCrop(Uri source) {
        // The crop result always goes to the same cropped file in the cache dir, so each crop
        // overwrites the last; asSquare asks the cropper for equal sides.
        Uri destination = Uri.fromFile(new File(getCacheDir(), "cropped"));
        Crop.of(source, destination).asSquare().start(this);
    }

    private void handleCrop(int resultCode, Intent result) {
        // On success the cropped image is rewritten as crop_img.jpg and uploaded at once;
        // uploadFile reads that fixed path, not converUri's return. Crop.RESULT_ERROR shows the
        // error message, and any other code, such as a cancel, does nothing.
        if (resultCode == RESULT_OK) {
            Uri uri = Crop.getOutput(result);
            converUri(uri, "/crop_img.jpg");
            uploadFile();

        } else if (resultCode == Crop.RESULT_ERROR) {
            Toast.makeText(this, Crop.getError(result).getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Decodes the whole image into memory, closing the stream in finally even if decoding throws,
     * then hands the bitmap to saveBitmap; an IOException, including a failed open, ends in null.
     */
    private Uri converUri(Uri uri, String path) {
        try {
            InputStream is = getContentResolver().openInputStream(uri);
            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeStream(is);
            } finally {
                if (is != null) {
                    is.close();
                }
            }

            return saveBitmap(bitmap,path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    //获取图片的旋转角度
    public static int readPictureDegree(String path) {
        // Maps the EXIF orientation to degrees: ROTATE_90 gives 90, ROTATE_180 gives 180,
        // ROTATE_270 gives 270; any other value, an absent tag (read as NORMAL) or an unreadable
        // file gives 0.
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /*
     * 旋转图片
     *
     * @param angle
     *
     * @param bitmap
     *
     * @return Bitmap
     */
    public static Bitmap rotaingImageView(int angle , Bitmap bitmap) {
        //旋转图片 动作
        Matrix matrix = new Matrix();
        // createBitmap applies the rotation with filtering and sizes the new bitmap to the rotated
        // bounds, so for 90 or 270 the sides swap, e.g. 4000×3000 becomes 3000×4000.
        matrix.postRotate(angle);
        // 创建新的图片
        return Bitmap.createBitmap(bitmap, 0, 0,bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }


    private Uri saveBitmap(Bitmap bm , String path) {
        File outputDir = new File(Environment.getExternalStorageDirectory()+"/jieyuanbao");
        // The angle is read from the EXIF of upload.jpg, the camera output, only when bm came
        // from the camera.
        Bitmap bitmap = rotaingImageView(fromCamera ? readPictureDegree(Environment.getExternalStorageDirectory()+"/jieyuanbao/upload.jpg") : 0, bm);

        // The jieyuanbao folder is created when missing, and any existing file at the target path
        // is deleted before writing.
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }
        File f = new File(outputDir.getAbsolutePath() + path);
        if (f.exists()) {
            f.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(f);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
            out.flush();
            out.close();
            return Uri.fromFile(f);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.choose_from_phone: {
                avatarDlg.dismiss();
                // Gallery picks come back under IMAGE_REQUEST_CODE, where onActivityResult starts
                // cropping.
                Intent intent = new Intent(Intent.ACTION_PICK); //相册选择 action
                intent.setType("image/*");
                startActivityForResult(intent, PublishAlertsActivity.IMAGE_REQUEST_CODE);
                break;
            }
            case R.id.take_picture: {
                avatarDlg.dismiss();
                // Whenever either permission is missing both are requested together; takePhote
                // runs only on a tap made when both are already granted.
                if (!PermissionUtils.instance().hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    PermissionUtils.instance().applyPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA});
                } else if (!PermissionUtils.instance().hasPermission(this, Manifest.permission.CAMERA)) {
                    PermissionUtils.instance().applyPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA});
                } else {
                    takePhote();
                }
                break;
            }
            case R.id.cancel_tv:
                // avatarDlg can be nulled here because showDialog builds a new one on each tap of
                // the image.
                if (avatarDlg != null && avatarDlg.isShowing()) {
                    avatarDlg.dismiss();
                    avatarDlg = null;
                }
                break;

            case R.id.iv_alerts_img: {
                showDialog();
                break;
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case IMAGE_REQUEST_CODE:
                // Any result except cancel starts cropping; fromCamera is cleared first so
                // saveBitmap skips the EXIF rotation for gallery images.
                if (resultCode != RESULT_CANCELED) {
                    fromCamera = false;
                    beginCrop(data.getData());
                }
                break;
            case Crop.REQUEST_CROP:
                handleCrop(resultCode, data);
                break;
            case TAKE_PHOTO:
                if (resultCode == RESULT_OK) {
                    // fromCamera is set before cropping because saveBitmap reads it only after the
                    // crop returns.
                    fromCamera = true;
                    beginCrop(imageUri);
                } else {
                    super.onActivityResult(requestCode, resultCode, data);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }


}
