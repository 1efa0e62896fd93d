/*
 * Constant value for a Kotlin byte: its type is the byte primitive from the module's built-ins,
 * and its text form renders the number as a byte call. For example, (byte) -1 prints as
 * "-1.toByte()".
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import kotlin.jvm.internal.Intrinsics;

public final class ByteValue extends ConstantValue2 {
    public ByteValue(byte value) {
        super(value);
    }

    @Override
    public final KotlinType getType(ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");

        KotlinBuiltIns builtIns = module.getBuiltIns();


        KotlinType found = builtIns.getPrimitiveType(PrimitiveType.BYTE);

        // A missing primitive type is reported with code 56 before failing, so callers never get a
        // null type.
        if (found == null) {
            KotlinBuiltIns.reportNull(56);
            throw null;
        }

        return found;
    }

    @Override
    public final String toString() {
        return ((Number) value).intValue() + ".toByte()";
    }
}
