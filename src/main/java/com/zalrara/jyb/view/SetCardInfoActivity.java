/*
 * Collects a business-card profile (name, sex, email and one card photo), prefills it from the
 * server, and then either forwards it to a follow-up screen or submits it directly. On creation
 * the existing card is requested and written into the fields. checkParkInfo enables the action
 * buttons only when a photo is known and name and email are non-empty, and the text watcher
 * re-runs it on each edit. The photo comes from the gallery or the camera, is cropped square,
 * re-encoded to a fixed JPEG on external storage and uploaded, and the returned URL becomes the
 * card image. The "card_from" extra decides which action button is shown and which screen "next"
 * opens.
 */
package com.zalrara.jyb.view;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.SetCardBean;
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
import com.zalrara.jyb.widget.Header;
import com.zalrara.jyb.widget.crop.Crop;
import com.zalrara.jyb.widget.dialog.LoadingDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_set_card_info)
public class SetCardInfoActivity extends BaseActivity implements View.OnClickListener {

    @ViewInject(R.id.header)
    private Header header;

    @ViewInject(R.id.tv_setcard_next)
    private TextView tv_setcard_next;  // 下一步
    @ViewInject(R.id.et_set_park_name)
    private EditText et_set_park_name; // 姓名
    @ViewInject(R.id.rb_sex_man)
    private RadioButton rb_sex_man;   // 男
    @ViewInject(R.id.rb_sex_women)
    private RadioButton rb_sex_women; // 女
    @ViewInject(R.id.et_park_email)
    private EditText et_park_email;   // 邮箱
    @ViewInject(R.id.iv_card_photo)
    private ImageView iv_card_photo;   // 名片照

    @ViewInject(R.id.tv_setcard_submit)
    private TextView tv_setcard_submit;  // 提交

    @ViewInject(R.id.tv_card_number)
    private TextView tv_card_number;  // 名片数

    private LoadingDialog loadingDlg; // 加载滚动框
    /**
     * Sex code sent as "sex" and as the "card_sex" extra: 1 for the male button, 0 for the female
     * one. It starts at 1 to match the male button that initData checks.
     */
    private int INFO_SEX = 1;
    /**
     * Response of the last successful upload in this screen. Submit sends cardImageUrl only when
     * this is set, so a photo known only from prefill is not resent by submit.
     */
    private UploadImgBean uploadImgBean; // 名片

    private Dialog avatarDlg;
    private View avatarView;

    private static final int IMAGE_REQUEST_CODE = 11; // 请求相册
    private static final int TAKE_PHOTO = 1001;  // 拍照
    /**
     * Set by takePhote before the camera starts and read back in onActivityResult to crop the
     * captured file.
     */
    private Uri imageUri;         // 相机Uri
    /**
     * Written only by checkParkInfo. While it is false, both next and submit return without any
     * message.
     */
    private boolean isSubmit = false;  //是否可提交

