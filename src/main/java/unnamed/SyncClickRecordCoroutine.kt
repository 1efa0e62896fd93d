/*
 * Coroutine body that syncs eBook click records through the manager's provider.
 * RefreshEBookRecordCoroutine runs it concurrently with two other jobs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class SyncClickRecordCoroutine(private val manager: RecentServiceManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.eBookServiceProvider.synchronizeClickRecord()
    }
}
