/*
 * Builds a flow whose block gets the collector and runs inside coroutineScope, so the flow
 * completes only after the block's child coroutines finish.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

fun <R> scopedFlow(
    block: suspend CoroutineScope.(FlowCollector<R>) -> Unit
): Flow<R> = flow {
    val collector = this
    coroutineScope {
        block(collector)
    }
}
