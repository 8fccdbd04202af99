package com.zalrara.jyb.utils;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.zalrara.jyb.widget.dialog.JYBAlertDialog;

public class NotificationUtil {

    public interface OpenNotificationSettingInterface {
        void goLog();
    }

    /**
     * With notifications allowed the callback runs; otherwise the user is asked to allow them in
     * the app's notification settings.
     */
    public static void OpenNotificationSetting(Activity activity, OpenNotificationSettingInterface settingInterface) {
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            settingInterface.goLog();
            return;
        }
        new JYBAlertDialog(activity)
                .setContentTv("开启通知，及时接收消息提醒")
                .setTitleShow(false)
                .setRightBtnTv("去开启")
                .setOnRightClickListener(() -> {
                    Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                    activity.startActivity(intent);
                })
                .show();
    }
}
