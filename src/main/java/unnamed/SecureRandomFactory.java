/*
 * Produces a SecureRandom. Below API 26 it returns a default instance. From API 26 it returns the
 * platform's strong instance, falling back to a default one on NoSuchAlgorithmException.
 */
package unnamed;

import android.os.Build;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.KeyGenerator;

/**
 * 安全的随机数生成工厂类
 */
public final class SecureRandomFactory {
    private static final String TAG = "SecureRandomFactory";

    private static final String AES = "AES";

    /**
     * 创建安全的随机数实例
     *
     * @return 安全的随机数实例
     */
    public static SecureRandom create() {
        SecureRandom secureRandom;
        // 在低于 API 26 的设备上使用默认的 SecureRandom 实例
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            AppUtils2.logWhen(TAG, "Android API 26 use SecureRandom", true);
            secureRandom = new SecureRandom();
        } else {
            try {
                // 在支持 API 26 及以上的设备上使用 SecureRandom.getInstanceStrong() 创建强随机数实例
                secureRandom = SecureRandom.getInstanceStrong();
                // 获取安全的随机数实例之后，用它初始化 KeyGenerator 实例
                KeyGenerator keyGenerator = KeyGenerator.getInstance(AES);
                // The catch also covers KeyGenerator.getInstance, so a missing AES algorithm
                // replaces the strong instance already obtained with a default one.
                keyGenerator.init(256, secureRandom);
            } catch (NoSuchAlgorithmException e) {
                AppUtils2.reportError(TAG, "getInstanceStrong NoSuchAlgorithmException");
                secureRandom = new SecureRandom();
            }
        }
        return secureRandom;
    }
}
