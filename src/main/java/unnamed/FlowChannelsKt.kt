/*
 * Copies every value from a receive channel into a flow collector until the channel closes. A
 * close cause or emit failure is thrown again, and the channel can optionally be cancelled on
 * exit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlinx.coroutines.channels.cancelConsumed
import kotlinx.coroutines.flow.ThrowingCollector

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

public suspend fun <T> FlowCollector<T>.emitAll(channel: ReceiveChannel<T>, closeOnCompletion: Boolean) {
    var exception: Throwable? = null
    try {
        // A collector that has already failed must not receive further values
        if (this is ThrowingCollector) {
            throw this.e
        }
        while (true) {
            val receive = channel.receiveCatching()
            if (!receive.isClosed) {
                this.emit(receive.getOrThrow())
            } else {
                // A normal close ends the loop, while a close with a cause throws that cause.
                receive.exceptionOrNull()?.let { throw it }
                break
            }
        }
    } catch (e: Throwable) {
        // The failure is recorded so the finally block can pass it to cancelConsumed as the cancel
        // cause.
        exception = e
        throw e
    } finally {
        if (closeOnCompletion) {
            channel.cancelConsumed(exception)
        }
    }
}
