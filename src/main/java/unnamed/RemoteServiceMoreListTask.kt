package unnamed

import com.hihonor.servicecore.utils.LogUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The card list's fetch: asks the repository for the services of one category (and space) and
 * hands them to the listener, else the stored list of the category; with neither, onError gets the
 * fetch's status.
 */
class RemoteServiceMoreListTask(
    private val repository: CardShelfRepository,
    private val categoryCode: String,
    private val spaceCode: String?,
    private val listener: ResultCallBackListener,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = repository.remoteCardShelfMoreAsync(categoryCode, spaceCode)
        LogUtils.d("remoteServiceMoreList status = ${result.status}")
        val remoteList = result.serviceList
        if (result.status == "SUCCESS" && !remoteList.isNullOrEmpty()) {
            listener.onSuccess(remoteList)
            return
        }
        // As the shelf's use case does: without a fresh list (same data, no network, server
        // error) the category's list stored by the last successful fetch is shown.
        val localList = repository.localCardShelfMoreList(categoryCode)
        if (!localList.isNullOrEmpty()) {
            listener.onSuccess(localList)
        } else {
            listener.onError(result.status)
        }
    }
}
