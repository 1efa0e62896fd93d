/*
 * Immutable triple that ties a type parameter to its in and out projection types.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import kotlin.jvm.internal.Intrinsics;

public final class TypeProjectionPair {
    public final TypeParameterDescriptor typeParameter;
    public final KotlinType inProjection;
    public final KotlinType outProjection;

    public TypeProjectionPair(TypeParameterDescriptor typeParameterDescriptor, KotlinType inType, KotlinType outType) {
        // All three arguments are checked for null, each reported by its own name, before any
        // field is set.
        Intrinsics.checkNotNullParameter(typeParameterDescriptor, "typeParameter");
        Intrinsics.checkNotNullParameter(inType, "inProjection");
        Intrinsics.checkNotNullParameter(outType, "outProjection");
        this.typeParameter = typeParameterDescriptor;
        this.inProjection = inType;
        this.outProjection = outType;
    }
}
