/*
 * A deferred type lookup used by the array constants when no module is known at creation time. It
 * stores a primitive component type and, when given a ModuleDescriptor, returns that module's
 * built-in primitive array type for it.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArrayElementTypeResolver extends Lambda implements Function1 {
    public final PrimitiveType componentType;

    /**
     * Called by createArray when no module is available, so that only the component type is kept.
     */
    public ArrayElementTypeResolver(PrimitiveType primitiveKind) {
        super(1);
        this.componentType = primitiveKind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ModuleDescriptor moduleDescriptor = (ModuleDescriptor) obj;
        // A null module is rejected, because the built-ins are read from it.
        Intrinsics.checkNotNullParameter(moduleDescriptor, "it");
        SimpleType primitiveArrayType = moduleDescriptor.getBuiltIns().getPrimitiveArrayKotlinType(this.componentType);
        // The looked-up type must be non-null; otherwise this check throws instead of returning
        // null.
        Intrinsics.checkNotNullExpressionValue(primitiveArrayType, "it.builtIns.getPrimitive\u2026KotlinType(componentType)");
        return primitiveArrayType;
    }
}
