/*
 * In onSubscription, wraps this collector in kotlinx's internal SafeCollector bound to the
 * caller's coroutine context. It releases that collector's intercepted continuation in a finally
 * block. Both onSubscription and emit end by throwing NullPointerException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlinx.coroutines.flow.internal.SafeCollector

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector

class SubscribedFlowCollector<T> : FlowCollector<T> {

    suspend fun onSubscription() {
        val safeCollector = SafeCollector<T>(this, coroutineContext)
        try {
            throw NullPointerException()
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    override suspend fun emit(value: T) {
        throw NullPointerException()
    }
}
