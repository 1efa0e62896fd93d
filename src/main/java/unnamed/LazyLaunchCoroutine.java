/*
 * Holds a coroutine body that is turned into a continuation when the object is built and is
 * started only when a0 runs, so constructing the object does not itself run the block.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

public final class LazyLaunchCoroutine extends z87 {
    public final Continuation<Unit> continuation;

    public LazyLaunchCoroutine(CoroutineContext coroutineContext, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        super(coroutineContext, false);
        this.continuation = dm8.u(block, this, this);
    }

    // Starts the body that was created but not run in the constructor
    @Override
    public final void a0() {
        r6a.y(this.continuation, this);
    }
}
