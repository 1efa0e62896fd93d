/*
 * Cache key contract: value-based equals and hashCode, plus writing the key's bytes into a
 * MessageDigest, with UTF-8 given by CHARSET.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface CacheKey {
    public static final Charset CHARSET = Charset.forName("UTF-8");

    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();

    void updateDiskCacheKey(MessageDigest messageDigest);
}
