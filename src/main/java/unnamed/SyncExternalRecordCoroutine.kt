/*
 * Syncs external eBook records through the manager's provider only when needSync is true.
 * Otherwise it returns at once without calling the provider.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class SyncExternalRecordCoroutine(private val needSync: Boolean, private val manager: RecentServiceManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (needSync) {
            manager.eBookServiceProvider.synchronizeExternalRecord()
        }
    }
}
