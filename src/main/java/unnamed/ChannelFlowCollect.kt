/*
 * Collects a ChannelFlow by running its producer in a child coroutine that writes to a channel.
 * Every received element is then forwarded to the collector. Because of coroutineScope, the
 * function returns only after the producer finishes, and a failure on either side cancels the
 * other.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.internal.ChannelFlow

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * CoroutineStart.ATOMIC makes the producer start running even if the scope is cancelled before it
 * is dispatched.
 */
internal suspend fun <T> ChannelFlow<T>.collectChannel(collector: FlowCollector<T>) = coroutineScope {
    // an optional channel capacity (-3) is produced as a buffered one (-2)
    val channel =
            produce(
                    context = context,
                    capacity = if (capacity == -3) -2 else capacity,
                    onBufferOverflow = onBufferOverflow,
                    start = CoroutineStart.ATOMIC,
                    onCompletion = null,
                    block = collectToFun(this@collectChannel as ChannelFlow<Any?>)
            )
    // The producer block was built from the flow cast to ChannelFlow<Any?>, so the channel is cast
    // back to the element type.
    @Suppress("UNCHECKED_CAST")
    collector.emitAll(channel as ReceiveChannel<T>)
}
