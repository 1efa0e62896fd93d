package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class FlowBuilder<T> extends BaseFlow<T> {
    public final Function2<FlowSink<? super T>, Continuation<? super Unit>, Object> block;

    /**
     * Stores block with its wildcard types cast away. Nothing here invokes it.
     */
    public FlowBuilder(Function2<? super FlowSink<? super T>, ? super Continuation<? super Unit>, ?> block) {
        this.block = (Function2) block;
    }
}
