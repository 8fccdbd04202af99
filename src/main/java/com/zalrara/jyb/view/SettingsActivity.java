/*
 * Settings screen: on create it shows the app version and the total cache size, and each tapped
 * row either opens another screen or runs an action. Logout and the update check both build a JSON
 * body from the device id, a send time, a sign derived from that same time and the stored access
 * token, then send it through HttpUtils and react in IHttpInterface callbacks. A found update
 * flows from the check to showUpdateDlg and then to downFile, which installs the APK when the
 * download callback fires. The loadingDlg field is shared by logout and the update check and is
 * nulled once dismissed, while downloadDlg is set only by the update dialog and cleared by the
 * download callback.
 */
package com.zalrara.jyb.view;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.inter.DownloadStatusListener;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.VersionInfo;
import com.zalrara.jyb.user.ResetPwdActivity;
import com.zalrara.jyb.utils.BuriedConstants;
import com.zalrara.jyb.utils.BuriedPoindUtil;
import com.zalrara.jyb.utils.DataCleanManager;
import com.zalrara.jyb.utils.DownLoadFile;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.PermissionUtils;
import com.zalrara.jyb.utils.ShareDlgUtil;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.ToastUtils;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.view.web.WebViewActivity;
import com.zalrara.jyb.widget.Header;
import com.zalrara.jyb.widget.dialog.CallPhoneDialog;
import com.zalrara.jyb.widget.dialog.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 设置页
 */
@ContentView(R.layout.activity_settings)
public class SettingsActivity extends BaseActivity implements ShareDlgUtil.CreatePosterCallBack {
    @ViewInject(R.id.settings_header)
    private Header header;
    @ViewInject(R.id.tv_version)
    private TextView tvVersion;
    @ViewInject(R.id.settings_reset_pwd)
    private RelativeLayout resetPwdRl;//更改密码
    @ViewInject(R.id.settings_logout)
    private TextView settings_logout;//退出
    @ViewInject(R.id.settings_cache_tv)
    private TextView cacheTv;//离线缓存大小

