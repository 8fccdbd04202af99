/*
 * Builds request signatures as the upper-case hex MD5 of device ID, send time and an
 * environment-specific key, and offers two MD5-to-hex helpers. getSignKey takes the key that
 * getSecretKey picks from URLConstants.DEV_TYPE and hashes the concatenation.
 */
package com.zalrara.jyb.utils;

import android.content.Context;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {
    //签名key
    private static final String SECRET_KEY_ORG = "YOUR_SECRET_KEY_ORG";
    private static final String SECRET_KEY_NET = "YOUR_SECRET_KEY_NET";
    private static final String SECRET_KEY_UAT = "YOUR_SECRET_KEY_UAT";
    private static final String SECRET_KEY_PRD = "YOUR_SECRET_KEY_PRD";

    /**
     * DEV_TYPE 3 selects the PRD key, 0 the ORG key, 1 and 4 the NET key and 2 the UAT key; any
     * other value falls back to ORG.
     */
    private static String getSecretKey() {
        if (URLConstants.DEV_TYPE == 3) {
            return SECRET_KEY_PRD;
        }
        if (URLConstants.DEV_TYPE == 0) {
            return SECRET_KEY_ORG;
        } else if (URLConstants.DEV_TYPE == 1) {
            return SECRET_KEY_NET;
        } else if (URLConstants.DEV_TYPE == 2) {
            return SECRET_KEY_UAT;
        } else if (URLConstants.DEV_TYPE == 4) {
            return SECRET_KEY_NET;
        } else {
            return SECRET_KEY_ORG;
        }
    }

    /**
     * 签名要素说明：设备ID + 请求发送时间 + 秘钥key
     * 签名生成规则：以上信息加密（MD5）后转成大写
     */
    public static String getSignKey(Context mContext, long sendTime) {
        String deviceID = Utils.getDeviceID(mContext);
        String sign;
        // Plain concatenation with no separators, so device "abc" and sendTime 42 give "abc42"
        // followed by the key.
        String context = deviceID + sendTime + getSecretKey();
        sign = MD5(context);
        return sign;
    }

    /**
     * 加密并取大写
     */
    public static String MD5(String string) {
        String result;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(string.getBytes());
            byte b[] = md5.digest();
            int i;
            StringBuffer buf = new StringBuffer();
            for (int offset = 0; offset < b.length; offset++) {
                // Java bytes are signed, so adding 256 maps -1 to 255. Values under 16 get a
                // leading zero, so 10 becomes 0a and every byte yields exactly two hex digits.
                i = b[offset];
                if (i < 0)
                    i += 256;
                if (i < 16)
                    buf.append("0");
                buf.append(Integer.toHexString(i));
            }
            //32位大写加密
            result = buf.toString().toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // A missing algorithm yields an empty string rather than an exception.
            result = "";
        }
        return result;
    }

    /**
     * Gives the same upper-case hex as MD5 but lets NoSuchAlgorithmException propagate. Both
     * methods hash getBytes() in the platform default charset.
     */
    public static String getMD5(String password) throws NoSuchAlgorithmException {
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        md5.update(password.getBytes());
        return getString(md5.digest()).toUpperCase();
    }

    private static String getString(byte[] b) {
        StringBuilder sb = new StringBuilder(b.length * 2);
        for (byte value : b) {
            int v = value & 0xff;
            if (v < 16) {
                sb.append("0");
            }
            sb.append(Integer.toHexString(v));
        }
        return sb.toString();
    }
}
