package unnamed

import kotlin.coroutines.coroutineContext

abstract class AbstractFlow<T> : Flow<T> {

    // Runs the flow's block through a SafeCollector, which is always released afterwards
    public final override suspend fun collect(collector: FlowCollector<T>) {
        // The wrapper keeps the coroutine context captured when collection starts.
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            (this as SafeFlow<T>).block.invoke(safeCollector)
        } finally {
            // Runs even when the block throws or is cancelled.
            safeCollector.releaseIntercepted()
        }
    }
}
