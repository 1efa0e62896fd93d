package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;

/**
 * Interface to be implemented by annotation descriptors which can be valid or invalid.
 */
public interface ValidityDescriptor extends AnnotationDescriptor {

    boolean isValid();

}
