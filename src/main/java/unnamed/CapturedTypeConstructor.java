/*
 * Type constructor in Kotlin reflection's type model, built around one type projection. Its single
 * supertype comes from that projection: the projected type when the projection's variance is OUT,
 * otherwise the nullable Any type. The built-ins for that fallback come from the projected type's
 * own constructor. It declares no type parameters, reports false from d and returns null from a.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CapturedTypeConstructor implements f70 {
    public SupertypeList supertypes;
    public final ZipSourceSpec projection;

    @Override
    public final ZipSourceSpec e() {
        return this.projection;
    }

    public CapturedTypeConstructor(ZipSourceSpec typeProjection) {
        Intrinsics.checkNotNullParameter(typeProjection, "projection");
        this.projection = typeProjection;
        typeProjection.getSource();
    }

    @Override
    public final Collection<KotlinType> b() {
        KotlinType type;
        // For a projection with OUT variance over a type T, the supertype is T; for IN or
        // INVARIANT projections it is nullable Any.
        if (this.projection.getSource() == Variance.OUT_VARIANCE) {
            type = this.projection.getType();
        } else {
            type = this.m().getNullableAnyType();
        }

        Intrinsics.checkNotNullExpressionValue(type, "if (projection.projectio\u2026 builtIns.nullableAnyType");
        return CloudAccountHelper.singletonList2(type);
    }

    @Override
    public final KotlinBuiltIns m() {
        KotlinBuiltIns builtIns = this.projection.getType().N0().m();
        Intrinsics.checkNotNullExpressionValue(builtIns, "projection.type.constructor.builtIns");
        return builtIns;
    }

    @Override
    public final boolean d() {
        return false;
    }

    @Override
    public final String toString() {
        return StringBuilderFactory.create("CapturedTypeConstructor(").append(this.projection).append(')').toString();
    }

    @Override
    public final yj0 a() {
        return null;
    }

    @Override
    public final List<TypeParameterDescriptor> getParameters() {
        return zj1.a;
    }

}
