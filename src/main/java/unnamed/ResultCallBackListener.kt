package unnamed

import unnamed.ServiceModel as RemoteServiceCard

/**
 * Result of the card list's remote fetch
 */
interface ResultCallBackListener {
    fun onError(errorMessage: String?)

    fun onSuccess(responseList: List<RemoteServiceCard>)
}
