/*
 * Keys a coroutine context element of the narrower type E under a broader base key. It keeps a
 * caller-supplied cast function and resolves the outermost plain key that the chain of keys sits
 * under.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;

public abstract class ContextKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    public final Function1<CoroutineContext.Element, E> safeCast;
    public final CoroutineContext.Key<?> topLevelKey;

    public ContextKey(CoroutineContext.Key<B> baseKey, Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        Intrinsics.checkNotNullParameter(safeCast, "safeCast");
        // The cast only narrows the generic type; no check happens here.
        this.safeCast = (Function1<CoroutineContext.Element, E>) safeCast;
        // If the base key is itself a ContextKey, its already-resolved top key is reused, so
        // nesting collapses to one root: with plain key A, B built on A and C built on B,
        // C.topLevelKey is A, not B.
        this.topLevelKey = baseKey instanceof ContextKey ? ((ContextKey) baseKey).topLevelKey : baseKey;
    }
}
