/*
 * Defines a coroutine context element with one shared static key, so a coroutine context holds at
 * most one ContextElement and lookups by KEY find it.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;

public final class ContextElement extends AbstractCoroutineContextElement {
    public static final ContextKey KEY = new ContextKey();

    public ContextElement() {
        super(KEY);
    }

    public static final class ContextKey implements kotlin.coroutines.CoroutineContext.Key<ContextElement> {
    }
}
