/*
 * Cold Flow built from a suspending block: each collection runs the stored block once with that
 * collector, so every collector gets its own run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.AbstractFlow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowBuilder<T> extends AbstractFlow<T> {
    public final Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object> block;

    /**
     * Stores block with its wildcard types cast away. It is invoked by collectSafely.
     */
    public FlowBuilder(Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ?> block) {
        this.block = (Function2) block;
    }

    @Override
    public Object collectSafely(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        // Returns the block's result as is, which is the coroutine suspension marker when the
        // block suspends.
        return block.invoke(collector, continuation);
    }
}
