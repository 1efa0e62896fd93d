/*
 * Builds authentication headers for support-server requests. Each header holds an HMAC-SHA256
 * rendered as lowercase hex, packed with the timestamp as "timestamp=<ms>;sign=<hex>". configSign
 * keys the MAC with appCode followed by appKey and signs the timestamp. authHeaderCreateFile keys
 * it with appKey alone and signs each file's MD5 and SHA-256 followed by the timestamp.
 */
package com.hihonor.android.support.utils;

import android.util.Log;

import com.hihonor.android.support.logservice.bean.CreateFileRequest;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * 请求服务层鉴权类。
 *
 */
public class SignUtils {
    private static final String TAG = "SignUtils";

    /**
     * 获取鉴权 Header
     *
     * @param appCode appCode
     * @param appKey  appKey
     * @return 鉴权 Header
     */
    public static String authHeader(String appCode, String appKey) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        String signature = configSign(appCode, appKey, timestamp);
        return new StringBuilder().append("timestamp=").append(timestamp).append(";sign=").append(signature).toString();
    }

    /**
     * Each byte is masked to the range 0 to 255 and padded to two hex digits, so 0x0A gives "0a"
     * and a 32-byte digest gives 64 characters.
     */
    public static String byteToHex(byte[] hash) {
        StringBuilder hex = new StringBuilder("");
        for (int i = 0; i < hash.length; i++) {
            String hexStr = Integer.toHexString(hash[i] & 0xff);
            if (hexStr.length() == 1) {
                hexStr = "0" + hexStr;
            }
            hex.append(hexStr);
        }
        return hex.toString().trim();
    }

    public static String configSign(String appCode, String appKey, String timestamp) {
        String secretToken = appCode + appKey;
        // The timestamp string alone is the signed payload; appCode and appKey are joined only to
        // form the key.
        String resultSign = String.valueOf(timestamp);
        return hmacSha256(secretToken, resultSign);
    }

    public static String hmacSha256(String secretToken, String resultSign) {
        return hmacSha256(secretToken.getBytes(StandardCharsets.UTF_8), resultSign.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Returns an empty string if the platform has no HmacSHA256 provider; key and data are the
     * UTF-8 bytes passed by the string overload.
     */
    public static String hmacSha256(byte[] keyString, byte[] dataString) {
        Mac algorithm;
        try {
            algorithm = Mac.getInstance("HmacSHA256");
        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, "NoSuchAlgorithmException : " + e.getMessage());
            return "";
        }

        SecretKey secretKey = new SecretKeySpec(keyString, "HmacSHA256");
        try {
            algorithm.init(secretKey);
        } catch (InvalidKeyException e) {
            Log.e(TAG, "Algorithm init fail." + e.getMessage());
        }

        byte[] digest = algorithm.doFinal(dataString);
        return byteToHex(digest);
    }

    /**
     * 获取鉴权 Header
     *
     * @param appKey  appKey
     * @return 鉴权 Header
     */
    public static String authHeaderCreateFile(String appKey, List<CreateFileRequest.PatchUploadInfo> listInfo) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        StringBuilder apiStringBuilder = new StringBuilder();
        // Hashes are appended in list order, so the signature depends on that order; an empty list
        // signs only the timestamp.
        for (CreateFileRequest.PatchUploadInfo data : listInfo) {
            apiStringBuilder.append(data.getFileMd5()).append(data.getFileSha256());
        }
        apiStringBuilder.append(timestamp);
        Log.d(TAG, apiStringBuilder.toString());
        //sign=HmacSHA256(key, md5+sha256+timestamp)
        String signature = hmacSha256(appKey, apiStringBuilder.toString());
        return "timestamp=" + timestamp + ";sign=" + signature;

    }

}
