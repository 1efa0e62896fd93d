/*
 * Suspending collect that sends values of type T to a FlowCollector.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ValueFlow<T> {
   Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation);
}
