/*
 * Resolves a Java type parameter reference to its Kotlin type parameter descriptor. The nested
 * resolver is a shared instance that never resolves anything.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

import kotlin.jvm.internal.Intrinsics;

public interface TypeParameterResolver {
    TypeParameterDescriptor resolveTypeParameter(UpperBoundedType upperBoundedType);

    final class NullTypeParameterResolver implements TypeParameterResolver {
        /**
         * A single shared instance, created when the class is loaded.
         */
        public static final NullTypeParameterResolver nullResolver;

        static {
            NullTypeParameterResolver nullTypeParameterResolver = new NullTypeParameterResolver();
            nullResolver = nullTypeParameterResolver;
        }

        @Override
        public final TypeParameterDescriptor resolveTypeParameter(UpperBoundedType javaTypeParameter) {
            Intrinsics.checkNotNullParameter(javaTypeParameter, "javaTypeParameter");
            // Returns null for every non-null argument, so callers must handle an unresolved
            // result.
            return null;
        }
    }
}
