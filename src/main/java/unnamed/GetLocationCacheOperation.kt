package unnamed

import kotlinx.coroutines.withTimeout

suspend fun getLocationCacheOperation(entity: String): Any? {
    // Throws TimeoutCancellationException if the cache read takes over 50 ms.
    return withTimeout(50L) {
            OperationInfoFetcher(entity).getOperationCache()
    }
}