    /**
     * Held so that a repeated share tap can destroy the previous dialog before building a new one.
     */
    private ShareDlgUtil shareDlgUtil = null;//分享弹框
    /**
     * Progress dialog reused by logout and the update check; each callback dismisses it only if it
     * is still showing and then nulls it, so a later dismissal is skipped.
     */
    private LoadingDialog loadingDlg;
    /**
     * Progress dialog for the APK download, created in the update dialog's confirm handler and
     * cleared in the download callback.
     */
    private LoadingDialog downloadDlg;
    private String userType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userType = SharedPrefsUtil.getStringPrefs(SettingsActivity.this, "user_type");
        header.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow closes the screen through MainApp.removeAndFinish with this
                // class, the same call the logout success callback uses.
                MainApp.getInstance().removeAndFinish(SettingsActivity.this.getClass());
            }
        });
        header.setTitle("设置");
        header.setRightTextVisibility(View.INVISIBLE);
        String currentVersion = Utils.getVersionName(this);
        tvVersion.setText(currentVersion);
        //获取缓存的总大小
        try {
            // If measuring the cache throws, the label falls back to 0KB instead of staying empty.
            String cacheSize = DataCleanManager.getTotalCacheSize(this);
            cacheTv.setText(cacheSize);
        } catch (Exception e) {
            cacheTv.setText("0KB");
            e.printStackTrace();
        }
    }

    //退出登录
    @Event(R.id.settings_logout)
    private void logout(View view) {
        loadingDlg = new LoadingDialog(this, R.style.MyDialog, "正在退出中...", false, false);
        // Shown before the request and dismissed only in getData or networkErr; finish and cancel
        // leave it alone.
        loadingDlg.show();
        String userId = SharedPrefsUtil.getStringPrefs(this, "user_id");
        String accessToken = SharedPrefsUtil.getStringPrefs(this, "access_token");

        // The sign and sendTime share one clock read, curTime, so the sign always matches the time
        // sent with it.
        JSONObject jsonObject = new JSONObject();
        long curTime = System.currentTimeMillis();
        try {
            jsonObject.put("userId", userId);
            jsonObject.put("deviceId", Utils.getDeviceID(this));
            jsonObject.put("sendTime", curTime);
            jsonObject.put("sign", MD5Utils.getSignKey(this, curTime));
            jsonObject.put("accessToken", accessToken);
        } catch (JSONException e) {
            // A failed put is only logged; the request still goes out with the fields set so far.
            e.printStackTrace();
        }

        HttpUtils.getInstance(this).httpRequest(jsonObject, URLConstants.API_LOGOUT, new IHttpInterface() {
            @Override
            public void finish() {

            }

            @Override
            public void cancel() {

            }

            @Override
            public void getData(String response) {
                // Any response body is treated as success here, since the reply is not parsed
                // before the local user data is wiped.
                if (loadingDlg != null && loadingDlg.isShowing()) {
                    loadingDlg.dismiss();
                    loadingDlg = null;
                }
                //删除用户信息缓存
                Utils.removeUserInfo(SettingsActivity.this);
                // Marks that the session ended through logout.
                SharedPrefsUtil.setBooleanSharedPrefs(SettingsActivity.this, "from_logout", true);
                //清除身份信息
                SharedPrefsUtil.setStringSharedPrefs(SettingsActivity.this, "user_title", "");
                SharedPrefsUtil.setStringSharedPrefs(SettingsActivity.this, "user_pic", "");
                SharedPrefsUtil.setStringSharedPrefs(SettingsActivity.this, "user_role", "");
                // This key is written through the application context, while the others above use
                // this activity.
                SharedPrefsUtil.setBooleanSharedPrefs(MainApp.getContext(), "address_first_load", false);
                // The activity closes only after every pref above has been cleared.
                MainApp.getInstance().removeAndFinish(SettingsActivity.this.getClass());

            }

            @Override
            public void networkErr(int type) {
                // On a network error the dialog closes, but the user data is kept and the screen
                // stays open.
                if (loadingDlg != null && loadingDlg.isShowing()) {
                    loadingDlg.dismiss();
                    loadingDlg = null;
                }
            }
        });
    }

    @Event(R.id.settings_agreement_rly)
    private void agreement(View view) {
        //用户服务协议
        Intent intent = new Intent(this, WebViewActivity.class);
        // The title and URL travel as extras named title and open_url; aboutUs uses the same two
        // keys.
        intent.putExtra("title", "用户服务协议");
        intent.putExtra("open_url", URLConstants.API_AGREEMENT);
        startActivity(intent);
    }

    @Event(R.id.settings_feedback_rly)
    private void feedback(View view) {
        //意见和反馈
        Intent intent = new Intent(this, FeedbackActivity.class);
        startActivity(intent);
    }

    @Event(R.id.ll_call_server)
    private void call(View view) {
        //联系客服
        CallPhoneDialog callPhoneDialog = new CallPhoneDialog(this, 0, "400-000-0000");
        // Dialing happens only when the dialog's confirm callback fires; ACTION_DIAL opens the
        // dialer with the number filled in and does not place the call itself.
        callPhoneDialog.setOnCommonClickListener(new CallPhoneDialog.OnCommonClickListener() {
            @Override
            public void commonClickListener() {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:400-000-0000");
                intent.setData(data);
                startActivity(intent);
            }
        });
        callPhoneDialog.show();
    }

    @Event(R.id.settings_share_rly)
    private void share(View view) {
        //分享结源宝
        if (shareDlgUtil != null) {
            // Any earlier dialog is destroyed first, so this activity holds at most one share
            // dialog.
            shareDlgUtil.destroyDlg();
            shareDlgUtil = null;
        }
        // The activity passes itself in and also implements CreatePosterCallBack, whose
        // createPoster opens the poster screen.
        shareDlgUtil = new ShareDlgUtil(SettingsActivity.this, true);
        shareDlgUtil.showShareDlg();
    }

    @Event(R.id.settings_cache_rly)
    private void clearCache(View view) {
        //清除缓存
        DataCleanManager.clearAllCache(SettingsActivity.this);
        ToastUtils.showCenterToast(SettingsActivity.this, "缓存清除成功");
        // The label is set to 0KB directly, without measuring the cache again.
        cacheTv.setText("0KB");
    }

    @Event(R.id.settings_reset_pwd)
    private void resetPwd(View view) {
        //更改密码
        Intent intent = new Intent(SettingsActivity.this, ResetPwdActivity.class);
        startActivity(intent);
    }

    @Event(R.id.settings_about_rly)
    private void aboutUs(View view) {
        //关于我们
        BuriedPoindUtil.recordBuriedPoint(getApplicationContext(), BuriedConstants.JYB_DATA_ABOUT_US, "", "关于我们", "");

        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("title", "关于我们");
        intent.putExtra("open_url", URLConstants.H5_ABOUT_US);
        startActivity(intent);
    }

    @Event(R.id.settings_updateversion_rly)
    private void updateCheck(View view) {
        //版本更新
        loadingDlg = new LoadingDialog(this, R.style.MyDialog, "检查中...", false, false);
        loadingDlg.show();
        // Unlike logout, this body sends no userId but adds clientPhoneType and appVersion, which
        // is the version name with a leading v, so 2.3.1 is sent as v2.3.1.
        JSONObject jsonObject = new JSONObject();
        long curTime = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(this, "access_token");
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(this));
            jsonObject.put("sendTime", curTime);
            jsonObject.put("sign", MD5Utils.getSignKey(this, curTime));
            jsonObject.put("accessToken", accessToken);
            jsonObject.put("clientPhoneType", 1002);
            jsonObject.put("appVersion", "v" + Utils.getVersionName(this));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.getInstance(this).httpRequest(jsonObject, URLConstants.API_CHECK_UPDATE, new IHttpInterface() {
            @Override
            public void finish() {
                // Here the loading dialog is closed in finish, not in getData or networkErr.
                if (loadingDlg != null && loadingDlg.isShowing()) {
                    loadingDlg.dismiss();
                    loadingDlg = null;
                }
            }

            @Override
            public void cancel() {

            }

            @Override
            public void getData(String response) {
                Gson gson = new Gson();
                // Gson returns null for an empty response, and then nothing is shown;
                // haveNewVersion 0 gives the up-to-date toast, and any other value opens the
                // update dialog.
                VersionInfo data = gson.fromJson(response, VersionInfo.class);
                if (data != null && data.getHaveNewVersion() == 0) {
                    Toast.makeText(SettingsActivity.this, "当前已是最新版本", Toast.LENGTH_SHORT).show();
                } else if (data != null) {
                    showUpdateDlg(data);
                }
            }

            @Override
            public void networkErr(int type) {
                Toast.makeText(SettingsActivity.this, "检查版本更新失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //显示更新的dialog
    private void showUpdateDlg(final VersionInfo data) {
        String desc = data.getUpdContent();

        AlertDialog.Builder ab = new AlertDialog.Builder(SettingsActivity.this);
        // A forced update (forcedUpd 1) makes the dialog non-cancelable and also omits the cancel
        // button below, so confirm is the only way out.
        if (data.getForcedUpd() == 1) {
            ab.setCancelable(false);
        }
        // An empty description gets a default text: the forced-update message when forcedUpd is 1,
        // otherwise the plain new-version message.
        if (TextUtils.isEmpty(desc) && data.getForcedUpd() == 1) {
            desc = "应用需要强制更新，不更新将无法提供服务！";
        } else if (TextUtils.isEmpty(desc)) {
            desc = "有新版本可更新！";
        }
        ab.setTitle("应用更新");
        ab.setMessage(desc);
        ab.setIcon(R.mipmap.icon_logo_app);
        ab.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Without storage write permission, the permission is requested and the method
                // returns, so this tap starts no download.
                if (!PermissionUtils.instance().hasPermission(SettingsActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    PermissionUtils.instance().applyPermission(SettingsActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    return;
                }
                // Forced and optional updates differ only in the first boolean passed to the
                // download dialog and in the forced flag passed to downFile.
                if (data.getForcedUpd() == 1) {
                    downloadDlg = new LoadingDialog(SettingsActivity.this, R.style.MyDialog, "下载中...", false, false);
                    downFile(data.getDownloadFileUrl(), true);
                } else {
                    downloadDlg = new LoadingDialog(SettingsActivity.this, R.style.MyDialog, "下载中...", true, false);
                    downFile(data.getDownloadFileUrl(), false);
                }
                // Showing is skipped when the activity is already finishing or the dialog is
                // already visible.
                if (!isFinishing() && downloadDlg != null && !downloadDlg.isShowing()) {
                    downloadDlg.show();
                }
            }
        });
        if (data.getForcedUpd() != 1) {
            ab.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
        ab.create().show();
    }

    //下载文件，是否强制下载
    private void downFile(String url, final boolean isForced) {
        // The APK is saved as jieyuanbao.apk, and the callback builds the install path from
        // DownLoadFile.downloadDir plus the same name, so both places must change together.
        DownLoadFile downLoadFile = new DownLoadFile(this, url, "jieyuanbao.apk", new DownloadStatusListener() {
            @Override
            public void callback(int result) {
                Log.i("StartPage", "tester01 - isForced: " + isForced);
                // The result code is not checked, so installation is attempted whenever the
                // callback fires.
                if (isForced) {
                    // The forced path calls installApk on API 24 and above (SDK_INT > 23) and
                    // installApkLow below that, then calls AppExit.
                    if (Build.VERSION.SDK_INT > 23) {
                        Utils.installApk(SettingsActivity.this, DownLoadFile.downloadDir + "jieyuanbao.apk");
                    } else {
                        Utils.installApkLow(SettingsActivity.this, DownLoadFile.downloadDir + "jieyuanbao.apk");
                    }
                    MainApp.getInstance().AppExit(SettingsActivity.this);
                } else {
                    // The optional path calls Utils.install and leaves the app running.
                    Utils.install(SettingsActivity.this, DownLoadFile.downloadDir + "jieyuanbao.apk");
                }

                // The download dialog is closed only after the install call has been made.
                if (downloadDlg != null && downloadDlg.isShowing()) {
                    downloadDlg.dismiss();
                    downloadDlg = null;
                }
            }
        });
        downLoadFile.downloadFile();
    }

    /**
     * 设置生成海报的点击事件
     *
     * @param view
     */
    @Override
    public void createPoster(View view) {
        // Called back from the share dialog; opens ShareJYBActivity, which renders the poster.
        startActivity(new Intent(this, ShareJYBActivity.class));
    }
}
