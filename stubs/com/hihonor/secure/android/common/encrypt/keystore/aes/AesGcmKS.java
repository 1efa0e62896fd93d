// Stand-in for an unserved vendor SDK/library (secure keystore helpers): AES/GCM with a key kept in the Android key store
// under the alias; text in and out as hex; "" when the key store is not there.
package com.hihonor.secure.android.common.encrypt.keystore.aes;

import com.hihonor.secure.android.common.encrypt.utils.HexUtil;

public class AesGcmKS {
    private static javax.crypto.SecretKey key(String alias) throws Exception {
        java.security.KeyStore ks = java.security.KeyStore.getInstance("AndroidKeyStore");
        ks.load(null);
        if (ks.containsAlias(alias)) return ((java.security.KeyStore.SecretKeyEntry) ks.getEntry(alias, null)).getSecretKey();
        javax.crypto.KeyGenerator g = javax.crypto.KeyGenerator.getInstance("AES", "AndroidKeyStore");
        g.init(new android.security.keystore.KeyGenParameterSpec.Builder(alias,
                android.security.keystore.KeyProperties.PURPOSE_ENCRYPT | android.security.keystore.KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(android.security.keystore.KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(android.security.keystore.KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256).build());
        return g.generateKey();
    }
    public static String encrypt(String alias, String plain) {
        try {
            javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding");
            c.init(javax.crypto.Cipher.ENCRYPT_MODE, key(alias));
            return HexUtil.byteArray2HexStr(c.getIV()) + HexUtil.byteArray2HexStr(c.doFinal(plain.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        } catch (Throwable e) {
            return "";
        }
    }
    public static String decrypt(String alias, String hex) {
        try {
            byte[] all = HexUtil.hexStr2ByteArray(hex);
            javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding");
            c.init(javax.crypto.Cipher.DECRYPT_MODE, key(alias), new javax.crypto.spec.GCMParameterSpec(128, java.util.Arrays.copyOf(all, 12)));
            return new String(c.doFinal(java.util.Arrays.copyOfRange(all, 12, all.length)), java.nio.charset.StandardCharsets.UTF_8);
        } catch (Throwable e) {
            return "";
        }
    }
}
