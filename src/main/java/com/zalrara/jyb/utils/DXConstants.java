/*
 * Picks one of three stored identifier strings by an integer type code, which is parsed from "3"
 * here, so getKey returns DX_ID_COM.
 */
package com.zalrara.jyb.utils;

public class DXConstants {
    private static int DEV_TYPE = Integer.parseInt("3");
    private static String DX_ID_ORG = "DX_APP_ID_ORG_PLACEHOLDER";
    private static String DX_ID_VIP = "DX_APP_ID_VIP_PLACEHOLDER";
    private static String DX_ID_COM = "DX_APP_ID_COM_PLACEHOLDER";

    public static String getKey() {
        String key = "";
        if (DEV_TYPE == 4) {
            key = DX_ID_VIP;
        } else if (DEV_TYPE == 3) {
            key = DX_ID_COM;
        } else {
            key = DX_ID_ORG;
        }
        return key;
    }
}
