/*
 * Wraps a Kotlin reflection ClassDescriptor so that it serves as both a TypeProvider and a
 * ResourceProvider. Equality, hashing and toString all use that single descriptor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

import kotlin.jvm.internal.Intrinsics;

public final class ClassTypeWrapper implements TypeProvider, ResourceProvider {
    public final ClassDescriptor classDescriptor;
    /**
     * Holds the same reference as classDescriptor; the methods below read only classDescriptor.
     */
    public final ClassDescriptor descriptor;

    public ClassTypeWrapper(ClassDescriptor comparatorContext) {
        this.classDescriptor = comparatorContext;
        this.descriptor = comparatorContext;
    }

    @Override
    public boolean equals(Object obj) {
        ClassDescriptor comparatorContext = this.classDescriptor;
        ClassTypeWrapper classTypeWrapper = null;
        if (obj instanceof ClassTypeWrapper) {
            classTypeWrapper = (ClassTypeWrapper) obj;
        }
        // An argument that is not a ClassTypeWrapper is compared as null. Two wrappers are equal
        // when their descriptors are equal.
        return Intrinsics.areEqual(comparatorContext, classTypeWrapper != null ? classTypeWrapper.classDescriptor : null);
    }

    @Override
    public SimpleType getType() {
        return this.classDescriptor.getDefaultType();
    }

    @Override
    public ClassDescriptor getSettings() {
        return this.classDescriptor;
    }

    @Override
    public int hashCode() {
        // Hashing the same descriptor that equals compares gives equal wrappers equal hash codes.
        return this.classDescriptor.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Class{");
        // The text shows the descriptor's default type inside Class{ and }.
        SimpleType x = this.classDescriptor.getDefaultType();
        sb.append(x);
        sb.append('}');
        return sb.toString();
    }
}
