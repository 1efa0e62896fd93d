/*
 * Adapts a SendChannel to the FlowCollector interface so each emitted value is sent downstream.
 */
package unnamed;

import kotlinx.coroutines.channels.SendChannel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowCollectorAdapter<T> implements FlowCollector<T> {

    public final SendChannel<T> downstream;

    public FlowCollectorAdapter(SendChannel<? super T> downstream) {
        this.downstream = (SendChannel<T>) downstream;
    }

    @Override
    public final Object emit(T value, Continuation<? super Unit> continuation) {
        Object result = downstream.send(value, continuation);
        // Passes the suspension marker through so the caller suspends until send resumes;
        // otherwise the emission has completed.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
