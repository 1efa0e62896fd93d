/*
 * Holds option values and makes them part of a disk cache key. get falls back to an option's
 * default when no value is stored, and equality and hashing follow the stored map.
 * updateDiskCacheKey feeds each option's key bytes and value to the digest through the option's
 * own updater.
 */
package unnamed;

import java.security.MessageDigest;

public final class Options implements CacheKey {
    public final HashCachingMap values = new HashCachingMap();

    public final <T> T get(Option<T> option) {
        // containsKey comes first so that a stored null is returned as null, not swapped for the
        // default.
        return values.containsKey(option) ? (T) values.get(option) : option.defaultValue;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Entries are visited in the map's index order, so two instances with equal contents feed
        // the digest in the order each map holds them.
        for (int i = 0; i < values.size(); ++i) {
            Option option = (Option) values.keyAt(i);
            Object value = values.valueAt(i);
            Option.CacheKeyUpdater updater = option.updater;
            // The key bytes are encoded once with CacheKey.CHARSET and stored on the Option, so
            // later digests reuse them.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(CacheKey.CHARSET);
            }
            updater.update(option.keyBytes, value, messageDigest);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return values.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderFactory.create("Options{values=").append(values).append('}').toString();
    }

    /**
     * Copies every entry of the other instance into this one; a key present in both takes the
     * other's value.
     */
    public final void putAll(Options other) {
        values.putAll((androidx.collection.SimpleArrayMap) other.values);
    }
}
