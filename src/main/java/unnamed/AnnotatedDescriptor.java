package unnamed;

import java.util.Collection;

public interface AnnotatedDescriptor extends AnnotationSource {
    /**
     * Looks up one annotation by fqName; getAnnotations lists them all.
     */
    Annotation2 findAnnotation(zc2 fqName);

    Collection<Annotation2> getAnnotations();

    void reset();
}
