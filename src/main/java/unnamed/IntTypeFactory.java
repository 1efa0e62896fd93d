/*
 * Passes an int to vc3 and answers a(module) with the module's built-in Int type, whatever that
 * int is. A null module fails the Kotlin null check before any lookup.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

import kotlin.jvm.internal.Intrinsics;

public final class IntTypeFactory extends vc3 {
    public IntTypeFactory(int value) {
        super(value);
    }

    @Override
    public final KotlinType a(ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        SimpleType intType = module.m().o();
        Intrinsics.checkNotNullExpressionValue(intType, "module.builtIns.intType");
        return intType;
    }
}
