/*
 * Pairs a delegate cache key with an int, so the same delegate under different ints gives distinct
 * keys. Equality, the hash and the disk digest all use both parts.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import com.bumptech.glide.util.Util;

public final class CacheKeyWrapper implements CacheKey {
    public final CacheKey delegate;
    public final int key;

    public CacheKeyWrapper(int i, CacheKey cacheKey) {
        this.key = i;
        this.delegate = cacheKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CacheKeyWrapper)) {
            return false;
        }
        CacheKeyWrapper cacheKeyWrapper = (CacheKeyWrapper) obj;
        return this.key == cacheKeyWrapper.key && this.delegate.equals(cacheKeyWrapper.delegate);
    }

    @Override
    public final int hashCode() {
        return Util.hashCode(this.delegate, this.key);
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.delegate.updateDiskCacheKey(messageDigest);
        // The int goes in as 4 big-endian bytes after the delegate's bytes, so key 1 appends 00 00
        // 00 01. Changing this order changes every digest.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.key).array());
    }
}
