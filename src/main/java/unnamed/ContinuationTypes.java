package unnamed;

public final class ContinuationTypes {
    /**
     * Names the experimental-package Continuation, not kotlin.coroutines.Continuation.
     */
    public static final QualifiedName continuationClassId = new QualifiedName("kotlin.coroutines.experimental.Continuation");
}
