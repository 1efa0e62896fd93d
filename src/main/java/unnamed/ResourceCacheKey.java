/*
 * Cache key for a decoded, transformed image, built from the source key, signature, target size,
 * optional transformation, decoded class and options. equals and hashCode compare and hash these
 * fields in memory, while updateDiskCacheKey feeds them into a MessageDigest for the disk key. The
 * bytes of each class name are kept in a static bounded cache, so repeated keys skip the string
 * encoding.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class ResourceCacheKey implements CacheKey {

    /**
     * Static, so every key shares these cached class-name bytes.
     */
    public static final BoundedCache<Class<?>, byte[]> classNameBytesCache = new BoundedCache<>(50L);

    public final ArrayPool arrayPool;
    public final CacheKey sourceKey;
    public final CacheKey signature;
    public final int width;
    public final int height;
    public final ImageTransformation<?> transformation;
    public final Class<?> decodedResourceClass;
    public final Options options;

    public ResourceCacheKey(ArrayPool arrayPool, CacheKey sourceKey, CacheKey signature, int width,
                     int height, ImageTransformation<?> transformation, Class<?> decodedResourceClass,
                     Options options) {
        this.arrayPool = arrayPool;
        this.sourceKey = sourceKey;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.transformation = transformation;
        this.decodedResourceClass = decodedResourceClass;
        this.options = options;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ResourceCacheKey) {
            ResourceCacheKey other = (ResourceCacheKey) o;
            // Only transformation may be null, hence the null-safe check; the other fields are
            // called directly and must not be null.
            return height == other.height
                    && width == other.width
                    && HashUtil.nullSafeEquals(transformation, other.transformation)
                    && decodedResourceClass.equals(other.decodedResourceClass)
                    && sourceKey.equals(other.sourceKey)
                    && signature.equals(other.signature)
                    && options.equals(other.options);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = sourceKey.hashCode();
        result = 31 * result + signature.hashCode();
        result = 31 * result + width;
        result = 31 * result + height;
        // A null transformation adds no term, and equals treats two nulls as equal, so equal keys
        // still hash alike.
        if (transformation != null) {
            result = 31 * result + transformation.hashCode();
        }
        result = 31 * result + decodedResourceClass.hashCode();
        result = 31 * result + options.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ResourceCacheKey{"
                + "sourceKey="
                + sourceKey
                + ", signature="
                + signature
                + ", width="
                + width
                + ", height="
                + height
                + ", decodedResourceClass="
                + decodedResourceClass
                + ", transformation='"
                + transformation
                + '\''
                + ", options="
                + options
                + '}';
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Buffer borrowed from the pool and returned at the end; the two putInt calls need at
        // least 8 bytes.
        byte[] dimensions = (byte[]) arrayPool.acquire();
        // Writes width and then height big-endian into the first 8 bytes, and the array() result
        // is discarded. Example: width 100 and height 50 give 00 00 00 64 00 00 00 32.
        ByteBuffer.wrap(dimensions).putInt(width).putInt(height).array();
        // The order is signature, source, size, transformation, options, class name; changing it
        // changes every disk key.
        signature.updateDiskCacheKey(messageDigest);
        sourceKey.updateDiskCacheKey(messageDigest);
        messageDigest.update(dimensions);
        if (transformation != null) {
            transformation.updateDiskCacheKey(messageDigest);
        }
        options.updateDiskCacheKey(messageDigest);

        byte[] resourceClassBytes = (byte[]) classNameBytesCache.get(decodedResourceClass);
        // The first use of a class encodes its name and stores it, and later keys reuse those
        // bytes.
        if (resourceClassBytes == null) {
            resourceClassBytes = decodedResourceClass.getName().
                    getBytes(CHARSET);
            classNameBytesCache.put(decodedResourceClass, resourceClassBytes);
        }
        messageDigest.update(resourceClassBytes);

        // Returns the buffer so the pool can reuse it.
        arrayPool.release(dimensions);
    }
}