    /**
     * True once a photo URL is known, either from prefill or from an upload. It is one of the
     * three conditions checkParkInfo requires.
     */
    private boolean addCardPic = false;
    /**
     * Dialog for the photo upload, kept apart from loadingDlg, which submit also uses as its
     * in-flight marker.
     */
    private LoadingDialog mLoadingDlg;
    /**
     * Photo URL from prefill or from the latest upload; "next" forwards it as "card_url".
     */
    private String mCardImageUrl;
    /**
     * Value of the "card_from" extra. It picks the visible action button here and the target
     * screen in setCardNext.
     */
    private String mFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initHeader();
        initData();
    }

    private void initHeader() {
        header.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainApp.getInstance().removeAndFinish(SetCardInfoActivity.class);
            }
        });
        header.setRightTextVisibility(View.INVISIBLE);
        header.setTitle("设置名片");
    }

    private void initData() {
        // Matches the default INFO_SEX of 1; the prefill response may switch it later.
        rb_sex_man.setChecked(true);

        // Both fields share one watcher, so an edit to either re-evaluates completeness.
        et_park_email.addTextChangedListener(mTextWatcher);
        et_set_park_name.addTextChangedListener(mTextWatcher);
        mFrom = getIntent().getStringExtra("card_from");
        // The sources "other" and "already" end here with submit. Any other value, including a
        // missing extra (equals on the literal handles null), keeps the "next" button.
        if ("other".equals(mFrom) || "already".equals(mFrom)) {
            tv_setcard_next.setVisibility(View.GONE);
            tv_setcard_submit.setVisibility(View.VISIBLE);
        }
        // Runs after the watchers are attached, so the prefilled setText calls also trigger
        // checkParkInfo.
        loadExistData();
    }

    @Event(R.id.rb_sex_man)
    private void sexMan(View v) {
        // Radio click handlers keep INFO_SEX in step with the checked button.
        INFO_SEX = 1;
    }

    @Event(R.id.rb_sex_women)
    private void sexWomen(View v) {
        INFO_SEX = 0;
    }


    @Event(R.id.tv_setcard_next)
    private void setCardNext(View v) {

        // Completeness is tested only for non-empty values; the email format is checked below, on
        // tap.
        if (!isSubmit) {
            return;
        }

        String mEmail = et_park_email.getText().toString().trim();  // 邮箱
        //邮箱验证
        if (!Utils.emailMatches(mEmail)) {
            ToastUtils.showShort(SetCardInfoActivity.this, "请输入符合规定的邮箱地址");
            return;
        }
        Intent intent;
        // "institution" opens SetInstitutionActivity; every other source, such as "park", opens
        // SetParkInfoActivity.
        if ("institution".equals(mFrom)) {
            intent = new Intent(SetCardInfoActivity.this, SetInstitutionActivity.class);
        } else {
            intent = new Intent(SetCardInfoActivity.this, SetParkInfoActivity.class);
        }
        intent.putExtra("card_name", et_set_park_name.getText().toString().trim());
        intent.putExtra("card_sex", INFO_SEX);
        intent.putExtra("card_email", et_park_email.getText().toString().trim());
        // Non-empty here, because isSubmit needs addCardPic, and addCardPic is set only together
        // with a non-empty URL.
        intent.putExtra("card_url", mCardImageUrl);
        startActivity(intent);
    }

    @Event(R.id.tv_setcard_submit)
    private void setCardSubmit(View v) {
        // A non-null loadingDlg means a submit is still in flight. finish() clears it, so repeated
        // taps send one request.
        if (!isSubmit || loadingDlg != null) {
            return;
        }

        String mEmail = et_park_email.getText().toString().trim();  // 邮箱
        //邮箱验证
        if (!Utils.emailMatches(mEmail)) {
            ToastUtils.showShort(SetCardInfoActivity.this, "请输入符合规定的邮箱地址");
            return;
        }
        loadingDlg = new LoadingDialog(this, R.style.MyDialog, "提交中...", false, false);
        loadingDlg.show();

        //发送请求
        JSONObject object = new JSONObject();
        // The same sendTime goes into the body and into the sign, so both must come from this one
        // value.
        long sendTime = System.currentTimeMillis();
        String authToken = SharedPrefsUtil.getStringPrefs(this, "access_token");   //读取token值
        String userId = SharedPrefsUtil.getStringPrefs(MainApp.getInstance().getApplicationContext(),
                "user_id");   //读取用户id值
        try {
            object.put("deviceId", Utils.getDeviceID(this));
            object.put("sendTime", sendTime);
            object.put("sign", MD5Utils.getSignKey(this, sendTime));
            object.put("accessToken", authToken);
            object.put("userId", userId);

            object.put("cardLabel", 1003);
            object.put("name", et_set_park_name.getText().toString().trim());   // 姓名
            object.put("sex", INFO_SEX);    // 性别
            // Only a photo uploaded in this screen is sent; a prefilled URL alone leaves the field
            // out.
            if (null != uploadImgBean) {
                object.put("cardImageUrl", uploadImgBean.getUserPict());    // 名片照
            }
            object.put("email", et_park_email.getText().toString().trim());  // 邮箱
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        //创建请求对象
        HttpUtils.getInstance(this).httpRequest(object, URLConstants.API_CARD_LOOK, new IHttpInterface() {
            @Override
            public void getData(String jsonStr) {
                //请求成功 提交成功

                String role = SharedPrefsUtil.getStringPrefs(SetCardInfoActivity.this, "user_role");
                // For the stored roles "1005" and "1007", ClaimParkActivity is started before this
                // screen and the list screen close.
                if ("1005".equals(role) || "1007".equals(role)) {
                    startActivity(new Intent(SetCardInfoActivity.this, ClaimParkActivity.class));
                }

                MainApp.getInstance().removeAndFinish(SetCardInfoActivity.class);
                MainApp.getInstance().removeAndFinish(SetCardListActvity.class);

            }

            @Override
            public void finish() {
                // Clearing loadingDlg here reopens the submit gate whether the request ended well
                // or not.
                if ((loadingDlg != null) && loadingDlg.isShowing()) {
                    loadingDlg.dismiss();
                }
                loadingDlg = null;
            }

            @Override
            public void networkErr(int statusCodeNetErr) {

            }


            @Override
            public void cancel() {
            }
        });

    }

    /**
     * 添加名片
     */
    @Event(R.id.iv_card_photo)
    private void cardPhoto(View v) {
        showCardDialog();
    }

    //加载已有名片数据
    private void loadExistData() {
        // The dialog opened here is closed in the request's finish callback.
        showLoadingDialog();

        //请求网络
        JSONObject object = new JSONObject();
        long sendTime = System.currentTimeMillis();
        String authToken = SharedPrefsUtil.getStringPrefs(this, "access_token");   //读取token值
        String userId = SharedPrefsUtil.getStringPrefs(MainApp.getInstance().getApplicationContext(),
                "user_id");   //读取用户id值
        try {
            object.put("deviceId", Utils.getDeviceID(this));
            object.put("sendTime", sendTime);
            object.put("sign", MD5Utils.getSignKey(this, sendTime));
            object.put("accessToken", authToken);
            object.put("userId", userId);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        //创建请求对象
        HttpUtils.getInstance(this).httpRequest(object, URLConstants.API_CARD_EXITDATA, new IHttpInterface() {
            @Override
            public void getData(String jsonStr) {
                //请求成功
                SetCardBean bean = GsonUtils.changeGsonToBean(jsonStr, SetCardBean.class);
                if (!TextUtils.isEmpty(bean.getName())) {
                    et_set_park_name.setText(bean.getName());     //填充姓名
                }
                if (!TextUtils.isEmpty(bean.getEmail())) {
                    et_park_email.setText(bean.getEmail());    //填充邮箱
                }
                // Any value other than 1 selects female. INFO_SEX is set to match the checked
                // radio button.
                if (bean.getSex() == 1) {
                    rb_sex_man.setChecked(true);    //填充男
                    INFO_SEX = 1;
                } else {
                    rb_sex_women.setChecked(true);     //填充女
                    INFO_SEX = 0;
                }
                // Stored even when empty; only a non-empty URL marks the photo as present and
                // shows it.
                mCardImageUrl = bean.getCardImageUrl();
                //更新名片照
                if (!TextUtils.isEmpty(mCardImageUrl)) {
                    addCardPic = true;
                    ImageLoadUtils.load(mCardImageUrl, R.mipmap.icon_card, iv_card_photo);
                }

                // Photo state does not fire the text watcher, so completeness is checked again
                // after prefill.
                checkParkInfo();
            }

            @Override
            public void finish() {
                dimissLoadingDialog();
            }


            @Override
            public void networkErr(int statusCodeNetErr) {
            }


            @Override
            public void cancel() {
            }
        });

    }

    /**
     * 检查信息完整性
     */
    private void checkParkInfo() {
        String mName = et_set_park_name.getText().toString().trim(); // 姓名
        String mEmail = et_park_email.getText().toString().trim();  // 邮箱
        // Example: with a photo present, name "A" and an empty email, both buttons get the
        // unclickable background and isSubmit stays false.
        if (!addCardPic || TextUtils.isEmpty(mName) || TextUtils.isEmpty(mEmail)) {
            isSubmit = false;
            tv_setcard_next.setBackgroundResource(R.drawable.login_bg_unclickable);
            tv_setcard_submit.setBackgroundResource(R.drawable.login_bg_unclickable);
        } else {
            isSubmit = true;
            tv_setcard_next.setBackgroundResource(R.drawable.login_bg);
            tv_setcard_submit.setBackgroundResource(R.drawable.login_bg);
        }
    }

    /**
     * Only afterTextChanged acts, re-checking completeness once the edit has been applied.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            checkParkInfo();
        }
    };

    /**
     * 选择名片照对话框
     */
    private void showCardDialog() {
        // A new dialog is built on each tap and replaces avatarDlg; this activity handles its
        // three buttons in onClick.
        avatarDlg = new Dialog(this, R.style.ActionSheetDialogStyle);
        //填充对话框的布局
        avatarView = LayoutInflater.from(this).inflate(R.layout.dlg_avatar_choose, null);
        //从相册选取
        avatarView.findViewById(R.id.choose_from_phone).setOnClickListener(this);
        //照相
        avatarView.findViewById(R.id.take_picture).setOnClickListener(this);
        //取消
        avatarView.findViewById(R.id.cancel_tv).setOnClickListener(this);
        //将布局设置给Dialog
        avatarDlg.setContentView(avatarView);
        //获取对话框所在的窗体
        Window dialogWindow = avatarDlg.getWindow();
        //设置Dialog从窗体底部居中弹出
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // With bottom gravity, a y of 0 places the sheet flush with the bottom edge.
        lp.y = 0;//设置Dialog距离底部的距离
        //获得窗口的宽度
        Display display = getWindowManager().getDefaultDisplay();
        // 获取对话框当前的参数值
        WindowManager.LayoutParams p = avatarDlg.getWindow().getAttributes();
        avatarDlg.getWindow().setAttributes(p);
        //设置Dialog的宽高
        lp.width = display.getWidth() - Utils.dp2px(SetCardInfoActivity.this, 20);
        lp.height = Utils.dp2px(SetCardInfoActivity.this, 186);
        dialogWindow.setAttributes(lp);
        avatarDlg.show();//显示对话框
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //外部文件  照片选择
            case R.id.choose_from_phone:
                avatarDlg.dismiss();
                // Any image type from a content picker; the result arrives under
                // IMAGE_REQUEST_CODE.
                Intent picture = new Intent(Intent.ACTION_GET_CONTENT);
                picture.setType("image/*");
                startActivityForResult(picture, IMAGE_REQUEST_CODE);
                break;
            //拍照获取名片照
            case R.id.take_picture:
                avatarDlg.dismiss();
                // When either permission is missing, both are requested and the tap ends. Nothing
                // here resumes the capture, so the user taps again after granting.
                if (!PermissionUtils.instance().hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    PermissionUtils.instance().applyPermissions(this, new String[]{Manifest.permission
                            .WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
                    return;
                }
                if (!PermissionUtils.instance().hasPermission(this, Manifest.permission.CAMERA)) {
                    PermissionUtils.instance().applyPermissions(this, new String[]{Manifest.permission
                            .WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
                    return;
                }

                takePhote();

                break;
            //取消
            case R.id.cancel_tv:
                // Only cancel nulls avatarDlg; the other two buttons dismiss it and keep the
                // reference.
                if (null != avatarDlg && avatarDlg.isShowing()) {
                    avatarDlg.dismiss();
                    avatarDlg = null;
                }
                break;
        }
    }

    private void takePhote() {
        // 创建File对象，用于存储拍照后的图片
        File outputImage = new File(Environment.getExternalStorageDirectory() + "/jieyuanbao", "crop_img.jpg");
        try {
            if (outputImage.exists()) {
                outputImage.delete();
            }
            outputImage.getParentFile().mkdirs();
            outputImage.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(this, "com.zalrara.jyb.fileprovider",
                    outputImage);
        } else {
            imageUri = Uri.fromFile(outputImage);
        }
        // 启动相机程序
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT the camera writes the full image to imageUri and returns no data to
        // read.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, TAKE_PHOTO);
    }

    /*
   开启剪裁
    */
    private void beginCrop(Uri source) {
        // Each crop overwrites the same cache file; asSquare fixes the ratio at 1:1, and the
        // result returns under Crop.REQUEST_CROP.
        Uri destination = Uri.fromFile(new File(getCacheDir(), "cropped"));
        Crop.of(source, destination).asSquare().start(this);
    }

    /**
     * 处理裁剪结果
     */
    private void handleCrop(int resultCode, Intent result) {
        // A cancelled crop matches neither branch and ends silently.
        if (resultCode == RESULT_OK) {
            // The crop is re-saved to the same file that uploadFile reads, and the upload starts
            // only if that save returned a URI.
            if (converUri(Crop.getOutput(result), "/crop_img.jpg") != null) {  //保存图片到应用程序下指定目录
                uploadFile();   //开始上传
            }
        } else if (resultCode == Crop.RESULT_ERROR) {
            Toast.makeText(this, Crop.getError(result).getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 将裁剪后的图片保存到本地
     *
     * @param uri 裁减的图片uri
     * @param url 保存文件名的后缀
     */
    private Uri converUri(Uri uri, String url) {
        try {
            // A missing source gives FileNotFoundException, handled below by returning null so no
            // upload starts.
            InputStream in = getContentResolver().openInputStream(uri);
            try {
                //保存图片
                return saveBitmap(BitmapFactory.decodeStream(in), url);
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 保存bitmap到本地
     */
    private Uri saveBitmap(Bitmap bitmap, String suffix) {
        File file = new File(Environment.getExternalStorageDirectory() + "/jieyuanbao");
        if (!file.exists()) {
            file.mkdirs();
        }
        // The suffix is appended to the directory path as is, so it must start with "/":
        // "/crop_img.jpg" gives ".../jieyuanbao/crop_img.jpg".
        File imgFile = new File(file.getAbsolutePath() + suffix);
        if (imgFile.exists()) {
            imgFile.delete();
        }
        FileOutputStream out;
        try {
            out = new FileOutputStream(imgFile);
            // Re-encoded as JPEG at quality 85, replacing whatever format the crop produced.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
            out.flush();
            out.close();
            // A URI is returned only after a complete write; any I/O error falls through to null.
            return Uri.fromFile(imgFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 上传名片照
     */
    private void uploadFile() {
        // Shown for the whole upload and cleared by whichever callback runs first.
        mLoadingDlg = new LoadingDialog(this, R.style.MyDialog, "正在上传...", true, false);
        mLoadingDlg.show();
        String userId = SharedPrefsUtil.getStringPrefs(this, "user_id");
        final File file = new File(Environment.getExternalStorageDirectory() + "/jieyuanbao", "crop_img.jpg");
        long sendTime = System.currentTimeMillis();
        String accessTocken = SharedPrefsUtil.getStringPrefs(this, "access_token");
        // Without the saved file there is nothing to send, so the dialog is closed at once.
        if (file.exists()) {
            // The upload carries the same user id, token, sign, sendTime and device id as the JSON
            // requests.
            ImageLoadUtils.xutils3Upload(URLConstants.API_UPLOAD_IMG, userId, file, accessTocken, MD5Utils.getSignKey(this,
                    sendTime), sendTime, Utils.getDeviceID(this), new IHttpInterface() {
                @Override
                public void getData(String jsonStr) {

                    Gson gson = new Gson();
                    uploadImgBean = gson.fromJson(jsonStr, UploadImgBean.class);
                    // The upload counts only when the response carries a non-empty picture URL;
                    // otherwise the previous photo state stays.
                    if (!TextUtils.isEmpty(uploadImgBean.getUserPict())) {
                        //加载图片
                        RequestOptions options = new RequestOptions()
                                .placeholder(R.mipmap.icon_card)//图片未成功加载时的占位图
                                .error(R.mipmap.icon_card)    //加载错误后显示的错误图
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.DATA);
                        Glide.with(SetCardInfoActivity.this)
                                .load(uploadImgBean.getUserPict())
                                .apply(options)
                                .into(iv_card_photo); //加载图片
                        // One photo is allowed, so the counter reads "1/1". addCardPic must be set
                        // before checkParkInfo runs.
                        addCardPic = true;
                        tv_card_number.setText("1/1");
                        checkParkInfo();
                        mCardImageUrl = uploadImgBean.getUserPict();

                    }
                    // Each callback dismisses and nulls the dialog behind the same guard, so later
                    // callbacks on a cleared dialog do nothing.
                    if (mLoadingDlg != null && mLoadingDlg.isShowing()) {
                        mLoadingDlg.dismiss();
                        mLoadingDlg = null;
                    }
                }

                @Override
                public void networkErr(int statusCodeNetErr) {
                    if (mLoadingDlg != null && mLoadingDlg.isShowing()) {
                        mLoadingDlg.dismiss();
                        mLoadingDlg = null;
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
        } else {
            mLoadingDlg.dismiss();
            mLoadingDlg = null;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == IMAGE_REQUEST_CODE) {   // 相册

            // Result code 0 is RESULT_CANCELED; backing out of the picker leaves the current photo
            // unchanged.
            if (resultCode == 0) {
                return;
            }
            beginCrop(data.getData());
        } else if (requestCode == Crop.REQUEST_CROP) {  // 裁剪
            // Crop results go to handleCrop for every result code, which sorts out success, error
            // and cancel.
            handleCrop(resultCode, data);
        } else if (requestCode == TAKE_PHOTO && resultCode == RESULT_OK) {  // 拍照
            // 裁剪拍摄的照片
            beginCrop(imageUri);
        }
    }

}
