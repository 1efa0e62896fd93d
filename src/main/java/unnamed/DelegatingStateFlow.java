package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Collection and getValue go to the delegate. b builds a new flow with this object as its source.
 */
public final class DelegatingStateFlow<T> implements t97<T>, ha2<T>, yg2<T> {
    public final t97<T> delegate;

    public DelegatingStateFlow(t97 delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object a(ia2 flowCollector, Continuation continuation) {
        return this.delegate.a(flowCollector, continuation);
    }

    @Override
    public ha2<T> b(CoroutineContext context, int capacity, rx overflow) {
        return qt1.b(this, context, capacity, overflow);
    }

    @Override
    public T getValue() {
        return this.delegate.getValue();
    }
}
