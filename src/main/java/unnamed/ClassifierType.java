package unnamed;

import java.util.List;

/**
 * Pairs a classifier descriptor with its argument list, stored as given, and a ClassifierType for
 * outerType.
 */
public final class ClassifierType {
    public final TypeClassifierDescriptor classifierDescriptor;
    public final List<ZipSourceSpec> arguments;
    public final ClassifierType outerType;

    public ClassifierType(TypeClassifierDescriptor classifierDescriptor, List<? extends ZipSourceSpec> arguments, ClassifierType outerType) {
        this.classifierDescriptor = classifierDescriptor;
        this.arguments = (List<ZipSourceSpec>) arguments;
        this.outerType = outerType;
    }
}
