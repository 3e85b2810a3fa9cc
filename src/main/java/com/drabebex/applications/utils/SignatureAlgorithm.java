/*
 * Signs request data: UTF-8 bytes of the data with APIConfig.SIGN_KEY appended, hashed with MD5
 * and written as 32 uppercase hex characters.
 */
package com.drabebex.applications.utils;

import com.drabebex.applications.config.APIConfig;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 请求签名：MD5(requestData + 密钥)，大写十六进制
 */
public class SignatureAlgorithm {

    public static String getSign(String data) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] digest = md5.digest((data + APIConfig.SIGN_KEY).getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking turns each byte into 0–255, and %02X pads it to two digits: byte -1
                // gives "FF" and byte 10 gives "0A".
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this path is not expected; it is rethrown
            // as an unchecked exception.
            throw new IllegalStateException(e);
        }
    }
}
