package unnamed;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.jvm.internal.Intrinsics;

public enum UnsignedArrayType {
    UBYTEARRAY(ClassId.fromString("kotlin/UByteArray")),
    USHORTARRAY(ClassId.fromString("kotlin/UShortArray")),
    UINTARRAY(ClassId.fromString("kotlin/UIntArray")),
    ULONGARRAY(ClassId.fromString("kotlin/ULongArray"));

    /**
     * Short class name taken from the Kotlin unsigned array's class ID, such as UByteArray.
     */
    public final Name shortClassName;

    UnsignedArrayType(ClassId classId) {
        Name Name = classId.getShortClassName();
        Intrinsics.checkNotNullExpressionValue(Name, "classId.shortClassName");
        this.shortClassName = Name;
    }
}
