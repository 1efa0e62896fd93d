package unnamed

import com.hihonor.servicecardcenter.feature.servicecard.data.network.model.CardSubscribeRequestBean
import com.hihonor.servicecardcenter.feature.servicecard.presentation.provider.CardSubscribeCallback

/**
 * A false result from the repository is reported as the fixed code BIND_FAILED. Exceptions are not
 * caught here.
 */
class CardSubscribeLambda(
    private val request: CardSubscribeRequestBean,
    private val callback: CardSubscribeCallback
) {
    suspend operator fun invoke() {
        val cardSubscribe = ServiceInfoManager.getServiceCardUseCase2().repository.cardSubscribe(request = request)

        if (cardSubscribe) {
            callback.onSuccess()
        } else {
            callback.onFailure("BIND_FAILED")
        }
    }
}
