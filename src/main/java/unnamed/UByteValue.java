/*
 * Constant value holding an unsigned byte, stored as a signed Byte and printed as Kotlin source;
 * its type is the module's UByte class, or an error type when that class is missing.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import kotlin.jvm.internal.Intrinsics;

public final class UByteValue extends ConstantValue2 {
    public UByteValue(byte b) {
        super(Byte.valueOf(b));
    }

    @Override
    public final String toString() {
        // Prints the signed stored value, so a byte of -1 gives "-1.toUByte()".
        return ((int) ((byte) ((Number) value).intValue())) + ".toUByte()";
    }

    @Override
    public final KotlinType getType(ModuleDescriptor moduleDescriptor) {
        Intrinsics.checkNotNullParameter(moduleDescriptor, "module");
        ClassDescriptor context = FindClassInModule.findClass(moduleDescriptor, ((BuiltinNames.FqNames) null).uByte);
        TypeBase defaultType = context != null ? context.getDefaultType() : null;
        if (defaultType != null) {
            return defaultType;
        }
        return ErrorTypes.createErrorType(ErrorKind.NOT_FOUND_UNSIGNED_TYPE, "UByte");
    }
}
