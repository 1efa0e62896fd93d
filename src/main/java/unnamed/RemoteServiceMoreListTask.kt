package unnamed

import com.hihonor.servicecore.utils.LogUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The card list's fetch: asks the repository for the services of one category (and space) and
 * hands them to the listener; any status other than "SUCCESS" goes to onError with that status.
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
        if (result.status == "SUCCESS") {
            listener.onSuccess(result.serviceList ?: emptyList())
        } else {
            listener.onError(result.status)
        }
    }
}
