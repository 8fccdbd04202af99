// Stands in for Umeng push's UmengMessageHandler: builds the notification for an incoming message.
package com.umeng.message;

import android.app.Notification;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {

    /** Null lets the default notification be shown. */
    public Notification getNotification(Context context, UMessage message) {
        return null;
    }
}
