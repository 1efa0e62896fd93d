/*
 * FlowCollector accepting any element type, with a single emit method that takes a value and a
 * continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NoOpFlowCollector implements FlowCollector<Object> {
    @Override // unnamed.FlowCollector
    public final Object emit(Object obj, Continuation<? super Unit> continuation) {
        throw null;
    }
}
