/*
 * Shared function that narrows a coroutine context element to CloseableKeyedElement and returns
 * null for any other element.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InstanceFilter extends Lambda implements Function1 {
    public static final InstanceFilter INSTANCE = new InstanceFilter();

    public InstanceFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not an Element throws ClassCastException here.
        kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) obj;
        return element instanceof CloseableKeyedElement ? (CloseableKeyedElement) element : null;
    }
}
