/*
 * A Glide transformation that returns the given resource unchanged, whatever the size; one shared
 * instance serves all types.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Transformation;

public final class IdentityTransform<T> implements Transformation<T> {
    public static final IdentityTransform instance = new IdentityTransform<>();

    /**
     * Adds nothing to the digest, so the transformation leaves the disk cache key as it is.
     */
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public final Resource<T> transform(Context context, Resource<T> resource, int i, int i2) {
        return resource;
    }
}
