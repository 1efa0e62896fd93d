/*
 * Deletes all cached operation data from the OperationService repository while holding its mutex.
 * A plain helper launches that suspend call in a given scope and returns the Job.
 */
package unnamed

import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

suspend fun OperationService.releaseOperationCacheData() {
    // Other OperationService work that locks the same mutex cannot overlap the delete.
    mutex.withLock {
        Logger.d("Operationscope", "[5]  releaseOperationCacheData start")
        repository.deleteAll()
        Logger.d("Operationscope", "[5]  releaseOperationCacheData end")
    }
}

/** Launches [releaseOperationCacheData] in [scope] (for Java callers). */
fun launchReleaseOperationCacheData(scope: CoroutineScope, service: OperationService): Job =
    scope.launch { service.releaseOperationCacheData() }
