/*
 * Type substitution that replaces only keys that are TypeProjectionHolder instances and returns
 * null for every other key.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import kotlin.jvm.internal.Intrinsics;

public final class d70 extends BaseTypeSubstitution {
    @Override
    public final ZipSourceSpec substituteType(final TypeConstructor key) {
        Intrinsics.checkNotNullParameter(key, "key");
        final TypeProjectionHolder typeProjectionHolder = (key instanceof TypeProjectionHolder) ? ((TypeProjectionHolder)key) : null;
        if (typeProjectionHolder == null) {
            return null;
        }
        // A ready projection is replaced by a new kq7 with OUT_VARIANCE over the same type;
        // otherwise the holder's projection is returned as is.
        if (typeProjectionHolder.getProjection().isReady()) {
            return new kq7(Variance.OUT_VARIANCE, typeProjectionHolder.getProjection().getType());
        }
        return typeProjectionHolder.getProjection();
    }
}
