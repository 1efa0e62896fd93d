/*
 * A retrying Flow: each pass collects the upstream through the library's internal catch helper,
 * which returns null when the upstream completes and the exception otherwise. The file-level
 * suppression is what allows that internal helper to be referenced.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlinx.coroutines.flow.catchImpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Re-collects the upstream after a failure for as long as the predicate allows it
class RetryWhenFlow<T>(
    private val upstream: Flow<T>,
    private val retryPredicate: suspend FlowCollector<T>.(Throwable, Long) -> Boolean
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        var attempt = 0L
        while (true) {
            val throwable =
                upstream.catchImpl(collector) ?: return
            // The attempt count starts at 0 on the first failure, so a third failure passes 2 to
            // the predicate.
            if (retryPredicate(collector, throwable, attempt)) {
                attempt++
            } else {
                throw throwable
            }
        }
    }
}
