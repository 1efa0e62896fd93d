/*
 * Passes an upstream flow through unchanged while letting kotlinx channel-flow fusion change its
 * context, buffer capacity and overflow policy. create copies the same upstream into a new
 * operator with the fused settings. flowCollect hands the collector straight to the upstream.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;

public final class FlowTransformCollector<T> extends ChannelFlowOperator<T, T> {
    public FlowTransformCollector(Flow flow, int capacity, BufferOverflow onBufferOverflow) {
        // This constructor adds no context of its own; EmptyCoroutineContext is passed to the
        // superclass.
        super(flow, EmptyCoroutineContext.INSTANCE, capacity, onBufferOverflow);
    }

    @Override
    public final ChannelFlow<T> create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        return new FlowTransformCollector<>(this.flow, context, capacity, onBufferOverflow);
    }

    public FlowTransformCollector(Flow<? extends T> flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(flow, context, capacity, onBufferOverflow);
    }

    @Override
    public final Object flowCollect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        Object collect = this.flow.collect(collector, continuation);
        // The suspension marker must be returned as is so the caller suspends; any other result
        // means collection finished and is reported as Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
