// Stands in for Umeng push's UmengNotificationClickHandler: what a tap on a push notification does.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public abstract class UmengNotificationClickHandler {

    public abstract void launchApp(Context context, UMessage message);

    public abstract void dealWithCustomAction(Context context, UMessage message);
}
