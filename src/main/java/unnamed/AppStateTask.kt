package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Started by TrackManagerImpl.onAppStateChanged ("0" front, "1" back): reports the app status
 * event (trackAppStatusCoroutine).
 */
class AppStateTask(
    private val state: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        trackAppStatusCoroutine(state)
    }
}
