/*
 * Runs the launch screen: it stores a device identifier, makes sure the start-up permissions are
 * granted, then asks the server whether a newer app version exists. Both outcomes of that request
 * are posted to the main-thread handler. That handler either exits when there is no network, shows
 * the update dialog, opens the welcome page on first launch, or fetches the splash-ad config to
 * choose between the ad page and the home page. The update dialog's confirm path downloads the APK
 * with progress and starts installation. Its cancel path either exits the app (forced update) or
 * falls back to jump().
 */
package com.zalrara.jyb.view;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.base.AdActivity;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.model.SplashScreenBean;
import com.zalrara.jyb.model.VersionInfo;
import com.zalrara.jyb.ui.main.MainActivity;
import com.zalrara.jyb.utils.Constants;
import com.zalrara.jyb.utils.DownLoadFile;
import com.zalrara.jyb.utils.LogUtils;
import com.zalrara.jyb.utils.NetUtil;
import com.zalrara.jyb.utils.PermissionUtils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.utils.XLog;
import com.zalrara.jyb.widget.dialog.LoadingDialog;
import com.zalrara.jyb.widget.dialog.UpdateAppDialog;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.x;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Describe: 启动页
 */
@ContentView(R.layout.activity_start)  //Xutils对于Activity的注解，相当于 setContentView(R.layout.activity_start);
public class StartActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {

