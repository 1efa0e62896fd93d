package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Launches block in this scope on the given context, started at once.
 */
fun CoroutineScope.launchWithStart(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    launch(context, CoroutineStart.DEFAULT, block)

/**
 * Runs block on the given context and returns its result.
 */
suspend fun <T> withCoroutineContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    withContext(context, block)
