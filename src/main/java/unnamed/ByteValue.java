package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ByteValue extends ConstantValue2 {
    public ByteValue(byte value) {
        super(value);
    }

    @Override
    public final KotlinType getType(ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");

        BuiltIns builtIns = module.getBuiltIns();


        TypeBase found = builtIns.getPrimitiveType(PrimitiveKind.BYTE);

        // A missing builtin byte type is reported before throwing, so getType never returns null.
        if (found == null) {
            BuiltIns.reportNull(56);
            throw null;
        }

        return found;
    }

    @Override
    public final String toString() {
        // Renders as a Kotlin literal, so 5 becomes "5.toByte()".
        return ((Number) value).intValue() + ".toByte()";
    }
}
