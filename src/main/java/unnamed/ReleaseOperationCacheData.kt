package unnamed

import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.sync.withLock

suspend fun OperationService.releaseOperationCacheData() {
    // The service mutex keeps the cache deletion from interleaving with other work holding it.
    mutex.withLock {
        Logger.d("Operationscope", "[5]  releaseOperationCacheData start")
        repository.deleteAll({ }, { repository.clearCache() })
        Logger.d("Operationscope", "[5]  releaseOperationCacheData end")
    }
}
