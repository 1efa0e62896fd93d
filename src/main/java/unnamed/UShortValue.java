/*
 * Holds a short constant typed as unsigned: getType looks up the UShort class across the module's
 * dependencies and returns its default type, or a NOT_FOUND_UNSIGNED_TYPE error type when the
 * class is not found.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

import kotlin.jvm.internal.Intrinsics;

public final class UShortValue extends ConstantValue2 {

    @Override
    public final TypeRef getType(ModuleInfo module) {
        Intrinsics.checkNotNullParameter(module, "module");
        ClassDescriptor findClassAcrossModuleDependencies = ModuleClassLookup.findClassAcrossModuleDependencies(module, BuiltInNames.Ids.uShort);
        SimpleTypeRef classifierDescriptorType = null;
        if (findClassAcrossModuleDependencies != null) {
            classifierDescriptorType = findClassAcrossModuleDependencies.getDefaultType();
        }

        if (classifierDescriptorType == null) {
            return ErrorTypeFactory.create(ErrorKind.NOT_FOUND_UNSIGNED_TYPE, "UShort");
        }

        return classifierDescriptorType;
    }

    public UShortValue(short value) {
        super(Short.valueOf(value));
    }

    @Override
    public final String toString() {
        // intValue sign-extends the stored short, so a value of -1 prints as "-1.toUShort()", not
        // 65535.
        return ((Number) value).intValue() + ".toUShort()";
    }
}
