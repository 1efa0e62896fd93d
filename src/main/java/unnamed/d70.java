package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class d70 extends BaseTypeSubstitution {
    @Override
    public final ZipSourceSpec substituteType(final kp7 key) {
        Intrinsics.checkNotNullParameter(key, "key");
        final TypeProjectionHolder typeProjectionHolder = (key instanceof TypeProjectionHolder) ? ((TypeProjectionHolder)key) : null;
        if (typeProjectionHolder == null) {
            return null;
        }
        if (typeProjectionHolder.getProjection().isReady()) {
            return new kq7(dw7.OUT_VARIANCE, typeProjectionHolder.getProjection().getType());
        }
        return typeProjectionHolder.getProjection();
    }
}
