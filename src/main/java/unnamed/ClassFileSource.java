package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Class file source identified by the QualifiedName that getClassId returns.
 */
public interface ClassFileSource extends AnnotatedDescriptor, AnnotationSource {
    QualifiedName getClassId();

    void setOnReady(Function1 callback);

    void release();
}
