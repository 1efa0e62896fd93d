package unnamed

import com.hihonor.servicecore.reddot.bean.ActivitiesInfo
import com.hihonor.servicecore.reddot.bean.RedDotRequest
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class QueryOperationListCoroutine(
    private val service2: OperationService,
    private val request: RedDotRequest,
    private val tag: String
) {
    /** Launches [invoke] in [scope] (for Java callers). */
    fun launchIn(scope: CoroutineScope): Job = scope.launch { invoke() }

    suspend fun invoke() {
        // Only one query runs at a time; the lock is released even if the query fails
        service2.mutex.withLock {
            // Stays true while the query runs and listeners are notified, and is reset only at the
            // end.
            service2.initialized.set(true)
            Logger.d("Operationscope", "[2] queryOperationListInf start")

            val result = service2.repository.safeApiCall(
                { Logger.e("Operationscope", "queryOperationListInfoFromCloud fail:$it") },
                { operationQueryCoroutine(service2.repository, request) }
            )

            // A result that is null or not ActivitiesInfo gives null here, and listeners are then
            // told false.
            val getData = result as? ActivitiesInfo

            OperationPreferences.getInstance(service2.context)
            Logger.d("Operationscope", "queryOperationListInf ${tag} getData = ${getData}")

            if (getData != null) service2.processActivityInfo(getData)

            Logger.d("Operationscope", "queryOperationListInf wrCallBacks.size = ${service2.listeners.size}")
            // Collected references are skipped. Clearing afterwards means each listener is told
            // true at most once.
            service2.listeners.forEach { ref ->
                ref.get()?.invoke(getData != null)
            }
            service2.listeners.clear()
            service2.initialized.set(false)
            Logger.d("Operationscope", "[2] queryOperationListInf end")
        }
    }
}
