/*
 * Debounces upstream. A producer forwards each value into a rendezvous channel, and the loop keeps
 * only the newest one. It emits that value when its own timeout passes with no newer value, or
 * when the channel closes. latest holds the pending value, null when there is none, or DONE once
 * upstream ends. Null values travel as NULL and are unwrapped before emit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlinx.coroutines.flow.internal.DONE
import kotlinx.coroutines.flow.internal.NULL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

class DebounceFlowCollector<T>(
    @JvmField val timeoutMillis: (T) -> Long,
    @JvmField val upstream: Flow<T>
) : suspend (CoroutineScope, FlowCollector<T>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope, collector: FlowCollector<T>) {
        // Capacity 0 makes each send wait until the loop receives it.
        val values = scope.produce<Any?>(capacity = 0) {
            upstream.collect { value ->
                // The channel does not accept null, so null values are sent as NULL
                send(value ?: NULL)
            }
        }
        var latest: Any? = null

        // Example: A has a 300 ms timeout and B arrives 100 ms later. A is dropped, and B is
        // emitted 300 ms after it arrived if nothing follows.
        while (latest !== DONE) {
            // Select either a new value or timeout in case latest is present
            var timeout = 0L
            if (latest !== null) {
                timeout = timeoutMillis(latest.unwrap() as T)
                if (timeout < 0) throw IllegalArgumentException("Debounce timeout should not be negative")
                else if (timeout == 0L) {
                    // Zero timeout: emit the latest value right away
                    collector.emit(latest.unwrap() as T)
                    latest = null
                }
            }

            select<Unit> {
                val holder = latest
                if (holder != null) {
                    // Timeout is set
                    onTimeout(timeout) {
                        collector.emit(holder.unwrap() as T) // timeout elapsed, flush
                        latest = null
                    }
                }
                values.onReceiveCatching { it ->
                    if (it.isFailure) {
                        val cause = it.exceptionOrNull()
                        // An upstream failure is rethrown here without flushing the pending value.
                        if (cause != null) throw cause
                        val h = latest
                        if (h != null) collector.emit(h.unwrap() as T) // closed, flush
                        latest = DONE
                        return@onReceiveCatching
                    }
                    latest = it.getOrThrow() // update latest
                }
            }
        }
    }

    /**
     * Turns the NULL marker back into null; other values pass through.
     */
    private fun Any?.unwrap(): Any? = if (this === NULL) null else this
}
