package unnamed

/**
 * Result of the card list's remote fetch
 */
interface ResultCallBackListener {
    fun onError(errorMessage: String?)

    fun onSuccess(responseList: List<RemoteServiceCard>)
}
