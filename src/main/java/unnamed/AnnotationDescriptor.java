/*
 * Describes an annotation by its qualified name, source element, type and named constant
 * arguments; the nested resolver derives a qualified name from the annotation's class instead.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;

import java.util.Map;

public interface AnnotationDescriptor {

    public final class ClassIdResolver {
        /**
         * Returns null when no annotation class is found or when that class is an error class;
         * otherwise returns the name DescriptorUtils2.fqNameOf gives for it.
         */
        public static FqName resolveClassId(AnnotationDescriptor annotationDescriptor) {
            ClassDescriptor annotationClass = DescriptorUtils2.annotationClassOf(annotationDescriptor);
            if (annotationClass == null) {
                return null;
            }
            FqName fqName = null;
            // An error class counts as absent, so it yields null rather than a name.
            if (ErrorUtils.isError(annotationClass)) {
                annotationClass = null;
            }
            if (annotationClass != null) {
                fqName = DescriptorUtils2.fqNameOf(annotationClass);
            }
            return fqName;
        }
    }

    FqName getFqName();

    SourceElement getSource();

    KotlinType getType();

    Map<Name, ConstantValue<?>> getValueArguments();
}
