package unnamed;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ShortValue extends ConstantValue2 {
    @Override
    public final KotlinType getType(ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        BuiltIns builtIns = module.getBuiltIns();
        Objects.requireNonNull(builtIns);
        TypeBase s = builtIns.getPrimitiveType(PrimitiveKind.SHORT);
        // A missing primitive type is reported via reportNull, then throw null raises a
        // NullPointerException.
        if (s == null) {
            BuiltIns.reportNull(57);
            throw null;
        }
        return s;
    }

    public ShortValue(short value) {
        super(value);
    }

    @Override
    public final String toString() {
        // Prints like a Kotlin conversion, e.g. value 7 gives "7.toShort()".
        return ((Number)this.value).intValue() + ".toShort()";
    }
}
