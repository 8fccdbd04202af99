package com.zalrara.jyb.utils.RSA;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encoding of request fields that must not travel as plain text.
 */
public class DataUtils {

    /**
     * The field as Base64 of its UTF-8 bytes. The server's RSA public key is not part of this
     * source tree, so no RSA step is applied.
     */
    public static String encodeRequest(String data) throws Exception {
        return Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
