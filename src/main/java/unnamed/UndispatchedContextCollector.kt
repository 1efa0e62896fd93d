@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

class UndispatchedContextCollector<T>(
    collector: FlowCollector<T>,
    private val collectContext: CoroutineContext
) : FlowCollector<T> {
    // thread context elements of collectContext, computed once
    private val collectState = threadContextElements(collectContext)

    // emits to the downstream collector; created once and reused for every value
    private val emitAction: suspend (T) -> Unit = { collector.emit(it) }

    /**
     * Each value goes through runWithLock with the same context, the precomputed thread state and
     * one reused lambda. Nothing is allocated per value.
     */
    override suspend fun emit(value: T): Unit =
        withContextUndispatched(collectContext, value, collectState, emitAction)
}
