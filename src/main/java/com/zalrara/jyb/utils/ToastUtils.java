/*
 * Shows Android toasts, either plain text toasts or centered toasts built from custom layouts. The
 * six text methods need an Activity context, do nothing while it is finishing, and obey the global
 * isShow switch. The two centered methods share the static toast field: each cancels the current
 * centered toast before showing its own. They check neither isShow nor the activity state.
 */
package com.zalrara.jyb.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zalrara.jyb.R;

/**
 * Toast统一管理类
 */

public class ToastUtils {
    /**
     * Holds the latest centered toast so the next centered call can cancel it; the plain text
     * methods never touch it.
     */
    public static Toast toast;
    /**
     * Setting this false silences the six text methods but not the centered toasts.
     */
    public static boolean isShow = true;

    private ToastUtils() {
        /* cannot be instantiated */
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static void showShort(Context context, CharSequence message) {

        // The cast throws ClassCastException for a context that is not an Activity, such as the
        // application context, so callers must pass an Activity.
        if (((Activity) context).isFinishing())
            return;

        if (isShow)
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Here message is a string resource id, which Toast.makeText resolves.
     */
    public static void showShort(Context context, int message) {

        if (((Activity) context).isFinishing())
            return;

        if (isShow)
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, CharSequence message) {

        if (((Activity) context).isFinishing())
            return;

        if (isShow) Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showLong(Context context, int message) {

        if (((Activity) context).isFinishing())
            return;

        if (isShow) Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * duration goes straight to Toast.makeText, normally Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    public static void show(Context context, CharSequence message, int duration) {

        if (((Activity) context).isFinishing())
            return;

        if (isShow) Toast.makeText(context, message, duration).show();
    }

    public static void show(Context context, int message, int duration) {

        if (((Activity) context).isFinishing())
            return;

        if (isShow) Toast.makeText(context, message, duration).show();
    }

    /**
     * 自定义居中Toast
     */
    public static void showCenterToast(Context paramContext,
                                       CharSequence paramString) {
        // The layout is inflated without a parent, and calling toString on a null message throws
        // NullPointerException.
        View localView = LayoutInflater.from(paramContext).inflate(
                R.layout.common_toast_default_layout, null, false);
        ((TextView) localView.findViewById(R.id.toast_info)).setText(paramString
                .toString());
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        // The toast is built on the application context, while its view was inflated from the
        // given context.
        toast = new Toast(paramContext.getApplicationContext());
        toast.setView(localView);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * 自定义居中Toast
     */
    public static void showCenterDToast(Context paramContext,
                                        CharSequence paramString) {
        // Works like showCenterToast with a different layout; both write the shared field, so
        // either one cancels a toast shown by the other.
        View localView = LayoutInflater.from(paramContext).inflate(
                R.layout.toast_default_layout, null, false);
        ((TextView) localView.findViewById(R.id.toast_info))
                .setText(paramString.toString());
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        toast = new Toast(paramContext.getApplicationContext());
        toast.setView(localView);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }


}
