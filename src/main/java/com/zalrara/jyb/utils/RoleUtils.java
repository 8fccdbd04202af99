/*
 * Maps the user_role string stored through SharedPrefsUtil to a role group. Codes 1003, 1004,
 * 1006, 1008 and 1009 form the project group, and 1005 and 1007 the park group.
 */
package com.zalrara.jyb.utils;

import com.zalrara.jyb.MainApp;

public class RoleUtils {
    public static String getRole() {
        // A missing or unknown value, including null, since the literals are the ones calling
        // equals, ends in otherRole.
        String certificationStatus = SharedPrefsUtil.getStringPrefs(MainApp.getContext(), "user_role");
        if ("1003".equals(certificationStatus)
                || "1004".equals(certificationStatus)
                || "1006".equals(certificationStatus)
                || "1008".equals(certificationStatus)
                || "1009".equals(certificationStatus))
            return "projectRole";
        else if ("1005".equals(certificationStatus)
                || "1007".equals(certificationStatus))
            return "parkRole";
        return "otherRole";
    }

    /**
     * 园区角色
     */
    public static boolean isParkRole() {
        // Re-reads the preference on every call, so a changed role counts at once; true only for
        // 1005 or 1007.
        String certificationStatus = SharedPrefsUtil.getStringPrefs(MainApp.getContext(), "user_role");
        return "1005".equals(certificationStatus)
                || "1007".equals(certificationStatus);
    }

    /**
     * 项目角色
     */
    public static boolean isProjectRole() {
        String certificationStatus = SharedPrefsUtil.getStringPrefs(MainApp.getContext(), "user_role");
        return   "1003".equals(certificationStatus)
                || "1004".equals(certificationStatus)
                || "1006".equals(certificationStatus)
                || "1008".equals(certificationStatus)
                || "1009".equals(certificationStatus);
    }
}
