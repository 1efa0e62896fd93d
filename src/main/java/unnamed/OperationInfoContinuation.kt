package unnamed

import kotlinx.coroutines.withTimeoutOrNull

/**
 * Gives up after 50 ms, cancelling the load and returning null.
 */
suspend fun fetchOperationInfo(operationName: String) =
    withTimeoutOrNull(50L) {
        EntranceConfigurationManager.loadOperationInfo(operationName)
    }
