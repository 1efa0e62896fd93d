/*
 * Coroutine body that runs the eBook provider's getSpOrSaveSpAndSynchronize step. It is one of
 * three jobs that RefreshEBookRecordCoroutine starts.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class SpOrSaveSyncCoroutine(private val manager: RecentServiceManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.eBookServiceProvider.getSpOrSaveSpAndSynchronize()
    }
}
