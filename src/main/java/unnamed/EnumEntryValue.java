/*
 * Represents a constant naming one entry of an enum class, stored as a pair of the class id and
 * the entry name. Its type is resolved against a module. The class is looked up across the
 * module's dependencies, and its default type is used when it is an enum class. Otherwise an error
 * type of kind ERROR_ENUM_TYPE carrying both names is returned.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class EnumEntryValue extends ConstantValue<Pair<? extends ClassId, ? extends Name>> {

    public final ClassId enumClassId;

    public final Name enumEntryName;

    public EnumEntryValue(ClassId classId, Name key2) {
        super(new Pair<>(classId, key2));
        this.enumClassId = classId;
        this.enumEntryName = key2;
    }

    @Override
    public final KotlinType getType(ModuleDescriptor module) {
        KotlinType errorType = null;
        Intrinsics.checkNotNullParameter(module, "module");
        ClassDescriptor findNonGenericClassAcrossDependencies = FindClassInModuleKt.findClassAcrossModuleDependencies(module, this.enumClassId);
        if (findNonGenericClassAcrossDependencies != null) {
            // A class that is found but is not an enum is treated the same as a missing one, so
            // both fall through to the error type.
            if (!DescriptorUtils.isEnumClass(findNonGenericClassAcrossDependencies)) {
                findNonGenericClassAcrossDependencies = null;
            }
            if (findNonGenericClassAcrossDependencies != null) {
                errorType = findNonGenericClassAcrossDependencies.getDefaultType();
            }
        }
        if (errorType == null) {
            String classId = this.enumClassId.toString();
            Intrinsics.checkNotNullExpressionValue(classId, "enumClassId.toString()");
            String key2 = this.enumEntryName.toString();
            Intrinsics.checkNotNullExpressionValue(key2, "enumEntryName.toString()");
            // The error type keeps the full class id text and the entry name, so the failed lookup
            // stays identifiable.
            errorType = ErrorUtils.createErrorType(ErrorTypeKind.ERROR_ENUM_TYPE, classId, key2);
        }
        return errorType;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.enumClassId.getShortClassName());
        sb.append('.');
        sb.append(this.enumEntryName);
        return sb.toString();
    }
}
