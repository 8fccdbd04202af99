package com.zalrara.jyb;

import android.compat.Compatibility;
import android.content.Context;
import android.os.Build;
import android.widget.Toast;
import android.widget.ToastPresenter;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCompatibility;
import org.robolectric.shadows.ShadowToast;

/**
 * The host's shadows (registered in robolectric.properties) that let a text toast follow the
 * manifest's target as on a device: below 30 it keeps its view, which the app's success toasts
 * restyle through Toast.getView().
 */
public class TargetSdkShadows {

    /** Toast.CHANGE_TEXT_TOASTS_IN_THE_SYSTEM: a text toast has no view from target 30 on. */
    static final long TEXT_TOASTS_IN_THE_SYSTEM = 147798919L;

    /** Answers the text toast change by the target; every other change as Robolectric does. */
    @Implements(value = Compatibility.class, isInAndroidSdk = false)
    public static class CompatibilityByTarget extends ShadowCompatibility {
        @Implementation
        protected static boolean isChangeEnabled(long changeId) {
            if (changeId == TEXT_TOASTS_IN_THE_SYSTEM) {
                return RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.R;
            }
            return ShadowCompatibility.isChangeEnabled(changeId);
        }
    }

    /** Toast.makeText as the framework makes it: the text view, unless the change is enabled. */
    @Implements(Toast.class)
    public static class TextToast extends ShadowToast {
        @Implementation
        protected static Toast makeText(Context context, CharSequence text, int duration) {
            Toast toast = ShadowToast.makeText(context, text, duration);
            if (!Compatibility.isChangeEnabled(TEXT_TOASTS_IN_THE_SYSTEM)) {
                toast.setView(ToastPresenter.getTextToastView(context, text));
            }
            return toast;
        }
    }
}
