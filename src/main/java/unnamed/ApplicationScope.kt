package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The app-wide coroutine scope: lives as long as the process, a failing child does not cancel the
 * others. Launch on it directly or through [instance].
 */
object ApplicationScope : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Default) {
    @JvmStatic
    val instance: CoroutineScope
        get() = this

    /** The cold-start timings of this process. */
    @JvmStatic
    fun getStartUpStats(): DataLabTime = DataLabTime
}
