package com.zalrara.jyb.utils;

import android.text.TextUtils;

public class StringUtil {

    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    public static boolean isNotEmpty(String str) {
        return !TextUtils.isEmpty(str);
    }

    /**
     * Removes every HTML tag, keeping the text between them.
     */
    public static String deleteAllHtmlTag(String html) {
        if (html == null) {
            return "";
        }
        return html.replaceAll("<[^>]*>", "");
    }

    /**
     * The place name shown for a location: the city without its trailing "市", or the district
     * when there is no city.
     */
    public static String extractLocation(String city, String district) {
        if (isEmpty(city)) {
            return district;
        }
        return city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }
}
