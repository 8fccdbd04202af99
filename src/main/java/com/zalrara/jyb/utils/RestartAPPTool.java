/*
 * Restarts the app by scheduling StartActivity with AlarmManager one second ahead and then ending
 * the current process.
 */
package com.zalrara.jyb.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.zalrara.jyb.view.StartActivity;

public class RestartAPPTool {

    /**
     * 重新启动程序
     */
    public static void restartAPP(Context context) {
        Intent intent = new Intent(context, StartActivity.class);
        PendingIntent restartIntent = PendingIntent.getActivity(context, 0, intent, Intent.FLAG_ACTIVITY_NEW_TASK);

        //退出程序
        AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The alarm must be set before the kill, since nothing after killProcess runs. The system
        // holds the alarm, so it still fires once this process is gone.
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, restartIntent); // 1秒钟后重启应用

        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
