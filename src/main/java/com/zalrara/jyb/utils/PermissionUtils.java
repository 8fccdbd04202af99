/*
 * Checks and requests Android runtime permissions for an Activity through AndroidX compat calls,
 * asking only for those not yet granted. Every request here uses PERMISSION_REQ_CODE, so the
 * activity's onRequestPermissionsResult can recognise it and pass grantResults to
 * verifyPermissionsResult. The instance methods are reached through the lazily created singleton
 * from instance().
 */
package com.zalrara.jyb.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
    /**
     * Passed as the request code of every requestPermissions call made here.
     */
    public static final int PERMISSION_REQ_CODE = 12300;
    public static PermissionUtils mInstance = null;

    private PermissionUtils() {

    }

    public static PermissionUtils instance() {
        // Locking the class on every call means racing threads still create only one instance.
        synchronized (PermissionUtils.class) {
            if (mInstance == null) {
                mInstance = new PermissionUtils();
            }

            return mInstance;
        }
    }

    /**
     * Collects the permissions not yet granted and asks for all of them in one request. When every
     * one is already granted, no request is made, so no result callback follows.
     */
    public void applyPermissions(Activity context, String[] permissions) {
        List<String> permissionRequest = new ArrayList<>();

        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionRequest.add(permission);
            }
        }

        if (permissionRequest.size() > 0) {
            ActivityCompat.requestPermissions(context,
                    permissionRequest.toArray(new String[permissionRequest.size()]),
                    PERMISSION_REQ_CODE);
        }
    }

    public void applyPermission(Activity context, String permission) {
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            applyPermissions(context, new String[]{permission});
        }
    }

    /**
     * Returns false at the first denied entry; an empty array returns true.
     */
    public static boolean verifyPermissionsResult(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    public boolean hasPermission(Activity context, String permission) {
        return (ContextCompat.checkSelfPermission(context, permission)
                == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Stops at the first permission not granted; an empty array leaves result at its initial true.
     */
    public boolean hasPermission(Activity context, String[] permissions) {
        boolean result = true;

        for (String permission : permissions) {
            result = ActivityCompat.checkSelfPermission(context, permission)
                    == PackageManager.PERMISSION_GRANTED;

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Starts from five base permissions and drops each one already granted. For example, if
     * INTERNET at index 0 is granted it is removed and i steps back, so the permission now at
     * index 0 is checked too.
     */
    public void applyBasePermissions(Activity context) {
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.INTERNET);
        permissions.add(Manifest.permission.ACCESS_NETWORK_STATE);
        permissions.add(Manifest.permission.ACCESS_WIFI_STATE);
        permissions.add(Manifest.permission.READ_PHONE_STATE);
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        for (int i = 0; i < permissions.size(); i++) {
            String permission = permissions.get(i);
            boolean result = hasPermission(context, permission);

            if (result) {
                permissions.remove(permission);
                // the next element moved into index i
                i--;
            }
        }

        if (permissions.size() > 0) {
            ActivityCompat.requestPermissions(context,
                    permissions.toArray(new String[permissions.size()]),
                    PERMISSION_REQ_CODE);
        }
    }
}
