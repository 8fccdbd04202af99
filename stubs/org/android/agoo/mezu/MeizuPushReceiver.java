// Stands in for Umeng's Meizu push receiver (org.android.agoo.mezu): no Meizu push service sends it anything here, and what arrives is dropped.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
