package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

/**
 * The process-wide scope (main thread, one failing child does not cancel the others).
 */
fun appScope(): CoroutineScope = applicationScope
