/*
 * Type projection that always yields the nullable Any type with out variance, taken from the given
 * built-ins at construction. Refinement returns the same instance, and isReady always answers
 * true.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

import kotlin.jvm.internal.Intrinsics;

public final class NullableAnyStarProjection extends TypeProjectionBase {
    public final SimpleType nullableAnyType;

    public NullableAnyStarProjection(KotlinBuiltIns builtIns) {
        Intrinsics.checkNotNullParameter(builtIns, "kotlinBuiltIns");
        // The type is fetched once and kept, so every getType call returns the same object.
        SimpleType nullableAny = builtIns.getNullableAnyType();
        Intrinsics.checkNotNullExpressionValue(nullableAny, "kotlinBuiltIns.nullableAnyType");
        this.nullableAnyType = nullableAny;
    }

    @Override
    public final ZipSourceSpec setOwner(KotlinTypeRefiner kotlinTypeRefiner) {
        // The refiner is only null-checked; the same instance comes back unchanged.
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        return this;
    }

    @Override
    public final Variance getSource() {
        return Variance.OUT_VARIANCE;
    }

    @Override
    public final KotlinType getType() {
        return this.nullableAnyType;
    }

    @Override
    public final boolean isReady() {
        return true;
    }
}
