/*
 * Runs a card subscribe request through the service card repository. A true result calls the
 * callback's complete, a false one calls doOnError with "BIND_FAILED".
 */
package unnamed

import com.hihonor.servicecardcenter.feature.servicecard.data.network.model.CardSubscribeRequestBean
import com.hihonor.servicecardcenter.feature.servicecard.presentation.provider.CardSubscribeCallback
import kotlinx.coroutines.CoroutineScope

class CardSubscribeLambda(
    private val request: CardSubscribeRequestBean,
    private val callback: CardSubscribeCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cardSubscribe = ServiceInfoManager.serviceCardUseCase.serviceCardRepository.cardSubscribe(request)

        if (cardSubscribe) {
            callback.complete()
        } else {
            // An exception thrown by cardSubscribe is not caught here and reaches the caller
            // instead of the callback.
            callback.doOnError("BIND_FAILED")
        }
    }
}
