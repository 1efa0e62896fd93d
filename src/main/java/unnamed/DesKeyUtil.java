/*
 * Builds an 8-byte DES key from a string. Loading the class registers the Bouncy Castle provider
 * with the JCA.
 */
package unnamed;

import java.security.SecureRandom;
import java.security.Security;

import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public final class DesKeyUtil {
    static {
        Security.addProvider(new BouncyCastleProvider());
    }

    /**
     * 安全随机数生成器
     */
    public static final SecureRandom RANDOM = new SecureRandom();

    /**
     * 取字符串的前 8 个字节生成 DES 密钥
     *
     * @param origin 原始字符串
     * @return DES 密钥 bytes
     */
    public static byte[] toDesKey(String origin) {
        byte[] oriBytes = origin.getBytes();
        byte[] sysDatas = new byte[8];
        // Copies at most 8 bytes of the platform-charset encoding, so a shorter string keeps
        // trailing zero bytes. For example, "abc" gives 3 bytes followed by 5 zeros.
        for (int i = 0; i < 8 && i < oriBytes.length; i++) {
            sysDatas[i] = oriBytes[i];
        }
        SecretKeySpec sks = new SecretKeySpec(sysDatas, "DES");
        return sks.getEncoded();
    }
}
