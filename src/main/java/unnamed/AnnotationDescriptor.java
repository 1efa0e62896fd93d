package unnamed;

import java.util.Map;

public interface AnnotationDescriptor {

    /**
     * Returns null when no annotation class is found or when that class is an error type.
     * Otherwise it returns the class's FqName.
     */
    public final class ClassIdResolver {
        public static FqName resolveClassId(AnnotationDescriptor annotationDescriptor) {
            ComparatorContext annotationClass = DescriptorUtils2.annotationClassOf(annotationDescriptor);
            if (annotationClass == null) {
                return null;
            }
            FqName fqName = null;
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
