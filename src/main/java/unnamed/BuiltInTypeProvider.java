/*
 * Supplies a Kotlin type for a constant that carries no value: it passes null to the ConstantValue
 * base and, given a module, reaches the type through a chain of calls on the module descriptor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

import kotlin.jvm.internal.Intrinsics;

public final class BuiltInTypeProvider extends ConstantValue<Void> {
    public BuiltInTypeProvider() {
        super(null);
    }

    @Override
    public KotlinType a(ModuleDescriptor moduleDescriptor) {
        // A null module is rejected at once; a null type from the chain goes to xu3.a and then a
        // NullPointerException, so the method never returns null.
        Intrinsics.checkNotNullParameter(moduleDescriptor, "module");
        SimpleType type = moduleDescriptor.m().p().U0_2(true);
        if (type == null) {
            xu3.a(49);
            throw null;
        }
        return type;
    }
}
