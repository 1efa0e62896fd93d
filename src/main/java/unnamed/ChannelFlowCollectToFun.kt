@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

// Collects the given channel flow into the producer scope passed to the lambda.
internal fun collectToFun(flow: ChannelFlow<Any?>): suspend (ProducerScope<Any?>) -> Unit = {
    flow.collectTo(it)
}
