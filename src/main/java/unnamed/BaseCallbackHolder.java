package unnamed;

/**
 * Abstract base that adds no members to AnnotationSource.
 */
public abstract class BaseCallbackHolder implements AnnotationSource {}
