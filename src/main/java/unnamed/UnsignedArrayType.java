/*
 * Lists Kotlin's four unsigned array classes, each storing the short class name of its ClassId,
 * such as UByteArray from kotlin/UByteArray. The constructor throws if that name is null.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.jvm.internal.Intrinsics;

public enum UnsignedArrayType {
    UBYTEARRAY(ClassId.Companion.fromString("kotlin/UByteArray", false)),
    USHORTARRAY(ClassId.Companion.fromString("kotlin/UShortArray", false)),
    UINTARRAY(ClassId.Companion.fromString("kotlin/UIntArray", false)),
    ULONGARRAY(ClassId.Companion.fromString("kotlin/ULongArray", false));

    public final Name shortClassName;

    UnsignedArrayType(ClassId classId) {
        Name Name = classId.getShortClassName();
        Intrinsics.checkNotNullExpressionValue(Name, "classId.shortClassName");
        this.shortClassName = Name;
    }
}
