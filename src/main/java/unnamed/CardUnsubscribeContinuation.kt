package unnamed

import com.hihonor.servicecardcenter.feature.servicecard.data.network.model.CardSubscribeRequestBean

// Body of the coroutine launched by ServiceInfoManager.cardUnSubscribe
internal class CardUnsubscribeContinuation(
    private val request: CardSubscribeRequestBean,
    private val callback: UnsubscribeCallback
) {
    suspend fun run() {
        val result = ServiceInfoManager.getServiceCardUseCase2().repository.cardUnSubscribe(request)
        // A false result from the repository reaches the callback as the fixed code UNBIND_FAILED.
        if (result) callback.onSuccess() else callback.onFailure("UNBIND_FAILED")
    }
}
