/*
 * Opens a location in an installed Baidu or Amap map app through that app's URI scheme, after
 * checking by package name that the app is present. When the app is missing, a centered toast asks
 * the user to install it and nothing is launched.
 */
package com.zalrara.jyb.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.List;

/**
 * 跳转高德地图，百度地图
 */
public class JumpMapUtils {
    private static final String Gaode_PACKAGE = "com.autonavi.minimap";
    private static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";

    /**
     * Scans every installed package for an exact name match; a null list counts as not installed.
     */
    private static boolean isInstalled(Context activity, String packagename) {
        PackageManager pm = activity.getPackageManager();
        List<PackageInfo> pinfo = pm.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals(packagename))
                    return true;
            }
        }
        return false;
    }

    public static void jumpBaiduMap(Context activity, String address, double lat, double lon) {
        if (!isInstalled(activity, BAIDU_PACKAGE)) {
            CenterToastUtils.getInstance().show("请先安装百度地图客户端");
            return;
        }
        // address is URI-encoded so characters such as & or spaces stay inside the title value;
        // for example, A&B becomes A%26B. coord_type=gcj02 tells the map to read lat and lon as
        // GCJ-02 coordinates.
        String url = "baidumap://map/marker?location=" + lat + ","
                + lon + "&title=" + Uri.encode(address) + "&coord_type=gcj02&traffic=on&src=andr.paat.jyb";
        Intent intent = new Intent();
        intent.setData(Uri.parse(url));
        activity.startActivity(intent);
    }

    public static void jumpGaodeMap(Context activity, String address, double lat, double lon) {
        if (!isInstalled(activity, Gaode_PACKAGE)) {
            CenterToastUtils.getInstance().show("请先安装高德地图客户端");
            return;
        }

        String url = "androidamap://viewMap?sourceApplication=jyb&poiname=" + Uri.encode(address) + "&lat="
                + lat + "&lon=" + lon + "&dev=0";

        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setData(Uri.parse(url));
        activity.startActivity(intent);
    }

}
