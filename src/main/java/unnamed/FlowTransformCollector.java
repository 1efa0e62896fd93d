package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class FlowTransformCollector<T> extends gh0<T, T> {
    public FlowTransformCollector(ha2 flow, int capacity, rx onBufferOverflow) {
        // Starts with uj1.a as its context. d swaps in a new context, capacity and overflow while
        // keeping the same upstream flow.
        super(flow, EmptyCoroutineContext.INSTANCE, capacity, onBufferOverflow);
    }

    @Override
    public final eh0<T> d(CoroutineContext context, int capacity, rx onBufferOverflow) {
        return new FlowTransformCollector<>(this.d, context, capacity, onBufferOverflow);
    }

    public FlowTransformCollector(ha2<? extends T> flow, CoroutineContext context, int capacity, rx onBufferOverflow) {
        super(flow, context, capacity, onBufferOverflow);
    }

    @Override
    public final Object e(ia2<? super T> collector, Continuation<? super Unit> continuation) {
        // Collects upstream directly; any result other than COROUTINE_SUSPENDED becomes ct7.a.
        Object collect = this.d.a(collector, continuation);
        return collect == nr0.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
