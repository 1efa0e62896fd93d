/*
 * Holds the qualified name of the experimental coroutines Continuation type as a shared constant.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class ContinuationTypes {
    public static final FqName continuationClassId = new FqName("kotlin.coroutines.experimental.Continuation");
}
