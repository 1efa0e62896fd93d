/*
 * Holds a double as a Kotlin compile-time constant value. Its type is the module's built-in Double
 * primitive type, and it prints as Kotlin source text.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import kotlin.jvm.internal.Intrinsics;

public final class DoubleConstantValue extends ConstantValue<Double> {
    public DoubleConstantValue(double d) {
        super(Double.valueOf(d));
    }

    @Override
    public final KotlinType getType(ModuleDescriptor moduleDescriptor) {
        // The type is looked up from the given module's built-ins, so different modules can supply
        // different KotlinType instances. If the lookup returns null, KotlinBuiltIns.fail is
        // called and then null is thrown, so no null type is ever returned.
        Intrinsics.checkNotNullParameter(moduleDescriptor, "module");
        KotlinType primitiveType = moduleDescriptor.getBuiltIns().getPrimitiveType(PrimitiveType.DOUBLE);
        if (primitiveType != null) {
            return primitiveType;
        }
        KotlinBuiltIns.fail(61);
        throw null;
    }

    @Override
    public final String toString() {
        return ((Number) this.value).doubleValue() + ".toDouble()";
    }
}
