package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DoubleConstantValue extends ConstantValue<Double> {
    public DoubleConstantValue(double d) {
        super(Double.valueOf(d));
    }

    @Override
    public final KotlinType getType(ModuleDescriptor moduleDescriptor) {
        Intrinsics.checkNotNullParameter(moduleDescriptor, "module");
        // If the built-ins return no double type, fail is called, and the method never returns
        // normally.
        TypeBase primitiveType = moduleDescriptor.getBuiltIns().getPrimitiveType(PrimitiveKind.DOUBLE);
        if (primitiveType != null) {
            return primitiveType;
        }
        BuiltIns.fail(61);
        throw null;
    }

    @Override
    public final String toString() {
        return ((Number) this.value).doubleValue() + ".toDouble()";
    }
}
