/*
 * Hook that maps a computed type to another type within a given context.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public interface TypeTransformer {
    TypeBase transform(TypeContext context, TypeBase typeBase);

    /**
     * No-op transformer: ignores the context, returns the computed type unchanged and rejects
     * null.
     */
    final class IdentityTypeTransformer implements TypeTransformer {
        public static final IdentityTypeTransformer INSTANCE = new IdentityTypeTransformer();

        @Override
        public final TypeBase transform(TypeContext context, TypeBase computedType) {
            Intrinsics.checkNotNull(computedType, "computedType");
            return computedType;
        }
    }
}