    private LoadingDialog mLoadingDlg;
    /**
     * Set from forcedUpd each time the update dialog is built. It tells the dialog whether
     * cancelling should count as a forced exit.
     */
    private boolean isForce = false;
    /**
     * Kept as a field because the download callbacks need it later to report progress and to
     * re-enable the update button after a failure.
     */
    private UpdateAppDialog updateAppDialog;
    //启动第一页所需要的权限
    private String[] mPerms = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE};
    private final static int PERMISSIONS_REQUEST_CODE = 666;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Performs the @ContentView layout inflation; without it the activity has no content view.
        x.view().inject(this);
        MainApp.getInstance().addActivity(this);
        // Runs before the permission check, so the identifier is saved whether or not permissions
        // are granted.
        saveIdentifies();

        // When everything is already granted, the version check is scheduled here. Otherwise the
        // request result reaches checkVersion through its annotation.
        if (EasyPermissions.hasPermissions(this, mPerms)) {
            delayed();
        } else {
            EasyPermissions.requestPermissions(this, "必须授予必要的权限", PERMISSIONS_REQUEST_CODE, mPerms);
        }
    }

    private void saveIdentifies() {
        // Only on API 29 and above. A random UUID is written once; on later launches the stored
        // value is non-empty and is kept.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            boolean isUniquelyIdentifies = !StringUtil.isEmpty(SharedPrefsUtil.getStringPrefs(this, "uniquely_identifies"));
            if (!isUniquelyIdentifies) {
                SharedPrefsUtil.setStringSharedPrefs(this, "uniquely_identifies", UUID.randomUUID().toString());
            }
        }
    }

    private void delayed() {
        // The handler binds to the main looper, so checkVersion runs on the UI thread after a
        // one-second pause.
        new Handler().postDelayed(()->checkVersion(),1000);
    }

    private void checkFlashScreen() {
        ApiCall apiCall = new ApiCall();
        Map<String, Object> params = new HashMap<>(16);
        apiCall.postCall(URLConstants.API_FLASH_SCREEN_SHOW, params, new ApiCallback<SplashScreenBean>() {
            @Override
            public void onSuccess(SplashScreenBean result) {
                Intent intent;
                // An empty picture means there is no ad to show, so the user goes straight to the
                // home page.
                if (!TextUtils.isEmpty(result.getPicture())) {
                    intent = new Intent(StartActivity.this, StartAdActivity.class);
                    intent.putExtra("launch_ad_url", result.getRedirectAddr());
                    intent.putExtra("launch_ad_id", result.getFlashId() + "");
                    intent.putExtra("launch_ad_img_url", result.getPicture());
                    // Only a redirectFlag of 1001 lets the ad image be tapped to open its link;
                    // any other value passes false.
                    intent.putExtra("launch_ad_jump", result.getRedirectFlag() == 1001);
                } else {
                    intent = new Intent(StartActivity.this, MainActivity.class);
                }
                startActivity(intent);
                // Finishing here keeps the back button from returning to the launch screen.
                finish();
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                // A failed splash request must not block start-up, so it falls back to the home
                // page.
                startActivity(new Intent(StartActivity.this, MainActivity.class));
                finish();
            }
        });
    }

    /**
     * 检查更新
     */
    @AfterPermissionGranted(PERMISSIONS_REQUEST_CODE)
    private void checkVersion() {
        // Reached from delayed() when permissions were already held, or from EasyPermissions once
        // all of mPerms are granted under request code 666.
        ApiCall apiCall = new ApiCall();
        Map<String, Object> params = new HashMap<>(16);
        // For a version name of 1.2.0 the server receives v1.2.0.
        params.put("appVersion", "v" + Utils.getVersionName(MainApp.getContext()));
        params.put("clientPhoneType", 1002);
        apiCall.postCall(URLConstants.API_CHECK_UPDATE, params, new ApiCallback<VersionInfo>() {
            @Override
            public void onSuccess(VersionInfo versionInfo) {
                // Success and failure both send what = 1 after 200 ms. On failure msg.obj stays
                // null, which the handler treats like no new version.
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = versionInfo;
                handler.sendMessageDelayed(msg, 200);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                handler.sendEmptyMessageDelayed(1, 200);
            }
        });
    }


    /**
     * 1.判断是否第一次安装测应用,如果是,跳转到欢迎页面
     * 2. 如果不是则跳转到首页
     */
    private void jump() {
        // Called only from the cancel action of a non-forced update dialog. It repeats the
        // first-launch check because the handler's own branch was skipped when the dialog was
        // shown.
        boolean isFirst = SharedPrefsUtil.getBooleanPrefs(MainApp.getContext(), "first_start", true);
        if (isFirst) { //是第一次安装此应用,跳转到欢迎页面
            // Fire-and-forget: the token upload happens only on the first launch and its result is
            // ignored.
            uploadUmengToken();
            SharedPrefsUtil.setBooleanSharedPrefs(MainApp.getContext(), "first_start", false);
            Intent intent2 = new Intent(StartActivity.this, AdActivity.class);
            startActivity(intent2);
        } else {     //应用已经安装过了,跳转到首页
            startActivity(new Intent(StartActivity.this, MainActivity.class));
        }
        MainApp.getInstance().removeAndFinish(StartActivity.class);
    }


    /**
     * Created with the no-argument constructor on the main thread, so its messages are handled on
     * the UI thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The network state is checked before msg.what. A state of 0 closes the launch screen
            // even after a successful version reply.
            if (NetUtil.getNetworkState(MainApp.getContext()) == 0) {
                Toast.makeText(MainApp.getContext(), "请检查网络", Toast.LENGTH_LONG).show();
                MainApp.getInstance().removeAndFinish(StartActivity.class);
            } else if (msg.what == 1) {
                VersionInfo versionInfo = (VersionInfo) msg.obj;
                // A null reply (failed request) or haveNewVersion 0 continues normal start-up. A
                // value of 1 opens the dialog; any other value does nothing, leaving the user on
                // this screen.
                if (versionInfo == null || versionInfo.getHaveNewVersion() == 0) {
                    boolean isFirst = SharedPrefsUtil.getBooleanPrefs(MainApp.getContext(), "first_start", true);
                    // The flag is cleared before branching, so the welcome page appears at most
                    // once.
                    SharedPrefsUtil.setBooleanSharedPrefs(MainApp.getContext(), "first_start", false);
                    XLog.i("isFirst: " + isFirst);
                    if (isFirst) { //是第一次安装此应用,跳转到欢迎页面
                        Intent intent2 = new Intent(StartActivity.this, AdActivity.class);
                        startActivity(intent2);
                        MainApp.getInstance().removeAndFinish(StartActivity.class);
                    } else {
                        // On later launches the splash-ad config decides whether StartAdActivity
                        // or MainActivity opens next.
                        checkFlashScreen();
                    }
                } else if (versionInfo.getHaveNewVersion() == 1) {
                    showUpdateDlg(versionInfo);
                }
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 强制更新,取消退出程序,继续使用旧的版本
     *
     * @param vInfo
     */
    private void showUpdateDlg(VersionInfo vInfo) {
        // forcedUpd 1 means forced; every other value is treated as optional.
        if (vInfo.getForcedUpd() == 1) {
            isForce = true;
        } else {
            isForce = false;
        }
        // Confirm action: the download starts only if storage write permission is held.
        updateAppDialog = new UpdateAppDialog(this, (dialog, which) -> {
            // Without the permission, it is requested and the tap is dropped, so the user must tap
            // update again after granting it.
            if (!PermissionUtils.instance().hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                PermissionUtils.instance().applyPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                return;
            }
            downloadUpdateApk(vInfo.getDownloadFileUrl());
        }, dialog -> {
            // Cancel action: a forced update exits the whole app; an optional one continues the
            // launch through jump().
            if (vInfo.getForcedUpd() == 1) {// 1 强制更新,退出
                MainApp.getInstance().AppExit(this);
            } else {
                jump();
            }
            dialog.dismiss();
        }, isForce);
        updateAppDialog.setData(vInfo);
        updateAppDialog.show();
    }


    /**
     * 上传友盟token
     */
    private void uploadUmengToken() {
        ApiCall apiCall = new ApiCall();
        Map<String, Object> params = new HashMap<>(16);
        // Both callbacks are empty, so the upload never affects the launch flow.
        params.put("phoneType", Constants.PHONE_TYPE);
        apiCall.postCall(URLConstants.API_UPLOAD_UMENG_KEY, params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
            }
        });
    }

    /**
     * 下载apk
     *
     * @param url
     */
    private void downloadUpdateApk(final String url) {
        // When external storage is not mounted, nothing happens: there is no download and no
        // message.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // The same fixed file name is reused, which lets auto-resume continue a partial file
            // from an earlier attempt.
            String updateFilePath = DownLoadFile.downloadDir + "jieyuanbao.apk";
            RequestParams params = new RequestParams(url);
            params.setSaveFilePath(updateFilePath);//文件路径
            params.setAutoRename(false);//断点下载时, 是否根据头信息自动命名; 不设置为true
            params.setAutoResume(true);//断点续传

            x.http().get(params, new Callback.ProgressCallback<File>() {

                @Override
                public void onSuccess(File result) {
                    Log.i("onSuccess-->", "下载成功");
                    // 如果目标版本大于6.0 对应的API就是23  Android 7.0改变了Android文件权限管理机制
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                        // API level above 23, meaning 7.0 and later, uses installApk; older
                        // releases use installApkLow with the same path.
                        Utils.installApk(StartActivity.this, DownLoadFile.downloadDir + "jieyuanbao.apk");
                    } else {
                        Utils.installApkLow(StartActivity.this, DownLoadFile.downloadDir + "jieyuanbao.apk");
                    }
                    // The app exits right after installation is handed off.
                    MainApp.getInstance().AppExit(StartActivity.this);
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    Toast.makeText(StartActivity.this, "下载失败，请重试", Toast.LENGTH_LONG).show();
                    // Re-enables the dialog's update button so the user can retry the download.
                    updateAppDialog.findViewById(R.id.tv_update).setClickable(true);
                }

                @Override
                public void onCancelled(CancelledException cex) {
                }

                @Override
                public void onStarted() {
                }

                @Override
                public void onWaiting() {
                }

                @Override
                public void onFinished() {
                }

                @Override
                public void onLoading(long total, long current, boolean isDownloading) {
                    // Multiplying before dividing keeps precision. For example, current 512 and
                    // total 2048 give 512 * 100 / 2048 = 25.
                    int progress2 = (int) ((current * 100) / total);
                    updateAppDialog.setProgress(progress2);
                }
            });
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only logs. Continuing to checkVersion is done by its @AfterPermissionGranted annotation.
        LogUtils.i("授权成功");
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // (Optional) Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // For permanently denied permissions, a dialog sends the user to system settings,
            // since a new request would not show a prompt.
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限")
                    .setRationale("必须授予必要的权限")
                    .build()
                    .show();
        } else {
            // Asks again with the same code, so the app keeps prompting until everything is
            // granted or something is permanently denied.
            EasyPermissions.requestPermissions(this, "必须授予必要的权限", PERMISSIONS_REQUEST_CODE, mPerms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, @NonNull int[] grantResults) {
        // Forwarding the result lets EasyPermissions call onPermissionsGranted/onPermissionsDenied
        // and the annotated checkVersion.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions handles the request result.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
