/*
 * Computes a hex digest of a file's contents with whichever MessageDigest algorithm the caller
 * names, reading the file in 2048-byte blocks. It then turns the digest bytes into a lowercase hex
 * string. A missing file, an unknown algorithm name or a read error prints a message and yields
 * null instead of throwing.
 */
package com.hihonor.android.support.logservice.param;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {
    private static final String TAG = "MessageDigest";

    /** 十六进制下数字到字符的映射数组 */
    public static final char[] hexdigits = {
            '0',
            '1',
            '2',
            '3',
            '4',
            '5',
            '6',
            '7',
            '8',
            '9',
            'a',
            'b',
            'c',
            'd',
            'e',
            'f'
    };

    /**
     * 计算文件摘要，每次读取2048个字节
     *
     * @param file 文件
     * @param messageDigestName 摘要算法名
     * @return 文件摘要的十六进制字符串，失败时为null
     */
    public static String messageDigest(File file, String messageDigestName) {
        // A null or missing file skips all work and falls through to the null result.
        if (file != null && file.exists()) {
            FileInputStream inputs = null;
            try {
                inputs = new FileInputStream(file);
                byte[] buffer = new byte[2048];
                int length = -1;
                // The name goes straight to MessageDigest.getInstance, e.g. "MD5" or "SHA-256"; an
                // unknown name lands in the NoSuchAlgorithmException branch.
                MessageDigest md5_SHA1 = MessageDigest.getInstance(messageDigestName);
                // read returns the count it actually filled, and only that many bytes are fed to
                // update, so a short last block is hashed correctly.
                while ((length = inputs.read(buffer)) != -1) {
                    md5_SHA1.update(buffer, 0, length);
                }
                return byteArray2String(md5_SHA1.digest());

            } catch (NoSuchAlgorithmException e)
            {
                System.out.println(e.getMessage());
            } catch (FileNotFoundException e)
            {
                System.out.println(e.getMessage());
            } catch (IOException e)
            {
                System.out.println(e.getMessage());
            } finally
            {
                // Runs on success and failure alike, so the stream is closed even after the early
                // return above.
                try {
                    if (inputs != null) {
                        inputs.close();
                    }
                } catch (IOException e) {
                    System.out.println("IOException " + e.getMessage());
                }
            }
        } else {
            System.out.println("file not exist");
        }
        return null;
    }

    /** 将字节以16进制的形式加入到buffer里 */
    private static void appendHexPair(byte bt, StringBuffer md5s) {
        char c0 = hexdigits[(bt& 0xf0) >> 4];
        char c1 = hexdigits[bt& 0xf];
        md5s.append(c0);
        md5s.append(c1);
    }

    public static String byteArray2String(byte[] b) {
        if (b == null)
        {
            return null;
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            // Adding 0x100 forces three hex digits, and substring(1) drops the leading 1. For
            // example, byte 0x0A gives 0x10A, then "10a", then "0a", so each byte always becomes
            // two characters.
            sb.append(Integer.toHexString((b[i] & 0xFF) + 0x100).substring(1));
        }
        return sb.toString();
    }

}
