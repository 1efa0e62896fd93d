package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import java.util.Collection;

public interface AnnotatedDescriptor extends AnnotationSource {
    /**
     * Looks up one annotation by fqName; getAnnotations lists them all.
     */
    Annotation2 findAnnotation(FqName fqName);

    Collection<Annotation2> getAnnotations();

    void reset();
}
