/*
 * Named option with a default value and an updater that feeds it into a cache key digest. Identity
 * is the key alone: equals and hashCode ignore the default value and the updater. The key must be
 * non-empty, and memory() builds an option whose updater does nothing.
 */
package unnamed;

import android.text.TextUtils;

import java.security.MessageDigest;

public final class Option<T> {
    /**
     * Ignores all its arguments, so options built with it add nothing to the digest.
     */
    public static final CacheKeyUpdater<Object> EMPTY_UPDATER = new CacheKeyUpdater<Object>() {
        @Override
        public void update(byte[] bArr, Object obj, MessageDigest messageDigest) {
        }
    };
    public final T defaultValue;
    public final String key;
    public volatile byte[] keyBytes;
    public final CacheKeyUpdater<T> updater;

    public interface CacheKeyUpdater<T> {
        void update(byte[] bArr, T t, MessageDigest messageDigest);
    }

    public Option(String str, T t, CacheKeyUpdater<T> cacheKeyUpdater) {
        if (!TextUtils.isEmpty(str)) {
            this.key = str;
            this.defaultValue = t;
            this.updater = cacheKeyUpdater;
            return;
        }
        // TextUtils.isEmpty covers both null and "", so either one is rejected.
        throw new IllegalArgumentException("Must not be null or empty");
    }

    public static <T> Option<T> memory(String str, T t) {
        return new Option<>(str, t, (CacheKeyUpdater<T>) (CacheKeyUpdater) EMPTY_UPDATER);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Option) {
            return this.key.equals(((Option) obj).key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public String toString() {
        return StringBuilders.appendChar(StringBuilderFactory.create("Option{key='"), this.key, '\'') + '}';
    }
}
