/*
 * Cache key built from a source key and a signature key. Two keys match only when both parts
 * match, and the disk-cache digest is fed from both parts in turn.
 */
package unnamed;

import java.security.MessageDigest;

public final class DataCacheKey implements CacheKey {
    public final CacheKey signature;
    public final CacheKey sourceKey;

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderFactory.create("DataCacheKey{sourceKey=");
        builder.append(this.sourceKey);
        builder.append(", signature=");
        builder.append(this.signature);
        builder.append('}');
        return builder.toString();
    }

    public DataCacheKey(CacheKey sourceKey, CacheKey signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DataCacheKey)) {
            return false;
        }
        DataCacheKey dataCacheKey = (DataCacheKey) o;
        // Both fields are dereferenced, so neither may be null.
        return this.sourceKey.equals(dataCacheKey.sourceKey) && this.signature.equals(dataCacheKey.signature);
    }

    @Override
    public int hashCode() {
        // Both parts contribute, with the source key weighted by 31, which keeps the hash
        // consistent with equals.
        return this.signature.hashCode() + (this.sourceKey.hashCode() * 31);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The source key is fed first. Swapping the two calls would change the resulting digest
        // and so the disk cache entry it names.
        this.sourceKey.updateDiskCacheKey(messageDigest);
        this.signature.updateDiskCacheKey(messageDigest);
    }
}
