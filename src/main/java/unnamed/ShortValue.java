/*
 * A Kotlin reflection constant holding a short value. getType resolves the module's built-in Short
 * type, and toString prints the value in Kotlin source form.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ShortValue extends ConstantValue2 {
    @Override
    public final KotlinType getType(ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        KotlinBuiltIns builtIns = module.getBuiltIns();
        Objects.requireNonNull(builtIns);
        KotlinType s = builtIns.getPrimitiveType(PrimitiveType.SHORT);
        if (s == null) {
            KotlinBuiltIns.reportNull(57);
            throw null;
        }
        return s;
    }

    public ShortValue(short value) {
        super(value);
    }

    @Override
    public final String toString() {
        // The value is printed as an int with ".toShort()" appended, so 5 gives "5.toShort()" and
        // -3 gives "-3.toShort()".
        return ((Number)this.value).intValue() + ".toShort()";
    }
}
