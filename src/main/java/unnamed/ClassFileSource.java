package unnamed;

/**
 * Class file source identified by the QualifiedName that getClassId returns.
 */
public interface ClassFileSource extends AnnotatedDescriptor, AnnotationSource {
    QualifiedName getClassId();

    void setOnReady(OneArgFunction callback);

    void release();
}
