package com.zalrara.jyb.utils;

public class CheckUtil {

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean checkPhone(String phone) {
        return phone.matches("^1[3-9]\\d{9}$");
    }
}
