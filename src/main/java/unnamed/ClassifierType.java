/*
 * Holds a classifier descriptor, its type arguments and a link to another ClassifierType as the
 * outer type, so nested types can form a chain.
 */
package unnamed;

import java.util.List;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters;

public final class ClassifierType {
    public final ClassifierDescriptorWithTypeParameters classifierDescriptor;
    public final List<ZipSourceSpec> arguments;
    public final ClassifierType outerType;

    public ClassifierType(ClassifierDescriptorWithTypeParameters classifierDescriptor, List<? extends ZipSourceSpec> arguments, ClassifierType outerType) {
        this.classifierDescriptor = classifierDescriptor;
        // Stores the caller's list itself rather than a copy.
        this.arguments = (List<ZipSourceSpec>) arguments;
        this.outerType = outerType;
    }
}
