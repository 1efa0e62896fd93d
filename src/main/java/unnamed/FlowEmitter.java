/*
 * Flow collector that is also a ValueFlow, with emit typed to the element type T.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FlowEmitter<T> extends ValueFlow, FlowCollector<T> {
    @Override
    Object emit(T t, Continuation<? super Unit> continuation);
}
