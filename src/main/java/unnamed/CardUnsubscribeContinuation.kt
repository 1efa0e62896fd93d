/*
 * Runs the card unsubscribe request through the repository held by ServiceInfoManager and reports
 * the boolean outcome to the callback.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.servicecard.data.network.model.CardSubscribeRequestBean
import kotlinx.coroutines.CoroutineScope

// Body of the coroutine launched by ServiceInfoManager.cardUnSubscribe
internal class CardUnsubscribeContinuation(
    private val request: CardSubscribeRequestBean,
    private val callback: CardSubscribeResultCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = ServiceInfoManager.serviceCardUseCase.serviceCardRepository.cardUnSubscribe(request)
        // A false result is reported as the UNBIND_FAILED error; complete is called only on true.
        if (result) callback.complete() else callback.doOnError("UNBIND_FAILED")
    }
}
