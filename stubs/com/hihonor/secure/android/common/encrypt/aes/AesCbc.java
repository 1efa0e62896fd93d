// Stand-in for an unserved vendor SDK/library (secure encrypt helpers): AES/CBC/PKCS5 with a random IV put in front of the
// cipher text, answered as hex ("" when it fails).
package com.hihonor.secure.android.common.encrypt.aes;

import com.hihonor.secure.android.common.encrypt.utils.HexUtil;

public class AesCbc {
    public static String encrypt(byte[] content, byte[] key) {
        try {
            byte[] iv = new byte[16];
            new java.security.SecureRandom().nextBytes(iv);
            javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key, "AES"), new javax.crypto.spec.IvParameterSpec(iv));
            return HexUtil.byteArray2HexStr(iv) + HexUtil.byteArray2HexStr(c.doFinal(content));
        } catch (Exception e) {
            return "";
        }
    }
}
