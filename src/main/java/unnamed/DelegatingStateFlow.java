/*
 * Wraps an existing StateFlow and forwards collection and value reads to it unchanged, so callers
 * see the wrapped flow's current value and emissions under this type. The b override passes this
 * wrapper, together with the given context, capacity and overflow policy, to qt1.b and returns
 * that result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class DelegatingStateFlow<T> implements StateFlow<T>, Flow<T>, yg2<T> {
    public final StateFlow<T> delegate;

    public DelegatingStateFlow(StateFlow delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        return this.delegate.collect(flowCollector, continuation);
    }

    @Override
    public Flow<T> b(CoroutineContext context, int capacity, BufferOverflow overflow) {
        return qt1.b(this, context, capacity, overflow);
    }

    @Override
    public T getValue() {
        return this.delegate.getValue();
    }
}
