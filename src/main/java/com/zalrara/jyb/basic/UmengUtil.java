/*
 * Sets up Umeng analytics and push for the application through a lazily created shared instance.
 * preInitUmeng runs first; initUmeng runs the full setup once and ends by registering the push
 * handlers. Each incoming notification raises an in-memory counter shown as the launcher badge. A
 * tapped notification opens MainActivity with the message's extra fields, and a successful
 * registration saves the device token to shared preferences.
 */
package com.zalrara.jyb.basic;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.zalrara.jyb.ui.main.MainActivity;
import com.zalrara.jyb.utils.BuriedConstants;
import com.zalrara.jyb.utils.BuriedPoindUtil;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.XLog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class UmengUtil {
    public static UmengUtil umengUtil;

    public static UmengUtil getInstance() {
        if (umengUtil == null) {
            umengUtil = new UmengUtil();
        }
        return umengUtil;
    }

    /**
     * 友盟预初始化
     */
    public void preInitUmeng(Application application,String channel) {
        // Pre-initialisation only; the full setup and push registration happen in initUmeng.
        UMConfigure.preInit(application.getApplicationContext(), "YOUR_UMENG_APP_KEY", channel);
    }

    public void initUmeng(Application application,String channel) {
        // Returns early once the SDK reports it is initialised, so repeated calls do not set up
        // the handlers again.
        if(UMConfigure.isInit){
            return;
        }
        UMConfigure.init(application.getApplicationContext(), "YOUR_UMENG_APP_KEY", channel, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
        UMConfigure.setProcessEvent(true);
        // Lets the SDK collect uncaught exceptions.
        MobclickAgent.setCatchUncaughtExceptions(true);
        // The extra push channels are registered before regUmengPushNew installs the handlers and
        // registers the device.
        MiPushRegistar.register(application.getApplicationContext(), "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY");
        HuaWeiRegister.register(application);
        MeizuRegister.register(application.getApplicationContext(), "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");
        regUmengPushNew(application);
    }

    /**
     * Held only in this instance's memory, so it starts again at 0 in a new process.
     */
    private int msgCount = 0;

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }

    /**
     * 注册友盟push
     */
    public void regUmengPushNew(Application application) {
        PushAgent mPushAgent = PushAgent.getInstance(application.getApplicationContext());
        mPushAgent.setMessageHandler(new UmengMessageHandler() {
            @Override
            public Notification getNotification(Context context, UMessage uMessage) {
                XLog.e("get Umeng message" + uMessage);
                // Each built notification adds one to the badge; for example, after
                // setMsgCount(0), two messages show 2.
                msgCount++;
                ShortcutBadger.applyCount(context, msgCount);
                // Building the notification itself is left to the default handler.
                return super.getNotification(context, uMessage);
            }
        });

        mPushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {

            @Override
            public void launchApp(Context context, UMessage msg) {
                BuriedPoindUtil.recordBuriedPointPark(context, BuriedConstants.JYB_PUSH, "", "");
                XLog.e("Umeng--------------launchApp----------");
                // The flag is written before the launch so it is already stored when MainActivity
                // starts.
                SharedPrefsUtil.setBooleanSharedPrefs(context, "is_first_push", true);
                Intent intent = new Intent(context, MainActivity.class);
                // NEW_TASK is required because the activity is started from the application
                // context rather than an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                for (Map.Entry<String, String> key : msg.extra.entrySet()) {
                    String k = key.getKey();
                    String value = key.getValue();
                    // Entries with a null key are skipped, while null values are passed through as
                    // they are.
                    if (k != null) {
                        intent.putExtra(k, value);
                    }
                }
                application.getApplicationContext().startActivity(intent);
            }

            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                // Custom actions only show the message's custom text as a long toast.
                Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show();

            }
        });
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回deviceToken deviceToken是推送消息的唯一标志
                XLog.e("注册成功：deviceToken：-------->  " + deviceToken);
                // A null or empty token is logged but not stored, which leaves any earlier saved
                // token in place.
                if (!TextUtils.isEmpty(deviceToken)) {
                    //储存deviceToken
                    XLog.e("umeng token: " + deviceToken);
                    SharedPrefsUtil.setStringSharedPrefs(application, "umeng_device_token", deviceToken);
                }
            }

            @Override
            public void onFailure(String s, String s1) {
                // A failure is only logged and is not retried here.
                XLog.e("注册失败：-------->  " + "s:" + s + ",s1:" + s1);
            }
        });
    }
}
