/*
 * Starts three eBook sync jobs concurrently as children of the given scope and suspends until all
 * three finish.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class RefreshEBookRecordCoroutine(private val manager: RecentServiceManager, private val needSync: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val spOrSave = coroutineScope.async(block = SpOrSaveSyncCoroutine(manager))
        val clickRecord = coroutineScope.async(block = SyncClickRecordCoroutine(manager))
        // needSync is passed through; when it is false this job finishes without syncing.
        val externalRecord = coroutineScope.async(block = SyncExternalRecordCoroutine(needSync, manager))
        // The awaits run in a fixed order, and the first awaited failure is rethrown here.
        spOrSave.await()
        clickRecord.await()
        externalRecord.await()
    }
}
